/*
 * ButterKnife binding for MineLikedActivity with three views, a ToolBarLayout, a MagicIndicator
 * and a ViewPager. They are found by id under a root view and cleared by unbind.
 */
package com.lorviza.psychological.ui.activity.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MineLikedActivity_ViewBinding implements Unbinder {
  private MineLikedActivity target;

  public MineLikedActivity_ViewBinding(MineLikedActivity target) {
    // The decor view root means binding must follow setContentView, or the first required lookup
    // throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public MineLikedActivity_ViewBinding(MineLikedActivity target, View source) {
    this.target = target;

    // Each call casts the found view to the given class, so the layout must declare that class or
    // a subclass for these ids.
    target.tl_mine_liked = Utils.findRequiredViewAsType(source, R.id.tl_mine_liked, "field 'tl_mine_liked'", ToolBarLayout.class);
    target.mi_mine_liked_tab = Utils.findRequiredViewAsType(source, R.id.mi_mine_liked_tab, "field 'mi_mine_liked_tab'", MagicIndicator.class);
    target.vp_mine_liked = Utils.findRequiredViewAsType(source, R.id.vp_mine_liked, "field 'vp_mine_liked'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MineLikedActivity target = this.target;
    // The stored target also serves as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_mine_liked = null;
    target.mi_mine_liked_tab = null;
    target.vp_mine_liked = null;
  }
}
