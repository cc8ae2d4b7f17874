/*
 * Injects a TopicChildFragment using a TopicChildModule held by the component. The Builder must
 * receive the module before build, which checks that it was set. On each inject, the fragment gets
 * a newly built TopicPresenter around the module's view, followed by a biz value from the module.
 * The module is shared by every fragment injected through this component.
 */
package com.lorviza.psychological.ui.activity.topic.component;

import com.lorviza.psychological.ui.activity.topic.fragment.TopicChildFragment;
import com.lorviza.psychological.ui.activity.topic.fragment.TopicChildFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.topic.module.TopicChildModule;
import com.lorviza.psychological.ui.activity.topic.module.TopicChildModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.internal.Preconditions;

public final class DaggerTopicChildComponent implements TopicChildComponent {
    private TopicChildModule topicChildModule;

    private DaggerTopicChildComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private TopicPresenter getTopicPresenter() {
        // Every call constructs a new TopicPresenter, so each injected fragment has its own
        // presenter, built from whatever provideView returns at that time.
        return new TopicPresenter(topicChildModule.provideView());
    }

    private void initialize(Builder builder) {
        this.topicChildModule = builder.topicChildModule;
    }

    @Override
    public void inject(TopicChildFragment fragment) {
        injectTopicChildFragment(fragment);
    }

    private TopicChildFragment injectTopicChildFragment(TopicChildFragment instance) {
        TopicChildFragment_MembersInjector.injectPresenter(instance, getTopicPresenter());
        // biz is set after the presenter, and both come from the same stored module.
        TopicChildFragment_MembersInjector.injectBiz(instance, TopicChildModule_ProvideBizFactory.proxyProvideBiz(topicChildModule));
        return instance;
    }

    public static final class Builder {
        private TopicChildModule topicChildModule;

        private Builder() {
        }

        public TopicChildComponent build() {
            // build fails fast when the module is absent, so inject never runs with a null module.
            if (topicChildModule == null) {
                throw new IllegalStateException(TopicChildModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerTopicChildComponent(this);
        }

        public Builder topicChildModule(TopicChildModule topicChildModule) {
            this.topicChildModule = Preconditions.checkNotNull(topicChildModule);
            return this;
        }
    }
}
