/*
 * Binds six views of a SquareFragment from an inflated layout: three LinearLayouts, a ViewPager, a
 * TabLayout and an ImageView. The constructor finds each view by its R.id and writes it into the
 * fragment. unbind drops the target and then nulls each of those six fields, so the fragment no
 * longer refers to the views.
 */
package com.lorviza.psychological.ui.activity.square.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorviza.psychological.R;

public final class SquareFragment_ViewBinding implements Unbinder {
  private SquareFragment target;

  public SquareFragment_ViewBinding(SquareFragment target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent or the view has the wrong class. A layout
    // change therefore shows up at bind time rather than on first use.
    target.ll_tree_hole = Utils.findRequiredViewAsType(source, R.id.ll_tree_hole, "field 'll_tree_hole'", LinearLayout.class);
    target.ll_life_qa = Utils.findRequiredViewAsType(source, R.id.ll_life_qa, "field 'll_life_qa'", LinearLayout.class);
    target.ll_psychological_test = Utils.findRequiredViewAsType(source, R.id.ll_psychological_test, "field 'll_psychological_test'", LinearLayout.class);
    target.vp_square_home = Utils.findRequiredViewAsType(source, R.id.vp_square_home, "field 'vp_square_home'", ViewPager.class);
    target.tl_square_home = Utils.findRequiredViewAsType(source, R.id.tl_square_home, "field 'tl_square_home'", TabLayout.class);
    target.iv_dynamic_post = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_post, "field 'iv_dynamic_post'", ImageView.class);
  }

  @Override
  public void unbind() {
    SquareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the guard above and throws.
    this.target = null;

    target.ll_tree_hole = null;
    target.ll_life_qa = null;
    target.ll_psychological_test = null;
    target.vp_square_home = null;
    target.tl_square_home = null;
    target.iv_dynamic_post = null;
  }
}
