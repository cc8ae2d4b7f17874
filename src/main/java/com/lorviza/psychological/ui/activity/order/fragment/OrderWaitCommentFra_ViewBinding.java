/*
 * Looks up the pull-to-refresh layout's two views by id, stores them in the fragment's rv and ptr
 * fields, and clears them again on unbind().
 */
package com.lorviza.psychological.ui.activity.order.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.lorviza.psychological.R;

public class OrderWaitCommentFra_ViewBinding implements Unbinder {
  private OrderWaitCommentFra target;

  public OrderWaitCommentFra_ViewBinding(OrderWaitCommentFra target, View source) {
    this.target = target;

    // Throws when the id is absent or the view has another type, so a layout without these ids
    // fails at bind time.
    target.rv = Utils.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    OrderWaitCommentFra target = this.target;
    // Clearing target before the fields makes only the first unbind() succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ptr = null;
  }
}
