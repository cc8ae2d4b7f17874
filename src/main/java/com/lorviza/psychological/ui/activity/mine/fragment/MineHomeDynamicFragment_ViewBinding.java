/*
 * Connects the dynamic list's refresh layout and recycler view in a MineHomeDynamicFragment to its
 * fields with ButterKnife. The views are found under source when the binding is built and released
 * by unbind.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MineHomeDynamicFragment_ViewBinding implements Unbinder {
  private MineHomeDynamicFragment target;

  public MineHomeDynamicFragment_ViewBinding(MineHomeDynamicFragment target, View source) {
    this.target = target;

    // If the id is missing, or the view is not a SmartRefreshLayout, the lookup throws with an
    // error naming the field.
    target.srl_dynamic_list = Utils.findRequiredViewAsType(source, R.id.srl_dynamic_list, "field 'srl_dynamic_list'", SmartRefreshLayout.class);
    target.rv_dynamic_list = Utils.findRequiredViewAsType(source, R.id.rv_dynamic_list, "field 'rv_dynamic_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineHomeDynamicFragment target = this.target;
    // Clearing this.target before the fields are released means any unbind after the first one
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_dynamic_list = null;
    target.rv_dynamic_list = null;
  }
}
