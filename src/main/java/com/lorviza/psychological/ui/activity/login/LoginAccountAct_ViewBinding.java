/*
 * Binds LoginAccountAct's view fields to views found by id, and releases them again. The
 * one-argument constructor searches the activity window's decor view, while the two-argument one
 * searches any given root. Each lookup throws if the view is missing or has the wrong type, naming
 * the field in the message. unbind clears the target and every bound field, and works only once.
 */
package com.lorviza.psychological.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chen.mvvpmodule.R;
import com.chen.mvvpmodule.widget.ClearEditText;

public class LoginAccountAct_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks this binding as spent.
   */
  private LoginAccountAct target;

  @UiThread
  public LoginAccountAct_ViewBinding(LoginAccountAct target) {
    // Searching the decor view means setContentView must already have run, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAccountAct_ViewBinding(LoginAccountAct target, View source) {
    this.target = target;

    // The toolbar id comes from the imported library R class. The other ids are fully qualified to
    // the app's R, matching the ids on the activity's @BindView fields.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.accountLoginPhone = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.account_login_phone, "field 'accountLoginPhone'", ClearEditText.class);
    target.accountType = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.account_type, "field 'accountType'", ImageView.class);
    target.accountPwd = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.account_pwd, "field 'accountPwd'", EditText.class);
    target.accountPwdType = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.account_pwd_type, "field 'accountPwdType'", ImageView.class);
    target.accountForgetPwd = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.account_forget_pwd, "field 'accountForgetPwd'", TextView.class);
    target.accountLogin = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.account_login, "field 'accountLogin'", TextView.class);
    target.accountPhoneLogin = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.account_phone_login, "field 'accountPhoneLogin'", TextView.class);
    target.accountHelp = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.account_help, "field 'accountHelp'", TextView.class);
    target.accountQq = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.account_qq, "field 'accountQq'", ImageView.class);
    target.accountWeiChat = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.account_wei_chat, "field 'accountWeiChat'", ImageView.class);
    target.accountIphone = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.account_iphone, "field 'accountIphone'", ImageView.class);
    target.loginCheckBox = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.login_check_box, "field 'loginCheckBox'", CheckBox.class);
    target.accountAgreement = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.account_agreement, "field 'accountAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginAccountAct target = this.target;
    // A second unbind call finds target null and throws IllegalStateException rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views while the activity object
    // itself may still be held.
    target.toolbar = null;
    target.accountLoginPhone = null;
    target.accountType = null;
    target.accountPwd = null;
    target.accountPwdType = null;
    target.accountForgetPwd = null;
    target.accountLogin = null;
    target.accountPhoneLogin = null;
    target.accountHelp = null;
    target.accountQq = null;
    target.accountWeiChat = null;
    target.accountIphone = null;
    target.loginCheckBox = null;
    target.accountAgreement = null;
  }
}
