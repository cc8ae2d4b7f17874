/*
 * Injects a TopicAutoReplyDetailActivity from a TopicAutoReplyDetailModule. The caller obtains a
 * Builder, sets the module and calls build, which throws if the module is missing. The component
 * keeps that one module; each inject gives the activity a new TopicPresenter wrapping the module's
 * view, followed by the module's biz value.
 */
package com.lorviza.psychological.ui.activity.topic.component;

import com.lorviza.psychological.ui.activity.topic.TopicAutoReplyDetailActivity;
import com.lorviza.psychological.ui.activity.topic.TopicAutoReplyDetailActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.topic.module.TopicAutoReplyDetailModule;
import com.lorviza.psychological.ui.activity.topic.module.TopicAutoReplyDetailModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.internal.Preconditions;

public final class DaggerTopicAutoReplyDetailComponent implements TopicAutoReplyDetailComponent {
    private TopicAutoReplyDetailModule topicAutoReplyDetailModule;

    private DaggerTopicAutoReplyDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private TopicPresenter getTopicPresenter() {
        // This creates a new presenter per call and does not store it, so the component keeps no
        // presenter state between injections.
        return new TopicPresenter(topicAutoReplyDetailModule.provideView());
    }

    private void initialize(Builder builder) {
        this.topicAutoReplyDetailModule = builder.topicAutoReplyDetailModule;
    }

    @Override
    public void inject(TopicAutoReplyDetailActivity activity) {
        injectTopicAutoReplyDetailActivity(activity);
    }

    /**
     * Returns the same instance it was given, after setting presenter and then biz; inject ignores
     * that return value.
     */
    private TopicAutoReplyDetailActivity injectTopicAutoReplyDetailActivity(TopicAutoReplyDetailActivity instance) {
        TopicAutoReplyDetailActivity_MembersInjector.injectPresenter(instance, getTopicPresenter());
        TopicAutoReplyDetailActivity_MembersInjector.injectBiz(instance, TopicAutoReplyDetailModule_ProvideBizFactory.proxyProvideBiz(topicAutoReplyDetailModule));
        return instance;
    }

    public static final class Builder {
        private TopicAutoReplyDetailModule topicAutoReplyDetailModule;

        private Builder() {
        }

        public TopicAutoReplyDetailComponent build() {
            if (topicAutoReplyDetailModule == null) {
                // A missing module leaves the field null, and build refuses it here with an error
                // naming the module class.
                throw new IllegalStateException(TopicAutoReplyDetailModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerTopicAutoReplyDetailComponent(this);
        }

        public Builder topicAutoReplyDetailModule(TopicAutoReplyDetailModule topicAutoReplyDetailModule) {
            // Null fails here through checkNotNull; a non-null module replaces any one set earlier
            // on this Builder.
            this.topicAutoReplyDetailModule = Preconditions.checkNotNull(topicAutoReplyDetailModule);
            return this;
        }
    }
}
