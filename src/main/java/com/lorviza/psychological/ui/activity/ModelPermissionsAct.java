/*
 * Uses the same login layout, presenter and biz as ModelAct, and also calls a write-permission
 * check from init and overrides the permission-result callback. Setup passes the biz to the
 * presenter. onDestroy releases the biz after the base teardown, so both injected fields must be
 * set before setup runs. The screen does not register on the event bus.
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

public class ModelPermissionsAct extends BaseAct implements LoginContract.View {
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
        checkWritePermission();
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

    private void checkWritePermission() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }


}
