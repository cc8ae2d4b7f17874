/*
 * Sets ArticleDetailsAct's toolbar field to the view carrying the library's toolbar id. It
 * searches the window's decor view unless another root view is given. unbind clears the field and
 * may run only once: a second call throws because target is already null.
 */
package com.lorviza.psychological.ui.activity.article;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ArticleDetailsAct_ViewBinding implements Unbinder {
  private ArticleDetailsAct target;

  public ArticleDetailsAct_ViewBinding(ArticleDetailsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailsAct_ViewBinding(ArticleDetailsAct target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, com.chen.mvvpmodule.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ArticleDetailsAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
