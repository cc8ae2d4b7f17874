/*
 * Shows the about screen. setRoot sets the layout. setup injects the presenter and biz through
 * DaggerAboutComponent with an AboutModule holding this activity, hands the biz to the presenter,
 * and fills the toolbar and version text. init makes the agreement and privacy rows open
 * WebCommonAct with a URL and a page title. onDestroy releases the biz after the base teardown.
 */
package com.lorviza.psychological.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.chen.mvvpmodule.widget.SuperText.CommonTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorviza.psychological.R;
import com.lorviza.psychological.common.base.BaseAct;
import com.lorviza.psychological.coom.Constant;
import com.lorviza.psychological.ui.activity.login.WebCommonAct;
import com.lorviza.psychological.ui.activity.user.biz.AboutBiz;
import com.lorviza.psychological.ui.activity.user.component.DaggerAboutComponent;
import com.lorviza.psychological.ui.activity.user.contract.AboutContract;
import com.lorviza.psychological.ui.activity.user.module.AboutModule;
import com.lorviza.psychological.ui.activity.user.presenter.AboutPresenter;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AboutAct extends BaseAct implements AboutContract.View {
    @Inject
    AboutPresenter presenter;

    @Inject
    AboutBiz biz;


    @BindView(com.chen.mvvpmodule.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.about_version_tv)
    TextView aboutVersionTv;
    @BindView(R.id.about_version)
    ImageView aboutVersion;
    @BindView(R.id.about_statement)
    CommonTextView aboutStatement;
    @BindView(R.id.about_help)
    CommonTextView aboutHelp;
    @BindView(R.id.about_score)
    CommonTextView aboutScore;
    @BindView(R.id.about_privacy)
    CommonTextView aboutPrivacy;
    @BindView(R.id.about_agreement)
    CommonTextView aboutAgreement;
    @BindView(R.id.about_copyright)
    TextView aboutCopyright;


    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_about);
    }

    @Override
    protected void setup() {
        DaggerAboutComponent.builder().aboutModule(new AboutModule(this))
                .build().inject(this);

        setToolBar("关于乐天心晴APP", R.color.top, toolbar, true);
        presenter.setBiz(biz);

        // The version label is a fixed string, not read from the installed package, so it has to
        // be edited by hand on each release.
        aboutVersionTv.setText("For Android 3.1.3");
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // throttleFirst keeps only the first tap in any 500 ms window, so a double tap opens one
        // page. compose(bindToLifecycle()) ends the subscription along with the activity.
        RxView.clicks(aboutAgreement)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(v -> {
                    Intent intent=new Intent(AboutAct.this, WebCommonAct.class);
                    // The URL is passed under the extra key "dataString" and the page heading
                    // under "title"; the privacy handler below uses the same two keys.
                    intent.putExtra("dataString", Constant.agreementUrl);
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                });

        RxView.clicks(aboutPrivacy)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(v -> {

                    Intent intent=new Intent(AboutAct.this, WebCommonAct.class);
                    intent.putExtra("dataString", Constant.privacyUrl);
                    intent.putExtra("title", "隐私协议");
                    startActivity(intent);

                });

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
        // super.onDestroy runs first, then the biz is released; the biz must not be used after
        // this point.
        biz.onDestroy();
    }

}
