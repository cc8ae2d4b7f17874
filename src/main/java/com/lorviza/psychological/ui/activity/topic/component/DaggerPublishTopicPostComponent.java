/*
 * Injects a PublishTopicPostActivity with a presenter and a biz object, both resting on one
 * PublishTopicPostModule. The Builder takes the module, and build refuses to proceed without it.
 * The component stores that module as its only state and uses it on each inject: first a new
 * TopicPresenter wrapping the module's view, then the module's biz value.
 */
package com.lorviza.psychological.ui.activity.topic.component;

import com.lorviza.psychological.ui.activity.topic.PublishTopicPostActivity;
import com.lorviza.psychological.ui.activity.topic.PublishTopicPostActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.topic.module.PublishTopicPostModule;
import com.lorviza.psychological.ui.activity.topic.module.PublishTopicPostModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.internal.Preconditions;

public final class DaggerPublishTopicPostComponent implements PublishTopicPostComponent {
    private PublishTopicPostModule publishTopicPostModule;

    private DaggerPublishTopicPostComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private TopicPresenter getTopicPresenter() {
        // The presenter is constructed directly around the module's view and is not kept, so each
        // inject call yields a separate presenter.
        return new TopicPresenter(publishTopicPostModule.provideView());
    }

    private void initialize(Builder builder) {
        this.publishTopicPostModule = builder.publishTopicPostModule;
    }

    @Override
    public void inject(PublishTopicPostActivity activity) {
        injectPublishTopicPostActivity(activity);
    }

    private PublishTopicPostActivity injectPublishTopicPostActivity(PublishTopicPostActivity instance) {
        // The order is presenter then biz; both calls write fields on the same activity instance
        // passed to inject.
        PublishTopicPostActivity_MembersInjector.injectPresenter(instance, getTopicPresenter());
        PublishTopicPostActivity_MembersInjector.injectBiz(instance, PublishTopicPostModule_ProvideBizFactory.proxyProvideBiz(publishTopicPostModule));
        return instance;
    }

    public static final class Builder {
        private PublishTopicPostModule publishTopicPostModule;

        private Builder() {
        }

        public PublishTopicPostComponent build() {
            // Without this check, a missing module would surface only later, as a failure inside
            // inject when the null module is used.
            if (publishTopicPostModule == null) {
                throw new IllegalStateException(PublishTopicPostModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerPublishTopicPostComponent(this);
        }

        public Builder publishTopicPostModule(PublishTopicPostModule publishTopicPostModule) {
            this.publishTopicPostModule = Preconditions.checkNotNull(publishTopicPostModule);
            return this;
        }
    }
}
