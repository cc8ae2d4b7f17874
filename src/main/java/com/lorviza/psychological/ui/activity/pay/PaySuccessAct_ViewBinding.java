/*
 * Binds PaySuccessAct's check button and ToolBarLayout by id from the decor view, or from a given
 * source view, and clears both on unbind. A missing id or a mismatched type fails when the binding
 * is built. Because target is nulled, a second unbind throws IllegalStateException.
 */
package com.lorviza.psychological.ui.activity.pay;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

public final class PaySuccessAct_ViewBinding implements Unbinder {
  private PaySuccessAct target;

  public PaySuccessAct_ViewBinding(PaySuccessAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessAct_ViewBinding(PaySuccessAct target, View source) {
    this.target = target;

    // The field name check differs from its id, check_order_button. The quoted text names the
    // field, not the id.
    target.check = Utils.findRequiredViewAsType(source, R.id.check_order_button, "field 'check'", Button.class);
    target.toolBarLayout = Utils.findRequiredViewAsType(source, R.id.pay_success_toolbar, "field 'toolBarLayout'", ToolBarLayout.class);
  }

  @Override
  public void unbind() {
    PaySuccessAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check = null;
    target.toolBarLayout = null;
  }
}
