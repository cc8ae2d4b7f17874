/*
 * Butter Knife binding for the hobby circle screen. It looks up three views in the fragment's root
 * view and attaches them to the fragment: a VerticalTabLayout, a ViewPager and the LinearLayout
 * for creating a hobby group. unbind detaches all three.
 */
package com.lorviza.psychological.ui.activity.hobby.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class HobbyCircleFragment_ViewBinding implements Unbinder {
  private HobbyCircleFragment target;

  public HobbyCircleFragment_ViewBinding(HobbyCircleFragment target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent or has a different view class, so a
    // layout change shows up here rather than later.
    target.tl_hobby_circle = Utils.findRequiredViewAsType(source, R.id.tl_hobby_circle, "field 'tl_hobby_circle'", VerticalTabLayout.class);
    target.vp_hobby_circle = Utils.findRequiredViewAsType(source, R.id.vp_hobby_circle, "field 'vp_hobby_circle'", ViewPager.class);
    target.ll_create_hobby_group = Utils.findRequiredViewAsType(source, R.id.ll_create_hobby_group, "field 'll_create_hobby_group'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HobbyCircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call is caught by the check above.
    this.target = null;

    // Clearing the fields removes the fragment's references to these views.
    target.tl_hobby_circle = null;
    target.vp_hobby_circle = null;
    target.ll_create_hobby_group = null;
  }
}
