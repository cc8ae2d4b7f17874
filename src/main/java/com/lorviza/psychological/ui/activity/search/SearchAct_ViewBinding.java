/*
 * Looks up the seven views of SearchAct by id and stores them in its @BindView fields, then clears
 * them again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any root it is given. Each lookup fails with an error naming the field
 * if the view is missing or has the wrong type.
 */
package com.lorviza.psychological.ui.activity.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chen.mvvpmodule.R;
import com.chen.mvvpmodule.widget.ClearEditText;
import com.chen.mvvpmodule.widget.recycleview.ScrollRecyclerView;

public class SearchAct_ViewBinding implements Unbinder {
  private SearchAct target;

  public SearchAct_ViewBinding(SearchAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchAct_ViewBinding(SearchAct target, View source) {
    this.target = target;

    // back is resolved from the mvvpmodule R class and the rest from the app's own R, as in
    // SearchAct's annotations.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", FrameLayout.class);
    target.searchInput = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.search_input, "field 'searchInput'", ClearEditText.class);
    target.cancle = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.cancle, "field 'cancle'", TextView.class);
    target.historyRv = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.search_history_rv, "field 'historyRv'", ScrollRecyclerView.class);
    target.searchChange = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.search_change, "field 'searchChange'", TextView.class);
    target.guessRv = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.search_guess_rv, "field 'guessRv'", ScrollRecyclerView.class);
    target.hotRv = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.search_hot_rv, "field 'hotRv'", ScrollRecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchAct target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.searchInput = null;
    target.cancle = null;
    target.historyRv = null;
    target.searchChange = null;
    target.guessRv = null;
    target.hotRv = null;
  }
}
