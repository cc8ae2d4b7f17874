/*
 * Looks up the eight views of CreateHobbyGroupActivity's layout by id, stores each in the activity
 * field of the same name, and nulls them all on unbind. The one-argument constructor searches from
 * the activity window's decor view, so the content view must already be set. The two-argument form
 * accepts any root view. Every lookup is required, so a missing id or a view of the wrong type
 * fails at bind time rather than later.
 */
package com.lorviza.psychological.ui.activity.hobby;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.TagView;
import com.lorviza.psychological.widget.ToolBarLayout;

public final class CreateHobbyGroupActivity_ViewBinding implements Unbinder {
  private CreateHobbyGroupActivity target;

  public CreateHobbyGroupActivity_ViewBinding(CreateHobbyGroupActivity target) {
    // The decor view is the top of the window's hierarchy, so the views placed by setContentView
    // lie beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public CreateHobbyGroupActivity_ViewBinding(CreateHobbyGroupActivity target, View source) {
    this.target = target;

    // Each call throws if the id is absent under source or the view cannot be cast to the stated
    // class. The quoted field name identifies which binding failed.
    target.tl_create_group = Utils.findRequiredViewAsType(source, R.id.tl_create_group, "field 'tl_create_group'", ToolBarLayout.class);
    target.iv_group_head = Utils.findRequiredViewAsType(source, R.id.iv_group_head, "field 'iv_group_head'", ImageView.class);
    target.tv_change_group_head = Utils.findRequiredViewAsType(source, R.id.tv_change_group_head, "field 'tv_change_group_head'", TextView.class);
    target.et_group_name = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'et_group_name'", EditText.class);
    target.et_group_introduction = Utils.findRequiredViewAsType(source, R.id.et_group_introduction, "field 'et_group_introduction'", EditText.class);
    // The view under tv_group_tag must be a TagView in the layout; any other widget there makes
    // this line throw.
    target.tv_group_tag = Utils.findRequiredViewAsType(source, R.id.tv_group_tag, "field 'tv_group_tag'", TagView.class);
    target.cb_member_direct = Utils.findRequiredViewAsType(source, R.id.cb_member_direct, "field 'cb_member_direct'", CheckBox.class);
    target.tv_create_group = Utils.findRequiredViewAsType(source, R.id.tv_create_group, "field 'tv_create_group'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateHobbyGroupActivity target = this.target;
    // Guards against a second unbind. this.target is cleared before the fields, so repeated calls
    // fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even while the activity object itself
    // stays reachable.
    target.tl_create_group = null;
    target.iv_group_head = null;
    target.tv_change_group_head = null;
    target.et_group_name = null;
    target.et_group_introduction = null;
    target.tv_group_tag = null;
    target.cb_member_direct = null;
    target.tv_create_group = null;
  }
}
