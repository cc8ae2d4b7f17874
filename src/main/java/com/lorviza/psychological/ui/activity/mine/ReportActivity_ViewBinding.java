/*
 * Connects the report screen's toolbar, reason list, reason text box and submit button to their
 * views, and releases them on unbind. Lookups run against the window decor view when only the
 * activity is given, or against any supplied root. Each lookup requires its id to be present with
 * the expected type.
 */
package com.lorviza.psychological.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

public final class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    target.tl_report = Utils.findRequiredViewAsType(source, R.id.tl_report, "field 'tl_report'", ToolBarLayout.class);
    target.rv_report_reason = Utils.findRequiredViewAsType(source, R.id.rv_report_reason, "field 'rv_report_reason'", RecyclerView.class);
    target.et_report_reason = Utils.findRequiredViewAsType(source, R.id.et_report_reason, "field 'et_report_reason'", EditText.class);
    target.tv_submit_repport = Utils.findRequiredViewAsType(source, R.id.tv_submit_repport, "field 'tv_submit_repport'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After unbind the four fields are null, so any later use of them from the activity fails with
    // a NullPointerException.
    this.target = null;

    target.tl_report = null;
    target.rv_report_reason = null;
    target.et_report_reason = null;
    target.tv_submit_repport = null;
  }
}
