/*
 * Finds HomeFra's pull-to-refresh layout and RecyclerView in the inflated view and stores them in
 * the fragment's fields, then clears those fields on unbind.
 */
package com.lorviza.psychological.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;

import com.lorviza.psychological.R;

public class HomeFra_ViewBinding implements Unbinder {
  private HomeFra target;

  public HomeFra_ViewBinding(HomeFra target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another class, naming
    // the quoted field in the message.
    target.ptr = Utils.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFra target = this.target;
    // target is cleared on the first unbind, so a second unbind for the same binding throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptr = null;
    target.rv = null;
  }
}
