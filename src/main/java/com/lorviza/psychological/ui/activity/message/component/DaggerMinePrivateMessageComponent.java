/*
 * Injects a MinePrivateMessageFragment with a MessagePresenter and a biz object, both drawn from
 * the single MinePrivateMessageModule passed to the Builder. Builder.build copies that module into
 * a new component. Each inject call then asks the module for a view, wraps it in a fresh presenter
 * and sets it on the fragment. After that it sets the biz object obtained through the module's
 * factory.
 */
package com.lorviza.psychological.ui.activity.message.component;

import com.lorviza.psychological.ui.activity.message.fragment.MinePrivateMessageFragment;
import com.lorviza.psychological.ui.activity.message.fragment.MinePrivateMessageFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.message.module.MinePrivateMessageModule;
import com.lorviza.psychological.ui.activity.message.module.MinePrivateMessageModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter;

import dagger.internal.Preconditions;

public final class DaggerMinePrivateMessageComponent implements MinePrivateMessageComponent {
  /**
   * Copied once from the builder and reused by every inject call, so all fragments injected by one
   * component share this module.
   */
  private MinePrivateMessageModule minePrivateMessageModule;

  private DaggerMinePrivateMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MessagePresenter getMessagePresenter() {
    // There is no caching here, so each call creates a new presenter and no two injected fragments
    // share one.
    return new MessagePresenter(minePrivateMessageModule.provideView());
  }

  private void initialize(final Builder builder) {
    this.minePrivateMessageModule = builder.minePrivateMessageModule;
  }

  @Override
  public void inject(MinePrivateMessageFragment minePrivateMessageFragment) {
    injectMinePrivateMessageFragment(minePrivateMessageFragment);
  }

  /**
   * The presenter is set before the biz object is fetched. The returned instance is not used by
   * inject.
   */
  private MinePrivateMessageFragment injectMinePrivateMessageFragment(MinePrivateMessageFragment instance) {
    MinePrivateMessageFragment_MembersInjector.injectPresenter(instance, getMessagePresenter());
    MinePrivateMessageFragment_MembersInjector.injectBiz(
        instance, MinePrivateMessageModule_ProvideBizFactory.proxyProvideBiz(minePrivateMessageModule));
    return instance;
  }

  public static final class Builder {
    private MinePrivateMessageModule minePrivateMessageModule;

    private Builder() {}

    public MinePrivateMessageComponent build() {
      // A component built without a module fails here, at build time, rather than with a null
      // during injection.
      if (minePrivateMessageModule == null) {
        throw new IllegalStateException(MinePrivateMessageModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMinePrivateMessageComponent(this);
    }

    public Builder minePrivateMessageModule(MinePrivateMessageModule minePrivateMessageModule) {
      this.minePrivateMessageModule = Preconditions.checkNotNull(minePrivateMessageModule);
      return this;
    }
  }
}
