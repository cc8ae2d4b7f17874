/*
 * Looks up five TopicChildFragment views by id in the source view and stores them in its fields: a
 * refresh layout, the topic list, the recommendation container with its own list, and a change
 * text view. unbind later nulls all five fields.
 */
package com.lorviza.psychological.ui.activity.topic.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TopicChildFragment_ViewBinding implements Unbinder {
  private TopicChildFragment target;

  public TopicChildFragment_ViewBinding(TopicChildFragment target, View source) {
    this.target = target;

    // Each lookup fails if its view is missing or has a different type, so the layout must define
    // all five ids with these widget classes.
    target.srl_topic_list = Utils.findRequiredViewAsType(source, R.id.srl_topic_list, "field 'srl_topic_list'", SmartRefreshLayout.class);
    target.rv_topic_list = Utils.findRequiredViewAsType(source, R.id.rv_topic_list, "field 'rv_topic_list'", RecyclerView.class);
    target.ll_topic_recomend_list = Utils.findRequiredViewAsType(source, R.id.ll_topic_recomend_list, "field 'll_topic_recomend_list'", LinearLayout.class);
    target.rv_topic_recomend_list = Utils.findRequiredViewAsType(source, R.id.rv_topic_recomend_list, "field 'rv_topic_recomend_list'", RecyclerView.class);
    target.tv_change_recomend = Utils.findRequiredViewAsType(source, R.id.tv_change_recomend, "field 'tv_change_recomend'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference before clearing the fields makes any repeated unbind throw
    // rather than run again.
    this.target = null;

    // After this, the fragment no longer holds these views, and any code that reads these fields
    // must expect null.
    target.srl_topic_list = null;
    target.rv_topic_list = null;
    target.ll_topic_recomend_list = null;
    target.rv_topic_recomend_list = null;
    target.tv_change_recomend = null;
  }
}
