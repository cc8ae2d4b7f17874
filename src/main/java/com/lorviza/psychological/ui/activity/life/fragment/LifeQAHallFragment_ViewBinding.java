/*
 * Looks up the refresh layout and recycler view of a LifeQAHallFragment in an inflated view,
 * stores them on the fragment, and clears them again in unbind.
 */
package com.lorviza.psychological.ui.activity.life.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LifeQAHallFragment_ViewBinding implements Unbinder {
  private LifeQAHallFragment target;

  public LifeQAHallFragment_ViewBinding(LifeQAHallFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both ids.
    target.srl_ask_list = Utils.findRequiredViewAsType(source, R.id.srl_ask_list, "field 'srl_ask_list'", SmartRefreshLayout.class);
    target.rv_ask_list = Utils.findRequiredViewAsType(source, R.id.rv_ask_list, "field 'rv_ask_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LifeQAHallFragment target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_ask_list = null;
    target.rv_ask_list = null;
  }
}
