/*
 * Binds the comment list views of a MineHomeCommentFragment to its fields with ButterKnife. The
 * constructor looks up the refresh layout and the recycler view under source, and unbind clears
 * both fields and the stored target.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MineHomeCommentFragment_ViewBinding implements Unbinder {
  private MineHomeCommentFragment target;

  public MineHomeCommentFragment_ViewBinding(MineHomeCommentFragment target, View source) {
    this.target = target;

    // A lookup throws, naming the field, if the id is missing under source or the view there has a
    // different type.
    target.srl_comment_list = Utils.findRequiredViewAsType(source, R.id.srl_comment_list, "field 'srl_comment_list'", SmartRefreshLayout.class);
    target.rv_comment_list = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'rv_comment_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineHomeCommentFragment target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_comment_list = null;
    target.rv_comment_list = null;
  }
}
