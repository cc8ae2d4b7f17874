/*
 * Binds the two views that ViolationRecordFragment uses, and releases them again. The constructor
 * looks up the refresh layout and the list by id in the inflated source view and stores them in
 * the fragment's fields. unbind later sets those fields back to null. The id lookup throws if a
 * view is absent or has the wrong type.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ViolationRecordFragment_ViewBinding implements Unbinder {
  private ViolationRecordFragment target;

  public ViolationRecordFragment_ViewBinding(ViolationRecordFragment target, View source) {
    this.target = target;

    target.srl_violation_record = Utils.findRequiredViewAsType(source, R.id.srl_violation_record, "field 'srl_violation_record'", SmartRefreshLayout.class);
    target.rv_violation_record = Utils.findRequiredViewAsType(source, R.id.rv_violation_record, "field 'rv_violation_record'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ViolationRecordFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_violation_record = null;
    target.rv_violation_record = null;
  }
}
