/*
 * Implements MsgComponent. A builder takes a non-null MsgModule and build checks that it was
 * given; each inject call then gives a MsgFra a new MsgPresent wrapping the module's view, plus
 * the module's biz object.
 */
package com.lorviza.psychological.ui.fragment.component;

import com.lorviza.psychological.ui.fragment.MsgFra;
import com.lorviza.psychological.ui.fragment.MsgFra_MembersInjector;
import com.lorviza.psychological.ui.fragment.module.MsgModule;
import com.lorviza.psychological.ui.fragment.module.MsgModule_ProvideBizFactory;
import com.lorviza.psychological.ui.fragment.module.MsgModule_ProvideViewFactory;
import com.lorviza.psychological.ui.fragment.presenter.MsgPresent;

import dagger.internal.Preconditions;

public final class DaggerMsgComponent implements MsgComponent {
  private MsgModule msgModule;

  private DaggerMsgComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MsgPresent getMsgPresent() {
    // Nothing is cached, so every inject creates another presenter.
    return new MsgPresent(MsgModule_ProvideViewFactory.proxyProvideView(msgModule));
  }

  private void initialize(final Builder builder) {

    this.msgModule = builder.msgModule;
  }

  @Override
  public void inject(MsgFra msgFra) {
    injectMsgFra(msgFra);
  }

  private MsgFra injectMsgFra(MsgFra instance) {
    // The presenter is written first and biz second, both through MsgFra's members-injector
    // setters.
    MsgFra_MembersInjector.injectPresenter(instance, getMsgPresent());
    MsgFra_MembersInjector.injectBiz(
        instance, MsgModule_ProvideBizFactory.proxyProvideBiz(msgModule));
    return instance;
  }

  public static final class Builder {
    private MsgModule msgModule;

    private Builder() {}

    public MsgComponent build() {
      // A builder with no module cannot build; the exception message names MsgModule.
      if (msgModule == null) {
        throw new IllegalStateException(MsgModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMsgComponent(this);
    }

    public Builder msgModule(MsgModule msgModule) {
      // Returning this lets callers chain builder().msgModule(m).build().
      this.msgModule = Preconditions.checkNotNull(msgModule);
      return this;
    }
  }
}
