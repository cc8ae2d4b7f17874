/*
 * Binds TopicAutoReplyDetailActivity's toolbar, editable text field and action text view to their
 * layout IDs, and clears them again on unbind.
 */
package com.lorviza.psychological.ui.activity.topic;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

public final class TopicAutoReplyDetailActivity_ViewBinding implements Unbinder {
  private TopicAutoReplyDetailActivity target;

  public TopicAutoReplyDetailActivity_ViewBinding(TopicAutoReplyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicAutoReplyDetailActivity_ViewBinding(TopicAutoReplyDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the ID is absent from the source view or the
    // found view is not of the given class. The quoted field name goes into that message.
    target.tl_topic_auto_reply = Utils.findRequiredViewAsType(source, R.id.tl_topic_auto_reply, "field 'tl_topic_auto_reply'", ToolBarLayout.class);
    target.et_topic_auto_detail = Utils.findRequiredViewAsType(source, R.id.et_topic_auto_detail, "field 'et_topic_auto_detail'", EditText.class);
    target.tv_change_auto_reply = Utils.findRequiredViewAsType(source, R.id.tv_change_auto_reply, "field 'tv_change_auto_reply'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicAutoReplyDetailActivity target = this.target;
    // The first unbind sets target to null, so a second unbind fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_topic_auto_reply = null;
    target.et_topic_auto_detail = null;
    target.tv_change_auto_reply = null;
  }
}
