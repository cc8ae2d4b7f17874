/*
 * Connects PsyTestWebAct's five view fields to views in its layout and clears them again later.
 * The constructor fills every field in one pass and unbind sets them back to null. While the
 * binding is live, this.target holds the activity, and unbind sets it to null.
 */
package com.lorviza.psychological.ui.activity.main.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;

import com.chen.mvvpmodule.JsWebview.BridgeWebView;
import com.lorviza.psychological.R;

public class PsyTestWebAct_ViewBinding implements Unbinder {
  private PsyTestWebAct target;

  public PsyTestWebAct_ViewBinding(PsyTestWebAct target) {
    // With no root given, lookups start from the window's decor view, so they cover the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PsyTestWebAct_ViewBinding(PsyTestWebAct target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent or the view has another type, so the layout
    // must contain all five views.
    target.webview = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webview'", BridgeWebView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'ptr'", PtrClassicFrameLayout.class);
    // The back button's id comes from the library module's resources, not the app's.
    target.back = Utils.findRequiredViewAsType(source, com.chen.mvvpmodule.R.id.back, "field 'back'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitleBar = Utils.findRequiredView(source, R.id.web_view_title_bar, "field 'mTitleBar'");
  }

  @Override
  public void unbind() {
    PsyTestWebAct target = this.target;
    // A second call to unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.ptr = null;
    target.back = null;
    target.mTitle = null;
    target.mTitleBar = null;
  }
}
