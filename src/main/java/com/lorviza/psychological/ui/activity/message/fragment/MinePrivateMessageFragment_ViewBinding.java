/*
 * Binds three views under a root view to MinePrivateMessageFragment fields: a RecyclerView, a
 * LinearLayout and a FrameLayout. unbind nulls them again and may be called only once.
 */
package com.lorviza.psychological.ui.activity.message.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;

public final class MinePrivateMessageFragment_ViewBinding implements Unbinder {
  private MinePrivateMessageFragment target;

  public MinePrivateMessageFragment_ViewBinding(MinePrivateMessageFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if its id is missing under source or the view's class
    // does not match.
    target.rv_mine_group = Utils.findRequiredViewAsType(source, R.id.rv_mine_group, "field 'rv_mine_group'", RecyclerView.class);
    target.empty_message = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'empty_message'", LinearLayout.class);
    target.fl_private_message = Utils.findRequiredViewAsType(source, R.id.fl_private_message, "field 'fl_private_message'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MinePrivateMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind hit the check above.
    this.target = null;

    target.rv_mine_group = null;
    target.empty_message = null;
    target.fl_private_message = null;
  }
}
