/*
 * Implements AboutComponent. A Builder collects a non-null AboutModule, build() hands it to the
 * component, and inject() uses it to fill an AboutAct. Each injection constructs a new
 * AboutPresenter around the module's view and asks the module for a biz, then writes both into the
 * activity through AboutAct_MembersInjector. The module is the only state kept, so every presenter
 * made by one component shares the same view.
 */
package com.lorviza.psychological.ui.activity.user.component;

import com.lorviza.psychological.ui.activity.user.AboutAct;
import com.lorviza.psychological.ui.activity.user.AboutAct_MembersInjector;
import com.lorviza.psychological.ui.activity.user.module.AboutModule;
import com.lorviza.psychological.ui.activity.user.module.AboutModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.user.module.AboutModule_ProvideViewFactory;
import com.lorviza.psychological.ui.activity.user.presenter.AboutPresenter;

import dagger.internal.Preconditions;

public final class DaggerAboutComponent implements AboutComponent {

    /**
     * Set once in initialize and never reassigned; it is non-null because build() refuses a
     * missing module.
     */
    private AboutModule aboutModule;

    private DaggerAboutComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /// 获取Presenter
    private AboutPresenter getAboutPresenter() {
        return new AboutPresenter(AboutModule_ProvideViewFactory.proxyProvideView(aboutModule));
    }

    // 从Builder中取出Module
    private void initialize(Builder builder) {
        this.aboutModule = builder.aboutModule;
    }

    @Override
    public void inject(AboutAct act) {
        injectAboutAct(act);
    }

    /**
     * The presenter receives only the view here; its biz field is filled only through setBiz.
     */
    private AboutAct injectAboutAct(AboutAct act) {

        // 通过注入方式，根据Module当中的实现，将View注入到Presenter当中
        AboutAct_MembersInjector.injectPresenter(act, getAboutPresenter());

        // 通过注入方式，由Module生成Biz
        AboutAct_MembersInjector.injectBiz(act, AboutModule_ProvideBizFactory.proxyProvideBiz(aboutModule));
        return act;
    }

    public static final class Builder {
        private AboutModule aboutModule;

        private Builder() {
        }

        public AboutComponent build() {
            // Without a module the component has no source for the view or the biz, so building
            // fails at once.
            if (aboutModule == null) {
                throw new IllegalStateException(AboutModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAboutComponent(this);
        }

        public Builder aboutModule(AboutModule aboutModule) {
            // A null module is rejected here with a NullPointerException, before build() runs.
            this.aboutModule = Preconditions.checkNotNull(aboutModule);
            return this;
        }
    }
}
