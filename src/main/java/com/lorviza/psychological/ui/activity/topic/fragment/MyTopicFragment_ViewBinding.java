/*
 * Links MyTopicFragment's tab layout and pager fields to views found by id in the source view.
 * unbind releases them again.
 */
package com.lorviza.psychological.ui.activity.topic.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorviza.psychological.R;

public final class MyTopicFragment_ViewBinding implements Unbinder {
  private MyTopicFragment target;

  public MyTopicFragment_ViewBinding(MyTopicFragment target, View source) {
    this.target = target;

    // A missing view or a view of another type makes the constructor fail here, before the pager
    // is bound.
    target.tl_my_join_tag = Utils.findRequiredViewAsType(source, R.id.tl_my_join_tag, "field 'tl_my_join_tag'", TabLayout.class);
    target.vp_my_join = Utils.findRequiredViewAsType(source, R.id.vp_my_join, "field 'vp_my_join'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyTopicFragment target = this.target;
    // Clearing target first means unbind works once, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_my_join_tag = null;
    target.vp_my_join = null;
  }
}
