/*
 * Finds the toolbar, refresh layout and RecyclerView of a NewFriendActivity and stores them in its
 * fields, then sets those fields back to null on unbind. The constructor does every lookup, and
 * unbind may run only once after that. The only state the two share is the held target reference,
 * which unbind clears.
 */
package com.lorviza.psychological.ui.activity.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NewFriendActivity_ViewBinding implements Unbinder {
  private NewFriendActivity target;

  public NewFriendActivity_ViewBinding(NewFriendActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewFriendActivity_ViewBinding(NewFriendActivity target, View source) {
    this.target = target;

    // If an id is missing or its view has another type, this throws IllegalStateException, and the
    // quoted text names the field in that message.
    target.tl_new_friend = Utils.findRequiredViewAsType(source, R.id.tl_new_friend, "field 'tl_new_friend'", ToolBarLayout.class);
    target.srl_new_friend = Utils.findRequiredViewAsType(source, R.id.srl_new_friend, "field 'srl_new_friend'", SmartRefreshLayout.class);
    target.rv_new_friend = Utils.findRequiredViewAsType(source, R.id.rv_new_friend, "field 'rv_new_friend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewFriendActivity target = this.target;
    // After a first unbind the target is null, so a second call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_new_friend = null;
    target.srl_new_friend = null;
    target.rv_new_friend = null;
  }
}
