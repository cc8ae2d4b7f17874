/*
 * Binds eight views of a CreateOrChangeTopicActivity layout to its fields through ButterKnife,
 * then clears them again. Construction looks up each id under a root view and casts it to the
 * field's type. unbind nulls the same fields so the activity stops holding views. The binding
 * keeps its reference to the activity only until unbind, which may run once.
 */
package com.lorviza.psychological.ui.activity.topic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.TagView;
import com.lorviza.psychological.widget.ToolBarLayout;

public final class CreateOrChangeTopicActivity_ViewBinding implements Unbinder {
  private CreateOrChangeTopicActivity target;

  public CreateOrChangeTopicActivity_ViewBinding(CreateOrChangeTopicActivity target) {
    // With no root given, the activity window's decor view is the search root, so the layout must
    // already be on the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CreateOrChangeTopicActivity_ViewBinding(CreateOrChangeTopicActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view is not
    // of the given class. A failure partway through leaves the earlier fields already assigned.
    target.tl_create_topic_title = Utils.findRequiredViewAsType(source, R.id.tl_create_topic_title, "field 'tl_create_topic_title'", ToolBarLayout.class);
    target.ll_guide_create = Utils.findRequiredViewAsType(source, R.id.ll_guide_create, "field 'll_guide_create'", LinearLayout.class);
    target.ll_create_topic = Utils.findRequiredViewAsType(source, R.id.ll_create_topic, "field 'll_create_topic'", LinearLayout.class);
    target.iv_topic_head = Utils.findRequiredViewAsType(source, R.id.iv_topic_head, "field 'iv_topic_head'", ImageView.class);
    target.et_topic_name = Utils.findRequiredViewAsType(source, R.id.et_topic_name, "field 'et_topic_name'", EditText.class);
    target.et_topic_introduction = Utils.findRequiredViewAsType(source, R.id.et_topic_introduction, "field 'et_topic_introduction'", EditText.class);
    target.tv_topic_tag = Utils.findRequiredViewAsType(source, R.id.tv_topic_tag, "field 'tv_topic_tag'", TagView.class);
    target.tv_create_change_topic = Utils.findRequiredViewAsType(source, R.id.tv_create_change_topic, "field 'tv_create_change_topic'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateOrChangeTopicActivity target = this.target;
    // A second unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_create_topic_title = null;
    target.ll_guide_create = null;
    target.ll_create_topic = null;
    target.iv_topic_head = null;
    target.et_topic_name = null;
    target.et_topic_introduction = null;
    target.tv_topic_tag = null;
    target.tv_create_change_topic = null;
  }
}
