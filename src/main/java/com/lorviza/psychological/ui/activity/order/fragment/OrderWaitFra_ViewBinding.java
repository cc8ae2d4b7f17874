/*
 * Links the rv and ptr fields of an OrderWaitFra to views in the inflated layout and unlinks them.
 * Each lookup checks id and type and throws naming the field when either fails. unbind nulls both
 * fields and may be called once.
 */
package com.lorviza.psychological.ui.activity.order.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.lorviza.psychological.R;

public class OrderWaitFra_ViewBinding implements Unbinder {
  private OrderWaitFra target;

  public OrderWaitFra_ViewBinding(OrderWaitFra target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    OrderWaitFra target = this.target;
    // The first unbind nulls target, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ptr = null;
  }
}
