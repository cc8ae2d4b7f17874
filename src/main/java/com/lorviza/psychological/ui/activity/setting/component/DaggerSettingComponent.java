/*
 * Implements SettingComponent by keeping the SettingModule from its Builder and using it to give a
 * SettingAct a new SettingPresenter, built with the module's view, and a biz from the module. The
 * Builder must receive the module before build(), and both constructors are private, so builder()
 * is the only entry.
 */
package com.lorviza.psychological.ui.activity.setting.component;

import com.lorviza.psychological.ui.activity.setting.SettingAct;
import com.lorviza.psychological.ui.activity.setting.SettingAct_MembersInjector;
import com.lorviza.psychological.ui.activity.setting.module.SettingModule;
import com.lorviza.psychological.ui.activity.setting.module.SettingModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.setting.module.SettingModule_ProvideViewFactory;
import com.lorviza.psychological.ui.activity.setting.presenter.SettingPresenter_Factory;

import dagger.internal.Preconditions;

/**
 * Each inject call creates a new presenter and a new biz.
 */
public final class DaggerSettingComponent implements SettingComponent {

    /**
     * Read on every inject; never reassigned after initialize.
     */
    private SettingModule settingModule;

    private DaggerSettingComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // 从Builder中取出Module
    private void initialize(Builder builder) {
        this.settingModule = builder.settingModule;
    }

    @Override
    public void inject(SettingAct act) {
        injectSettingAct(act);
    }

    private SettingAct injectSettingAct(SettingAct act) {
        // 通过注入方式，根据Module当中的实现，将View注入到Presenter当中
        SettingAct_MembersInjector.injectPresenter(act, SettingPresenter_Factory.newSettingPresenter(
                SettingModule_ProvideViewFactory.proxyProvideView(settingModule)));
        // 通过注入方式，由Module生成Biz
        SettingAct_MembersInjector.injectBiz(act, SettingModule_ProvideBizFactory.proxyProvideBiz(settingModule));
        // The returned activity is the argument itself, which inject ignores.
        return act;
    }

    public static final class Builder {
        private SettingModule settingModule;

        private Builder() {
        }

        public SettingComponent build() {
            // A missing module is reported here, naming SettingModule, not later at inject.
            if (settingModule == null) {
                throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerSettingComponent(this);
        }

        public Builder settingModule(SettingModule settingModule) {
            // A null argument throws NullPointerException at once rather than later at build().
            this.settingModule = Preconditions.checkNotNull(settingModule);
            return this;
        }
    }
}
