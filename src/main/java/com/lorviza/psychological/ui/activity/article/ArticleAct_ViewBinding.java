/*
 * Binds ArticleAct's four view fields to views looked up by id in a source view. When only the
 * activity is given, the source defaults to the window's decor view. Each lookup requires the view
 * to exist with the named type. unbind clears the target reference first and then nulls every
 * bound field, so a second call throws IllegalStateException.
 */
package com.lorviza.psychological.ui.activity.article;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chen.mvvpmodule.widget.tab.TabPageIndicator;
import com.lorviza.psychological.R;

public class ArticleAct_ViewBinding implements Unbinder {
  private ArticleAct target;

  public ArticleAct_ViewBinding(ArticleAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleAct_ViewBinding(ArticleAct target, View source) {
    this.target = target;

    target.myTab = Utils.findRequiredViewAsType(source, R.id.my_tabs, "field 'myTab'", TabPageIndicator.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.my_vp, "field 'vp'", ViewPager.class);
    // The back button id comes from the library module's R class, while the other three ids come
    // from the app's R class.
    target.back = Utils.findRequiredViewAsType(source, com.chen.mvvpmodule.R.id.back, "field 'back'", FrameLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.article_search, "field 'search'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTab = null;
    target.vp = null;
    target.back = null;
    target.search = null;
  }
}
