/*
 * Binds the thirteen views of TopicManageActivity: a toolbar, the topic's head image and name,
 * rows for intro, rule and members, a join count, three action layouts and three counters. The
 * constructor assigns them in lookup order, and unbind clears the same thirteen fields after
 * detaching the target. Every added field therefore needs both a lookup and a null line.
 */
package com.lorviza.psychological.ui.activity.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

public final class TopicManageActivity_ViewBinding implements Unbinder {
  private TopicManageActivity target;

  /**
   * Delegates with the decor view as root, which needs the activity's content view in place first.
   */
  public TopicManageActivity_ViewBinding(TopicManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicManageActivity_ViewBinding(TopicManageActivity target, View source) {
    this.target = target;

    // A missing ID, or a view that is not a ToolBarLayout, throws IllegalStateException naming the
    // field from the quoted text. Fields after it stay unassigned.
    target.tl_topic_manage = Utils.findRequiredViewAsType(source, R.id.tl_topic_manage, "field 'tl_topic_manage'", ToolBarLayout.class);
    target.iv_topic_head = Utils.findRequiredViewAsType(source, R.id.iv_topic_head, "field 'iv_topic_head'", ImageView.class);
    target.tv_topic_name = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tv_topic_name'", TextView.class);
    target.rl_topic_intro = Utils.findRequiredViewAsType(source, R.id.rl_topic_intro, "field 'rl_topic_intro'", RelativeLayout.class);
    target.rl_topic_rule = Utils.findRequiredViewAsType(source, R.id.rl_topic_rule, "field 'rl_topic_rule'", RelativeLayout.class);
    target.rl_topic_member = Utils.findRequiredViewAsType(source, R.id.rl_topic_member, "field 'rl_topic_member'", RelativeLayout.class);
    target.tv_topic_join_num = Utils.findRequiredViewAsType(source, R.id.tv_topic_join_num, "field 'tv_topic_join_num'", TextView.class);
    // These three rows are bound as LinearLayout, so the layout's elements for these IDs must be
    // LinearLayout or a subclass, or the type check fails.
    target.ll_top_manage = Utils.findRequiredViewAsType(source, R.id.ll_top_manage, "field 'll_top_manage'", LinearLayout.class);
    target.ll_remove_manage = Utils.findRequiredViewAsType(source, R.id.ll_remove_manage, "field 'll_remove_manage'", LinearLayout.class);
    target.ll_auto_reply = Utils.findRequiredViewAsType(source, R.id.ll_auto_reply, "field 'll_auto_reply'", LinearLayout.class);
    target.tv_add_funs_num = Utils.findRequiredViewAsType(source, R.id.tv_add_funs_num, "field 'tv_add_funs_num'", TextView.class);
    target.tv_add_post_num = Utils.findRequiredViewAsType(source, R.id.tv_add_post_num, "field 'tv_add_post_num'", TextView.class);
    target.tv_add_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_add_comment_num, "field 'tv_add_comment_num'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicManageActivity target = this.target;
    // Guards against a repeated unbind: the first call sets target to null, so the second sees
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_topic_manage = null;
    target.iv_topic_head = null;
    target.tv_topic_name = null;
    target.rl_topic_intro = null;
    target.rl_topic_rule = null;
    target.rl_topic_member = null;
    target.tv_topic_join_num = null;
    target.ll_top_manage = null;
    target.ll_remove_manage = null;
    target.ll_auto_reply = null;
    target.tv_add_funs_num = null;
    target.tv_add_post_num = null;
    target.tv_add_comment_num = null;
  }
}
