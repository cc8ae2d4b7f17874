/*
 * Gives a HobbyCircleFragment its presenter and biz fields from a single HobbyCircleModule held by
 * this component. The required order is builder(), hobbyCircleModule(module), build(), then
 * inject(fragment) as often as needed. Each inject creates a new HobbyPresenter from the module's
 * provideView and fetches a HobbyBiz through the null-checking factory. It then assigns presenter
 * then biz via HobbyCircleFragment_MembersInjector. The component keeps no other state, so nothing
 * is cached between injections.
 */
package com.lorviza.psychological.ui.activity.hobby.component;

import com.lorviza.psychological.ui.activity.hobby.fragment.HobbyCircleFragment;
import com.lorviza.psychological.ui.activity.hobby.fragment.HobbyCircleFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.hobby.module.HobbyCircleModule;
import com.lorviza.psychological.ui.activity.hobby.module.HobbyCircleModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.hobby.presenter.HobbyPresenter;

import dagger.internal.Preconditions;

public final class DaggerHobbyCircleComponent implements HobbyCircleComponent {
  private HobbyCircleModule hobbyCircleModule;

  private DaggerHobbyCircleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private HobbyPresenter getHobbyPresenter() {
    // No null check on the view: a null from provideView is handed to the presenter constructor
    // unchanged.
    return new HobbyPresenter(hobbyCircleModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.hobbyCircleModule = builder.hobbyCircleModule;
  }

  @Override
  public void inject(HobbyCircleFragment fragment) {
    injectHobbyCircleFragment(fragment);
  }

  private HobbyCircleFragment injectHobbyCircleFragment(HobbyCircleFragment instance) {
    // Presenter assignment happens before the biz lookup. If provideBiz returns null, the
    // NullPointerException leaves the fragment with a presenter but an unchanged biz.
    HobbyCircleFragment_MembersInjector.injectPresenter(instance, getHobbyPresenter());
    HobbyCircleFragment_MembersInjector.injectBiz(instance, HobbyCircleModule_ProvideBizFactory.proxyProvideBiz(hobbyCircleModule));
    return instance;
  }

  public static final class Builder {
    private HobbyCircleModule hobbyCircleModule;

    private Builder() {
    }

    public HobbyCircleComponent build() {
      if (hobbyCircleModule == null) {
        // Guards build() against a module that was never supplied, and names the module class in
        // the message.
        throw new IllegalStateException(HobbyCircleModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHobbyCircleComponent(this);
    }

    public Builder hobbyCircleModule(HobbyCircleModule hobbyCircleModule) {
      // Null is refused here with NullPointerException, so build's check only catches the
      // never-set case.
      this.hobbyCircleModule = Preconditions.checkNotNull(hobbyCircleModule);
      return this;
    }
  }
}
