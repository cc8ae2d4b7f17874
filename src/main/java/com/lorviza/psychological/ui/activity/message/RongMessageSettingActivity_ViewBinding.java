/*
 * Finds nine views of a RongMessageSettingActivity and stores them in its fields: a toolbar, a
 * RoundImageView, two TextViews and five SettingItemViews from the imkit library. unbind sets all
 * nine fields to null. The constructor runs every lookup in order. unbind may run only once
 * afterwards and drops the held target.
 */
package com.lorviza.psychological.ui.activity.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.RoundImageView;
import com.lorviza.psychological.widget.ToolBarLayout;

import io.rong.imkit.widget.SettingItemView;

public final class RongMessageSettingActivity_ViewBinding implements Unbinder {
  private RongMessageSettingActivity target;

  public RongMessageSettingActivity_ViewBinding(RongMessageSettingActivity target) {
    // The root for the lookups is the window's decor view, so this must run after the layout is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public RongMessageSettingActivity_ViewBinding(RongMessageSettingActivity target, View source) {
    this.target = target;

    target.tl_setting_title = Utils.findRequiredViewAsType(source, R.id.tl_setting_title, "field 'tl_setting_title'", ToolBarLayout.class);
    // The class check is exact to type, so the layout must declare a RoundImageView or a subclass
    // here, not a plain ImageView.
    target.riv_user_head = Utils.findRequiredViewAsType(source, R.id.riv_user_head, "field 'riv_user_head'", RoundImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    // All five setting rows are checked against SettingItemView. Replacing any of them in the
    // layout with another view type throws IllegalStateException at bind time.
    target.siv_search_messages = Utils.findRequiredViewAsType(source, R.id.siv_search_messages, "field 'siv_search_messages'", SettingItemView.class);
    target.siv_user_notification = Utils.findRequiredViewAsType(source, R.id.siv_user_notification, "field 'siv_user_notification'", SettingItemView.class);
    target.siv_conversation_top = Utils.findRequiredViewAsType(source, R.id.siv_conversation_top, "field 'siv_conversation_top'", SettingItemView.class);
    target.siv_clean_chat_message = Utils.findRequiredViewAsType(source, R.id.siv_clean_chat_message, "field 'siv_clean_chat_message'", SettingItemView.class);
    target.siv_remark_name = Utils.findRequiredViewAsType(source, R.id.siv_remark_name, "field 'siv_remark_name'", SettingItemView.class);
    // The lookups run top to bottom, so when one fails, only the fields above it have been set.
    target.tv_report = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tv_report'", TextView.class);
  }

  @Override
  public void unbind() {
    RongMessageSettingActivity target = this.target;
    // unbind nulls the target on its first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared after the target is set to null. From here on, reads of these fields
    // in the activity return null.
    target.tl_setting_title = null;
    target.riv_user_head = null;
    target.tv_user_name = null;
    target.siv_search_messages = null;
    target.siv_user_notification = null;
    target.siv_conversation_top = null;
    target.siv_clean_chat_message = null;
    target.siv_remark_name = null;
    target.tv_report = null;
  }
}
