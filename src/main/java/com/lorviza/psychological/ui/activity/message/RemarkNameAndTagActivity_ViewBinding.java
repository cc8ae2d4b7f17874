/*
 * Finds the toolbar and the EditText of a RemarkNameAndTagActivity and stores them in its fields,
 * then clears both on unbind. Lookups happen once, in the constructor. unbind may follow only
 * once.
 */
package com.lorviza.psychological.ui.activity.message;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

public final class RemarkNameAndTagActivity_ViewBinding implements Unbinder {
  private RemarkNameAndTagActivity target;

  public RemarkNameAndTagActivity_ViewBinding(RemarkNameAndTagActivity target) {
    // The search starts from the window's decor view, which requires the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public RemarkNameAndTagActivity_ViewBinding(RemarkNameAndTagActivity target, View source) {
    this.target = target;

    target.tl_remark_title = Utils.findRequiredViewAsType(source, R.id.tl_remark_title, "field 'tl_remark_title'", ToolBarLayout.class);
    // If the id is missing or the view is not an EditText, this throws IllegalStateException
    // naming et_remark_name.
    target.et_remark_name = Utils.findRequiredViewAsType(source, R.id.et_remark_name, "field 'et_remark_name'", EditText.class);
  }

  @Override
  public void unbind() {
    RemarkNameAndTagActivity target = this.target;
    // A second unbind fails here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_remark_title = null;
    target.et_remark_name = null;
  }
}
