/*
 * Connects an AccountSecurityActivity to three views from its layout and later releases them. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root, filling the toolbar, phone text and cancellation row fields. unbind nulls those
 * fields once, and a second call throws.
 */
package com.lorviza.psychological.ui.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

public final class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // The window must already hold the inflated layout, since every lookup is required and throws
    // if an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target, View source) {
    this.target = target;

    target.tl_mine_setting = Utils.findRequiredViewAsType(source, R.id.tl_mine_setting, "field 'tl_mine_setting'", ToolBarLayout.class);
    target.tv_mine_phone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tv_mine_phone'", TextView.class);
    target.rl_account_cancellation = Utils.findRequiredViewAsType(source, R.id.rl_account_cancellation, "field 'rl_account_cancellation'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AccountSecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_mine_setting = null;
    target.tv_mine_phone = null;
    target.rl_account_cancellation = null;
  }
}
