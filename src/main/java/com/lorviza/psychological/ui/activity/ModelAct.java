/*
 * Screen that shows the login layout and pairs a LoginPresenter with a LoginBiz. Setup hands the
 * biz to the presenter, and onDestroy tells the biz to release itself after the base class has
 * torn down. Both fields are filled by ModelAct_MembersInjector, so they must be set before setup
 * runs. The screen opts out of the event bus and leaves the code-update callback empty.
 */
package com.lorviza.psychological.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.chen.mvvpmodule.R;
import com.lorviza.psychological.common.base.BaseAct;
import com.lorviza.psychological.ui.activity.login.biz.LoginBiz;
import com.lorviza.psychological.ui.activity.login.contract.LoginContract;
import com.lorviza.psychological.ui.activity.login.presenter.LoginPresenter;

import javax.inject.Inject;

public class ModelAct extends BaseAct implements LoginContract.View {
    @Inject
    LoginPresenter presenter;
    @Inject
    LoginBiz biz;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void setRoot() {
        setContentView(com.lorviza.psychological.R.layout.activity_login);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void setup() {
        setToolBar("", com.lorviza.psychological.R.color.top, toolbar,  true);
        presenter.setBiz(biz);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void upDateCode() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        biz.onDestroy();
    }


}
