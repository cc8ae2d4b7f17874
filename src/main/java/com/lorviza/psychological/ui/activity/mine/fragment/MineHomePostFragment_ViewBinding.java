/*
 * Binds the refresh layout and the recycler view of a MineHomePostFragment's post list to its
 * fields with ButterKnife. It keeps the fragment as target until unbind releases both views.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MineHomePostFragment_ViewBinding implements Unbinder {
  private MineHomePostFragment target;

  public MineHomePostFragment_ViewBinding(MineHomePostFragment target, View source) {
    this.target = target;

    // The lookup throws with the field's name if srl_post_list is missing or is not a
    // SmartRefreshLayout.
    target.srl_post_list = Utils.findRequiredViewAsType(source, R.id.srl_post_list, "field 'srl_post_list'", SmartRefreshLayout.class);
    target.rv_topic_post = Utils.findRequiredViewAsType(source, R.id.rv_topic_post, "field 'rv_topic_post'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineHomePostFragment target = this.target;
    // Because target is nulled on the first unbind, calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_post_list = null;
    target.rv_topic_post = null;
  }
}
