/*
 * Looks up PayAct's ten view fields by id in a view tree, and clears them on unbind. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. findRequiredViewAsType fails, naming the quoted field, if an id is absent or the view has
 * the wrong type. unbind works once; target is nulled first, so a second call throws
 * IllegalStateException.
 */
package com.lorviza.psychological.ui.activity.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chen.mvvpmodule.R;

public class PayAct_ViewBinding implements Unbinder {
  private PayAct target;

  public PayAct_ViewBinding(PayAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayAct_ViewBinding(PayAct target, View source) {
    this.target = target;

    // Only the toolbar id comes from the imported module R. Every other id is fully qualified to
    // the app's R, because the two packages share the R class name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.payTitle = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.pay_title, "field 'payTitle'", TextView.class);
    target.payPrice = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.pay_price, "field 'payPrice'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.balance, "field 'balance'", TextView.class);
    target.checkAli = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.check_ali, "field 'checkAli'", ImageView.class);
    target.layoutAli = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.layout_ali, "field 'layoutAli'", LinearLayout.class);
    target.checkWei = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.check_wei, "field 'checkWei'", ImageView.class);
    target.layoutWei = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.layout_wei, "field 'layoutWei'", LinearLayout.class);
    // payCustomer is bound here even though PayAct never reads it.
    target.payCustomer = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.pay_customer, "field 'payCustomer'", TextView.class);
    target.payRightNow = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.pay_right_now, "field 'payRightNow'", TextView.class);
  }

  @Override
  public void unbind() {
    PayAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.payTitle = null;
    target.payPrice = null;
    target.balance = null;
    target.checkAli = null;
    target.layoutAli = null;
    target.checkWei = null;
    target.layoutWei = null;
    target.payCustomer = null;
    target.payRightNow = null;
  }
}
