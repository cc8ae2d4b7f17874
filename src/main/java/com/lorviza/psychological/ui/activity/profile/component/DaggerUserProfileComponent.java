/*
 * Implements UserProfileComponent for UserProfileActivity: it keeps the UserProfileModule from its
 * Builder and, on inject, gives the activity a new UserProfilePresenter bound to the module's view
 * plus a UserProfileBiz from provideBiz. Since provideBiz constructs a new UserProfileBiz each
 * time, every inject yields a fresh presenter and biz pair. The component leaves the presenter's
 * biz unset; setBiz has to be called with the injected biz before the presenter's methods use it.
 */
package com.lorviza.psychological.ui.activity.profile.component;

import com.lorviza.psychological.ui.activity.profile.UserProfileActivity;
import com.lorviza.psychological.ui.activity.profile.UserProfileActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.profile.module.UserProfileModule;
import com.lorviza.psychological.ui.activity.profile.module.UserProfileModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.profile.module.UserProfileModule_ProvideViewFactory;
import com.lorviza.psychological.ui.activity.profile.presenter.UserProfilePresenter;

import dagger.internal.Preconditions;

public final class DaggerUserProfileComponent implements UserProfileComponent {

    private UserProfileModule userProfileModule;

    private DaggerUserProfileComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private UserProfilePresenter getUserProfilePresenter() {
        // Constructed directly rather than through a factory; the view is checked non-null on the
        // way in.
        return new UserProfilePresenter(UserProfileModule_ProvideViewFactory.proxyProvideView(userProfileModule));
    }

    private void initialize(Builder builder) {
        this.userProfileModule = builder.userProfileModule;
    }

    @Override
    public void inject(UserProfileActivity userProfileActivity) {
        injectUserProfileActivity(userProfileActivity);
    }

    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
        UserProfileActivity_MembersInjector.injectPresenter(instance, getUserProfilePresenter());
        // proxyProvideBiz rejects a null from provideBiz with a NullPointerException.
        UserProfileActivity_MembersInjector.injectBiz(instance, UserProfileModule_ProvideBizFactory.proxyProvideBiz(userProfileModule));
        return instance;
    }

    public static final class Builder {
        private UserProfileModule userProfileModule;

        private Builder() {
        }

        public UserProfileComponent build() {
            // The module holds the view, so without it nothing could be injected.
            if (userProfileModule == null) {
                throw new IllegalStateException(UserProfileModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserProfileComponent(this);
        }

        public Builder userProfileModule(UserProfileModule userProfileModule) {
            this.userProfileModule = Preconditions.checkNotNull(userProfileModule);
            return this;
        }
    }
}
