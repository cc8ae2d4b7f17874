/*
 * Binds 28 views from a ConsultFra layout to the fragment's fields, and nulls all of them again on
 * unbind. Every field is looked up in the given source view, which must contain each id with the
 * listed type, or binding fails. The toolbar id comes from the library module's R, not the app's.
 */
package com.lorviza.psychological.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.google.android.material.appbar.AppBarLayout;
import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Has no constructor that takes only the target, because a fragment has no window to search; the
 * caller must pass the fragment's root view.
 */
public class ConsultFra_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which is how a repeated unbind is detected.
   */
  private ConsultFra target;

  /**
   * Every lookup must succeed before the fragment's fields are usable; one missing id stops
   * binding with an exception partway through.
   */
  public ConsultFra_ViewBinding(ConsultFra target, View source) {
    this.target = target;

    // The error text names the field, so a failure points at the field rather than the id.
    target.search_two = Utils.findRequiredViewAsType(source, R.id.search_two, "field 'search_two'", EditText.class);
    target.consultImageOne = Utils.findRequiredViewAsType(source, R.id.consult_image_one, "field 'consultImageOne'", ImageView.class);
    target.consultImageTwo = Utils.findRequiredViewAsType(source, R.id.consult_image_two, "field 'consultImageTwo'", ImageView.class);
    target.consultImageThree = Utils.findRequiredViewAsType(source, R.id.consult_image_three, "field 'consultImageThree'", ImageView.class);
    target.consultImageFour = Utils.findRequiredViewAsType(source, R.id.consult_image_four, "field 'consultImageFour'", ImageView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.consultSearch = Utils.findRequiredViewAsType(source, R.id.consult_search, "field 'consultSearch'", TextView.class);
    target.consultCustomer = Utils.findRequiredViewAsType(source, R.id.consult_customer, "field 'consultCustomer'", TextView.class);
    target.consultGuide = Utils.findRequiredViewAsType(source, R.id.consult_guide, "field 'consultGuide'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
    // Looked up with the library module's id, so the layout must include a view that uses that id,
    // not an app-level one.
    target.toolbar = Utils.findRequiredViewAsType(source, com.chen.mvvpmodule.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.consultTheme = Utils.findRequiredViewAsType(source, R.id.consult_theme, "field 'consultTheme'", RelativeLayout.class);
    target.consultArea = Utils.findRequiredViewAsType(source, R.id.consult_area, "field 'consultArea'", RelativeLayout.class);
    target.consultSort = Utils.findRequiredViewAsType(source, R.id.consult_sort, "field 'consultSort'", RelativeLayout.class);
    target.consultSift = Utils.findRequiredViewAsType(source, R.id.consult_sift, "field 'consultSift'", RelativeLayout.class);
    // The four filter labels use ids ending in _text and sit alongside the four filter containers
    // bound just above.
    target.consultThemeTv = Utils.findRequiredViewAsType(source, R.id.consult_theme_text, "field 'consultThemeTv'", TextView.class);
    target.consultAreaTv = Utils.findRequiredViewAsType(source, R.id.consult_area_text, "field 'consultAreaTv'", TextView.class);
    target.consultSortTv = Utils.findRequiredViewAsType(source, R.id.consult_sort_text, "field 'consultSortTv'", TextView.class);
    target.consultSiftTv = Utils.findRequiredViewAsType(source, R.id.consult_sift_text, "field 'consultSiftTv'", TextView.class);
    target.consultToday = Utils.findRequiredViewAsType(source, R.id.consult_today, "field 'consultToday'", TextView.class);
    target.consultNow = Utils.findRequiredViewAsType(source, R.id.consult_now, "field 'consultNow'", TextView.class);
    target.consultMale = Utils.findRequiredViewAsType(source, R.id.consult_male, "field 'consultMale'", TextView.class);
    target.consultFemale = Utils.findRequiredViewAsType(source, R.id.consult_female, "field 'consultFemale'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The field name differs from the id: rv is bound from pull_refresh_rv, and ptr below from
    // pull_refresh_ptr.
    target.rv = Utils.findRequiredViewAsType(source, R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    // Bound as SmartRefreshLayout; a layout using another class under this id fails the type
    // check.
    target.ptr = Utils.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", SmartRefreshLayout.class);
    target.searchReset = Utils.findRequiredViewAsType(source, R.id.search_reset, "field 'searchReset'", ImageView.class);
  }

  /**
   * Nulls the same 28 fields that the constructor set, so the fragment holds no view references
   * after unbind.
   */
  @Override
  public void unbind() {
    ConsultFra target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any field added to the constructor needs a matching null here, or its view stays referenced
    // after unbind.
    target.search_two = null;
    target.consultImageOne = null;
    target.consultImageTwo = null;
    target.consultImageThree = null;
    target.consultImageFour = null;
    target.top = null;
    target.consultSearch = null;
    target.consultCustomer = null;
    target.consultGuide = null;
    target.titleBar = null;
    target.toolbar = null;
    target.consultTheme = null;
    target.consultArea = null;
    target.consultSort = null;
    target.consultSift = null;
    target.consultThemeTv = null;
    target.consultAreaTv = null;
    target.consultSortTv = null;
    target.consultSiftTv = null;
    target.consultToday = null;
    target.consultNow = null;
    target.consultMale = null;
    target.consultFemale = null;
    target.appbar = null;
    target.rv = null;
    target.coordinator = null;
    target.ptr = null;
    target.searchReset = null;
  }
}
