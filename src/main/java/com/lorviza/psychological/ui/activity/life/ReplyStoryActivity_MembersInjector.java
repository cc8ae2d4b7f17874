/*
 * Injects the presenter and biz into a ReplyStoryActivity for Dagger, using the same
 * LifeQAHallPresenter and LifeQAHallBiz types as the other life screens. The injector holds two
 * Providers. injectMembers calls each one and writes the result into the activity through the
 * static setters, which set the fields directly.
 */
package com.lorviza.psychological.ui.activity.life;

import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz;
import com.lorviza.psychological.ui.activity.life.presenter.LifeQAHallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyStoryActivity_MembersInjector implements MembersInjector<ReplyStoryActivity> {
    private final Provider<LifeQAHallPresenter> presenterProvider;
    private final Provider<LifeQAHallBiz> bizProvider;

    public ReplyStoryActivity_MembersInjector(Provider<LifeQAHallPresenter> presenterProvider, Provider<LifeQAHallBiz> bizProvider) {
        this.presenterProvider = presenterProvider;
        this.bizProvider = bizProvider;
    }

    @Override
    public void injectMembers(ReplyStoryActivity instance) {
        // One value is taken from each provider per call, presenter before biz.
        injectPresenter(instance, presenterProvider.get());
        injectBiz(instance, bizProvider.get());
    }

    public static MembersInjector<ReplyStoryActivity> create(Provider<LifeQAHallPresenter> presenterProvider, Provider<LifeQAHallBiz> bizProvider) {
        return new ReplyStoryActivity_MembersInjector(presenterProvider, bizProvider);
    }

    /**
     * These package-level field writes are what require presenter and biz to stay non-private in
     * the activity.
     */
    public static void injectPresenter(ReplyStoryActivity instance, LifeQAHallPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBiz(ReplyStoryActivity instance, LifeQAHallBiz biz) {
        instance.biz = biz;
    }
}
