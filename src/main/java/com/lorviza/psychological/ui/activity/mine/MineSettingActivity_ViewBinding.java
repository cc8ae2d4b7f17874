/*
 * Fills a settings screen's view fields from its layout and clears them again on request. The
 * one-argument constructor passes the activity's window decor view to the two-argument one, which
 * looks up nine views by id and stores each in a field of the activity. unbind then sets the same
 * nine fields to null. The layout must be in place before construction, because each lookup fails
 * on a missing id.
 */
package com.lorviza.psychological.ui.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

public final class MineSettingActivity_ViewBinding implements Unbinder {
  private MineSettingActivity target;

  public MineSettingActivity_ViewBinding(MineSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineSettingActivity_ViewBinding(MineSettingActivity target, View source) {
    this.target = target;

    // If this id is absent, or names a view of another type, the lookup throws with the quoted
    // field name, so construction stops at the first bad view.
    target.tl_mine_setting = Utils.findRequiredViewAsType(source, R.id.tl_mine_setting, "field 'tl_mine_setting'", ToolBarLayout.class);
    target.tv_user_id = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
    target.rl_account_security = Utils.findRequiredViewAsType(source, R.id.rl_account_security, "field 'rl_account_security'", RelativeLayout.class);
    target.rl_privacy_setting = Utils.findRequiredViewAsType(source, R.id.rl_privacy_setting, "field 'rl_privacy_setting'", RelativeLayout.class);
    target.rl_clear_cache = Utils.findRequiredViewAsType(source, R.id.rl_clear_cache, "field 'rl_clear_cache'", RelativeLayout.class);
    target.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
    target.rl_privacy_policy = Utils.findRequiredViewAsType(source, R.id.rl_privacy_policy, "field 'rl_privacy_policy'", RelativeLayout.class);
    target.rl_about_app = Utils.findRequiredViewAsType(source, R.id.rl_about_app, "field 'rl_about_app'", RelativeLayout.class);
    target.tv_logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tv_logout'", TextView.class);
  }

  @Override
  public void unbind() {
    MineSettingActivity target = this.target;
    // Clearing target first means a second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_mine_setting = null;
    target.tv_user_id = null;
    target.rl_account_security = null;
    target.rl_privacy_setting = null;
    target.rl_clear_cache = null;
    target.tv_cache_size = null;
    target.rl_privacy_policy = null;
    target.rl_about_app = null;
    target.tv_logout = null;
  }
}
