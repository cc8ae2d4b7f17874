/*
 * Binds the views of PublishDynamicActivity to its fields by resource id and clears them on
 * unbind. Construction with only the activity searches from the window's decor view. Each lookup
 * is required and typed, so a missing id or a view of another class throws while binding, and
 * unbind throws if called a second time.
 */
package com.lorviza.psychological.ui.activity.square;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.upload.UploadMediaView;

public final class PublishDynamicActivity_ViewBinding implements Unbinder {
    private PublishDynamicActivity target;

    public PublishDynamicActivity_ViewBinding(PublishDynamicActivity target) {
        // Relies on the activity's content view already being set, since the lookups search the
        // decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PublishDynamicActivity_ViewBinding(PublishDynamicActivity target, View source) {
        this.target = target;

        // Field and id keep the spelling iv_close_public_dynami; the two must match for the lookup
        // and the message.
        target.iv_close_public_dynami = Utils.findRequiredViewAsType(source, R.id.iv_close_public_dynami, "field 'iv_close_public_dynami'", ImageView.class);
        target.tv_publish_dynamic = Utils.findRequiredViewAsType(source, R.id.tv_publish_dynamic, "field 'tv_publish_dynamic'", TextView.class);
        target.rl_select_dynamic_tag = Utils.findRequiredViewAsType(source, R.id.rl_select_dynamic_tag, "field 'rl_select_dynamic_tag'", RelativeLayout.class);
        target.tv_dynamic_tag_name = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_tag_name, "field 'tv_dynamic_tag_name'", TextView.class);
        target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
        target.tv_main_address = Utils.findRequiredViewAsType(source, R.id.tv_main_address, "field 'tv_main_address'", TextView.class);
        target.tv_second_address = Utils.findRequiredViewAsType(source, R.id.tv_second_address, "field 'tv_second_address'", TextView.class);
        target.iv_simple_address = Utils.findRequiredViewAsType(source, R.id.iv_simple_address, "field 'iv_simple_address'", ImageView.class);
        target.iv_dynamic_image = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_image, "field 'iv_dynamic_image'", ImageView.class);
        target.iv_dynamic_video = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_video, "field 'iv_dynamic_video'", ImageView.class);
        target.ll_is_open = Utils.findRequiredViewAsType(source, R.id.ll_is_open, "field 'll_is_open'", LinearLayout.class);
        target.tv_is_open = Utils.findRequiredViewAsType(source, R.id.tv_is_open, "field 'tv_is_open'", TextView.class);
        // Requires an EditText, or subclass, under this id, otherwise the cast throws.
        target.et_dynamic_content = Utils.findRequiredViewAsType(source, R.id.et_dynamic_content, "field 'et_dynamic_content'", EditText.class);
        // Requires an UploadMediaView under this id; this is the last lookup, so every field above
        // is already set if it throws.
        target.umv_dynamic_media = Utils.findRequiredViewAsType(source, R.id.umv_dynamic_media, "field 'umv_dynamic_media'", UploadMediaView.class);
    }

    @Override
    public void unbind() {
        PublishDynamicActivity target = this.target;
        // The member is cleared before the fields, so a second call throws here instead of
        // touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_close_public_dynami = null;
        target.tv_publish_dynamic = null;
        target.rl_select_dynamic_tag = null;
        target.tv_dynamic_tag_name = null;
        target.ll_address = null;
        target.tv_main_address = null;
        target.tv_second_address = null;
        target.iv_simple_address = null;
        target.iv_dynamic_image = null;
        target.iv_dynamic_video = null;
        target.ll_is_open = null;
        target.tv_is_open = null;
        target.et_dynamic_content = null;
        target.umv_dynamic_media = null;
    }
}
