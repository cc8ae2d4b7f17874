/*
 * Sets the presenter and biz fields of a PublishStoryActivity for Dagger, using the same
 * LifeQAHallPresenter and LifeQAHallBiz types as the Q&A hall screen. The injector keeps a
 * Provider for each type. injectMembers calls both providers and passes the results to the static
 * setters, which assign the activity's fields directly.
 */
package com.lorviza.psychological.ui.activity.life;

import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz;
import com.lorviza.psychological.ui.activity.life.presenter.LifeQAHallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishStoryActivity_MembersInjector implements MembersInjector<PublishStoryActivity> {
    private final Provider<LifeQAHallPresenter> presenterProvider;
    private final Provider<LifeQAHallBiz> bizProvider;

    public PublishStoryActivity_MembersInjector(Provider<LifeQAHallPresenter> presenterProvider, Provider<LifeQAHallBiz> bizProvider) {
        this.presenterProvider = presenterProvider;
        this.bizProvider = bizProvider;
    }

    @Override
    public void injectMembers(PublishStoryActivity instance) {
        // The presenter is set first and the biz second. Both fields are filled before the method
        // returns, with no check on the values.
        injectPresenter(instance, presenterProvider.get());
        injectBiz(instance, bizProvider.get());
    }

    public static MembersInjector<PublishStoryActivity> create(Provider<LifeQAHallPresenter> presenterProvider, Provider<LifeQAHallBiz> bizProvider) {
        return new PublishStoryActivity_MembersInjector(presenterProvider, bizProvider);
    }

    /**
     * Being static, these setters can also be called on their own by other injection code for a
     * single field.
     */
    public static void injectPresenter(PublishStoryActivity instance, LifeQAHallPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBiz(PublishStoryActivity instance, LifeQAHallBiz biz) {
        instance.biz = biz;
    }
}
