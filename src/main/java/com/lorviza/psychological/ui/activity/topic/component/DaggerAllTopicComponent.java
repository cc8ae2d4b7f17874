/*
 * Injects an AllTopicFragment using one AllTopicModule, which is this component's only state. A
 * caller gets a Builder, passes the module and calls build, which refuses to run without it. Each
 * inject call then gives the fragment a new TopicPresenter around the module's view and a biz
 * object obtained from the module.
 */
package com.lorviza.psychological.ui.activity.topic.component;

import com.lorviza.psychological.ui.activity.topic.fragment.AllTopicFragment;
import com.lorviza.psychological.ui.activity.topic.fragment.AllTopicFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.topic.module.AllTopicModule;
import com.lorviza.psychological.ui.activity.topic.module.AllTopicModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.internal.Preconditions;

public final class DaggerAllTopicComponent implements AllTopicComponent {
    private AllTopicModule allTopicModule;

    private DaggerAllTopicComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new presenter is made on every call, so two fragments injected by one component get
     * separate presenters, each wrapping what provideView returns at that moment.
     */
    private TopicPresenter getTopicPresenter() {
        return new TopicPresenter(allTopicModule.provideView());
    }

    private void initialize(Builder builder) {
        this.allTopicModule = builder.allTopicModule;
    }

    @Override
    public void inject(AllTopicFragment fragment) {
        injectAllTopicFragment(fragment);
    }

    private AllTopicFragment injectAllTopicFragment(AllTopicFragment instance) {
        AllTopicFragment_MembersInjector.injectPresenter(instance, getTopicPresenter());
        AllTopicFragment_MembersInjector.injectBiz(instance, AllTopicModule_ProvideBizFactory.proxyProvideBiz(allTopicModule));
        return instance;
    }

    public static final class Builder {
        private AllTopicModule allTopicModule;

        private Builder() {
        }

        public AllTopicComponent build() {
            // A module never set leaves the field null, and build fails here instead of when
            // inject later uses the module.
            if (allTopicModule == null) {
                throw new IllegalStateException(AllTopicModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAllTopicComponent(this);
        }

        public Builder allTopicModule(AllTopicModule allTopicModule) {
            this.allTopicModule = Preconditions.checkNotNull(allTopicModule);
            return this;
        }
    }
}
