/*
 * Binds the refresh layout and list view of a MineReportFragment to an inflated layout, and
 * releases them through ButterKnife's Unbinder. The constructor finds both views by id and assigns
 * them. unbind nulls those fields and the target, so it can be called only once.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @desc MineReportFragment ViewBinding class
 */
public final class MineReportFragment_ViewBinding implements Unbinder {
  private MineReportFragment target;

  public MineReportFragment_ViewBinding(MineReportFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the lookup fails.
    target.srl_mine_report = Utils.findRequiredViewAsType(source, R.id.srl_mine_report, "field 'srl_mine_report'", SmartRefreshLayout.class);
    target.rv_mine_report = Utils.findRequiredViewAsType(source, R.id.rv_mine_report, "field 'rv_mine_report'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineReportFragment target = this.target;
    // After the first unbind, target is null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_mine_report = null;
    target.rv_mine_report = null;
  }
}
