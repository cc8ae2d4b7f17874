/*
 * A form screen that collects a visitor's name, phone, age, a two-way choice and a free-text
 * request, then hands them to the presenter to submit. setup injects the presenter and the
 * business object and links them, so it must run before any click reaches the presenter. Taps on
 * the two choice images set sexType and swap their selected and unselected images. The submit tap
 * reads every field, trimmed. The business object gets its own destroy call when the screen is
 * destroyed.
 */
package com.lorviza.psychological.ui.activity.pay;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.chen.mvvpmodule.widget.ClearEditText;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorviza.psychological.R;
import com.lorviza.psychological.common.base.BaseAct;
import com.lorviza.psychological.ui.activity.pay.biz.AddConsultUserBiz;
import com.lorviza.psychological.ui.activity.pay.component.DaggerAddConsultUserComponent;
import com.lorviza.psychological.ui.activity.pay.contract.AddConsultUserContract;
import com.lorviza.psychological.ui.activity.pay.module.AddConsultUserModule;
import com.lorviza.psychological.ui.activity.pay.presenter.AddConsultUserPresenter;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AddConsultUserAct extends BaseAct implements AddConsultUserContract.View {

    @BindView(com.chen.mvvpmodule.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.add_consult_name)
    ClearEditText consultName;

    @BindView(R.id.add_consult_phone)
    ClearEditText consultPhone;

    @BindView(R.id.add_consult_age)
    ClearEditText consultAge;

    @BindView(R.id.add_consult_meal)
    ImageView consultMeal;

    @BindView(R.id.add_consult_female)
    ImageView consultFemale;

    @BindView(R.id.add_consult_ask)
    ClearEditText consultAsk;

    @BindView(R.id.add_consult_submit)
    TextView consultSubmit;

    @Inject
    AddConsultUserPresenter presenter;

    @Inject
    AddConsultUserBiz biz;

    /**
     * 1 goes with consultMeal and 2 with consultFemale. It starts at 1, so a form sent without
     * touching either image sends 1.
     */
    private int sexType = 1;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_add_consult_user);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // This screen does not take part in the event bus.
        return false;
    }

    @Override
    protected void setup() {
        // The module gets this activity as the view. inject fills presenter and biz, which the
        // next lines and the click handlers rely on.
        DaggerAddConsultUserComponent.builder().addConsultUserModule(new AddConsultUserModule(this))
                .build().inject(this);
        setToolBar("来访信息", R.color.top, toolbar, true);
        presenter.setBiz(biz);
    }

    @Override
    protected void init(Bundle bundle) {
        // throttleFirst drops any further tap within 500 ms of one that got through.
        // bindToLifecycle ends each subscription with the screen's lifecycle.
        RxView.clicks(consultFemale).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle()).subscribe(o -> {
            sexType = 2;
            consultMeal.setBackgroundResource(R.mipmap.ic_select_false);
            consultFemale.setBackgroundResource(R.mipmap.ic_select_true);
        });
        RxView.clicks(consultMeal).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle()).subscribe(o -> {
            sexType = 1;
            consultMeal.setBackgroundResource(R.mipmap.ic_select_true);
            consultFemale.setBackgroundResource(R.mipmap.ic_select_false);
        });
        RxView.clicks(consultSubmit).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle()).subscribe(o -> {
            // Age is sent as trimmed text, not as a number. Empty fields go through as empty
            // strings, with no check here.
            presenter.addConsultUser(consultName.getText().toString().trim(),
                    consultPhone.getText().toString().trim(), sexType, consultAge.getText()
                            .toString().trim(), consultAsk.getText().toString().trim());
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and passes the destroy on to the injected business object.
        biz.onDestroy();
    }
}
