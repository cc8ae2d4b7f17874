/*
 * Fills the presenter and biz fields of a PublishPostActivity from two providers. injectMembers
 * asks each provider for one object per call, the SquarePresenter before the SquareBiz, and writes
 * them in through static methods that assign the activity's fields directly.
 */
package com.lorviza.psychological.ui.activity.square;

import com.lorviza.psychological.ui.activity.square.biz.SquareBiz;
import com.lorviza.psychological.ui.activity.square.presenter.SquarePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishPostActivity_MembersInjector implements MembersInjector<PublishPostActivity> {
    private final Provider<SquarePresenter> presenterProvider;

    private final Provider<SquareBiz> bizProvider;

    /**
     * Keeps both providers for later; no object is created or fetched at construction.
     */
    public PublishPostActivity_MembersInjector(Provider<SquarePresenter> presenterProvider,
                                               Provider<SquareBiz> bizProvider) {
        this.presenterProvider = presenterProvider;
        this.bizProvider = bizProvider;
    }

    public static MembersInjector<PublishPostActivity> create(Provider<SquarePresenter> presenterProvider,
                                                              Provider<SquareBiz> bizProvider) {
        return new PublishPostActivity_MembersInjector(presenterProvider, bizProvider);
    }

    @Override
    public void injectMembers(PublishPostActivity instance) {
        // The presenter is assigned first; if its provider throws, neither field is written.
        injectPresenter(instance, presenterProvider.get());
        injectBiz(instance, bizProvider.get());
    }

    public static void injectPresenter(PublishPostActivity instance, SquarePresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * A direct field write, so the activity's biz field must stay non-private and visible from
     * this package.
     */
    public static void injectBiz(PublishPostActivity instance, SquareBiz biz) {
        instance.biz = biz;
    }
}
