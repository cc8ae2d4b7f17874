/*
 * Binds the refresh layout and list of a StoryCollectionFragment from a root view and releases
 * them in unbind. One binding object serves exactly one bind and unbind pair.
 */
package com.lorviza.psychological.ui.activity.life.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class StoryCollectionFragment_ViewBinding implements Unbinder {
  private StoryCollectionFragment target;

  public StoryCollectionFragment_ViewBinding(StoryCollectionFragment target, View source) {
    this.target = target;

    // The string argument names the field in the error thrown when the view is absent or of the
    // wrong class.
    target.srl_story_collection_list = Utils.findRequiredViewAsType(source, R.id.srl_story_collection_list, "field 'srl_story_collection_list'", SmartRefreshLayout.class);
    target.rv_story_collection_list = Utils.findRequiredViewAsType(source, R.id.rv_story_collection_list, "field 'rv_story_collection_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoryCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind fail fast instead of
    // clearing twice.
    this.target = null;

    target.srl_story_collection_list = null;
    target.rv_story_collection_list = null;
  }
}
