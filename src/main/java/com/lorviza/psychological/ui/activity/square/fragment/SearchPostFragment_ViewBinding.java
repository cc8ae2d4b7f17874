/*
 * Finds the swipe-refresh layout and the RecyclerView of a SearchPostFragment in an inflated view
 * tree and stores them in its fields. unbind later clears them. Each binding instance can be
 * unbound once.
 */
package com.lorviza.psychological.ui.activity.square.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SearchPostFragment_ViewBinding implements Unbinder {
  private SearchPostFragment target;

  public SearchPostFragment_ViewBinding(SearchPostFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class. The
    // quoted field name appears in that error message.
    target.srl_search_post = Utils.findRequiredViewAsType(source, R.id.srl_search_post, "field 'srl_search_post'", SmartRefreshLayout.class);
    target.rv_search_post = Utils.findRequiredViewAsType(source, R.id.rv_search_post, "field 'rv_search_post'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchPostFragment target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_search_post = null;
    target.rv_search_post = null;
  }
}
