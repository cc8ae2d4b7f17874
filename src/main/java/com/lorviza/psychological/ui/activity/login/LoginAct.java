/*
 * Runs the phone-number login screen: the user enters a phone number and a verification code and
 * must tick the agreement box, and then the entered values go to LoginPresenter. setup fills
 * presenter and biz through Dagger and hands biz to presenter, so the presenter calls wired in
 * init rely on setup having run. Taps on every button are throttled and forwarded to presenter,
 * which calls back upDateCode to start the countdown tied to getCode. EventBus delivers
 * LoginSuccessEvent, which closes the screen, and CityEvent, which sets the dialling code sent
 * with each code request.
 */
package com.lorviza.psychological.ui.activity.login;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.chen.mvvpmodule.bus.event.CityEvent;
import com.chen.mvvpmodule.util.StringUtils;
import com.chen.mvvpmodule.util.TimerUtil;
import com.chen.mvvpmodule.widget.ClearEditText;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorviza.psychological.R;
import com.lorviza.psychological.common.base.BaseAct;
import com.lorviza.psychological.coom.Constant;
import com.lorviza.psychological.ui.activity.login.biz.LoginBiz;
import com.lorviza.psychological.ui.activity.login.component.DaggerLoginComponent;
import com.lorviza.psychological.ui.activity.login.contract.LoginContract;
import com.lorviza.psychological.ui.activity.login.event.LoginSuccessEvent;
import com.lorviza.psychological.ui.activity.login.module.LoginModule;
import com.lorviza.psychological.ui.activity.login.presenter.LoginPresenter;

import io.rong.imkit.RongIM;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginAct extends BaseAct implements LoginContract.View {

    @Inject
    LoginPresenter presenter;
    @Inject
    LoginBiz biz;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Countdown tied to the getCode view; it is created in init, started by upDateCode and
     * finished in onDestroy.
     */
    private TimerUtil timerUtil;
    /**
     * Screen size in portrait terms, set in init: the shorter side is stored here and the longer
     * side in winHeight.
     */
    private int winWidth;
    private int winHeight;
    private boolean dialogFlag;

    @BindView(R.id.login_phone)
    ClearEditText loginPhone;
    @BindView(R.id.login_phone_type)
    TextView phoneType;
    @BindView(R.id.login_get_code)
    TextView getCode;
    @BindView(R.id.login_code)
    ClearEditText code;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.login_pwd)
    TextView loginPwd;
    @BindView(R.id.login_help)
    TextView loginHelp;
    @BindView(R.id.login_qq)
    ImageView loginQq;
    @BindView(R.id.login_wei_chat)
    ImageView loginWeiChat;
    @BindView(R.id.login_iphone)
    ImageView loginIphone;
    @BindView(R.id.login_check_box)
    CheckBox loginCheckBox;
    @BindView(R.id.login_agreement)
    TextView loginAgreement;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void setup() {
        // Dagger fills presenter and biz here, with LoginModule built around this activity.
        DaggerLoginComponent.builder()
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
        setToolBar("", R.color.white, toolbar, true);
        // presenter receives the same biz object that onDestroy later calls onDestroy on.
        presenter.setBiz(biz);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Any RongIM session is logged out each time this screen initialises.
        RongIM.getInstance().logout();
        getIntent().getBooleanExtra("IS_CLOSE_APP", false);

        Display display = getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        // The sides are ordered by length, not by the current orientation: a 1920x1080 landscape
        // display still gives winHeight 1920 and winWidth 1080.
        if (outSize.x > outSize.y) {
            winHeight = outSize.x;
            winWidth = outSize.y;
        } else {
            winHeight = outSize.y;
            winWidth = outSize.x;
        }

        setKeyboard();
        // Adds this activity to the static list held by Constant.
        Constant.activitys.add(LoginAct.this);

        // Built with getCode, the same view the user taps to request a code; it does not start
        // until upDateCode runs.
        timerUtil = new TimerUtil(59000, 1000, getCode);

        // The four strings are appended in this order into loginAgreement to form one text, and
        // content2 and content4 carry the two links.
        SpannableString content1 = new SpannableString(this.getResources().getString(R.string.string_login_secret_first));
        SpannableString content2 = new SpannableString(this.getResources().getString(R.string.string_login_secret_second));
        SpannableString content3 = new SpannableString(this.getResources().getString(R.string.string_login_secret_third));
        SpannableString content4 = new SpannableString(this.getResources().getString(R.string.string_login_secret_fourth));

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActString(WebCommonAct.class, Constant.agreementUrl);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActString(WebCommonAct.class, Constant.privacyUrl);
            }
        };
        // The first six characters of content2 open Constant.agreementUrl in WebCommonAct, and
        // those of content4 open Constant.privacyUrl; each string needs at least six characters or
        // setSpan throws IndexOutOfBoundsException.
        content2.setSpan(clickableSpan1, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content4.setSpan(clickableSpan2, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The two blue spans cover the same six characters as the clickable spans, so the coloured
        // part matches the part that can be tapped.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#298EFD"));
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#298EFD"));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#646769"));
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(Color.parseColor("#646769"));
        // colorSpan2 and colorSpan3 give content1 and content3 the same grey. Their ranges (0 to
        // 6 and 0 to 1) set the minimum length of each string.
        content1.setSpan(colorSpan2, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content3.setSpan(colorSpan3, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content2.setSpan(colorSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content4.setSpan(colorSpan1, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        loginAgreement.append(content1);
        loginAgreement.append(content2);
        loginAgreement.append(content3);
        loginAgreement.append(content4);

        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans,
        // and the two links would do nothing.
        loginAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        // throttleFirst lets the first tap through and drops further taps within 500 ms; for
        // example, taps at 0, 200 and 600 ms give two login attempts. bindToLifecycle disposes the
        // subscription along with the activity's lifecycle.
        RxView.clicks(login)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(click -> {
                    // Login is refused with a message until the agreement box is ticked, and no
                    // presenter call is made in that case.
                    if (!loginCheckBox.isChecked()) {
                        showMsg("请勾选同意相关协议");
                        return;
                    }

                    // Phone and code are sent trimmed, so surrounding spaces never reach the
                    // presenter; empty fields arrive as empty strings.
                    presenter.loginByPhone(loginPhone.getText().toString().trim(), code.getText().toString().trim());
                });

        RxView.clicks(loginPwd)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(click -> {
                    presenter.toAccountLogin();
                });

        RxView.clicks(loginHelp)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(click -> {
                    presenter.toHelp();
                });

        RxView.clicks(phoneType)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(click -> {
                    presenter.toGetPhoneType("");
                });

        RxView.clicks(loginQq)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(click -> {
                    presenter.toLoginQQ();
                });

        RxView.clicks(loginWeiChat)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(click -> {
                    presenter.toLoginWei(null, null, null);
                });

        RxView.clicks(loginIphone)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(click -> {
                    presenter.toLoginIphone();
                });

        RxView.clicks(getCode)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(click -> {
                    // Sends the dialling code from phoneType, which onCityEvent can change, with
                    // the trimmed phone number. The countdown starts only when the presenter calls
                    // upDateCode, not on the tap itself.
                    presenter.getLoginAuthorization(phoneType.getText().toString().trim(), loginPhone.getText().toString().trim());
                });
    }


    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        // The base teardown runs first, then biz and the countdown are finished; timerUtil is set
        // only in init, so this relies on init having run.
        super.onDestroy();
        biz.onDestroy();
        timerUtil.onFinish();
    }


    /**
     * With no threadMode given, EventBus calls this on the thread that posted the
     * LoginSuccessEvent; it closes this screen.
     */
    @Subscribe
    public void loginSuccess(LoginSuccessEvent event) {
        finishAct();
    }

    /**
     * Part of LoginContract.View; starting the timer here ties the countdown to the presenter's
     * call rather than to the tap.
     */
    @Override
    public void upDateCode() {
        timerUtil.start();
    }

    /**
     * Returns true; loginSuccess and onCityEvent receive events only while this instance is
     * registered with EventBus.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityEvent(CityEvent event) {
        // Null events and blank dialling codes are ignored, so phoneType keeps its previous value;
        // otherwise the new code replaces the text and goes out with the next code request.
        if (event == null) return;
        if (StringUtils.isEmptyOrNull(event.getTelCode())) return;
        phoneType.setText(event.getTelCode());
    }
}
