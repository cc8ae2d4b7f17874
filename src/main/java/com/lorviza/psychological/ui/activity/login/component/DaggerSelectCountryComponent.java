/*
 * Supplies SelectCountryAct's presenter and biz from a SelectCountryModule, as
 * SelectCountryAct.setup does with builder().selectCountryModule(new
 * SelectCountryModule(this)).build().inject(this). build throws if the module was never given;
 * inject creates a presenter through SelectCountryPresenter_Factory on the module's view and
 * assigns it, then the module's biz, through SelectCountryAct_MembersInjector.
 */
package com.lorviza.psychological.ui.activity.login.component;

import com.lorviza.psychological.ui.activity.login.SelectCountryAct;
import com.lorviza.psychological.ui.activity.login.SelectCountryAct_MembersInjector;
import com.lorviza.psychological.ui.activity.login.module.SelectCountryModule;
import com.lorviza.psychological.ui.activity.login.module.SelectCountryModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.login.module.SelectCountryModule_ProvideViewFactory;
import com.lorviza.psychological.ui.activity.login.presenter.SelectCountryPresenter_Factory;

import dagger.internal.Preconditions;

/**
 * Each inject call creates a new presenter and a new biz.
 */
public final class DaggerSelectCountryComponent implements SelectCountryComponent {

    private SelectCountryModule selectCountryModule;

    private DaggerSelectCountryComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // 从Builder中取出Module
    private void initialize(Builder builder) {
        this.selectCountryModule = builder.selectCountryModule;
    }

    @Override
    public void inject(SelectCountryAct act) {
        // Works by side effect on act; the returned activity is discarded.
        injectSelectCountryAct(act);
    }

    private SelectCountryAct injectSelectCountryAct(SelectCountryAct act) {
        // 通过注入方式，根据Module当中的实现，将View注入到Presenter当中
        SelectCountryAct_MembersInjector.injectPresenter(act, SelectCountryPresenter_Factory.newSelectCountryPresenter(
                SelectCountryModule_ProvideViewFactory.proxyProvideView(selectCountryModule)));
        // 通过注入方式，由Module生成Biz
        SelectCountryAct_MembersInjector.injectBiz(act, SelectCountryModule_ProvideBizFactory.proxyProvideBiz(selectCountryModule));
        return act;
    }

    public static final class Builder {
        private SelectCountryModule selectCountryModule;

        private Builder() {
        }

        public SelectCountryComponent build() {
            if (selectCountryModule == null) {
                // Thrown when the module setter was skipped, with the module class named in the
                // message.
                throw new IllegalStateException(SelectCountryModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerSelectCountryComponent(this);
        }

        public Builder selectCountryModule(SelectCountryModule selectCountryModule) {
            // A null module fails at once with a NullPointerException, so build only sees a module
            // that was never set.
            this.selectCountryModule = Preconditions.checkNotNull(selectCountryModule);
            return this;
        }
    }
}
