/*
 * Wires a ViolationRecordFragment with a presenter and a biz, both sourced from a single
 * ViolationRecordModule. Use follows a fixed order: builder(), then violationRecordModule with a
 * non-null module, then build, and only then inject. Each inject builds a new MineHomePresenter
 * from the module's view and hands it, along with the module's biz, to
 * ViolationRecordFragment_MembersInjector. The module is the only state the component keeps and
 * every injection uses it.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.fragment.ViolationRecordFragment;
import com.lorviza.psychological.ui.activity.mine.fragment.ViolationRecordFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.ViolationRecordModule;
import com.lorviza.psychological.ui.activity.mine.module.ViolationRecordModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerViolationRecordComponent implements ViolationRecordComponent {
    /**
     * Assigned once in initialize and never changed; non-null because build rejects a builder
     * without a module.
     */
    private ViolationRecordModule violationRecordModule;

    private DaggerViolationRecordComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private MineHomePresenter getMineHomePresenter() {
        // Creates a new presenter every time, so fragments injected by one component do not share
        // a presenter.
        return new MineHomePresenter(violationRecordModule.provideView());
    }

    private void initialize(final Builder builder) {
        this.violationRecordModule = builder.violationRecordModule;
    }

    @Override
    public void inject(ViolationRecordFragment violationRecordFragment) {
        injectViolationRecordFragment(violationRecordFragment);
    }

    private ViolationRecordFragment injectViolationRecordFragment(
            ViolationRecordFragment instance) {
        // The presenter is set before the biz; both come from the same module, the biz by way of
        // ViolationRecordModule_ProvideBizFactory.
        ViolationRecordFragment_MembersInjector.injectPresenter(instance, getMineHomePresenter());
        ViolationRecordFragment_MembersInjector.injectBiz(instance, ViolationRecordModule_ProvideBizFactory.proxyProvideBiz(violationRecordModule));
        return instance;
    }

    public static final class Builder {
        private ViolationRecordModule violationRecordModule;

        private Builder() {
        }

        public ViolationRecordComponent build() {
            // Fails fast when the module setter was never called; the message names the module's
            // class.
            if (violationRecordModule == null) {
                throw new IllegalStateException(ViolationRecordModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerViolationRecordComponent(this);
        }

        public Builder violationRecordModule(ViolationRecordModule violationRecordModule) {
            // Null is rejected immediately, so build only needs to check for a module that was
            // never set.
            this.violationRecordModule = Preconditions.checkNotNull(violationRecordModule);
            return this;
        }
    }
}
