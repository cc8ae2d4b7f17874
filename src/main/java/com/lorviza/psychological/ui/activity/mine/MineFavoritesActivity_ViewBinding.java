/*
 * Looks up the four views of a MineFavoritesActivity (toolbar, search box, SmartRefreshLayout and
 * RecyclerView) and stores them in the activity's fields. unbind drops them again. Binding happens
 * entirely in the constructor, so the layout must be set before it runs.
 */
package com.lorviza.psychological.ui.activity.mine;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MineFavoritesActivity_ViewBinding implements Unbinder {
  private MineFavoritesActivity target;

  public MineFavoritesActivity_ViewBinding(MineFavoritesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any root that contains these ids. The one-argument form passes the window's
   * decor view.
   */
  public MineFavoritesActivity_ViewBinding(MineFavoritesActivity target, View source) {
    this.target = target;

    target.tl_favorites = Utils.findRequiredViewAsType(source, R.id.tl_favorites, "field 'tl_favorites'", ToolBarLayout.class);
    target.et_search_favorites = Utils.findRequiredViewAsType(source, R.id.et_search_favorites, "field 'et_search_favorites'", EditText.class);
    target.srl_mine_favorites = Utils.findRequiredViewAsType(source, R.id.srl_mine_favorites, "field 'srl_mine_favorites'", SmartRefreshLayout.class);
    target.rv_mine_favorites = Utils.findRequiredViewAsType(source, R.id.rv_mine_favorites, "field 'rv_mine_favorites'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineFavoritesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than run twice.
    this.target = null;

    target.tl_favorites = null;
    target.et_search_favorites = null;
    target.srl_mine_favorites = null;
    target.rv_mine_favorites = null;
  }
}
