/*
 * ButterKnife binding for MineLifeActivity that finds six views by id, clears them on unbind and
 * throws if unbind runs twice. The views are a ToolBarLayout, a MagicIndicator, three TextViews
 * and a ViewPager.
 */
package com.lorviza.psychological.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MineLifeActivity_ViewBinding implements Unbinder {
  private MineLifeActivity target;

  public MineLifeActivity_ViewBinding(MineLifeActivity target) {
    // Searches from the window's decor view, so the content layout must already be set or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MineLifeActivity_ViewBinding(MineLifeActivity target, View source) {
    this.target = target;

    target.tl_mine_life = Utils.findRequiredViewAsType(source, R.id.tl_mine_life, "field 'tl_mine_life'", ToolBarLayout.class);
    target.mi_mine_life_tab = Utils.findRequiredViewAsType(source, R.id.mi_mine_life_tab, "field 'mi_mine_life_tab'", MagicIndicator.class);
    // The three TextViews are bound separately; a missing one stops binding with an
    // IllegalStateException that names its field.
    target.tv_question_num = Utils.findRequiredViewAsType(source, R.id.tv_question_num, "field 'tv_question_num'", TextView.class);
    target.tv_answer_num = Utils.findRequiredViewAsType(source, R.id.tv_answer_num, "field 'tv_answer_num'", TextView.class);
    target.tv_story_num = Utils.findRequiredViewAsType(source, R.id.tv_story_num, "field 'tv_story_num'", TextView.class);
    target.vp_mine_life = Utils.findRequiredViewAsType(source, R.id.vp_mine_life, "field 'vp_mine_life'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MineLifeActivity target = this.target;
    // unbind may run once; after it, target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the activity's hold on these views.
    target.tl_mine_life = null;
    target.mi_mine_life_tab = null;
    target.tv_question_num = null;
    target.tv_answer_num = null;
    target.tv_story_num = null;
    target.vp_mine_life = null;
  }
}
