/*
 * Looks up SelectCityAct's toolbar and two list views in a view tree and assigns them to the
 * activity's fields; unbind sets all three back to null and drops its own reference to the
 * activity.
 */
package com.lorviza.psychological.ui.activity.login;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.lorviza.psychological.R;

public class SelectCityAct_ViewBinding implements Unbinder {
  private SelectCityAct target;

  public SelectCityAct_ViewBinding(SelectCityAct target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCityAct_ViewBinding(SelectCityAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.parentRv = Utils.findRequiredViewAsType(source, R.id.parent_rv, "field 'parentRv'", RecyclerViewFinal.class);
    target.cityRv = Utils.findRequiredViewAsType(source, R.id.city_rv, "field 'cityRv'", RecyclerViewFinal.class);
  }

  @Override
  public void unbind() {
    SelectCityAct target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.parentRv = null;
    target.cityRv = null;
  }
}
