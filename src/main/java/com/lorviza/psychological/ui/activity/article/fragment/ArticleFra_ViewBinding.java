/*
 * ButterKnife binding for ArticleFra: the constructor looks up rv and ptr by id in the inflated
 * view and assigns them, and unbind clears both fields and drops the fragment.
 */
package com.lorviza.psychological.ui.activity.article.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.lorviza.psychological.R;

public class ArticleFra_ViewBinding implements Unbinder {
  private ArticleFra target;

  public ArticleFra_ViewBinding(ArticleFra target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has a different type; the quoted field name
    // appears in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    ArticleFra target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ptr = null;
  }
}
