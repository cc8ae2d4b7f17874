/*
 * Binds eight views of the PublishTreeTopicActivity layout to the activity's fields and clears
 * them again on unbind. The constructor looks up each view by id under the given root and checks
 * its type. unbind sets every field back to null, drops the target, and may run only once per
 * binding.
 */
package com.lorviza.psychological.ui.activity.treehole;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.upload.UploadMediaView;

public final class PublishTreeTopicActivity_ViewBinding implements Unbinder {
  private PublishTreeTopicActivity target;

  public PublishTreeTopicActivity_ViewBinding(PublishTreeTopicActivity target) {
    // The window's decor view serves as the root, so the activity's content must already be set
    // before this constructor runs, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public PublishTreeTopicActivity_ViewBinding(PublishTreeTopicActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is not found under source or
    // the view is not of the expected class. The quoted string names the field in that error
    // message.
    target.iv_tree_back = Utils.findRequiredViewAsType(source, R.id.iv_tree_back, "field 'iv_tree_back'", ImageView.class);
    target.et_flower_name = Utils.findRequiredViewAsType(source, R.id.et_flower_name, "field 'et_flower_name'", EditText.class);
    target.tv_publish_tree = Utils.findRequiredViewAsType(source, R.id.tv_publish_tree, "field 'tv_publish_tree'", TextView.class);
    target.et_tree_add = Utils.findRequiredViewAsType(source, R.id.et_tree_add, "field 'et_tree_add'", EditText.class);
    target.umv_tree_media = Utils.findRequiredViewAsType(source, R.id.umv_tree_media, "field 'umv_tree_media'", UploadMediaView.class);
    target.iv_topic_image = Utils.findRequiredViewAsType(source, R.id.iv_topic_image, "field 'iv_topic_image'", ImageView.class);
    target.iv_topic_video = Utils.findRequiredViewAsType(source, R.id.iv_topic_video, "field 'iv_topic_video'", ImageView.class);
    target.cb_square_status = Utils.findRequiredViewAsType(source, R.id.cb_square_status, "field 'cb_square_status'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PublishTreeTopicActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as spent, so any later unbind hits the
    // check above.
    this.target = null;

    target.iv_tree_back = null;
    target.et_flower_name = null;
    target.tv_publish_tree = null;
    target.et_tree_add = null;
    target.umv_tree_media = null;
    target.iv_topic_image = null;
    target.iv_topic_video = null;
    target.cb_square_status = null;
  }
}
