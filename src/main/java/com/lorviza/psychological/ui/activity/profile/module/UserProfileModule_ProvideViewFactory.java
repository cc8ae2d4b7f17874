/*
 * Hands out the UserProfileContract.View that a UserProfileModule supplies. get, provideInstance
 * and proxyProvideView each pass the same module down to provideView without keeping the result,
 * so every call asks the module again.
 */
package com.lorviza.psychological.ui.activity.profile.module;

import com.lorviza.psychological.ui.activity.profile.contract.UserProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfileModule_ProvideViewFactory implements Factory<UserProfileContract.View> {
  private final UserProfileModule module;

  public UserProfileModule_ProvideViewFactory(UserProfileModule module) {
    this.module = module;
  }

  @Override
  public UserProfileContract.View get() {
    return provideInstance(module);
  }

  public static UserProfileContract.View provideInstance(UserProfileModule module) {
    return proxyProvideView(module);
  }

  public static UserProfileModule_ProvideViewFactory create(UserProfileModule module) {
    return new UserProfileModule_ProvideViewFactory(module);
  }

  /**
   * The view is not marked nullable, so a null from provideView throws here with this message.
   */
  public static UserProfileContract.View proxyProvideView(UserProfileModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
