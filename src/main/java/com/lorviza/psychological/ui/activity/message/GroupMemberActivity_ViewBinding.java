/*
 * Attaches the five views of the group member screen to GroupMemberActivity fields. They are a
 * toolbar, the creator's head and name, a SmartRefreshLayout and a RecyclerView. Lookups start at
 * the decor view or a given root, and each one throws on a missing id or a wrong type. unbind
 * nulls the same five fields and throws if called a second time.
 */
package com.lorviza.psychological.ui.activity.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;
import com.lorviza.psychological.widget.head.UserHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class GroupMemberActivity_ViewBinding implements Unbinder {
  private GroupMemberActivity target;

  public GroupMemberActivity_ViewBinding(GroupMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupMemberActivity_ViewBinding(GroupMemberActivity target, View source) {
    this.target = target;

    target.tl_group_member = Utils.findRequiredViewAsType(source, R.id.tl_group_member, "field 'tl_group_member'", ToolBarLayout.class);
    // UserHeadView is a custom view, and the typed lookup checks that the found view is that class
    // or a subclass.
    target.uv_creator_head = Utils.findRequiredViewAsType(source, R.id.uv_creator_head, "field 'uv_creator_head'", UserHeadView.class);
    target.tv_creator_name = Utils.findRequiredViewAsType(source, R.id.tv_creator_name, "field 'tv_creator_name'", TextView.class);
    target.srl_group_member = Utils.findRequiredViewAsType(source, R.id.srl_group_member, "field 'srl_group_member'", SmartRefreshLayout.class);
    target.rv_group_member = Utils.findRequiredViewAsType(source, R.id.rv_group_member, "field 'rv_group_member'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_group_member = null;
    target.uv_creator_head = null;
    target.tv_creator_name = null;
    target.srl_group_member = null;
    target.rv_group_member = null;
  }
}
