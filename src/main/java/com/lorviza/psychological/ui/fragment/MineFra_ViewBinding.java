/*
 * Connects a MineFra instance to the views of its inflated layout. The constructor looks up each
 * view by id inside source and stores it in the matching MineFra field, and unbind later clears
 * those same fields. The two must run in that order and once each, because unbind refuses to run
 * after the target reference has been cleared.
 */
package com.lorviza.psychological.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chen.mvvpmodule.widget.SuperText.CommonTextView;
import com.lorviza.psychological.R;

public class MineFra_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and the first unbind call; null means the
   * bindings are already cleared.
   */
  private MineFra target;

  /**
   * Each lookup searches source for the id and casts the view to the given class. The quoted field
   * name only labels the error, so a layout missing any of these ids makes construction fail
   * instead of leaving a field null.
   */
  public MineFra_ViewBinding(MineFra target, View source) {
    this.target = target;

    target.mineMessage = Utils.findRequiredViewAsType(source, R.id.mine_message, "field 'mineMessage'", ImageView.class);
    target.mineSetting = Utils.findRequiredViewAsType(source, R.id.mine_setting, "field 'mineSetting'", ImageView.class);
    target.mineHeader = Utils.findRequiredViewAsType(source, R.id.mine_header, "field 'mineHeader'", ImageView.class);
    target.mineNickName = Utils.findRequiredViewAsType(source, R.id.mine_nick_name, "field 'mineNickName'", TextView.class);
    target.mineNumber = Utils.findRequiredViewAsType(source, R.id.mine_number, "field 'mineNumber'", TextView.class);
    target.minePersonInfo = Utils.findRequiredViewAsType(source, R.id.mine_person_info, "field 'minePersonInfo'", TextView.class);
    target.minePraise = Utils.findRequiredViewAsType(source, R.id.mine_praise, "field 'minePraise'", CommonTextView.class);
    target.mineAttention = Utils.findRequiredViewAsType(source, R.id.mine_attention, "field 'mineAttention'", CommonTextView.class);
    target.mineFans = Utils.findRequiredViewAsType(source, R.id.mine_fans, "field 'mineFans'", CommonTextView.class);
    target.mineIntegral = Utils.findRequiredViewAsType(source, R.id.mine_integral, "field 'mineIntegral'", CommonTextView.class);
    target.mineConsultingService = Utils.findRequiredViewAsType(source, R.id.mine_consulting_service, "field 'mineConsultingService'", CommonTextView.class);
    target.mineCurriculum = Utils.findRequiredViewAsType(source, R.id.mine_curriculum, "field 'mineCurriculum'", CommonTextView.class);
    target.minePour = Utils.findRequiredViewAsType(source, R.id.mine_pour, "field 'minePour'", CommonTextView.class);
    target.mineEvaluation = Utils.findRequiredViewAsType(source, R.id.mine_evaluation, "field 'mineEvaluation'", CommonTextView.class);
    target.mineCoupon = Utils.findRequiredViewAsType(source, R.id.mine_coupon, "field 'mineCoupon'", CommonTextView.class);
    target.mineJoin = Utils.findRequiredViewAsType(source, R.id.mine_join, "field 'mineJoin'", CommonTextView.class);
    target.mineAbout = Utils.findRequiredViewAsType(source, R.id.mine_about, "field 'mineAbout'", CommonTextView.class);
    target.mineCustomer = Utils.findRequiredViewAsType(source, R.id.mine_customer, "field 'mineCustomer'", CommonTextView.class);
    target.mineHelp = Utils.findRequiredViewAsType(source, R.id.mine_help, "field 'mineHelp'", CommonTextView.class);
    // The untyped lookup is used here, so test stays a plain View and no cast is applied.
    target.test = Utils.findRequiredView(source, R.id.test, "field 'test'");
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets the method clear this.target first while still reaching
    // the fragment to null its views.
    MineFra target = this.target;
    // A second unbind call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the view hierarchy, so a
    // fragment that outlives its layout does not keep those views reachable.
    target.mineMessage = null;
    target.mineSetting = null;
    target.mineHeader = null;
    target.mineNickName = null;
    target.mineNumber = null;
    target.minePersonInfo = null;
    target.minePraise = null;
    target.mineAttention = null;
    target.mineFans = null;
    target.mineIntegral = null;
    target.mineConsultingService = null;
    target.mineCurriculum = null;
    target.minePour = null;
    target.mineEvaluation = null;
    target.mineCoupon = null;
    target.mineJoin = null;
    target.mineAbout = null;
    target.mineCustomer = null;
    target.mineHelp = null;
    target.test = null;
  }
}
