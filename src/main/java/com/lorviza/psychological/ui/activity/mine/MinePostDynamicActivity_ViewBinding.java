/*
 * ButterKnife binding for MinePostDynamicActivity that finds two ImageViews, a MagicIndicator and
 * a ViewPager by id, then clears them in unbind. Construction needs the layout in place, because
 * every lookup is required.
 */
package com.lorviza.psychological.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MinePostDynamicActivity_ViewBinding implements Unbinder {
  private MinePostDynamicActivity target;

  public MinePostDynamicActivity_ViewBinding(MinePostDynamicActivity target) {
    // Binding from the decor view works only after the content layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public MinePostDynamicActivity_ViewBinding(MinePostDynamicActivity target, View source) {
    this.target = target;

    target.iv_post_dynamic_back = Utils.findRequiredViewAsType(source, R.id.iv_post_dynamic_back, "field 'iv_post_dynamic_back'", ImageView.class);
    // The indicator and the pager are bound independently; nothing here links them to each other.
    target.mi_mine_post_dynamic = Utils.findRequiredViewAsType(source, R.id.mi_mine_post_dynamic, "field 'mi_mine_post_dynamic'", MagicIndicator.class);
    target.iv_search_post_dynamic = Utils.findRequiredViewAsType(source, R.id.iv_search_post_dynamic, "field 'iv_search_post_dynamic'", ImageView.class);
    target.vp_mine_post_dynamic = Utils.findRequiredViewAsType(source, R.id.vp_mine_post_dynamic, "field 'vp_mine_post_dynamic'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MinePostDynamicActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the four fields leaves the activity holding no references to these views.
    target.iv_post_dynamic_back = null;
    target.mi_mine_post_dynamic = null;
    target.iv_search_post_dynamic = null;
    target.vp_mine_post_dynamic = null;
  }
}
