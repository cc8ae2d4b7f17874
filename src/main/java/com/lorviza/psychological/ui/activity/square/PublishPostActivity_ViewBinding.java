/*
 * Looks up the ten widgets of the post-publishing screen by resource id, stores them in the
 * matching fields of a PublishPostActivity, and clears those fields again on unbind. Binding
 * happens once, in the constructor, against either the window's decor view or a root view the
 * caller supplies. Unbind may run only once, because it nulls the stored target and throws on a
 * second call.
 */
package com.lorviza.psychological.ui.activity.square;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;
import com.lorviza.psychological.widget.upload.UploadMediaView;

public final class PublishPostActivity_ViewBinding implements Unbinder {
    private PublishPostActivity target;

    /**
     * Searches the activity's window decor view, so the layout must already be set on the activity
     * or every required lookup fails.
     */
    public PublishPostActivity_ViewBinding(PublishPostActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PublishPostActivity_ViewBinding(PublishPostActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field in the quoted text, if the id
        // is absent from source or the view is not of the given class; a failure part-way leaves
        // the fields before it assigned.
        target.tl_publish_post_title = Utils.findRequiredViewAsType(source, R.id.tl_publish_post_title, "field 'tl_publish_post_title'", ToolBarLayout.class);
        target.rl_select_topic = Utils.findRequiredViewAsType(source, R.id.rl_select_topic, "field 'rl_select_topic'", RelativeLayout.class);
        target.tv_topic_post_name = Utils.findRequiredViewAsType(source, R.id.tv_topic_post_name, "field 'tv_topic_post_name'", TextView.class);
        target.et_post_content = Utils.findRequiredViewAsType(source, R.id.et_post_content, "field 'et_post_content'", EditText.class);
        target.ll_share_group = Utils.findRequiredViewAsType(source, R.id.ll_share_group, "field 'll_share_group'", LinearLayout.class);
        target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
        target.umv_post_media = Utils.findRequiredViewAsType(source, R.id.umv_post_media, "field 'umv_post_media'", UploadMediaView.class);
        target.iv_post_image = Utils.findRequiredViewAsType(source, R.id.iv_post_image, "field 'iv_post_image'", ImageView.class);
        target.iv_post_video = Utils.findRequiredViewAsType(source, R.id.iv_post_video, "field 'iv_post_video'", ImageView.class);
        target.cb_square_status = Utils.findRequiredViewAsType(source, R.id.cb_square_status, "field 'cb_square_status'", CheckBox.class);
    }

    @Override
    public void unbind() {
        PublishPostActivity target = this.target;
        // Reading and nulling this.target before clearing the fields makes a repeated unbind fail
        // fast instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the activity's view fields are null, so any later access to them must be
        // guarded.
        target.tl_publish_post_title = null;
        target.rl_select_topic = null;
        target.tv_topic_post_name = null;
        target.et_post_content = null;
        target.ll_share_group = null;
        target.tv_group_name = null;
        target.umv_post_media = null;
        target.iv_post_image = null;
        target.iv_post_video = null;
        target.cb_square_status = null;
    }
}
