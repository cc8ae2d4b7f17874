/*
 * Supplies a SquareHomeFragment with a presenter and a MainBiz from one SquareHomeModule, using
 * Dagger. The module has to be given to the Builder before build. The component keeps the module,
 * and on each inject it calls the module's provideView to make a new MainPresenter and its
 * provideBiz, through the biz factory, for the biz. Both values are then set on the fragment by
 * its members injector.
 */
package com.lorviza.psychological.ui.activity.main.component;

import com.lorviza.psychological.ui.activity.main.module.SquareHomeModule;
import com.lorviza.psychological.ui.activity.main.module.SquareHomeModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.main.presenter.MainPresenter;
import com.lorviza.psychological.ui.activity.main.x.SquareHomeFragment;
import com.lorviza.psychological.ui.activity.main.x.SquareHomeFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerSquareHomeComponent implements SquareHomeComponent {
    // Taken from the Builder when the component is constructed. build has already made sure it is
    // not null.
    private SquareHomeModule squareHomeModule;

    private DaggerSquareHomeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /** get 获取 MainPresenter */
    private MainPresenter getMainPresenter() {
        // Each call creates another presenter, so a fragment injected twice gets a different
        // presenter the second time.
        return new MainPresenter(squareHomeModule.provideView());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.squareHomeModule = builder.squareHomeModule;
    }

    /** inject 注入 SquareHomeFragment */
    @Override
    public void inject(SquareHomeFragment squareHomeFragment) {
        injectSquareHomeFragment(squareHomeFragment);
    }

    /** injectSquareHomeFragment 注入 SquareHomeFragment */
    private SquareHomeFragment injectSquareHomeFragment(SquareHomeFragment instance) {
        // Order here is presenter first, then biz. A null from provideBiz throws
        // NullPointerException after the presenter is already in place.
        SquareHomeFragment_MembersInjector.injectPresenter(instance, getMainPresenter());
        SquareHomeFragment_MembersInjector.injectBiz(instance, SquareHomeModule_ProvideBizFactory.proxyProvideBiz(squareHomeModule));
        return instance;
    }

    public static final class Builder {

        private SquareHomeModule squareHomeModule;

        private Builder() {
        }

        public SquareHomeComponent build() {
            // The module is required. Leaving it unset stops build here, rather than breaking
            // inject later with a NullPointerException.
            if (squareHomeModule == null) {
                throw new IllegalStateException(SquareHomeModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerSquareHomeComponent(this);
        }

        public Builder squareHomeModule(SquareHomeModule squareHomeModule) {
            // Passing null throws NullPointerException right away, so build only catches the case
            // where this setter was never called.
            this.squareHomeModule = Preconditions.checkNotNull(squareHomeModule);
            return this;
        }
    }
}
