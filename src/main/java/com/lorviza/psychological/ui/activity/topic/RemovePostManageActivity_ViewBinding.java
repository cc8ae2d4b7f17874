/*
 * Binds the toolbar and RecyclerView of a RemovePostManageActivity to its fields with ButterKnife,
 * and nulls both on unbind.
 */
package com.lorviza.psychological.ui.activity.topic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

public final class RemovePostManageActivity_ViewBinding implements Unbinder {
  private RemovePostManageActivity target;

  public RemovePostManageActivity_ViewBinding(RemovePostManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemovePostManageActivity_ViewBinding(RemovePostManageActivity target, View source) {
    this.target = target;

    // Both ids are required: a missing one, or a view of another type, throws with the field
    // named.
    target.tl_remove_manage = Utils.findRequiredViewAsType(source, R.id.tl_remove_manage, "field 'tl_remove_manage'", ToolBarLayout.class);
    target.rv_remove_list = Utils.findRequiredViewAsType(source, R.id.rv_remove_list, "field 'rv_remove_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RemovePostManageActivity target = this.target;
    // unbind works once; after that target is null and this line throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_remove_manage = null;
    target.rv_remove_list = null;
  }
}
