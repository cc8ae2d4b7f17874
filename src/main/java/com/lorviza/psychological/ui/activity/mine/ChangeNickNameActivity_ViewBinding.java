/*
 * Binds a ChangeNickNameActivity to its toolbar, nickname input and clear-icon views by id,
 * searching either the window's decor view or a given root. unbind reverses this and may run only
 * once per binding.
 */
package com.lorviza.psychological.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

public final class ChangeNickNameActivity_ViewBinding implements Unbinder {
  private ChangeNickNameActivity target;

  public ChangeNickNameActivity_ViewBinding(ChangeNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order. If one id is absent, the exception stops binding and the later
   * fields stay unset.
   */
  public ChangeNickNameActivity_ViewBinding(ChangeNickNameActivity target, View source) {
    this.target = target;

    target.tl_change_nickname = Utils.findRequiredViewAsType(source, R.id.tl_change_nickname, "field 'tl_change_nickname'", ToolBarLayout.class);
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
    target.iv_clear_nickname = Utils.findRequiredViewAsType(source, R.id.iv_clear_nickname, "field 'iv_clear_nickname'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChangeNickNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the activity afterward.
    this.target = null;

    target.tl_change_nickname = null;
    target.et_nickname = null;
    target.iv_clear_nickname = null;
  }
}
