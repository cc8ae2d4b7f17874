/*
 * Butter Knife binding that finds the hobby list's SmartRefreshLayout and RecyclerView in the
 * fragment's root view, stores them on the fragment, and clears them again on unbind.
 */
package com.lorviza.psychological.ui.activity.hobby.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HobbyChildFragment_ViewBinding implements Unbinder {
  private HobbyChildFragment target;

  public HobbyChildFragment_ViewBinding(HobbyChildFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view has another type, so
    // the inflated layout must contain both views.
    target.srl_hobby_list = Utils.findRequiredViewAsType(source, R.id.srl_hobby_list, "field 'srl_hobby_list'", SmartRefreshLayout.class);
    target.rv_hobby_list = Utils.findRequiredViewAsType(source, R.id.rv_hobby_list, "field 'rv_hobby_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HobbyChildFragment target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_hobby_list = null;
    target.rv_hobby_list = null;
  }
}
