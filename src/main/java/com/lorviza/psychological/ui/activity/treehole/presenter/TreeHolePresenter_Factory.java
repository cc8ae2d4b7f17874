/*
 * Builds TreeHolePresenter instances from a view. get() and provideInstance pull the view from a
 * Provider at call time, while newTreeHolePresenter takes an already obtained view.
 */
package com.lorviza.psychological.ui.activity.treehole.presenter;

import com.lorviza.psychological.ui.activity.treehole.contract.TreeHoleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreeHolePresenter_Factory implements Factory<TreeHolePresenter> {
  private final Provider<TreeHoleContract.View> viewProvider;

  public TreeHolePresenter_Factory(Provider<TreeHoleContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TreeHolePresenter get() {
    return provideInstance(viewProvider);
  }

  public static TreeHolePresenter provideInstance(Provider<TreeHoleContract.View> viewProvider) {
    // viewProvider.get() runs on every call, so each presenter is built around whatever view the
    // provider returns at that moment.
    return new TreeHolePresenter(viewProvider.get());
  }

  public static TreeHolePresenter_Factory create(Provider<TreeHoleContract.View> viewProvider) {
    return new TreeHolePresenter_Factory(viewProvider);
  }

  // Skips the Provider entirely; the caller is responsible for supplying the view.
  public static TreeHolePresenter newTreeHolePresenter(TreeHoleContract.View view) {
    return new TreeHolePresenter(view);
  }
}
