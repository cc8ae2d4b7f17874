/*
 * Binds AllTopicFragment's vertical tab strip and pager fields to views looked up by id under the
 * given root view, and later clears those fields. The constructor fails if either view is missing
 * or has another type.
 */
package com.lorviza.psychological.ui.activity.topic.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class AllTopicFragment_ViewBinding implements Unbinder {
  private AllTopicFragment target;

  public AllTopicFragment_ViewBinding(AllTopicFragment target, View source) {
    this.target = target;

    target.tl_topic_category = Utils.findRequiredViewAsType(source, R.id.tl_topic_category, "field 'tl_topic_category'", VerticalTabLayout.class);
    target.vp_topic_list = Utils.findRequiredViewAsType(source, R.id.vp_topic_list, "field 'vp_topic_list'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AllTopicFragment target = this.target;
    // The target is read and cleared before the fields, so a second unbind throws instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_topic_category = null;
    target.vp_topic_list = null;
  }
}
