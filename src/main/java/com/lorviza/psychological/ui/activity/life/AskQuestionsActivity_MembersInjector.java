/*
 * Fills the presenter and biz fields of an AskQuestionsActivity for Dagger. The injector holds one
 * Provider for each field. injectMembers asks each provider for a value and hands it to the
 * matching static setter, which writes the field directly. Because of that, both fields must be
 * visible from this package.
 */
package com.lorviza.psychological.ui.activity.life;

import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz;
import com.lorviza.psychological.ui.activity.life.presenter.LifeQAHallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskQuestionsActivity_MembersInjector implements MembersInjector<AskQuestionsActivity> {
    private final Provider<LifeQAHallPresenter> presenterProvider;
    private final Provider<LifeQAHallBiz> bizProvider;

    public AskQuestionsActivity_MembersInjector(Provider<LifeQAHallPresenter> presenterProvider, Provider<LifeQAHallBiz> bizProvider) {
        this.presenterProvider = presenterProvider;
        this.bizProvider = bizProvider;
    }

    @Override
    public void injectMembers(AskQuestionsActivity instance) {
        // The presenter is set before the biz, and each provider is called once per injection. The
        // activity keeps whatever objects the providers return on that call.
        injectPresenter(instance, presenterProvider.get());
        injectBiz(instance, bizProvider.get());
    }

    public static MembersInjector<AskQuestionsActivity> create(Provider<LifeQAHallPresenter> presenterProvider, Provider<LifeQAHallBiz> bizProvider) {
        return new AskQuestionsActivity_MembersInjector(presenterProvider, bizProvider);
    }

    /**
     * Both setters are plain field writes with no null check, so a null from a provider ends up in
     * the activity as null.
     */
    public static void injectPresenter(AskQuestionsActivity instance, LifeQAHallPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBiz(AskQuestionsActivity instance, LifeQAHallBiz biz) {
        instance.biz = biz;
    }
}
