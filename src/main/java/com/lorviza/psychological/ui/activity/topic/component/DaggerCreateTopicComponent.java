/*
 * Injects a CreateOrChangeTopicActivity with a presenter and a biz object, both taken through the
 * CreateTopicModule given to the Builder. The module must be set before build; after that, the
 * component keeps only that module and reuses it for each inject call. Each call makes a fresh
 * TopicPresenter around the module's view.
 */
package com.lorviza.psychological.ui.activity.topic.component;

import com.lorviza.psychological.ui.activity.topic.CreateOrChangeTopicActivity;
import com.lorviza.psychological.ui.activity.topic.CreateOrChangeTopicActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.topic.module.CreateTopicModule;
import com.lorviza.psychological.ui.activity.topic.module.CreateTopicModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.internal.Preconditions;

public final class DaggerCreateTopicComponent implements CreateTopicComponent {
    private CreateTopicModule createTopicModule;

    private DaggerCreateTopicComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private TopicPresenter getTopicPresenter() {
        return new TopicPresenter(createTopicModule.provideView());
    }

    private void initialize(Builder builder) {
        this.createTopicModule = builder.createTopicModule;
    }

    @Override
    public void inject(CreateOrChangeTopicActivity activity) {
        injectCreateOrChangeTopicActivity(activity);
    }

    private CreateOrChangeTopicActivity injectCreateOrChangeTopicActivity(CreateOrChangeTopicActivity instance) {
        // The presenter is assigned before biz, and both come from the same module instance.
        CreateOrChangeTopicActivity_MembersInjector.injectPresenter(instance, getTopicPresenter());
        CreateOrChangeTopicActivity_MembersInjector.injectBiz(instance, CreateTopicModule_ProvideBizFactory.proxyProvideBiz(createTopicModule));
        return instance;
    }

    public static final class Builder {
        private CreateTopicModule createTopicModule;

        private Builder() {
        }

        public CreateTopicComponent build() {
            // This check covers the case where createTopicModule was never called on the Builder;
            // the setter below already rejects an explicit null.
            if (createTopicModule == null) {
                throw new IllegalStateException(CreateTopicModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerCreateTopicComponent(this);
        }

        public Builder createTopicModule(CreateTopicModule createTopicModule) {
            // A null module throws NullPointerException here, so the Builder never holds a null it
            // was given directly.
            this.createTopicModule = Preconditions.checkNotNull(createTopicModule);
            return this;
        }
    }
}
