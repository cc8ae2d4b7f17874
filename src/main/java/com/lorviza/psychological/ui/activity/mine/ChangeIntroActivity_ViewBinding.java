/*
 * Finds the toolbar, intro text box and word-count label of a ChangeIntroActivity and stores them
 * in its fields. unbind clears them again. Binding runs once per instance, in the constructor.
 */
package com.lorviza.psychological.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

public final class ChangeIntroActivity_ViewBinding implements Unbinder {
  private ChangeIntroActivity target;

  public ChangeIntroActivity_ViewBinding(ChangeIntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeIntroActivity_ViewBinding(ChangeIntroActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not of the named
    // class.
    target.tl_change_nickname = Utils.findRequiredViewAsType(source, R.id.tl_change_nickname, "field 'tl_change_nickname'", ToolBarLayout.class);
    target.et_mine_intro = Utils.findRequiredViewAsType(source, R.id.et_mine_intro, "field 'et_mine_intro'", EditText.class);
    target.tv_mine_intro_words = Utils.findRequiredViewAsType(source, R.id.tv_mine_intro_words, "field 'tv_mine_intro_words'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeIntroActivity target = this.target;
    // The target reference is the guard. Once cleared it stays null, so a repeated unbind throws
    // instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_change_nickname = null;
    target.et_mine_intro = null;
    target.tv_mine_intro_words = null;
  }
}
