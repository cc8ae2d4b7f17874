/*
 * Binds the three views of the interaction message screen to InteractionMessageActivity fields and
 * nulls them on unbind. They are a toolbar, a SmartRefreshLayout and a RecyclerView. The
 * one-argument constructor searches the window's decor view, so the content layout must already be
 * set. The two-argument form takes any root. A missing or mistyped view throws during
 * construction.
 */
package com.lorviza.psychological.ui.activity.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class InteractionMessageActivity_ViewBinding implements Unbinder {
  private InteractionMessageActivity target;

  public InteractionMessageActivity_ViewBinding(InteractionMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InteractionMessageActivity_ViewBinding(InteractionMessageActivity target, View source) {
    this.target = target;

    target.tl_interaction_title = Utils.findRequiredViewAsType(source, R.id.tl_interaction_title, "field 'tl_interaction_title'", ToolBarLayout.class);
    target.srl_interaction_message = Utils.findRequiredViewAsType(source, R.id.srl_interaction_message, "field 'srl_interaction_message'", SmartRefreshLayout.class);
    target.rv_interaction_message = Utils.findRequiredViewAsType(source, R.id.rv_interaction_message, "field 'rv_interaction_message'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InteractionMessageActivity target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_interaction_title = null;
    target.srl_interaction_message = null;
    target.rv_interaction_message = null;
  }
}
