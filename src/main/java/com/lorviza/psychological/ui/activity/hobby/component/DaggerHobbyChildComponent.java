/*
 * Supplies a HobbyChildFragment with a HobbyPresenter built around the view from a
 * HobbyChildModule, plus that module's HobbyBiz. The module is required: the Builder rejects null,
 * and build() throws if the module was never set. After that, inject(fragment) may be called any
 * number of times. Every call makes a new presenter and fetches the biz from the module again, so
 * fragments injected by one component share only what the module itself reuses.
 */
package com.lorviza.psychological.ui.activity.hobby.component;

import com.lorviza.psychological.ui.activity.hobby.fragment.HobbyChildFragment;
import com.lorviza.psychological.ui.activity.hobby.fragment.HobbyChildFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.hobby.module.HobbyChildModule;
import com.lorviza.psychological.ui.activity.hobby.module.HobbyChildModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.hobby.presenter.HobbyPresenter;

import dagger.internal.Preconditions;

public final class DaggerHobbyChildComponent implements HobbyChildComponent {
  private HobbyChildModule hobbyChildModule;

  private DaggerHobbyChildComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private HobbyPresenter getHobbyPresenter() {
    // The view is passed straight through without a null check, so HobbyPresenter receives null if
    // the module returns it.
    return new HobbyPresenter(hobbyChildModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.hobbyChildModule = builder.hobbyChildModule;
  }

  @Override
  public void inject(HobbyChildFragment fragment) {
    injectHobbyChildFragment(fragment);
  }

  private HobbyChildFragment injectHobbyChildFragment(HobbyChildFragment instance) {
    // The presenter field is written first, so a null biz makes the next line throw with the
    // presenter already in place.
    HobbyChildFragment_MembersInjector.injectPresenter(instance, getHobbyPresenter());
    HobbyChildFragment_MembersInjector.injectBiz(instance, HobbyChildModule_ProvideBizFactory.proxyProvideBiz(hobbyChildModule));
    return instance;
  }

  public static final class Builder {
    private HobbyChildModule hobbyChildModule;

    private Builder() {
    }

    public HobbyChildComponent build() {
      if (hobbyChildModule == null) {
        // Reached only when hobbyChildModule(...) was never called, since the setter itself
        // refuses null.
        throw new IllegalStateException(HobbyChildModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHobbyChildComponent(this);
    }

    public Builder hobbyChildModule(HobbyChildModule hobbyChildModule) {
      // Throws NullPointerException at once for a null module rather than deferring the failure to
      // build().
      this.hobbyChildModule = Preconditions.checkNotNull(hobbyChildModule);
      return this;
    }
  }
}
