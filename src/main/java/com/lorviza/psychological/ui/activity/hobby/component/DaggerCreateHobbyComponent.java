/*
 * Injects a CreateHobbyGroupActivity with a HobbyPresenter and a HobbyBiz, both taken from one
 * CreateHobbyModule supplied through the Builder. Callers must call builder(), set the module,
 * call build(), and then call inject(activity). build refuses to run without a module. Each inject
 * call builds a new presenter from the module's current provideView result and asks the module for
 * the biz again. Both are stored through the activity's members injector.
 */
package com.lorviza.psychological.ui.activity.hobby.component;

import com.lorviza.psychological.ui.activity.hobby.CreateHobbyGroupActivity;
import com.lorviza.psychological.ui.activity.hobby.CreateHobbyGroupActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.hobby.module.CreateHobbyModule;
import com.lorviza.psychological.ui.activity.hobby.module.CreateHobbyModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.hobby.presenter.HobbyPresenter;

import dagger.internal.Preconditions;

public final class DaggerCreateHobbyComponent implements CreateHobbyComponent {
  private CreateHobbyModule createHobbyModule;

  private DaggerCreateHobbyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private HobbyPresenter getHobbyPresenter() {
    // Calls provideView directly with no null check, so whatever the module returns, null
    // included, goes to the presenter. Only the biz path is checked.
    return new HobbyPresenter(createHobbyModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.createHobbyModule = builder.createHobbyModule;
  }

  @Override
  public void inject(CreateHobbyGroupActivity activity) {
    injectCreateHobbyGroupActivity(activity);
  }

  private CreateHobbyGroupActivity injectCreateHobbyGroupActivity(CreateHobbyGroupActivity instance) {
    CreateHobbyGroupActivity_MembersInjector.injectPresenter(instance, getHobbyPresenter());
    // A null from provideBiz throws NullPointerException here, after the presenter has already
    // been stored on the activity.
    CreateHobbyGroupActivity_MembersInjector.injectBiz(instance, CreateHobbyModule_ProvideBizFactory.proxyProvideBiz(createHobbyModule));
    return instance;
  }

  public static final class Builder {
    private CreateHobbyModule createHobbyModule;

    private Builder() {
    }

    public CreateHobbyComponent build() {
      if (createHobbyModule == null) {
        // The message is the module's canonical class name followed by " must be set".
        throw new IllegalStateException(CreateHobbyModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateHobbyComponent(this);
    }

    public Builder createHobbyModule(CreateHobbyModule createHobbyModule) {
      // Null is rejected immediately, so the only way to reach build's exception is never calling
      // this setter.
      this.createHobbyModule = Preconditions.checkNotNull(createHobbyModule);
      return this;
    }
  }
}
