/*
 * Connects seven views of a PublishTopicPostActivity to its fields with ButterKnife. They are a
 * toolbar, the topic name, a post text input, an UploadMediaView, two image buttons and a
 * checkbox. Construction resolves each id under the given root and casts it to the declared class.
 * unbind may run once; it drops the activity reference and nulls every field it set.
 */
package com.lorviza.psychological.ui.activity.topic;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;
import com.lorviza.psychological.widget.upload.UploadMediaView;

public final class PublishTopicPostActivity_ViewBinding implements Unbinder {
  private PublishTopicPostActivity target;

  public PublishTopicPostActivity_ViewBinding(PublishTopicPostActivity target) {
    // Defaults the root to the window's decor view, which requires the layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PublishTopicPostActivity_ViewBinding(PublishTopicPostActivity target, View source) {
    this.target = target;

    target.tl_publish_post_title = Utils.findRequiredViewAsType(source, R.id.tl_publish_post_title, "field 'tl_publish_post_title'", ToolBarLayout.class);
    target.tv_topic_post_name = Utils.findRequiredViewAsType(source, R.id.tv_topic_post_name, "field 'tv_topic_post_name'", TextView.class);
    target.et_post_add = Utils.findRequiredViewAsType(source, R.id.et_post_add, "field 'et_post_add'", EditText.class);
    // The lookup casts to the project's UploadMediaView, so the layout element with this id must
    // be that class or a subclass of it.
    target.umv_post_media = Utils.findRequiredViewAsType(source, R.id.umv_post_media, "field 'umv_post_media'", UploadMediaView.class);
    target.iv_select_image = Utils.findRequiredViewAsType(source, R.id.iv_select_image, "field 'iv_select_image'", ImageView.class);
    target.iv_select_video = Utils.findRequiredViewAsType(source, R.id.iv_select_video, "field 'iv_select_video'", ImageView.class);
    target.cb_square_status = Utils.findRequiredViewAsType(source, R.id.cb_square_status, "field 'cb_square_status'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PublishTopicPostActivity target = this.target;
    // Throwing on a second call surfaces a double unbind instead of silently ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_publish_post_title = null;
    target.tv_topic_post_name = null;
    target.et_post_add = null;
    target.umv_post_media = null;
    target.iv_select_image = null;
    target.iv_select_video = null;
    target.cb_square_status = null;
  }
}
