/*
 * Binds the refresh layout and list view of a MineLikedCommentFragment to views in an inflated
 * layout, and releases them through ButterKnife's Unbinder. The constructor looks up each view by
 * id with a required-type check and stores it in the fragment. unbind nulls those fields and the
 * target, which lets it succeed only once.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @desc MineLikedCommentFragment ViewBinding class
 */
public final class MineLikedCommentFragment_ViewBinding implements Unbinder {
  private MineLikedCommentFragment target;

  public MineLikedCommentFragment_ViewBinding(MineLikedCommentFragment target, View source) {
    this.target = target;

    // The lookup fails with an error naming this field when the id is missing or the view is not a
    // SmartRefreshLayout.
    target.srl_mine_liked_comment = Utils.findRequiredViewAsType(source, R.id.srl_mine_liked_comment, "field 'srl_mine_liked_comment'", SmartRefreshLayout.class);
    target.rv_mine_liked_comment = Utils.findRequiredViewAsType(source, R.id.rv_mine_liked_comment, "field 'rv_mine_liked_comment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineLikedCommentFragment target = this.target;
    // target becomes null after the first unbind, so a repeated call throws here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_mine_liked_comment = null;
    target.rv_mine_liked_comment = null;
  }
}
