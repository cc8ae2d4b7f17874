/*
 * Finds twelve image, text and linear-layout views of a PrivateMessageActivity and stores each in
 * its own field, then sets every one of them to null on unbind. The constructor does all the
 * lookups in order, top to bottom. unbind may run only once after that. The only state the two
 * share is the held target reference.
 */
package com.lorviza.psychological.ui.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;

public final class PrivateMessageActivity_ViewBinding implements Unbinder {
  private PrivateMessageActivity target;

  public PrivateMessageActivity_ViewBinding(PrivateMessageActivity target) {
    // The decor view is used as the root, so the activity's content view must already be set or
    // every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public PrivateMessageActivity_ViewBinding(PrivateMessageActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException with the quoted field
    // text. Fields set before the failing line keep their views, and the later fields stay
    // unassigned.
    target.iv_private_back = Utils.findRequiredViewAsType(source, R.id.iv_private_back, "field 'iv_private_back'", ImageView.class);
    target.tv_private_user = Utils.findRequiredViewAsType(source, R.id.tv_private_user, "field 'tv_private_user'", TextView.class);
    // Every lookup searches from source itself, not from ll_status. The status icon and text only
    // need to be somewhere under the root, not inside this layout.
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_private_more = Utils.findRequiredViewAsType(source, R.id.iv_private_more, "field 'iv_private_more'", ImageView.class);
    // The type check is by class, so a layout that swaps any of these views for an unrelated
    // widget fails at bind time, not when the field is first used.
    target.ll_consultant_info = Utils.findRequiredViewAsType(source, R.id.ll_consultant_info, "field 'll_consultant_info'", LinearLayout.class);
    target.iv_expert_head = Utils.findRequiredViewAsType(source, R.id.iv_expert_head, "field 'iv_expert_head'", ImageView.class);
    target.tv_consultative_num = Utils.findRequiredViewAsType(source, R.id.tv_consultative_num, "field 'tv_consultative_num'", TextView.class);
    target.tv_work_year = Utils.findRequiredViewAsType(source, R.id.tv_work_year, "field 'tv_work_year'", TextView.class);
    target.tv_custom_appraise = Utils.findRequiredViewAsType(source, R.id.tv_custom_appraise, "field 'tv_custom_appraise'", TextView.class);
    target.iv_consulting = Utils.findRequiredViewAsType(source, R.id.iv_consulting, "field 'iv_consulting'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrivateMessageActivity target = this.target;
    // The target is set to null before the fields are cleared, so a repeated unbind fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that reads these fields sees null. Handlers that run
    // after unbind must check for null first.
    target.iv_private_back = null;
    target.tv_private_user = null;
    target.ll_status = null;
    target.iv_status = null;
    target.tv_status = null;
    target.iv_private_more = null;
    target.ll_consultant_info = null;
    target.iv_expert_head = null;
    target.tv_consultative_num = null;
    target.tv_work_year = null;
    target.tv_custom_appraise = null;
    target.iv_consulting = null;
  }
}
