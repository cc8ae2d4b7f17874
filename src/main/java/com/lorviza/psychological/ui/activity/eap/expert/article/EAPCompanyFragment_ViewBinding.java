/*
 * Binds the fragment's ClassicsFooter field to the view with id classicsfooter inside the given
 * root view, and clears the field again on unbind.
 */
package com.lorviza.psychological.ui.activity.eap.expert.article;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class EAPCompanyFragment_ViewBinding implements Unbinder {
  private EAPCompanyFragment target;

  public EAPCompanyFragment_ViewBinding(EAPCompanyFragment target, View source) {
    this.target = target;

    // Throws if no view has that id or the view is not a ClassicsFooter. The quoted field name
    // appears in that error message.
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsFooter'", ClassicsFooter.class);
  }

  @Override
  public void unbind() {
    EAPCompanyFragment target = this.target;
    // unbind works only once: target is nulled first, so a second call reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classicsFooter = null;
  }
}
