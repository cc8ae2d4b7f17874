/*
 * Injects a MineGroupListFragment using a MineGrouListModule. The Builder collects that module,
 * build() verifies it was given, and the constructor copies it into the component's single field.
 * Each inject(fragment) call then sets the fragment's presenter to a newly made MineHomePresenter.
 * It then sets the fragment's biz to the value proxyProvideBiz derives from the module.
 */
package com.lorviza.psychological.ui.activity.mine.component;

import com.lorviza.psychological.ui.activity.mine.fragment.MineGroupListFragment;
import com.lorviza.psychological.ui.activity.mine.fragment.MineGroupListFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.mine.module.MineGrouListModule;
import com.lorviza.psychological.ui.activity.mine.module.MineGrouListModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter;

import dagger.internal.Preconditions;

public final class DaggerMineGroupListComponent implements MineGroupListComponent {
  private MineGrouListModule mineGrouListModule;

  private DaggerMineGroupListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MineHomePresenter getMineHomePresenter() {
    return new MineHomePresenter(mineGrouListModule.provideView());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Only assignment happens here. Nothing is read from the module until inject runs, so
    // provideView() is not called at build time.
    this.mineGrouListModule = builder.mineGrouListModule;
  }

  @Override
  public void inject(MineGroupListFragment fragment) {
    injectMineGroupListFragment(fragment);
  }

  private MineGroupListFragment injectMineGroupListFragment(MineGroupListFragment instance) {
    MineGroupListFragment_MembersInjector.injectPresenter(instance, getMineHomePresenter());
    MineGroupListFragment_MembersInjector.injectBiz(
        instance, MineGrouListModule_ProvideBizFactory.proxyProvideBiz(mineGrouListModule));
    return instance;
  }

  public static final class Builder {
    private MineGrouListModule mineGrouListModule;

    private Builder() {}

    public MineGroupListComponent build() {
      if (mineGrouListModule == null) {
        // The error names the module class by its canonical name, which points straight at the
        // setter call that was skipped.
        throw new IllegalStateException(MineGrouListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineGroupListComponent(this);
    }

    public Builder mineGrouListModule(MineGrouListModule mineGrouListModule) {
      this.mineGrouListModule = Preconditions.checkNotNull(mineGrouListModule);
      return this;
    }
  }
}
