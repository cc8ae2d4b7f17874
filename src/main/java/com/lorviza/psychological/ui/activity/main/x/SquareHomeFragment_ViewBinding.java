/*
 * Binds five views from a fragment's inflated layout to SquareHomeFragment fields and clears them
 * again. The constructor looks up each id under the given source view and assigns the result. A
 * lookup fails at once if the view is missing or has the wrong type. unbind nulls the same fields
 * and may run only once, after construction.
 */
package com.lorviza.psychological.ui.activity.main.x;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SquareHomeFragment_ViewBinding implements Unbinder {
  private SquareHomeFragment target;

  public SquareHomeFragment_ViewBinding(SquareHomeFragment target, View source) {
    this.target = target;

    // Only this lookup keeps the plain View type, so this field gets no cast check.
    target.v_square_home_bar = Utils.findRequiredView(source, R.id.v_square_home_bar, "field 'v_square_home_bar'");
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.mi_square_home = Utils.findRequiredViewAsType(source, R.id.mi_square_home, "field 'mi_square_home'", MagicIndicator.class);
    target.iv_search_square = Utils.findRequiredViewAsType(source, R.id.iv_search_square, "field 'iv_search_square'", ImageView.class);
    target.vp_square_home = Utils.findRequiredViewAsType(source, R.id.vp_square_home, "field 'vp_square_home'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SquareHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_square_home_bar = null;
    target.tv_topic = null;
    target.mi_square_home = null;
    target.iv_search_square = null;
    target.vp_square_home = null;
  }
}
