/*
 * Supplies SelectCityAct's presenter and biz from a SelectCityModule. The Builder must be given
 * the module before build, which otherwise throws; the component stores it, and inject creates a
 * presenter through SelectCityPresenter_Factory on the module's view and assigns it, then the
 * module's biz, through SelectCityAct_MembersInjector.
 */
package com.lorviza.psychological.ui.activity.login.component;

import com.lorviza.psychological.ui.activity.login.SelectCityAct;
import com.lorviza.psychological.ui.activity.login.SelectCityAct_MembersInjector;
import com.lorviza.psychological.ui.activity.login.module.SelectCityModule;
import com.lorviza.psychological.ui.activity.login.module.SelectCityModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.login.module.SelectCityModule_ProvideViewFactory;
import com.lorviza.psychological.ui.activity.login.presenter.SelectCityPresenter_Factory;

import dagger.internal.Preconditions;

/**
 * Each inject call creates a new presenter and a new biz.
 */
public final class DaggerSelectCityComponent implements SelectCityComponent {

    private SelectCityModule selectCityModule;

    private DaggerSelectCityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // 从Builder中取出Module
    private void initialize(Builder builder) {
        this.selectCityModule = builder.selectCityModule;
    }

    @Override
    public void inject(SelectCityAct act) {
        // The activity returned by injectSelectCityAct is ignored; the fields set on act are the
        // result.
        injectSelectCityAct(act);
    }

    private SelectCityAct injectSelectCityAct(SelectCityAct act) {
        // 通过注入方式，根据Module当中的实现，将View注入到Presenter当中
        SelectCityAct_MembersInjector.injectPresenter(act, SelectCityPresenter_Factory.newSelectCityPresenter(
                SelectCityModule_ProvideViewFactory.proxyProvideView(selectCityModule)));
        // 通过注入方式，由Module生成Biz
        SelectCityAct_MembersInjector.injectBiz(act, SelectCityModule_ProvideBizFactory.proxyProvideBiz(selectCityModule));
        return act;
    }

    public static final class Builder {
        private SelectCityModule selectCityModule;

        private Builder() {
        }

        public SelectCityComponent build() {
            if (selectCityModule == null) {
                // Thrown when selectCityModule(...) was never called, naming the module class.
                throw new IllegalStateException(SelectCityModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerSelectCityComponent(this);
        }

        public Builder selectCityModule(SelectCityModule selectCityModule) {
            // checkNotNull rejects a null module with a NullPointerException right away.
            this.selectCityModule = Preconditions.checkNotNull(selectCityModule);
            return this;
        }
    }
}
