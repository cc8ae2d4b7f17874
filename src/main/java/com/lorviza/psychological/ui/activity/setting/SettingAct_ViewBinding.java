/*
 * Binds SettingAct's view fields to views in its layout by id, and clears them again. The
 * one-argument constructor searches the window's decor view, the two-argument one searches any
 * given root, and each lookup fails at once if the view is missing or of the wrong type. unbind
 * nulls every field and may be called only once.
 */
package com.lorviza.psychological.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chen.mvvpmodule.R;
import com.chen.mvvpmodule.widget.SuperText.CommonTextView;

public class SettingAct_ViewBinding implements Unbinder {
    private SettingAct target;

    public SettingAct_ViewBinding(SettingAct target) {
        // Uses the decor view so lookups cover the whole window, which requires the content view
        // to be set already or every lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public SettingAct_ViewBinding(SettingAct target, View source) {
        this.target = target;

        // The toolbar id comes from the library module's R imported above, while every other id is
        // spelled out with the app's own R, so each id must exist in its own resource set.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Each string names the field in the error thrown when its lookup fails.
        target.settingHeaderImage = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.setting_header_image, "field 'settingHeaderImage'", ImageView.class);
        target.settingName = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.setting_name, "field 'settingName'", TextView.class);
        target.settingNickName = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.setting_nick_name, "field 'settingNickName'", TextView.class);
        target.settingSex = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.setting_sex, "field 'settingSex'", ImageView.class);
        target.settingAccount = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.setting_account, "field 'settingAccount'", CommonTextView.class);
        target.settingTime = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.setting_time, "field 'settingTime'", CommonTextView.class);
        target.settingCache = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.setting_cache, "field 'settingCache'", CommonTextView.class);
        target.settingNetwork = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.setting_network, "field 'settingNetwork'", CommonTextView.class);
        target.settingAbout = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.setting_about, "field 'settingAbout'", CommonTextView.class);
        target.settingVersion = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.setting_version, "field 'settingVersion'", CommonTextView.class);
        target.settingLoginOut = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.setting_login_out, "field 'settingLoginOut'", TextView.class);
        target.settingMsg = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.setting_msg, "field 'settingMsg'", CommonTextView.class);
    }

    @Override
    public void unbind() {
        SettingAct target = this.target;
        // The first unbind sets target to null, so a second call throws here instead of clearing
        // twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this SettingAct no longer holds its views, and any later use of these fields
        // throws a NullPointerException.
        target.toolbar = null;
        target.settingHeaderImage = null;
        target.settingName = null;
        target.settingNickName = null;
        target.settingSex = null;
        target.settingAccount = null;
        target.settingTime = null;
        target.settingCache = null;
        target.settingNetwork = null;
        target.settingAbout = null;
        target.settingVersion = null;
        target.settingLoginOut = null;
        target.settingMsg = null;
    }
}
