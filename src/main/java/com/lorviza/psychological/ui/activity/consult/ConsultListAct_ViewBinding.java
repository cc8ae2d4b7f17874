/*
 * Binds the views of a consult list screen into fields of the target activity, and clears them
 * again when unbind is called. The one-argument constructor searches the activity window's decor
 * view, while the two-argument one searches any given root view. Each lookup goes through
 * ButterKnife's Utils.findRequiredViewAsType, which throws when the id is absent or the view has a
 * different class. unbind may run only once per binding, because a second call throws.
 */
package com.lorviza.psychological.ui.activity.consult;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.chen.mvvpmodule.R;

public class ConsultListAct_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; a null value is how unbind knows the bindings were already
   * cleared.
   */
  private ConsultListAct target;

  public ConsultListAct_ViewBinding(ConsultListAct target) {
    // The decor view covers the whole window, so the activity's content view must already be set
    // before this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultListAct_ViewBinding(ConsultListAct target, View source) {
    this.target = target;

    // The toolbar id comes from com.chen.mvvpmodule.R, while every other id comes from the app's
    // own R class. The quoted field name only appears in the exception message when a view is
    // missing or has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_search = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.et_search, "field 'et_search'", EditText.class);
    target.consultTheme = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_theme, "field 'consultTheme'", RelativeLayout.class);
    target.consultArea = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_area, "field 'consultArea'", RelativeLayout.class);
    target.consultSort = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_sort, "field 'consultSort'", RelativeLayout.class);
    target.consultSift = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_sift, "field 'consultSift'", RelativeLayout.class);
    target.consultThemeTv = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_theme_tv, "field 'consultThemeTv'", TextView.class);
    target.consultAreaTv = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_area_tv, "field 'consultAreaTv'", TextView.class);
    target.consultSortTv = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_sort_tv, "field 'consultSortTv'", TextView.class);
    target.consultSiftTv = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_sift_tv, "field 'consultSiftTv'", TextView.class);
    target.consultToday = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_today, "field 'consultToday'", TextView.class);
    target.consultNow = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_now, "field 'consultNow'", TextView.class);
    target.consultMale = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_male, "field 'consultMale'", TextView.class);
    target.consultFemale = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.consult_female, "field 'consultFemale'", TextView.class);
    // The list and its pull-to-refresh container are bound last, after the search box, the four
    // filter bars with their labels, and the four quick-filter text views.
    target.rv = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.pull_refresh_rv, "field 'rv'", RecyclerViewFinal.class);
    target.ptr = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied and nulled before the views are released, so a repeated unbind hits the
    // check above and throws instead of silently running twice.
    ConsultListAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so they can be collected
    // even while the activity object is still alive.
    target.toolbar = null;
    target.et_search = null;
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
    target.rv = null;
    target.ptr = null;
  }
}
