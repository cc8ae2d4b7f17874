/*
 * Sets the presenter and biz fields of a SearchPostAndUserActivity, either from two providers via
 * injectMembers or directly through the static helpers, which DaggerSearchPostUserComponent calls
 * with values it builds itself.
 */
package com.lorviza.psychological.ui.activity.square;

import com.lorviza.psychological.ui.activity.square.biz.SquareBiz;
import com.lorviza.psychological.ui.activity.square.presenter.SquarePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPostAndUserActivity_MembersInjector implements MembersInjector<SearchPostAndUserActivity> {
    private final Provider<SquarePresenter> presenterProvider;

    private final Provider<SquareBiz> bizProvider;

    public SearchPostAndUserActivity_MembersInjector(Provider<SquarePresenter> presenterProvider, Provider<SquareBiz> bizProvider) {
        this.presenterProvider = presenterProvider;
        this.bizProvider = bizProvider;
    }

    public static MembersInjector<SearchPostAndUserActivity> create(Provider<SquarePresenter> presenterProvider, Provider<SquareBiz> bizProvider) {
        return new SearchPostAndUserActivity_MembersInjector(presenterProvider, bizProvider);
    }

    @Override
    public void injectMembers(SearchPostAndUserActivity instance) {
        // Each provider is asked for a value at injection time; the presenter is requested and
        // assigned before the biz.
        injectPresenter(instance, presenterProvider.get());
        injectBiz(instance, bizProvider.get());
    }

    /**
     * Plain field assignment with no null check, so a null presenter is stored as is.
     */
    public static void injectPresenter(SearchPostAndUserActivity instance, SquarePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBiz(SearchPostAndUserActivity instance, SquareBiz biz) {
        instance.biz = biz;
    }
}
