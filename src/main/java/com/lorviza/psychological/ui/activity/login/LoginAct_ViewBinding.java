/*
 * Connects LoginAct's view fields to the views in its layout and later clears them. The
 * constructor looks up each id under the given root view, which defaults to the window's decor
 * view, and casts it to the field's type. unbind nulls every field and detaches from the activity,
 * so a second call fails.
 */
package com.lorviza.psychological.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chen.mvvpmodule.R;
import com.chen.mvvpmodule.widget.ClearEditText;

public class LoginAct_ViewBinding implements Unbinder {
  private LoginAct target;

  public LoginAct_ViewBinding(LoginAct target) {
    // The decor view is the window's root, so every id placed by setContentView is found beneath
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public LoginAct_ViewBinding(LoginAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another type, naming the field in
    // the message, so a layout mismatch shows up at bind time. The toolbar id comes from
    // com.chen.mvvpmodule.R, while the rest come from the app's own R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loginPhone = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.login_phone, "field 'loginPhone'", ClearEditText.class);
    target.phoneType = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.login_phone_type, "field 'phoneType'", TextView.class);
    target.getCode = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.login_get_code, "field 'getCode'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.login_code, "field 'code'", ClearEditText.class);
    target.login = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.login, "field 'login'", TextView.class);
    target.loginPwd = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.login_pwd, "field 'loginPwd'", TextView.class);
    target.loginHelp = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.login_help, "field 'loginHelp'", TextView.class);
    target.loginQq = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.login_qq, "field 'loginQq'", ImageView.class);
    target.loginWeiChat = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.login_wei_chat, "field 'loginWeiChat'", ImageView.class);
    target.loginIphone = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.login_iphone, "field 'loginIphone'", ImageView.class);
    target.loginCheckBox = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.login_check_box, "field 'loginCheckBox'", CheckBox.class);
    target.loginAgreement = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.login_agreement, "field 'loginAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginAct target = this.target;
    // target also serves as the bound flag: it is nulled before the fields are cleared, so calling
    // unbind twice throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loginPhone = null;
    target.phoneType = null;
    target.getCode = null;
    target.code = null;
    target.login = null;
    target.loginPwd = null;
    target.loginHelp = null;
    target.loginQq = null;
    target.loginWeiChat = null;
    target.loginIphone = null;
    target.loginCheckBox = null;
    target.loginAgreement = null;
  }
}
