/*
 * Attaches a count label, a refresh layout and a list view of a MinePostFragment from an inflated
 * view tree, and detaches them through ButterKnife's Unbinder. The constructor finds each view by
 * id with a type check and stores it in a fragment field. unbind clears all three fields and the
 * stored target, so a second call throws.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @desc MinePostFragment ViewBinding class
 */
public final class MinePostFragment_ViewBinding implements Unbinder {
  private MinePostFragment target;

  public MinePostFragment_ViewBinding(MinePostFragment target, View source) {
    this.target = target;

    // The first lookup to fail stops the constructor, and any views after it stay unassigned.
    target.tv_all_post_num = Utils.findRequiredViewAsType(source, R.id.tv_all_post_num, "field 'tv_all_post_num'", TextView.class);
    target.srl_mine_post = Utils.findRequiredViewAsType(source, R.id.srl_mine_post, "field 'srl_mine_post'", SmartRefreshLayout.class);
    target.rv_mine_post = Utils.findRequiredViewAsType(source, R.id.rv_mine_post, "field 'rv_mine_post'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MinePostFragment target = this.target;
    // target was set to null by the first unbind, so a repeat call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all_post_num = null;
    target.srl_mine_post = null;
    target.rv_mine_post = null;
  }
}
