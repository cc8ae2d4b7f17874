/*
 * Gives a ShareFragment its presenter and biz, both taken from one ShareModule. The caller must
 * set a non-null module on the Builder before build; inject then creates a MineHomePresenter from
 * the module's view and passes it, together with the module's biz, to
 * ShareFragment_MembersInjector. The single module field is the component's only state and is
 * shared by every injection it performs.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.fragment.ShareFragment;
import com.lorviza.psychological.ui.activity.mine.fragment.ShareFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.ShareModule;
import com.lorviza.psychological.ui.activity.mine.module.ShareModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerShareComponent implements ShareComponent {
    /**
     * Set once from the builder; build guarantees it is non-null before the constructor runs.
     */
    private ShareModule shareModule;

    private DaggerShareComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private MineHomePresenter getMineHomePresenter() {
        // A new presenter per call, so each injected fragment gets its own instance rather than a
        // shared one.
        return new MineHomePresenter(shareModule.provideView());
    }

    private void initialize(final Builder builder) {
        this.shareModule = builder.shareModule;
    }

    @Override
    public void inject(ShareFragment shareFragment) {
        injectShareFragment(shareFragment);
    }

    private ShareFragment injectShareFragment(ShareFragment instance) {
        ShareFragment_MembersInjector.injectPresenter(instance, getMineHomePresenter());
        // Presenter first, then the biz that ShareModule_ProvideBizFactory obtains from this same
        // module.
        ShareFragment_MembersInjector.injectBiz(instance, ShareModule_ProvideBizFactory.proxyProvideBiz(shareModule));
        return instance;
    }

    public static final class Builder {
        private ShareModule shareModule;

        private Builder() {
        }

        public ShareComponent build() {
            // A builder whose setter was never called fails here, with the module's class name in
            // the message.
            if (shareModule == null) {
                throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerShareComponent(this);
        }

        public Builder shareModule(ShareModule shareModule) {
            // Null is refused at the setter, leaving build to catch only the unset case.
            this.shareModule = Preconditions.checkNotNull(shareModule);
            return this;
        }
    }
}
