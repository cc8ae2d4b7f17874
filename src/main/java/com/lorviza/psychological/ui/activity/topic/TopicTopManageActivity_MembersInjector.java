/*
 * Fills the presenter and biz fields of a TopicTopManageActivity from two providers held since
 * construction. injectMembers sets the presenter first and then biz, while the static inject
 * methods let a caller set either field from a value it already holds.
 */
package com.lorviza.psychological.ui.activity.topic;

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicTopManageActivity_MembersInjector implements MembersInjector<TopicTopManageActivity> {
    private final Provider<TopicPresenter> presenterProvider;
    private final Provider<TopicBiz> bizProvider;

    public TopicTopManageActivity_MembersInjector(Provider<TopicPresenter> presenterProvider, Provider<TopicBiz> bizProvider) {
        this.presenterProvider = presenterProvider;
        this.bizProvider = bizProvider;
    }

    public static MembersInjector<TopicTopManageActivity> create(Provider<TopicPresenter> presenterProvider, Provider<TopicBiz> bizProvider) {
        return new TopicTopManageActivity_MembersInjector(presenterProvider, bizProvider);
    }

    @Override
    public void injectMembers(TopicTopManageActivity instance) {
        // Each call asks the provider again, so whether the activity gets a shared or a new object
        // depends on the provider given to the constructor.
        injectPresenter(instance, presenterProvider.get());
        injectBiz(instance, bizProvider.get());
    }

    public static void injectPresenter(TopicTopManageActivity instance, TopicPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBiz(TopicTopManageActivity instance, TopicBiz biz) {
        instance.biz = biz;
    }
}
