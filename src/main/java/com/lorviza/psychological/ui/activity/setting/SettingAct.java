/*
 * Drives the settings screen. setup injects the presenter and biz through Dagger and hands the biz
 * to the presenter. init wires the rows to the account, about, message and logout actions and then
 * asks for the user info, and upDateUI fills the header from a UserInfo. setup has to run before
 * init, since init uses the injected presenter, and onDestroy passes teardown on to the biz.
 */
package com.lorviza.psychological.ui.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.chen.mvvpmodule.bean.UserInfo;
import com.chen.mvvpmodule.image.support.LoadOption;
import com.chen.mvvpmodule.util.AccountHelper;
import com.chen.mvvpmodule.widget.SuperText.CommonTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorviza.psychological.R;
import com.lorviza.psychological.common.base.BaseAct;
import com.lorviza.psychological.coom.MyApplication;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;
import com.lorviza.psychological.ui.activity.setting.biz.SettingBiz;
import com.lorviza.psychological.ui.activity.setting.component.DaggerSettingComponent;
import com.lorviza.psychological.ui.activity.setting.contract.SettingContract;
import com.lorviza.psychological.ui.activity.setting.module.SettingModule;
import com.lorviza.psychological.ui.activity.setting.presenter.SettingPresenter;
import com.lorviza.psychological.ui.activity.user.AboutAct;
import com.lorviza.psychological.ui.activity.user.MessageRemindActivity;
import com.lorviza.psychological.widget.CommonDialog;

import io.rong.imkit.RongIM;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 个人中心设置
 */


public class SettingAct extends BaseAct implements SettingContract.View {

    //组件
    @Inject
    SettingPresenter presenter;
    /**
     * The same biz is given to the presenter in setup and torn down in onDestroy.
     */
    @Inject
    SettingBiz biz;
    //控件
    @BindView(com.chen.mvvpmodule.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.setting_header_image)
    ImageView settingHeaderImage;
    @BindView(R.id.setting_name)
    TextView settingName;
    @BindView(R.id.setting_nick_name)
    TextView settingNickName;
    @BindView(R.id.setting_sex)
    ImageView settingSex;
    @BindView(R.id.setting_account)
    CommonTextView settingAccount;
    @BindView(R.id.setting_time)
    CommonTextView settingTime;
    @BindView(R.id.setting_cache)
    CommonTextView settingCache;
    @BindView(R.id.setting_network)
    CommonTextView settingNetwork;
    @BindView(R.id.setting_about)
    CommonTextView settingAbout;
    @BindView(R.id.setting_version)
    CommonTextView settingVersion;
    @BindView(R.id.setting_login_out)
    TextView settingLoginOut;
    @BindView(R.id.setting_msg)
    CommonTextView settingMsg;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void setup() {
        // Fills presenter and biz; the setBiz call below would hit a null presenter without it.
        DaggerSettingComponent.builder().settingModule(new SettingModule(this)).build().inject(this);
        setToolBar("设置", R.color.top, toolbar, true);
        presenter.setBiz(biz);
    }

    /**
     * Each row's click stream keeps only the first click in any 500 ms window, so a double tap
     * opens one screen, and bindToLifecycle ends the subscription with the screen. The header
     * image uses a plain listener, so its clicks are not throttled.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        //跳转账户
        RxView.clicks(settingAccount)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> presenter.toAccount());
        //跳转关于我们
        RxView.clicks(settingAbout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> startAct(AboutAct.class, null));
        //跳转账户
        settingHeaderImage.setOnClickListener(view -> presenter.toAccount());

        // Logout does not act at once; it only opens a confirmation dialog.
        RxView.clicks(settingLoginOut)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> showLoginOutDialog());
        //消息提醒
        RxView.clicks(settingMsg)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> startAct(MessageRemindActivity.class, null));
        // Starts the user load only once every click handler is wired.
        presenter.getUserInfo();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The biz is not covered by bindToLifecycle like the click streams, so it is ended here by
        // hand when the screen goes away.
        biz.onDestroy();
    }

    @Override
    public void upDateUI(UserInfo userInfo) {
        // Shows the first non-empty of phone number, user name and company name; for example an
        // empty phone and user name "abc" shows "abc", and if both are empty the company name is
        // shown even when it is empty too.
        settingName.setText(!userInfo.getPhoneNumber().equals("") ?
                userInfo.getPhoneNumber() : !userInfo.getUserName().equals("") ?
                userInfo.getUserName() : userInfo.getCompanyName());
        settingNickName.setText(userInfo.getUserName());
        // Loads the head image from its URL and draws it as a circle.
        MyApplication.getGlideManager().loadNet(userInfo.getHeadImageUrl(), settingHeaderImage, new LoadOption().setIsCircle(true));
    }

    private void showLoginOutDialog() {
        final CommonDialog commonDialog = new CommonDialog(this);
        // The callback runs only on confirm; it clears the local account cache and the RongIM
        // session before restarting.
        commonDialog.commonTitleDialog("提示", "确定退出登录？", "确定", "取消", () -> {
            AccountHelper.clearUserCache();
            RongIM.getInstance().logout();
            Intent mainIntent = new Intent(MyApplication.getInstance(), MainActivity.class);
            // NEW_TASK is needed because the application context, not this activity, starts the
            // intent, and CLEAR_TASK drops this screen and the rest of the back stack so Back
            // cannot return to it.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            MyApplication.getInstance().startActivity(mainIntent);
            commonDialog.dismiss();
        });
        commonDialog.show();
    }
}
