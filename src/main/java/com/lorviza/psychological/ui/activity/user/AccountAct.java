/*
 * Shows the account and security screen. setup injects the presenter and biz through
 * DaggerAccountComponent, sets the toolbar, and gives the biz to the presenter. init makes the
 * account row open a confirmation dialog and asks the presenter for user info, whose result
 * reaches the screen through upDateUI. Confirming the dialog clears the cached user and restarts
 * MainActivity in a fresh task.
 */
package com.lorviza.psychological.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.chen.mvvpmodule.bean.UserInfo;
import com.chen.mvvpmodule.util.AccountHelper;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorviza.psychological.R;
import com.lorviza.psychological.common.base.BaseAct;
import com.lorviza.psychological.coom.MyApplication;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;
import com.lorviza.psychological.ui.activity.user.biz.AccountBiz;
import com.lorviza.psychological.ui.activity.user.component.DaggerAccountComponent;
import com.lorviza.psychological.ui.activity.user.contract.AccountContract;
import com.lorviza.psychological.ui.activity.user.module.AccountModule;
import com.lorviza.psychological.ui.activity.user.presenter.AccountPresenter;
import com.lorviza.psychological.widget.CommonDialog;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AccountAct extends BaseAct implements AccountContract.View {
    @Inject
    AccountPresenter presenter;

    @Inject
    AccountBiz biz;


    @BindView(com.chen.mvvpmodule.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.safe_phone_status)
    TextView safePhoneStatus;
    @BindView(R.id.safe_phone)
    TextView safePhone;
    @BindView(R.id.safe_phone_layout)
    LinearLayout safePhoneLayout;
    @BindView(R.id.safe_account)
    LinearLayout safeAccount;
    @BindView(R.id.safe_wei_bo_status)
    TextView safeWeiBoStatus;
    @BindView(R.id.safe_wei_bo_status_operation)
    TextView safeWeiBoStatusOperation;
    @BindView(R.id.safe_wei_bo_layout)
    LinearLayout safeWeiBoLayout;
    @BindView(R.id.safe_wei_chat_status)
    TextView safeWeiChatStatus;
    @BindView(R.id.safe_wei_chat_status_operation)
    TextView safeWeiStatusOperation;
    @BindView(R.id.safe_wei_chat_layout)
    LinearLayout safeWeiChatLayout;
    @BindView(R.id.safe_qq_status)
    TextView safeQqStatus;
    @BindView(R.id.safe_qq_operation)
    TextView safeQqOperation;
    @BindView(R.id.safe_qq_layout)
    LinearLayout safeQqLayout;
    @BindView(R.id.safe_apple_status)
    TextView safeAppleStatus;
    @BindView(R.id.safe_apple_status_operation)
    TextView safeAppleStatusOperation;
    @BindView(R.id.safe_apple_layout)
    LinearLayout safeAppleLayout;
    @BindView(R.id.safe_pwd_status)
    TextView safePwdStatus;
    @BindView(R.id.safe_pwd_layout)
    LinearLayout safePwdLayout;

    @Override
    protected void setRoot() {

        setContentView(R.layout.activity_account);
    }


    @Override
    protected void setup() {
        DaggerAccountComponent.builder().accountModule(new AccountModule(this))
                .build().inject(this);

        setToolBar("账号与安全", R.color.top, toolbar, true);
        presenter.setBiz(biz);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Taps after the first are dropped for 500 ms, so one quick double tap shows a single
        // dialog; the subscription ends with the activity lifecycle.
        RxView.clicks(safeAccount)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(v -> showDialog());
        // Called after the click wiring; the phone text stays empty until upDateUI is called with
        // a UserInfo.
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
        // The biz is released only after the base class's onDestroy has run.
        biz.onDestroy();
    }

    @Override
    public void upDateUI(UserInfo userInfo) {
        // Only the phone number is taken from the UserInfo; the other status views on this screen
        // are not changed here.
        safePhone.setText(userInfo.getPhoneNumber());
    }

    private void showDialog() {
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.commonTitleDialog("提示", "注销账号会清除所有用户信息",
                "确定", "取消", () -> {
                    // The user cache is cleared before MainActivity is started again, not after.
                    AccountHelper.clearUserCache();
                    Intent intent = new Intent(MyApplication.getInstance(), MainActivity.class);
                    // The intent is started from the application context, which needs
                    // FLAG_ACTIVITY_NEW_TASK. Together with FLAG_ACTIVITY_CLEAR_TASK it removes
                    // every activity in the task, this one included, so Back cannot return to this
                    // screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    MyApplication.getInstance().startActivity(intent);

                    // The dialog is dismissed only after the restart has been requested; tapping
                    // the cancel button runs no code here.
                    commonDialog.dismiss();
                });
        commonDialog.show();
    }
}
