/*
 * Finds the empty-state layout, refresh layout and recycler view of a StoryFragment in its root
 * view, and clears all three in unbind.
 */
package com.lorviza.psychological.ui.activity.life.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class StoryFragment_ViewBinding implements Unbinder {
  private StoryFragment target;

  public StoryFragment_ViewBinding(StoryFragment target, View source) {
    this.target = target;

    // All three lookups are required: if any id is missing from the layout, the constructor throws
    // and the remaining fields stay unset.
    target.empty_story = Utils.findRequiredViewAsType(source, R.id.empty_story, "field 'empty_story'", LinearLayout.class);
    target.srl_story_list = Utils.findRequiredViewAsType(source, R.id.srl_story_list, "field 'srl_story_list'", SmartRefreshLayout.class);
    target.rv_story_list = Utils.findRequiredViewAsType(source, R.id.rv_story_list, "field 'rv_story_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoryFragment target = this.target;
    // target holds the fragment until unbind, after which this binding cannot be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_story = null;
    target.srl_story_list = null;
    target.rv_story_list = null;
  }
}
