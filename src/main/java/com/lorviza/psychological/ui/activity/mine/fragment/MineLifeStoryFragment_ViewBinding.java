/*
 * Attaches the refresh layout and list view of a MineLifeStoryFragment from an inflated view tree,
 * and detaches them through ButterKnife's Unbinder. The constructor finds both views by id and
 * assigns them to the fragment's fields. unbind clears those fields and the stored target, so it
 * may run only once per binding.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @desc MineLifeStoryFragment ViewBinding class
 */
public final class MineLifeStoryFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; null afterwards marks the binding as
   * spent.
   */
  private MineLifeStoryFragment target;

  public MineLifeStoryFragment_ViewBinding(MineLifeStoryFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error if the id is absent or the view has another
    // type.
    target.srl_mine_story_collection = Utils.findRequiredViewAsType(source, R.id.srl_mine_story_collection, "field 'srl_mine_story_collection'", SmartRefreshLayout.class);
    target.rv_mine_story_collection = Utils.findRequiredViewAsType(source, R.id.rv_mine_story_collection, "field 'rv_mine_story_collection'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineLifeStoryFragment target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_mine_story_collection = null;
    target.rv_mine_story_collection = null;
  }
}
