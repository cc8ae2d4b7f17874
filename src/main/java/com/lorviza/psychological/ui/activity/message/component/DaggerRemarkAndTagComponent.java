/*
 * Gives a RemarkNameAndTagActivity its MessagePresenter and biz object, sourced from a
 * RemarkAndTagModule. The module is handed to the Builder, checked for null, and copied into the
 * component by build. Inject then builds a presenter from the module's view, sets it, and sets the
 * biz object obtained through the module's factory.
 */
package com.lorviza.psychological.ui.activity.message.component;

import com.lorviza.psychological.ui.activity.message.RemarkNameAndTagActivity;
import com.lorviza.psychological.ui.activity.message.RemarkNameAndTagActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.message.module.RemarkAndTagModule;
import com.lorviza.psychological.ui.activity.message.module.RemarkAndTagModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter;

import dagger.internal.Preconditions;

public final class DaggerRemarkAndTagComponent implements RemarkAndTagComponent {
  /**
   * This is read by both the presenter creation and the biz lookup, so the two injected members
   * come from the same module.
   */
  private RemarkAndTagModule remarkAndTagModule;

  private DaggerRemarkAndTagComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MessagePresenter getMessagePresenter() {
    // A new presenter is built each time, so injecting twice gives the activity a different
    // presenter instance.
    return new MessagePresenter(remarkAndTagModule.provideView());
  }

  private void initialize(final Builder builder) {
    this.remarkAndTagModule = builder.remarkAndTagModule;
  }

  @Override
  public void inject(RemarkNameAndTagActivity remarkNameAndTagActivity) {
    injectRemarkNameAndTagActivity(remarkNameAndTagActivity);
  }

  private RemarkNameAndTagActivity injectRemarkNameAndTagActivity(RemarkNameAndTagActivity instance) {
    // The presenter is set before the biz object is fetched. The helper returns the instance, but
    // inject discards it.
    RemarkNameAndTagActivity_MembersInjector.injectPresenter(instance, getMessagePresenter());
    RemarkNameAndTagActivity_MembersInjector.injectBiz(
        instance, RemarkAndTagModule_ProvideBizFactory.proxyProvideBiz(remarkAndTagModule));
    return instance;
  }

  public static final class Builder {
    private RemarkAndTagModule remarkAndTagModule;

    private Builder() {}

    public RemarkAndTagComponent build() {
      // Without a module there is nothing to build a view or biz object from, so build stops here
      // with an IllegalStateException.
      if (remarkAndTagModule == null) {
        throw new IllegalStateException(RemarkAndTagModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRemarkAndTagComponent(this);
    }

    public Builder remarkAndTagModule(RemarkAndTagModule remarkAndTagModule) {
      this.remarkAndTagModule = Preconditions.checkNotNull(remarkAndTagModule);
      return this;
    }
  }
}
