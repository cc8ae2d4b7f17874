/*
 * Injects a RemovePostManageActivity using a RemovePostManageModule that the Builder supplies.
 * build requires the module; the resulting component copies it and, for each inject call, sets a
 * fresh TopicPresenter over the module's view and a biz value from the module into the activity.
 */
package com.lorviza.psychological.ui.activity.topic.component;

import com.lorviza.psychological.ui.activity.topic.RemovePostManageActivity;
import com.lorviza.psychological.ui.activity.topic.RemovePostManageActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.topic.module.RemovePostManageModule;
import com.lorviza.psychological.ui.activity.topic.module.RemovePostManageModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.internal.Preconditions;

public final class DaggerRemovePostManageComponent implements RemovePostManageComponent {
    private RemovePostManageModule removePostManageModule;

    private DaggerRemovePostManageComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a new Builder. One Builder may call build more than once, giving separate
     * components that hold the same module.
     */
    public static Builder builder() {
        return new Builder();
    }

    private TopicPresenter getTopicPresenter() {
        return new TopicPresenter(removePostManageModule.provideView());
    }

    private void initialize(Builder builder) {
        this.removePostManageModule = builder.removePostManageModule;
    }

    @Override
    public void inject(RemovePostManageActivity activity) {
        injectRemovePostManageActivity(activity);
    }

    private RemovePostManageActivity injectRemovePostManageActivity(RemovePostManageActivity instance) {
        RemovePostManageActivity_MembersInjector.injectPresenter(instance, getTopicPresenter());
        // The biz value is fetched through the factory's static proxy method on the stored module
        // on every inject, with no caching in this component.
        RemovePostManageActivity_MembersInjector.injectBiz(instance, RemovePostManageModule_ProvideBizFactory.proxyProvideBiz(removePostManageModule));
        return instance;
    }

    public static final class Builder {
        private RemovePostManageModule removePostManageModule;

        private Builder() {
        }

        public RemovePostManageComponent build() {
            if (removePostManageModule == null) {
                throw new IllegalStateException(RemovePostManageModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerRemovePostManageComponent(this);
        }

        public Builder removePostManageModule(RemovePostManageModule removePostManageModule) {
            // Rejects null right away with checkNotNull, so build's own check only has to catch a
            // module that was never set.
            this.removePostManageModule = Preconditions.checkNotNull(removePostManageModule);
            return this;
        }
    }
}
