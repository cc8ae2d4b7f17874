/*
 * Links the toolbar, checkbox and reply-content row of a FollowAutoReplyActivity to its fields
 * through ButterKnife. unbind clears them again so the activity stops referencing the view tree.
 */
package com.lorviza.psychological.ui.activity.topic;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

public final class FollowAutoReplyActivity_ViewBinding implements Unbinder {
  private FollowAutoReplyActivity target;

  public FollowAutoReplyActivity_ViewBinding(FollowAutoReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FollowAutoReplyActivity_ViewBinding(FollowAutoReplyActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with the field named in the
    // message, so layout ids and field types must match.
    target.tl_auto_reply_title = Utils.findRequiredViewAsType(source, R.id.tl_auto_reply_title, "field 'tl_auto_reply_title'", ToolBarLayout.class);
    target.cb_auto_status = Utils.findRequiredViewAsType(source, R.id.cb_auto_status, "field 'cb_auto_status'", CheckBox.class);
    target.rl_set_reply_content = Utils.findRequiredViewAsType(source, R.id.rl_set_reply_content, "field 'rl_set_reply_content'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FollowAutoReplyActivity target = this.target;
    // Unbinding twice throws, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_auto_reply_title = null;
    target.cb_auto_status = null;
    target.rl_set_reply_content = null;
  }
}
