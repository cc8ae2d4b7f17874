/*
 * Attaches TopicPostFragment's refresh layout and post list fields to views found by id under the
 * source view. unbind clears both fields and the target.
 */
package com.lorviza.psychological.ui.activity.topic.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TopicPostFragment_ViewBinding implements Unbinder {
  private TopicPostFragment target;

  public TopicPostFragment_ViewBinding(TopicPostFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup fail before the list is bound.
    target.srl_post_list = Utils.findRequiredViewAsType(source, R.id.srl_post_list, "field 'srl_post_list'", SmartRefreshLayout.class);
    target.rv_topic_post = Utils.findRequiredViewAsType(source, R.id.rv_topic_post, "field 'rv_topic_post'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TopicPostFragment target = this.target;
    // Because target is cleared first, a second unbind throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_post_list = null;
    target.rv_topic_post = null;
  }
}
