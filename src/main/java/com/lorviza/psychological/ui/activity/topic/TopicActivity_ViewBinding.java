/*
 * Connects TopicActivity's view fields to widgets in its window, then releases them through the
 * ButterKnife Unbinder contract. The constructor looks up five IDs and assigns them, and unbind
 * nulls the same five fields. The two lists must stay in step whenever a layout ID or field is
 * added or removed.
 */
package com.lorviza.psychological.ui.activity.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;

public final class TopicActivity_ViewBinding implements Unbinder {
  private TopicActivity target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set; otherwise the lookups fail.
   */
  public TopicActivity_ViewBinding(TopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicActivity_ViewBinding(TopicActivity target, View source) {
    this.target = target;

    target.iv_topic_back = Utils.findRequiredViewAsType(source, R.id.iv_topic_back, "field 'iv_topic_back'", ImageView.class);
    target.tv_create_topic = Utils.findRequiredViewAsType(source, R.id.tv_create_topic, "field 'tv_create_topic'", TextView.class);
    target.tv_my_topic = Utils.findRequiredViewAsType(source, R.id.tv_my_topic, "field 'tv_my_topic'", TextView.class);
    target.tv_all_topic = Utils.findRequiredViewAsType(source, R.id.tv_all_topic, "field 'tv_all_topic'", TextView.class);
    target.vp_topic = Utils.findRequiredViewAsType(source, R.id.vp_topic, "field 'vp_topic'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_topic_back = null;
    target.tv_create_topic = null;
    target.tv_my_topic = null;
    target.tv_all_topic = null;
    target.vp_topic = null;
  }
}
