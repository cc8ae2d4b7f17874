/*
 * Connects the fragment's rv and ptr fields to views in an inflated layout and later disconnects
 * them. The constructor looks each view up by id and type, failing with an exception naming the
 * field if it is missing or of another type. unbind clears both and works only once.
 */
package com.lorviza.psychological.ui.activity.order.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.lorviza.psychological.R;

public class OrderWaitConsultFra_ViewBinding implements Unbinder {
  private OrderWaitConsultFra target;

  public OrderWaitConsultFra_ViewBinding(OrderWaitConsultFra target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    OrderWaitConsultFra target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ptr = null;
  }
}
