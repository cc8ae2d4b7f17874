/*
 * Looks up the pager (vp) and tab bar (tab) views and stores them in MainAct's fields, then clears
 * them on unbind.
 */
package com.lorviza.psychological.ui.activity.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chen.mvvpmodule.widget.CustomViewPager;
import com.lorviza.psychological.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class MainAct_ViewBinding implements Unbinder {
  private MainAct target;

  /**
   * Without an explicit source, views are searched under the window's decor view, so the
   * activity's content must already be set.
   */
  public MainAct_ViewBinding(MainAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainAct_ViewBinding(MainAct target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type.
    target.mCustomViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mCustomViewPager'", CustomViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", PageNavigationView.class);
  }

  @Override
  public void unbind() {
    MainAct target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomViewPager = null;
    target.mTabLayout = null;
  }
}
