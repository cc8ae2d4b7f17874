/*
 * Binds the reporting center screen's toolbar, tab indicator and view pager fields to views under
 * a root, and clears them on unbind. The activity-only constructor uses the window decor view, so
 * the content layout must exist first. Every lookup throws when its id is missing or the view is
 * of another type.
 */
package com.lorviza.psychological.ui.activity.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ReportingCenterActivity_ViewBinding implements Unbinder {
  private ReportingCenterActivity target;

  public ReportingCenterActivity_ViewBinding(ReportingCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportingCenterActivity_ViewBinding(ReportingCenterActivity target, View source) {
    this.target = target;

    target.tl_reporting_center = Utils.findRequiredViewAsType(source, R.id.tl_reporting_center, "field 'tl_reporting_center'", ToolBarLayout.class);
    // The tab strip is a MagicIndicator from an outside library, so the view under this id in the
    // layout must be that class or a subclass of it.
    target.mi_reporting_center_tab = Utils.findRequiredViewAsType(source, R.id.mi_reporting_center_tab, "field 'mi_reporting_center_tab'", MagicIndicator.class);
    target.vp_reporting_center = Utils.findRequiredViewAsType(source, R.id.vp_reporting_center, "field 'vp_reporting_center'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ReportingCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_reporting_center = null;
    target.mi_reporting_center_tab = null;
    target.vp_reporting_center = null;
  }
}
