/*
 * Attaches eleven views of a ShareFragment from an inflated view tree and detaches them through
 * ButterKnife's Unbinder. The views are one RelativeLayout, seven LinearLayouts, one ImageView,
 * one SmartRefreshLayout and one RecyclerView. The constructor looks up each one by id, checks its
 * type and stores it in the matching fragment field. unbind clears every one of those fields and
 * the stored target, so it may run only once per binding. A view added here needs both a lookup in
 * the constructor and a matching null assignment in unbind.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @desc ShareFragment ViewBinding class
 */
public final class ShareFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards means the bindings are gone.
   */
  private ShareFragment target;

  public ShareFragment_ViewBinding(ShareFragment target, View source) {
    this.target = target;

    // Lookups run in this order; the first id that is missing or has the wrong type throws, and
    // the fields after it stay unassigned.
    target.rl_share_root = Utils.findRequiredViewAsType(source, R.id.rl_share_root, "field 'rl_share_root'", RelativeLayout.class);
    target.ll_share_function = Utils.findRequiredViewAsType(source, R.id.ll_share_function, "field 'll_share_function'", LinearLayout.class);
    target.ll_share_wx = Utils.findRequiredViewAsType(source, R.id.ll_share_wx, "field 'll_share_wx'", LinearLayout.class);
    target.ll_share_wx_chat = Utils.findRequiredViewAsType(source, R.id.ll_share_wx_chat, "field 'll_share_wx_chat'", LinearLayout.class);
    target.ll_share_wx_timeline = Utils.findRequiredViewAsType(source, R.id.ll_share_wx_timeline, "field 'll_share_wx_timeline'", LinearLayout.class);
    target.ll_copy_link = Utils.findRequiredViewAsType(source, R.id.ll_copy_link, "field 'll_copy_link'", LinearLayout.class);
    target.ll_share_mine_friend = Utils.findRequiredViewAsType(source, R.id.ll_share_mine_friend, "field 'll_share_mine_friend'", LinearLayout.class);
    target.ll_share_friend_list = Utils.findRequiredViewAsType(source, R.id.ll_share_friend_list, "field 'll_share_friend_list'", LinearLayout.class);
    target.iv_close_pop = Utils.findRequiredViewAsType(source, R.id.iv_close_pop, "field 'iv_close_pop'", ImageView.class);
    target.srl_share_friend = Utils.findRequiredViewAsType(source, R.id.srl_share_friend, "field 'srl_share_friend'", SmartRefreshLayout.class);
    // Together with the SmartRefreshLayout found just above, this is the only list the binding
    // holds.
    target.rv_share_friend = Utils.findRequiredViewAsType(source, R.id.rv_share_friend, "field 'rv_share_friend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    // Nulling each field drops the fragment's references to views from the released layout.
    target.rl_share_root = null;
    target.ll_share_function = null;
    target.ll_share_wx = null;
    target.ll_share_wx_chat = null;
    target.ll_share_wx_timeline = null;
    target.ll_copy_link = null;
    target.ll_share_mine_friend = null;
    target.ll_share_friend_list = null;
    target.iv_close_pop = null;
    target.srl_share_friend = null;
    target.rv_share_friend = null;
  }
}
