/*
 * Fills the presenter and biz fields of a PublishDynamicActivity from a SquarePresenter provider
 * and a SquareBiz provider. Each injectMembers call draws one object from each provider, presenter
 * before biz, and assigns them through static inject methods that can also be used on their own.
 */
package com.lorviza.psychological.ui.activity.square;

import com.lorviza.psychological.ui.activity.square.biz.SquareBiz;
import com.lorviza.psychological.ui.activity.square.presenter.SquarePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishDynamicActivity_MembersInjector implements MembersInjector<PublishDynamicActivity> {
    private final Provider<SquarePresenter> presenterProvider;

    private final Provider<SquareBiz> bizProvider;

    /**
     * Stores the providers only; nothing is fetched until injectMembers is called.
     */
    public PublishDynamicActivity_MembersInjector(Provider<SquarePresenter> presenterProvider, Provider<SquareBiz> bizProvider) {
        this.presenterProvider = presenterProvider;
        this.bizProvider = bizProvider;
    }

    public static MembersInjector<PublishDynamicActivity> create(Provider<SquarePresenter> presenterProvider,
                                                                 Provider<SquareBiz> bizProvider) {
        return new PublishDynamicActivity_MembersInjector(presenterProvider, bizProvider);
    }

    @Override
    public void injectMembers(PublishDynamicActivity instance) {
        injectPresenter(instance, presenterProvider.get());
        // Runs after the presenter is set, so if the biz provider throws, the presenter field is
        // already filled and biz is not.
        injectBiz(instance, bizProvider.get());
    }

    /**
     * Writes the field directly, so presenter and biz must stay non-private and reachable from
     * this package.
     */
    public static void injectPresenter(PublishDynamicActivity instance, SquarePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBiz(PublishDynamicActivity instance, SquareBiz biz) {
        instance.biz = biz;
    }
}
