/*
 * Injects the shared LifeQAHallPresenter and LifeQAHallBiz into a LifeQAHallActivity for Dagger.
 * Two Providers are kept as fields. injectMembers pulls one value from each and routes it through
 * the static setters, which assign the activity's package-visible fields directly.
 */
package com.lorviza.psychological.ui.activity.life;

import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz;
import com.lorviza.psychological.ui.activity.life.presenter.LifeQAHallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeQAHallActivity_MembersInjector implements MembersInjector<LifeQAHallActivity> {
    private final Provider<LifeQAHallPresenter> presenterProvider;
    private final Provider<LifeQAHallBiz> bizProvider;

    public LifeQAHallActivity_MembersInjector(Provider<LifeQAHallPresenter> presenterProvider, Provider<LifeQAHallBiz> bizProvider) {
        this.presenterProvider = presenterProvider;
        this.bizProvider = bizProvider;
    }

    @Override
    public void injectMembers(LifeQAHallActivity instance) {
        // The order is presenter first, then biz, and each provider is consulted once per call.
        injectPresenter(instance, presenterProvider.get());
        injectBiz(instance, bizProvider.get());
    }

    public static MembersInjector<LifeQAHallActivity> create(Provider<LifeQAHallPresenter> presenterProvider, Provider<LifeQAHallBiz> bizProvider) {
        return new LifeQAHallActivity_MembersInjector(presenterProvider, bizProvider);
    }

    /**
     * The static setters let other injection code set one field without building a full injector.
     */
    public static void injectPresenter(LifeQAHallActivity instance, LifeQAHallPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBiz(LifeQAHallActivity instance, LifeQAHallBiz biz) {
        instance.biz = biz;
    }
}
