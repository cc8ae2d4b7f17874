/*
 * Fills the privacy settings screen's fields from its layout: a toolbar, two setting rows with
 * their text labels, and four check boxes. The one-argument constructor searches the activity's
 * window decor view, and the two-argument one accepts any root. Each id is looked up in turn, and
 * the typed view is stored on the activity. unbind sets all nine fields back to null and can run
 * only once.
 */
package com.lorviza.psychological.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

public final class PrivacySettingActivity_ViewBinding implements Unbinder {
  private PrivacySettingActivity target;

  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target, View source) {
    this.target = target;

    // This toolbar is looked up under the same id that the settings screen binding uses, and the
    // lookup fails on a missing or mistyped view.
    target.tl_mine_setting = Utils.findRequiredViewAsType(source, R.id.tl_mine_setting, "field 'tl_mine_setting'", ToolBarLayout.class);
    target.rl_allow_private_letter = Utils.findRequiredViewAsType(source, R.id.rl_allow_private_letter, "field 'rl_allow_private_letter'", RelativeLayout.class);
    target.tv_allow_private_letter = Utils.findRequiredViewAsType(source, R.id.tv_allow_private_letter, "field 'tv_allow_private_letter'", TextView.class);
    target.rl_comment_visible = Utils.findRequiredViewAsType(source, R.id.rl_comment_visible, "field 'rl_comment_visible'", RelativeLayout.class);
    target.tv_comment_visible = Utils.findRequiredViewAsType(source, R.id.tv_comment_visible, "field 'tv_comment_visible'", TextView.class);
    // These four views are bound as CheckBox, so a layout that places any other kind of view under
    // their ids throws here.
    target.cb_my_follow_topic = Utils.findRequiredViewAsType(source, R.id.cb_my_follow_topic, "field 'cb_my_follow_topic'", CheckBox.class);
    target.cb_my_follow_fans = Utils.findRequiredViewAsType(source, R.id.cb_my_follow_fans, "field 'cb_my_follow_fans'", CheckBox.class);
    target.cb_my_vlog = Utils.findRequiredViewAsType(source, R.id.cb_my_vlog, "field 'cb_my_vlog'", CheckBox.class);
    target.cb_my_dynamic = Utils.findRequiredViewAsType(source, R.id.cb_my_dynamic, "field 'cb_my_dynamic'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PrivacySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields leaves this binding unusable, so a second unbind
    // throws.
    this.target = null;

    target.tl_mine_setting = null;
    target.rl_allow_private_letter = null;
    target.tv_allow_private_letter = null;
    target.rl_comment_visible = null;
    target.tv_comment_visible = null;
    target.cb_my_follow_topic = null;
    target.cb_my_follow_fans = null;
    target.cb_my_vlog = null;
    target.cb_my_dynamic = null;
  }
}
