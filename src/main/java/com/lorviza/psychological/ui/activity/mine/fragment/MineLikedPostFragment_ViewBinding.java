/*
 * Binds the refresh layout and list view of a MineLikedPostFragment from an inflated layout, and
 * unbinds them through ButterKnife's Unbinder. The constructor finds both views by id and stores
 * them in fragment fields. unbind nulls the fields and the target, so it can succeed only once.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @desc MineLikedPostFragment ViewBinding class
 */
public final class MineLikedPostFragment_ViewBinding implements Unbinder {
  private MineLikedPostFragment target;

  public MineLikedPostFragment_ViewBinding(MineLikedPostFragment target, View source) {
    this.target = target;

    // Fails with an error naming the field when the id is missing or the view is not a
    // SmartRefreshLayout.
    target.srl_mine_liked_post = Utils.findRequiredViewAsType(source, R.id.srl_mine_liked_post, "field 'srl_mine_liked_post'", SmartRefreshLayout.class);
    target.rv_mine_liked_post = Utils.findRequiredViewAsType(source, R.id.rv_mine_liked_post, "field 'rv_mine_liked_post'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineLikedPostFragment target = this.target;
    // A repeated unbind stops here because the first call left target as null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_mine_liked_post = null;
    target.rv_mine_liked_post = null;
  }
}
