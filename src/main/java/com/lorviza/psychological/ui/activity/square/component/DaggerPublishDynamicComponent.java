/*
 * Supplies a PublishDynamicActivity with its presenter and biz, both derived from one
 * PublishDynamicModule. Callers obtain a Builder, pass the module, call build, then call inject on
 * the activity; the component stores the module and reads from it on each injection. A fresh
 * SquarePresenter is created per inject call, wrapping whatever view provideView returns at that
 * moment.
 */
package com.lorviza.psychological.ui.activity.square.component;

import com.lorviza.psychological.ui.activity.square.PublishDynamicActivity;
import com.lorviza.psychological.ui.activity.square.PublishDynamicActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.square.module.PublishDynamicModule;
import com.lorviza.psychological.ui.activity.square.module.PublishDynamicModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.square.presenter.SquarePresenter;

import dagger.internal.Preconditions;

public final class DaggerPublishDynamicComponent implements PublishDynamicComponent {
    private PublishDynamicModule publishDynamicModule;

    private DaggerPublishDynamicComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Not memoized: each call reaches the module's provideView and constructs a separate
     * presenter.
     */
    private SquarePresenter getSquarePresenter() {
        return new SquarePresenter(publishDynamicModule.provideView());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.publishDynamicModule = builder.publishDynamicModule;
    }

    @Override
    public void inject(PublishDynamicActivity activity) {
        injectPublishDynamicActivity(activity);
    }

    private PublishDynamicActivity injectPublishDynamicActivity(PublishDynamicActivity instance) {
        // Writes the presenter before the biz; the biz comes from
        // PublishDynamicModule_ProvideBizFactory applied to the stored module.
        PublishDynamicActivity_MembersInjector.injectPresenter(instance, getSquarePresenter());
        PublishDynamicActivity_MembersInjector.injectBiz(instance, PublishDynamicModule_ProvideBizFactory.proxyProvideBiz(publishDynamicModule));
        return instance;
    }

    public static final class Builder {
        private PublishDynamicModule publishDynamicModule;

        private Builder() {
        }

        public PublishDynamicComponent build() {
            // Without a module set, build throws IllegalStateException naming the module class.
            if (publishDynamicModule == null) {
                throw new IllegalStateException(PublishDynamicModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerPublishDynamicComponent(this);
        }

        public Builder publishDynamicModule(PublishDynamicModule publishDynamicModule) {
            // A null module raises NullPointerException here rather than at build time.
            this.publishDynamicModule = Preconditions.checkNotNull(publishDynamicModule);
            return this;
        }
    }
}
