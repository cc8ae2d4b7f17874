/*
 * Supplies the presenter and biz fields of a StoryCollectionActivity for Dagger from two held
 * Providers, using the LifeQAHallPresenter and LifeQAHallBiz types shared with the other life
 * screens. injectMembers reads one value from each provider and assigns it through the matching
 * static setter. The setters write the activity's fields directly.
 */
package com.lorviza.psychological.ui.activity.life;

import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz;
import com.lorviza.psychological.ui.activity.life.presenter.LifeQAHallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoryCollectionActivity_MembersInjector implements MembersInjector<StoryCollectionActivity> {
    private final Provider<LifeQAHallPresenter> presenterProvider;
    private final Provider<LifeQAHallBiz> bizProvider;

    public StoryCollectionActivity_MembersInjector(Provider<LifeQAHallPresenter> presenterProvider, Provider<LifeQAHallBiz> bizProvider) {
        this.presenterProvider = presenterProvider;
        this.bizProvider = bizProvider;
    }

    @Override
    public void injectMembers(StoryCollectionActivity instance) {
        // The fields are assigned presenter first, then biz. Each injectMembers call asks both
        // providers again rather than reusing earlier values.
        injectPresenter(instance, presenterProvider.get());
        injectBiz(instance, bizProvider.get());
    }

    public static MembersInjector<StoryCollectionActivity> create(Provider<LifeQAHallPresenter> presenterProvider, Provider<LifeQAHallBiz> bizProvider) {
        return new StoryCollectionActivity_MembersInjector(presenterProvider, bizProvider);
    }

    /**
     * These static setters can also be called on their own for one field. Nothing here checks the
     * value, so a null argument simply leaves that field null.
     */
    public static void injectPresenter(StoryCollectionActivity instance, LifeQAHallPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBiz(StoryCollectionActivity instance, LifeQAHallBiz biz) {
        instance.biz = biz;
    }
}
