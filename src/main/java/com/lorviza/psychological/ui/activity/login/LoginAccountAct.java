/*
 * Password login screen: it injects its presenter and biz, builds the agreement line with two
 * clickable links, and forwards taps to the presenter. The login button calls loginByPassword with
 * the trimmed phone and password only while the agreement box is checked. Every click stream is
 * throttled and bound to the activity lifecycle. A LoginSuccessEvent on the event bus closes the
 * screen, and onDestroy passes teardown to the biz.
 */
package com.lorviza.psychological.ui.activity.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.chen.mvvpmodule.widget.ClearEditText;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorviza.psychological.R;
import com.lorviza.psychological.common.base.BaseAct;
import com.lorviza.psychological.coom.Constant;
import com.lorviza.psychological.ui.activity.login.biz.LoginBiz;
import com.lorviza.psychological.ui.activity.login.component.DaggerLoginAccountComponent;
import com.lorviza.psychological.ui.activity.login.contract.LoginContract;
import com.lorviza.psychological.ui.activity.login.event.LoginSuccessEvent;
import com.lorviza.psychological.ui.activity.login.module.LoginAccountModule;
import com.lorviza.psychological.ui.activity.login.presenter.LoginPresenter;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class LoginAccountAct extends BaseAct implements LoginContract.View {
    @BindView(com.chen.mvvpmodule.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.account_login_phone)
    ClearEditText accountLoginPhone;
    @BindView(R.id.account_type)
    ImageView accountType;
    @BindView(R.id.account_pwd)
    EditText accountPwd;
    @BindView(R.id.account_pwd_type)
    ImageView accountPwdType;
    @BindView(R.id.account_forget_pwd)
    TextView accountForgetPwd;
    @BindView(R.id.account_login)
    TextView accountLogin;
    @BindView(R.id.account_phone_login)
    TextView accountPhoneLogin;
    @BindView(R.id.account_help)
    TextView accountHelp;
    @BindView(R.id.account_qq)
    ImageView accountQq;
    @BindView(R.id.account_wei_chat)
    ImageView accountWeiChat;
    @BindView(R.id.account_iphone)
    ImageView accountIphone;
    @BindView(R.id.login_check_box)
    CheckBox loginCheckBox;
    @BindView(R.id.account_agreement)
    TextView accountAgreement;
    /**
     * Filled by the Dagger component in setup and null before that.
     */
    @Inject
    LoginPresenter presenter;
    @Inject
    LoginBiz biz;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_login_account);
    }

    @Override
    protected void setup() {
        // Injection must come first, because the setBiz call below reads both injected fields.
        DaggerLoginAccountComponent.builder().loginAccountModule(new LoginAccountModule(this)).build().inject(this);
        setToolBar("", R.color.white, toolbar, true);
        presenter.setBiz(biz);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Adds this activity to the shared Constant.activitys collection, which lives outside this
        // screen.
        Constant.activitys.add(this);
        setKeyboard();

        // The agreement line is four string parts appended in the order A, B, C, D. B and D carry
        // the agreement and privacy links.
        SpannableString spanA = new SpannableString(getResources().getString(R.string.string_login_secret_first));
        SpannableString spanB = new SpannableString(getResources().getString(R.string.string_login_secret_second));
        SpannableString spanC = new SpannableString(getResources().getString(R.string.string_login_secret_third));
        SpannableString spanD = new SpannableString(getResources().getString(R.string.string_login_secret_fourth));

        ClickableSpan clickA = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActString(WebCommonAct.class, Constant.agreementUrl);
            }
        };
        ClickableSpan clickB = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActString(WebCommonAct.class, Constant.privacyUrl);
            }
        };

        // Spans cover characters 0 to 6, so strings B and D must be at least six characters long,
        // or setSpan throws IndexOutOfBoundsException. Only their first six characters are
        // tappable.
        spanB.setSpan(clickA, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanD.setSpan(clickB, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan blue1 = new ForegroundColorSpan(Color.parseColor("#298EFD"));
        ForegroundColorSpan blue2 = new ForegroundColorSpan(Color.parseColor("#298EFD"));
        ForegroundColorSpan grey = new ForegroundColorSpan(Color.parseColor("#646769"));

        // Grey goes on A's first six characters and C's first character. B and D get blue over the
        // same six characters as their links.
        spanA.setSpan(grey, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanC.setSpan(new ForegroundColorSpan(Color.parseColor("#646769")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanB.setSpan(blue1, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanD.setSpan(blue2, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        accountAgreement.append(spanA);
        accountAgreement.append(spanB);
        accountAgreement.append(spanC);
        accountAgreement.append(spanD);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        accountAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // throttleFirst passes the first tap and drops the rest for 500 ms, so a quick double tap
        // sends one login request. bindToLifecycle ends the subscription with the activity.
        RxView.clicks(accountLogin).
            throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(aVoid -> {
            // When the box is unchecked, a message is shown and the handler returns without
            // calling the presenter.
            if (!loginCheckBox.isChecked()) {
                showMsg("请勾选同意相关协议");
                return;
            }
            presenter.loginByPassword(

                accountLoginPhone.getText().toString().trim(),
                accountPwd.getText().toString().trim()
                 );
        });
        // The forget-password link, both type icons, help and the three icon buttons all call
        // presenter.toAccountLogin. Only the phone-login link behaves differently.
        RxView.clicks(accountForgetPwd).
            throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(aVoid -> {
            presenter.toAccountLogin();
        });
        RxView.clicks(accountType).
            throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(aVoid -> {
            presenter.toAccountLogin();
        });
        RxView.clicks(accountPwdType).
            throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(aVoid -> {
            presenter.toAccountLogin();
        });
        RxView.clicks(accountPhoneLogin).
            throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(aVoid -> {
            // Finishing returns to the activity beneath this one in the task.
            finish();
        });
        RxView.clicks(accountHelp).
            throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(aVoid -> {
            presenter.toAccountLogin();
        });
        RxView.clicks(accountQq).
            throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(aVoid -> {
            presenter.toAccountLogin();
        });
        RxView.clicks(accountWeiChat).
            throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(aVoid -> {
            presenter.toAccountLogin();
        });
        RxView.clicks(accountIphone).
            throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(aVoid -> {
            presenter.toAccountLogin();
        });
    }

    /**
     * Closes this screen when a LoginSuccessEvent is posted on the event bus, so a login completed
     * on another screen also removes it.
     */
    @Subscribe
    public void loginSuccess(LoginSuccessEvent event) {
        finishAct();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Gives the injected biz its own teardown call once the activity itself has been
        // destroyed.
        biz.onDestroy();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true marks this screen as one that takes part in the event bus, which
        // loginSuccess depends on.
        return true;
    }

    @Override
    public void upDateCode() {

    }

}
