/*
 * Binds the title toolbar, MagicIndicator and ViewPager of a MineGroupListActivity to its fields
 * by resource id and clears them in unbind. The binding keeps its target reference until unbind,
 * which may run once. Later calls throw IllegalStateException.
 */
package com.lorviza.psychological.ui.activity.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MineGroupListActivity_ViewBinding implements Unbinder {
  private MineGroupListActivity target;

  public MineGroupListActivity_ViewBinding(MineGroupListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fails fast: a missing id or a view of another class makes findRequiredViewAsType throw, which
   * leaves the earlier fields assigned and the later ones unset.
   */
  public MineGroupListActivity_ViewBinding(MineGroupListActivity target, View source) {
    this.target = target;

    target.tl_group_title = Utils.findRequiredViewAsType(source, R.id.tl_group_title, "field 'tl_group_title'", ToolBarLayout.class);
    target.mi_mine_group = Utils.findRequiredViewAsType(source, R.id.mi_mine_group, "field 'mi_mine_group'", MagicIndicator.class);
    target.vp_mine_group = Utils.findRequiredViewAsType(source, R.id.vp_mine_group, "field 'vp_mine_group'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MineGroupListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_group_title = null;
    target.mi_mine_group = null;
    target.vp_mine_group = null;
  }
}
