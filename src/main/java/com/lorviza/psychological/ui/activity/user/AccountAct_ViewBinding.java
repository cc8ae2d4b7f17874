package com.lorviza.psychological.ui.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;

public class AccountAct_ViewBinding implements Unbinder {
  private AccountAct target;

  public AccountAct_ViewBinding(AccountAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountAct_ViewBinding(AccountAct target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, com.chen.mvvpmodule.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.safePhoneStatus = Utils.findRequiredViewAsType(source, R.id.safe_phone_status, "field 'safePhoneStatus'", TextView.class);
    target.safePhone = Utils.findRequiredViewAsType(source, R.id.safe_phone, "field 'safePhone'", TextView.class);
    target.safePhoneLayout = Utils.findRequiredViewAsType(source, R.id.safe_phone_layout, "field 'safePhoneLayout'", LinearLayout.class);
    target.safeAccount = Utils.findRequiredViewAsType(source, R.id.safe_account, "field 'safeAccount'", LinearLayout.class);
    target.safeWeiBoStatus = Utils.findRequiredViewAsType(source, R.id.safe_wei_bo_status, "field 'safeWeiBoStatus'", TextView.class);
    target.safeWeiBoStatusOperation = Utils.findRequiredViewAsType(source, R.id.safe_wei_bo_status_operation, "field 'safeWeiBoStatusOperation'", TextView.class);
    target.safeWeiBoLayout = Utils.findRequiredViewAsType(source, R.id.safe_wei_bo_layout, "field 'safeWeiBoLayout'", LinearLayout.class);
    target.safeWeiChatStatus = Utils.findRequiredViewAsType(source, R.id.safe_wei_chat_status, "field 'safeWeiChatStatus'", TextView.class);
    target.safeWeiStatusOperation = Utils.findRequiredViewAsType(source, R.id.safe_wei_chat_status_operation, "field 'safeWeiStatusOperation'", TextView.class);
    target.safeWeiChatLayout = Utils.findRequiredViewAsType(source, R.id.safe_wei_chat_layout, "field 'safeWeiChatLayout'", LinearLayout.class);
    target.safeQqStatus = Utils.findRequiredViewAsType(source, R.id.safe_qq_status, "field 'safeQqStatus'", TextView.class);
    target.safeQqOperation = Utils.findRequiredViewAsType(source, R.id.safe_qq_operation, "field 'safeQqOperation'", TextView.class);
    target.safeQqLayout = Utils.findRequiredViewAsType(source, R.id.safe_qq_layout, "field 'safeQqLayout'", LinearLayout.class);
    target.safeAppleStatus = Utils.findRequiredViewAsType(source, R.id.safe_apple_status, "field 'safeAppleStatus'", TextView.class);
    target.safeAppleStatusOperation = Utils.findRequiredViewAsType(source, R.id.safe_apple_status_operation, "field 'safeAppleStatusOperation'", TextView.class);
    target.safeAppleLayout = Utils.findRequiredViewAsType(source, R.id.safe_apple_layout, "field 'safeAppleLayout'", LinearLayout.class);
    target.safePwdStatus = Utils.findRequiredViewAsType(source, R.id.safe_pwd_status, "field 'safePwdStatus'", TextView.class);
    target.safePwdLayout = Utils.findRequiredViewAsType(source, R.id.safe_pwd_layout, "field 'safePwdLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccountAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.safePhoneStatus = null;
    target.safePhone = null;
    target.safePhoneLayout = null;
    target.safeAccount = null;
    target.safeWeiBoStatus = null;
    target.safeWeiBoStatusOperation = null;
    target.safeWeiBoLayout = null;
    target.safeWeiChatStatus = null;
    target.safeWeiStatusOperation = null;
    target.safeWeiChatLayout = null;
    target.safeQqStatus = null;
    target.safeQqOperation = null;
    target.safeQqLayout = null;
    target.safeAppleStatus = null;
    target.safeAppleStatusOperation = null;
    target.safeAppleLayout = null;
    target.safePwdStatus = null;
    target.safePwdLayout = null;
  }
}
