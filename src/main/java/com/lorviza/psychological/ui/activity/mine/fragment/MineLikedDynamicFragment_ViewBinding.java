/*
 * Connects the refresh layout and list view of a MineLikedDynamicFragment to an inflated view
 * tree, and disconnects them with ButterKnife's Unbinder. The constructor finds both views by id
 * and assigns them to fragment fields. unbind clears the fields and the stored fragment, so a
 * second call raises an error.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @desc MineLikedDynamicFragment ViewBinding class
 */
public final class MineLikedDynamicFragment_ViewBinding implements Unbinder {
  private MineLikedDynamicFragment target;

  public MineLikedDynamicFragment_ViewBinding(MineLikedDynamicFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error when the id is absent or the view has another
    // type.
    target.srl_mine_liked_dynamic = Utils.findRequiredViewAsType(source, R.id.srl_mine_liked_dynamic, "field 'srl_mine_liked_dynamic'", SmartRefreshLayout.class);
    target.rv_mine_liked_dynamic = Utils.findRequiredViewAsType(source, R.id.rv_mine_liked_dynamic, "field 'rv_mine_liked_dynamic'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineLikedDynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind sees null and throws.
    this.target = null;

    target.srl_mine_liked_dynamic = null;
    target.rv_mine_liked_dynamic = null;
  }
}
