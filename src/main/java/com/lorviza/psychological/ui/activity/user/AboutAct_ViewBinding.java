/*
 * Finds each view that AboutAct binds, by id, and stores it in the matching activity field; unbind
 * clears those fields again. The one-argument constructor searches the activity window's decor
 * view, while the two-argument one searches any given root view, for example a layout inflated
 * elsewhere.
 */
package com.lorviza.psychological.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chen.mvvpmodule.R;
import com.chen.mvvpmodule.widget.SuperText.CommonTextView;

public class AboutAct_ViewBinding implements Unbinder {
  private AboutAct target;

  public AboutAct_ViewBinding(AboutAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutAct_ViewBinding(AboutAct target, View source) {
    this.target = target;

    // The toolbar id comes from the imported com.chen.mvvpmodule.R, while every other id is
    // qualified with the app's own R, matching the @BindView annotations in AboutAct.
    // findRequiredViewAsType fails at bind time if the id is missing or the view is not of the
    // given class, and the quoted field name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.aboutVersionTv = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.about_version_tv, "field 'aboutVersionTv'", TextView.class);
    target.aboutVersion = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.about_version, "field 'aboutVersion'", ImageView.class);
    target.aboutStatement = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.about_statement, "field 'aboutStatement'", CommonTextView.class);
    target.aboutHelp = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.about_help, "field 'aboutHelp'", CommonTextView.class);
    target.aboutScore = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.about_score, "field 'aboutScore'", CommonTextView.class);
    target.aboutPrivacy = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.about_privacy, "field 'aboutPrivacy'", CommonTextView.class);
    target.aboutAgreement = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.about_agreement, "field 'aboutAgreement'", CommonTextView.class);
    target.aboutCopyright = Utils.findRequiredViewAsType(source, com.lorviza.psychological.R.id.about_copyright, "field 'aboutCopyright'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutAct target = this.target;
    // A second unbind throws here. target is cleared before the fields, so this binding no longer
    // holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field, so the activity stops referencing views from the old layout.
    target.toolbar = null;
    target.aboutVersionTv = null;
    target.aboutVersion = null;
    target.aboutStatement = null;
    target.aboutHelp = null;
    target.aboutScore = null;
    target.aboutPrivacy = null;
    target.aboutAgreement = null;
    target.aboutCopyright = null;
  }
}
