/*
 * Binds six views of a MemberListActivity to its fields using ButterKnife and releases them on
 * unbind. The views are a toolbar, a creator row with head and name, a SmartRefreshLayout and a
 * RecyclerView. The binding holds the activity until unbind nulls its own reference and each
 * field.
 */
package com.lorviza.psychological.ui.activity.topic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;
import com.lorviza.psychological.widget.head.UserHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MemberListActivity_ViewBinding implements Unbinder {
  private MemberListActivity target;

  public MemberListActivity_ViewBinding(MemberListActivity target) {
    // Uses the window's decor view as the root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberListActivity_ViewBinding(MemberListActivity target, View source) {
    this.target = target;

    // Every id is required. If the layout lacks any of these six, or one has another type,
    // construction throws and the fields bound before it stay set.
    target.tl_member_list = Utils.findRequiredViewAsType(source, R.id.tl_member_list, "field 'tl_member_list'", ToolBarLayout.class);
    target.ll_creator = Utils.findRequiredViewAsType(source, R.id.ll_creator, "field 'll_creator'", LinearLayout.class);
    target.uv_creator_head = Utils.findRequiredViewAsType(source, R.id.uv_creator_head, "field 'uv_creator_head'", UserHeadView.class);
    target.tv_creator_name = Utils.findRequiredViewAsType(source, R.id.tv_creator_name, "field 'tv_creator_name'", TextView.class);
    target.srl_topic_member = Utils.findRequiredViewAsType(source, R.id.srl_topic_member, "field 'srl_topic_member'", SmartRefreshLayout.class);
    target.rv_member_list = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'rv_member_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MemberListActivity target = this.target;
    // A second unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_member_list = null;
    target.ll_creator = null;
    target.uv_creator_head = null;
    target.tv_creator_name = null;
    target.srl_topic_member = null;
    target.rv_member_list = null;
  }
}
