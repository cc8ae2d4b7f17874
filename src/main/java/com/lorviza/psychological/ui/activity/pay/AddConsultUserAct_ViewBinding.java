/*
 * Finds each widget of the consult-user form in a view tree and stores it in the activity's
 * fields, then clears those fields again on unbind. The one-argument constructor searches the
 * activity window's decor view; the two-argument form takes any root view.
 */
package com.lorviza.psychological.ui.activity.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chen.mvvpmodule.R;
import com.chen.mvvpmodule.widget.ClearEditText;

public class AddConsultUserAct_ViewBinding implements Unbinder {
  private AddConsultUserAct target;

  public AddConsultUserAct_ViewBinding(AddConsultUserAct target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddConsultUserAct_ViewBinding(AddConsultUserAct target, View source) {
    this.target = target;

    // toolbar comes from the library's R and the form fields from the app's R.
    // findRequiredViewAsType fails if a view is missing or of the wrong type, and its message
    // names the quoted field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.consultName = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.add_consult_name, "field 'consultName'", ClearEditText.class);
    target.consultPhone = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.add_consult_phone, "field 'consultPhone'", ClearEditText.class);
    target.consultAge = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.add_consult_age, "field 'consultAge'", ClearEditText.class);
    target.consultMeal = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.add_consult_meal, "field 'consultMeal'", ImageView.class);
    target.consultFemale = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.add_consult_female, "field 'consultFemale'", ImageView.class);
    target.consultAsk = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.add_consult_ask, "field 'consultAsk'", ClearEditText.class);
    target.consultSubmit = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.add_consult_submit, "field 'consultSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    AddConsultUserAct target = this.target;
    // target is set to null below, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.consultName = null;
    target.consultPhone = null;
    target.consultAge = null;
    target.consultMeal = null;
    target.consultFemale = null;
    target.consultAsk = null;
    target.consultSubmit = null;
  }
}
