/*
 * Binds the twenty-five view fields of SubmitOrderAct, the order-booking screen, by id, then nulls
 * each one on unbind. It covers the consult type, project and teacher, the time controls, address
 * and EAP address views, the terms and file views, three time-slot lists, and the total and pay
 * views. The one-argument constructor searches the window's decor view, so the layout must already
 * be inflated. Any absent id or mismatched type fails when the binding is built, naming the field.
 * unbind clears target first, so only the first call succeeds; a repeat throws
 * IllegalStateException.
 */
package com.lorviza.psychological.ui.activity.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.chen.mvvpmodule.widget.recycleview.OrientationAwareRecyclerView;
import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

public class SubmitOrderAct_ViewBinding implements Unbinder {
  private SubmitOrderAct target;

  public SubmitOrderAct_ViewBinding(SubmitOrderAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitOrderAct_ViewBinding(SubmitOrderAct target, View source) {
    this.target = target;

    // Unlike PayAct's binding, this toolbar id resolves against the app's own R, and the field is
    // a ToolBarLayout, not an appcompat Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolBarLayout.class);
    // consultType is a RecyclerViewFinal from the loadingviewfinal library, not a plain
    // RecyclerView, so the layout must declare that exact class.
    target.consultType = Utils.findRequiredViewAsType(source, R.id.consult_type, "field 'consultType'", RecyclerViewFinal.class);
    target.consultProject = Utils.findRequiredViewAsType(source, R.id.consult_project, "field 'consultProject'", TextView.class);
    target.consultTeacher = Utils.findRequiredViewAsType(source, R.id.consult_teacher, "field 'consultTeacher'", TextView.class);
    target.reduceConsultTime = Utils.findRequiredViewAsType(source, R.id.reduce_consult_time, "field 'reduceConsultTime'", ImageView.class);
    target.consultTime = Utils.findRequiredViewAsType(source, R.id.consult_time, "field 'consultTime'", TextView.class);
    target.addConsultTime = Utils.findRequiredViewAsType(source, R.id.add_consult_time, "field 'addConsultTime'", ImageView.class);
    target.consultAddress = Utils.findRequiredViewAsType(source, R.id.consult_address, "field 'consultAddress'", TextView.class);
    target.timeToAppoint = Utils.findRequiredViewAsType(source, R.id.time_to_appoint, "field 'timeToAppoint'", ImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.signedConsultTermsText = Utils.findRequiredViewAsType(source, R.id.signed_consult_terms_text, "field 'signedConsultTermsText'", TextView.class);
    target.updatePersonalFile = Utils.findRequiredViewAsType(source, R.id.update_personal_file, "field 'updatePersonalFile'", TextView.class);
    target.personalFileDescription = Utils.findRequiredViewAsType(source, R.id.personal_file_description, "field 'personalFileDescription'", EditText.class);
    // rvDay must be an OrientationAwareRecyclerView in the layout. A plain RecyclerView there
    // fails the type check.
    target.rvDay = Utils.findRequiredViewAsType(source, R.id.rv_day, "field 'rvDay'", OrientationAwareRecyclerView.class);
    // The morning, afternoon and evening lists are bound as plain RecyclerViews. Their field names
    // keep underscores, and each quoted text matches its field name.
    target.morning_recycler_view = Utils.findRequiredViewAsType(source, R.id.morning_recycler_view, "field 'morning_recycler_view'", RecyclerView.class);
    target.afternoon_recycler_view = Utils.findRequiredViewAsType(source, R.id.afternoon_recycler_view, "field 'afternoon_recycler_view'", RecyclerView.class);
    target.evening_recycler_view = Utils.findRequiredViewAsType(source, R.id.evening_recycler_view, "field 'evening_recycler_view'", RecyclerView.class);
    target.xieYi = Utils.findRequiredViewAsType(source, R.id.xie_yi, "field 'xieYi'", TextView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    target.toPay = Utils.findRequiredViewAsType(source, R.id.to_pay, "field 'toPay'", TextView.class);
    target.order_duration = Utils.findRequiredViewAsType(source, R.id.order_duration, "field 'order_duration'", TextView.class);
    target.signedConsultTerms = Utils.findRequiredViewAsType(source, R.id.signed_consult_terms, "field 'signedConsultTerms'", RelativeLayout.class);
    target.consultAddressLi = Utils.findRequiredViewAsType(source, R.id.consult_address_li, "field 'consultAddressLi'", LinearLayout.class);
    target.eapConsultAddressRe = Utils.findRequiredViewAsType(source, R.id.eap_consult_address_re, "field 'eapConsultAddressRe'", RelativeLayout.class);
    // The field eapSelectAddress is bound from the id eap_consult_address_select. The two names
    // differ, so renaming either one means updating this line.
    target.eapSelectAddress = Utils.findRequiredViewAsType(source, R.id.eap_consult_address_select, "field 'eapSelectAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    SubmitOrderAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means that if this method is called twice, the second call
    // fails fast instead of clearing fields on nothing.
    this.target = null;

    target.toolbar = null;
    target.consultType = null;
    target.consultProject = null;
    target.consultTeacher = null;
    target.reduceConsultTime = null;
    target.consultTime = null;
    target.addConsultTime = null;
    target.consultAddress = null;
    target.timeToAppoint = null;
    target.username = null;
    target.signedConsultTermsText = null;
    target.updatePersonalFile = null;
    target.personalFileDescription = null;
    target.rvDay = null;
    target.morning_recycler_view = null;
    target.afternoon_recycler_view = null;
    target.evening_recycler_view = null;
    target.xieYi = null;
    target.totalMoney = null;
    target.toPay = null;
    target.order_duration = null;
    target.signedConsultTerms = null;
    target.consultAddressLi = null;
    target.eapConsultAddressRe = null;
    target.eapSelectAddress = null;
  }
}
