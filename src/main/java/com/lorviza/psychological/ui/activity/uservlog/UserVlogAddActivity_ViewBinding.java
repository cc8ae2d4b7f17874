/*
 * Binds the views of UserVlogAddActivity's layout to its fields with ButterKnife and clears them
 * again. The two-argument constructor looks up each view by its R.id under a root view and casts
 * it to the field's type. The one-argument form uses the activity window's decor view as that
 * root. unbind() nulls every bound field and drops the target reference, so a binding can be
 * unbound once only.
 */
package com.lorviza.psychological.ui.activity.uservlog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.TagView;
import com.lorviza.psychological.widget.upload.UploadMediaView;

public final class UserVlogAddActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind() can reach the activity; it becomes null on the first unbind, which is
     * how a repeated call is detected.
     */
    private UserVlogAddActivity target;

    public UserVlogAddActivity_ViewBinding(UserVlogAddActivity target) {
        // The decor view is taken from the activity's window, so this must run after the content
        // view has been set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public UserVlogAddActivity_ViewBinding(UserVlogAddActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is absent under source or the view is
        // not of the given class, and the quoted field name goes into that error message. Lookups
        // run in this order, so one missing view stops binding there and leaves the later fields
        // unset.
        target.rv_mood = Utils.findRequiredViewAsType(source, R.id.rv_mood, "field 'rv_mood'", RecyclerView.class);
        target.tv_mood_title_cancel = Utils.findRequiredViewAsType(source, R.id.tv_mood_title_cancel, "field 'tv_mood_title_cancel'", TextView.class);
        target.ll_select_mood = Utils.findRequiredViewAsType(source, R.id.ll_select_mood, "field 'll_select_mood'", LinearLayout.class);
        target.ll_add_uservlog = Utils.findRequiredViewAsType(source, R.id.ll_add_uservlog, "field 'll_add_uservlog'", LinearLayout.class);
        target.tv_mood_add_cancel = Utils.findRequiredViewAsType(source, R.id.tv_mood_add_cancel, "field 'tv_mood_add_cancel'", TextView.class);
        target.tv_mood_add = Utils.findRequiredViewAsType(source, R.id.tv_mood_add, "field 'tv_mood_add'", TextView.class);
        target.iv_mood_add = Utils.findRequiredViewAsType(source, R.id.iv_mood_add, "field 'iv_mood_add'", ImageView.class);
        target.tv_mood_add_name = Utils.findRequiredViewAsType(source, R.id.tv_mood_add_name, "field 'tv_mood_add_name'", TextView.class);
        target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
        // tv_uservlog_tag and umv_media are cast to this app's own TagView and UploadMediaView, so
        // the layout must declare those classes or subclasses for these ids.
        target.tv_uservlog_tag = Utils.findRequiredViewAsType(source, R.id.tv_uservlog_tag, "field 'tv_uservlog_tag'", TagView.class);
        target.et_uservlog_add = Utils.findRequiredViewAsType(source, R.id.et_uservlog_add, "field 'et_uservlog_add'", EditText.class);
        target.iv_uservlog_image = Utils.findRequiredViewAsType(source, R.id.iv_uservlog_image, "field 'iv_uservlog_image'", ImageView.class);
        target.iv_uservlog_video = Utils.findRequiredViewAsType(source, R.id.iv_uservlog_video, "field 'iv_uservlog_video'", ImageView.class);
        target.umv_media = Utils.findRequiredViewAsType(source, R.id.umv_media, "field 'umv_media'", UploadMediaView.class);
        target.tv_main_address = Utils.findRequiredViewAsType(source, R.id.tv_main_address, "field 'tv_main_address'", TextView.class);
        target.tv_second_address = Utils.findRequiredViewAsType(source, R.id.tv_second_address, "field 'tv_second_address'", TextView.class);
        target.ll_is_open = Utils.findRequiredViewAsType(source, R.id.ll_is_open, "field 'll_is_open'", LinearLayout.class);
        target.tv_is_open = Utils.findRequiredViewAsType(source, R.id.tv_is_open, "field 'tv_is_open'", TextView.class);
        target.iv_simple_address = Utils.findRequiredViewAsType(source, R.id.iv_simple_address, "field 'iv_simple_address'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserVlogAddActivity target = this.target;
        // A second unbind() finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point every bound field reads null, so activity code that touches these views
        // after unbinding must check for null first.
        target.rv_mood = null;
        target.tv_mood_title_cancel = null;
        target.ll_select_mood = null;
        target.ll_add_uservlog = null;
        target.tv_mood_add_cancel = null;
        target.tv_mood_add = null;
        target.iv_mood_add = null;
        target.tv_mood_add_name = null;
        target.ll_address = null;
        target.tv_uservlog_tag = null;
        target.et_uservlog_add = null;
        target.iv_uservlog_image = null;
        target.iv_uservlog_video = null;
        target.umv_media = null;
        target.tv_main_address = null;
        target.tv_second_address = null;
        target.ll_is_open = null;
        target.tv_is_open = null;
        target.iv_simple_address = null;
    }
}
