/*
 * Binds the vlog list's refresh layout and recycler view in a MineHomeVlogFragment to its fields
 * with ButterKnife. The views are resolved under source when the binding is created and set back
 * to null by unbind.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MineHomeVlogFragment_ViewBinding implements Unbinder {
  private MineHomeVlogFragment target;

  public MineHomeVlogFragment_ViewBinding(MineHomeVlogFragment target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, makes this lookup throw an error that names the
    // field.
    target.srl_vlog_list = Utils.findRequiredViewAsType(source, R.id.srl_vlog_list, "field 'srl_vlog_list'", SmartRefreshLayout.class);
    target.rv_uservlog_all = Utils.findRequiredViewAsType(source, R.id.rv_uservlog_all, "field 'rv_uservlog_all'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineHomeVlogFragment target = this.target;
    // The first unbind clears target, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_vlog_list = null;
    target.rv_uservlog_all = null;
  }
}
