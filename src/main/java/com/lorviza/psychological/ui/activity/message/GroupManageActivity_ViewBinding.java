/*
 * Wires the ten views of the group management screen into GroupManageActivity fields and clears
 * them again. They are a toolbar, a head image, name and intro labels, three row layouts, two
 * check boxes and a quit label. The constructor works from the decor view or a given root and
 * resolves each id in turn. Any missing or mistyped view throws and leaves the later fields unset.
 * unbind may run only once, because it leaves target null.
 */
package com.lorviza.psychological.ui.activity.message;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

public final class GroupManageActivity_ViewBinding implements Unbinder {
  private GroupManageActivity target;

  public GroupManageActivity_ViewBinding(GroupManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupManageActivity_ViewBinding(GroupManageActivity target, View source) {
    this.target = target;

    target.tl_group_manage = Utils.findRequiredViewAsType(source, R.id.tl_group_manage, "field 'tl_group_manage'", ToolBarLayout.class);
    target.iv_group_head = Utils.findRequiredViewAsType(source, R.id.iv_group_head, "field 'iv_group_head'", ImageView.class);
    // The group conversation screen uses the same id name, but the lookup searches only within
    // this source view, so it finds this layout's view.
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    target.tv_group_intro = Utils.findRequiredViewAsType(source, R.id.tv_group_intro, "field 'tv_group_intro'", TextView.class);
    target.rl_group_member = Utils.findRequiredViewAsType(source, R.id.rl_group_member, "field 'rl_group_member'", RelativeLayout.class);
    target.rl_group_nickname = Utils.findRequiredViewAsType(source, R.id.rl_group_nickname, "field 'rl_group_nickname'", RelativeLayout.class);
    // The check boxes are bound only as views; no listener is attached here.
    target.cb_message_remind = Utils.findRequiredViewAsType(source, R.id.cb_message_remind, "field 'cb_message_remind'", CheckBox.class);
    target.cb_top_group = Utils.findRequiredViewAsType(source, R.id.cb_top_group, "field 'cb_top_group'", CheckBox.class);
    target.rl_share_group = Utils.findRequiredViewAsType(source, R.id.rl_share_group, "field 'rl_share_group'", RelativeLayout.class);
    target.tv_quit_group = Utils.findRequiredViewAsType(source, R.id.tv_quit_group, "field 'tv_quit_group'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_group_manage = null;
    target.iv_group_head = null;
    target.tv_group_name = null;
    target.tv_group_intro = null;
    target.rl_group_member = null;
    target.rl_group_nickname = null;
    target.cb_message_remind = null;
    target.cb_top_group = null;
    target.rl_share_group = null;
    target.tv_quit_group = null;
  }
}
