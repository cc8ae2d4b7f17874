/*
 * Binds the image preview screen's toolbar and image pager fields to views found under a given
 * root, and sets both to null when unbind is called. Constructing from the activity alone searches
 * its window decor view, so the layout must already be set.
 */
package com.lorviza.psychological.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;
import com.lorviza.psychological.widget.viewpager.ImageViewPager;

public final class PreviewImageActivity_ViewBinding implements Unbinder {
  private PreviewImageActivity target;

  public PreviewImageActivity_ViewBinding(PreviewImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreviewImageActivity_ViewBinding(PreviewImageActivity target, View source) {
    this.target = target;

    target.tl_preview_image = Utils.findRequiredViewAsType(source, R.id.tl_preview_image, "field 'tl_preview_image'", ToolBarLayout.class);
    target.ivp_preview = Utils.findRequiredViewAsType(source, R.id.ivp_preview, "field 'ivp_preview'", ImageViewPager.class);
  }

  @Override
  public void unbind() {
    PreviewImageActivity target = this.target;
    // unbind works only once: target is null after the first call, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_preview_image = null;
    target.ivp_preview = null;
  }
}
