/*
 * Wires a PublishPostActivity to a SquarePresenter and a biz object, both drawn from the
 * PublishPostModule handed to its Builder. The builder must receive a non-null module before
 * build, and the resulting component keeps that module. Each inject call builds a new presenter
 * from the module's provideView, then asks the module's ProvideBiz factory for the biz.
 */
package com.lorviza.psychological.ui.activity.square.component;

import com.lorviza.psychological.ui.activity.square.PublishPostActivity;
import com.lorviza.psychological.ui.activity.square.PublishPostActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.square.module.PublishPostModule;
import com.lorviza.psychological.ui.activity.square.module.PublishPostModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.square.presenter.SquarePresenter;

import dagger.internal.Preconditions;

public final class DaggerPublishPostComponent implements PublishPostComponent {
    private PublishPostModule publishPostModule;

    private DaggerPublishPostComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a new presenter every time, so injecting the same activity twice replaces its
     * presenter with a different object.
     */
    private SquarePresenter getSquarePresenter() {
        return new SquarePresenter(publishPostModule.provideView());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.publishPostModule = builder.publishPostModule;
    }

    @Override
    public void inject(PublishPostActivity activity) {
        injectPublishPostActivity(activity);
    }

    private PublishPostActivity injectPublishPostActivity(PublishPostActivity instance) {
        // Both values go through the static setters of PublishPostActivity_MembersInjector,
        // presenter first.
        PublishPostActivity_MembersInjector.injectPresenter(instance, getSquarePresenter());
        PublishPostActivity_MembersInjector.injectBiz(instance, PublishPostModule_ProvideBizFactory.proxyProvideBiz(publishPostModule));
        return instance;
    }

    public static final class Builder {
        private PublishPostModule publishPostModule;

        private Builder() {
        }

        public PublishPostComponent build() {
            // Ensures the component can never hold a null module, since the setter below also
            // rejects null.
            if (publishPostModule == null) {
                throw new IllegalStateException(PublishPostModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerPublishPostComponent(this);
        }

        public Builder publishPostModule(PublishPostModule publishPostModule) {
            this.publishPostModule = Preconditions.checkNotNull(publishPostModule);
            return this;
        }
    }
}
