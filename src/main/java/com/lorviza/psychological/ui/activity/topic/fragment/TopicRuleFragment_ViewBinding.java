/*
 * Connects four TopicRuleFragment fields to views located by id in the source view: a convention
 * container with its text, plus the short and detailed rule texts. unbind nulls them all again.
 */
package com.lorviza.psychological.ui.activity.topic.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;

public final class TopicRuleFragment_ViewBinding implements Unbinder {
  private TopicRuleFragment target;

  public TopicRuleFragment_ViewBinding(TopicRuleFragment target, View source) {
    this.target = target;

    // Each lookup fails if the view is missing or is not the stated widget class, so the layout
    // must provide all four ids.
    target.ll_convention = Utils.findRequiredViewAsType(source, R.id.ll_convention, "field 'll_convention'", LinearLayout.class);
    target.tv_convention = Utils.findRequiredViewAsType(source, R.id.tv_convention, "field 'tv_convention'", TextView.class);
    target.tv_simple_rule = Utils.findRequiredViewAsType(source, R.id.tv_simple_rule, "field 'tv_simple_rule'", TextView.class);
    target.tv_detail_rule = Utils.findRequiredViewAsType(source, R.id.tv_detail_rule, "field 'tv_detail_rule'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicRuleFragment target = this.target;
    // Clearing target before the fields allows one unbind only, and later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the fragment keeps no references to these views.
    target.ll_convention = null;
    target.tv_convention = null;
    target.tv_simple_rule = null;
    target.tv_detail_rule = null;
  }
}
