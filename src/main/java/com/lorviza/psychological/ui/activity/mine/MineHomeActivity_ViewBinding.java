/*
 * ButterKnife binding that looks up eighteen views of MineHomeActivity by id, stores them in its
 * fields and clears them again on unbind. Every lookup is required, so the constructor must run
 * after the activity's layout is in place. The stored target tells whether the binding is still
 * live, and unbind may run only once.
 */
package com.lorviza.psychological.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MineHomeActivity_ViewBinding implements Unbinder {
  private MineHomeActivity target;

  public MineHomeActivity_ViewBinding(MineHomeActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // hierarchy can be found; calling this before the layout is set makes the first lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, for binding against a hierarchy other than the window's decor
   * view.
   */
  public MineHomeActivity_ViewBinding(MineHomeActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or the view is not of the
    // given class; the quoted field name only serves that error message.
    target.iv_mine_home_back = Utils.findRequiredViewAsType(source, R.id.iv_mine_home_back, "field 'iv_mine_home_back'", ImageView.class);
    target.iv_top_bg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'iv_top_bg'", ImageView.class);
    target.iv_mine_head = Utils.findRequiredViewAsType(source, R.id.iv_mine_head, "field 'iv_mine_head'", ImageView.class);
    target.tv_send_message = Utils.findRequiredViewAsType(source, R.id.tv_send_message, "field 'tv_send_message'", TextView.class);
    target.tv_follow_user = Utils.findRequiredViewAsType(source, R.id.tv_follow_user, "field 'tv_follow_user'", TextView.class);
    target.tv_edit_info = Utils.findRequiredViewAsType(source, R.id.tv_edit_info, "field 'tv_edit_info'", TextView.class);
    target.tv_mine_name = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tv_mine_name'", TextView.class);
    target.tv_user_id = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
    target.iv_mine_gender = Utils.findRequiredViewAsType(source, R.id.iv_mine_gender, "field 'iv_mine_gender'", ImageView.class);
    target.tv_mine_saying = Utils.findRequiredViewAsType(source, R.id.tv_mine_saying, "field 'tv_mine_saying'", TextView.class);
    // ll_friend_fans is cast to LinearLayout. If the layout declares another container type for
    // this id, binding fails here rather than later in the activity.
    target.ll_friend_fans = Utils.findRequiredViewAsType(source, R.id.ll_friend_fans, "field 'll_friend_fans'", LinearLayout.class);
    target.tv_praised_num = Utils.findRequiredViewAsType(source, R.id.tv_praised_num, "field 'tv_praised_num'", TextView.class);
    target.tv_follow_num = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tv_follow_num'", TextView.class);
    target.tv_fans_num = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tv_fans_num'", TextView.class);
    target.tv_friend_num = Utils.findRequiredViewAsType(source, R.id.tv_friend_num, "field 'tv_friend_num'", TextView.class);
    target.cv_expert = Utils.findRequiredViewAsType(source, R.id.cv_expert, "field 'cv_expert'", CardView.class);
    // The MagicIndicator and the ViewPager are bound independently; nothing in this class links
    // the indicator to the pager.
    target.mi_mine_tab = Utils.findRequiredViewAsType(source, R.id.mi_mine_tab, "field 'mi_mine_tab'", MagicIndicator.class);
    target.vp_mine_page = Utils.findRequiredViewAsType(source, R.id.vp_mine_page, "field 'vp_mine_page'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MineHomeActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so this object stops referencing the activity even though the local
    // copy is still used below.
    this.target = null;

    // Nulling each field drops the activity's references to views of the bound layout; any field
    // read after this point is null.
    target.iv_mine_home_back = null;
    target.iv_top_bg = null;
    target.iv_mine_head = null;
    target.tv_send_message = null;
    target.tv_follow_user = null;
    target.tv_edit_info = null;
    target.tv_mine_name = null;
    target.tv_user_id = null;
    target.iv_mine_gender = null;
    target.tv_mine_saying = null;
    target.ll_friend_fans = null;
    target.tv_praised_num = null;
    target.tv_follow_num = null;
    target.tv_fans_num = null;
    target.tv_friend_num = null;
    target.cv_expert = null;
    target.mi_mine_tab = null;
    target.vp_mine_page = null;
  }
}
