/*
 * Injects a FollowAutoReplyActivity from a FollowAutoReplyModule held by the component. The
 * Builder collects the module, and build checks that it is present. inject then sets a new
 * TopicPresenter, built on the module's view, and a biz value from the module into the activity.
 * The same module serves every activity injected through this component.
 */
package com.lorviza.psychological.ui.activity.topic.component;

import com.lorviza.psychological.ui.activity.topic.FollowAutoReplyActivity;
import com.lorviza.psychological.ui.activity.topic.FollowAutoReplyActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.topic.module.FollowAutoReplyModule;
import com.lorviza.psychological.ui.activity.topic.module.FollowAutoReplyModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.internal.Preconditions;

public final class DaggerFollowAutoReplyComponent implements FollowAutoReplyComponent {
    private FollowAutoReplyModule followAutoReplyModule;

    private DaggerFollowAutoReplyComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private TopicPresenter getTopicPresenter() {
        // No presenter is cached; each inject builds a new one from provideView on the stored
        // module.
        return new TopicPresenter(followAutoReplyModule.provideView());
    }

    private void initialize(Builder builder) {
        this.followAutoReplyModule = builder.followAutoReplyModule;
    }

    @Override
    public void inject(FollowAutoReplyActivity activity) {
        injectFollowAutoReplyActivity(activity);
    }

    private FollowAutoReplyActivity injectFollowAutoReplyActivity(FollowAutoReplyActivity instance) {
        FollowAutoReplyActivity_MembersInjector.injectPresenter(instance, getTopicPresenter());
        // The biz value comes from the module through the factory's static proxy method, not
        // through a Provider, so it is obtained anew on each inject.
        FollowAutoReplyActivity_MembersInjector.injectBiz(instance, FollowAutoReplyModule_ProvideBizFactory.proxyProvideBiz(followAutoReplyModule));
        return instance;
    }

    public static final class Builder {
        private FollowAutoReplyModule followAutoReplyModule;

        private Builder() {
        }

        public FollowAutoReplyComponent build() {
            // build requires the module, so a component never exists with a null module field.
            if (followAutoReplyModule == null) {
                throw new IllegalStateException(FollowAutoReplyModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerFollowAutoReplyComponent(this);
        }

        public Builder followAutoReplyModule(FollowAutoReplyModule followAutoReplyModule) {
            this.followAutoReplyModule = Preconditions.checkNotNull(followAutoReplyModule);
            return this;
        }
    }
}
