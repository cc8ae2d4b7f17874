/*
 * Binds NewHomeFra's view fields to views found under a root view, and later clears them. The
 * constructor looks up each id in source, casts it to the field's type and stores target so that
 * unbind can null the same fields. unbind may run only once, after which this object no longer
 * refers to the fragment. The fields describe the home screen: a search box, a pull-to-refresh
 * frame, a banner, a sort button view, five button rows, and several lists with their 'more'
 * labels.
 */
package com.lorviza.psychological.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.chen.mvvpmodule.widget.banner.Banner;
import com.chen.mvvpmodule.widget.recycleview.OrientationAwareRecyclerView;
import com.chen.mvvpmodule.widget.recycleview.ScrollRecyclerView;
import com.chen.mvvpmodule.widget.sortbutton.DynamicSoreView;
import com.lorviza.psychological.R;

public class NewHomeFra_ViewBinding implements Unbinder {
  private NewHomeFra target;

  public NewHomeFra_ViewBinding(NewHomeFra target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field text when the id is absent from source
    // or the view is not of the given class, so every id below must exist in the inflated layout.
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    // The field ptr maps to the pull_refresh_ptr id, so field names and id names do not always
    // match; renaming either side means checking the other.
    target.ptr = Utils.findRequiredViewAsType(source, R.id.pull_refresh_ptr, "field 'ptr'", PtrClassicFrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.soreButton = Utils.findRequiredViewAsType(source, R.id.home_sore_button, "field 'soreButton'", DynamicSoreView.class);
    // These five ids are looked up in the fragment's own root view as LinearLayouts, separately
    // from the item layout that HomeImageAdapter reads ids of the same names from.
    target.imageOne = Utils.findRequiredViewAsType(source, R.id.home_button_image_one, "field 'imageOne'", LinearLayout.class);
    target.imageTwo = Utils.findRequiredViewAsType(source, R.id.home_button_image_two, "field 'imageTwo'", LinearLayout.class);
    target.imageThree = Utils.findRequiredViewAsType(source, R.id.home_button_image_three, "field 'imageThree'", LinearLayout.class);
    target.imageFour = Utils.findRequiredViewAsType(source, R.id.home_button_image_four, "field 'imageFour'", LinearLayout.class);
    target.imageFive = Utils.findRequiredViewAsType(source, R.id.home_button_image_five, "field 'imageFive'", LinearLayout.class);
    target.consultMore = Utils.findRequiredViewAsType(source, R.id.home_consult_more, "field 'consultMore'", TextView.class);
    target.consultRv = Utils.findRequiredViewAsType(source, R.id.home_consult_rv, "field 'consultRv'", ScrollRecyclerView.class);
    target.typeRv = Utils.findRequiredViewAsType(source, R.id.type_recycler_view, "field 'typeRv'", OrientationAwareRecyclerView.class);
    target.answerMore = Utils.findRequiredViewAsType(source, R.id.home_answer_more, "field 'answerMore'", TextView.class);
    target.answerRv = Utils.findRequiredViewAsType(source, R.id.home_answer_rv, "field 'answerRv'", ScrollRecyclerView.class);
    target.helpMore = Utils.findRequiredViewAsType(source, R.id.home_help_more, "field 'helpMore'", TextView.class);
    target.helpRv = Utils.findRequiredViewAsType(source, R.id.home_help_rv, "field 'helpRv'", RecyclerViewFinal.class);
    target.heartMore = Utils.findRequiredViewAsType(source, R.id.home_heart_more, "field 'heartMore'", TextView.class);
    target.heartRv = Utils.findRequiredViewAsType(source, R.id.home_heart_rv, "field 'heartRv'", ScrollRecyclerView.class);
    target.readMore = Utils.findRequiredViewAsType(source, R.id.home_read_more, "field 'readMore'", TextView.class);
    // Lookups only read source, so their order here has no effect; scrollView can sit between
    // readMore and readRv.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.readRv = Utils.findRequiredViewAsType(source, R.id.home_read_rv, "field 'readRv'", ScrollRecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before clearing this.target lets the method go on nulling the fragment's
    // fields after the binding has dropped its own reference.
    NewHomeFra target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to its views, so the view tree can be
    // released while the fragment object lives on; fragment code running after unbind sees null in
    // these fields.
    target.search = null;
    target.ptr = null;
    target.banner = null;
    target.soreButton = null;
    target.imageOne = null;
    target.imageTwo = null;
    target.imageThree = null;
    target.imageFour = null;
    target.imageFive = null;
    target.consultMore = null;
    target.consultRv = null;
    target.typeRv = null;
    target.answerMore = null;
    target.answerRv = null;
    target.helpMore = null;
    target.helpRv = null;
    target.heartMore = null;
    target.heartRv = null;
    target.readMore = null;
    target.scrollView = null;
    target.readRv = null;
  }
}
