/*
 * Binds the twenty-seven view fields of MinePageFragment to views found under a given root, then
 * clears them in unbind. The constructor looks up the fields in a fixed order: the refresh layout
 * and title bar first, then the header, then the counters, then the entry rows. While the binding
 * is live, this.target holds the fragment, and unbind sets it to null.
 */
package com.lorviza.psychological.ui.activity.main.x;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.head.UserHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MinePageFragment_ViewBinding implements Unbinder {
  private MinePageFragment target;

  public MinePageFragment_ViewBinding(MinePageFragment target, View source) {
    // The target is stored before any lookup, and unbind relies on it being set.
    this.target = target;

    // Each typed lookup throws if the id is missing or the view has another type. If one lookup
    // fails, the constructor stops there and fields assigned before it keep their views.
    target.srl_mine_page = Utils.findRequiredViewAsType(source, R.id.srl_mine_page, "field 'srl_mine_page'", SmartRefreshLayout.class);
    // The title bar field is a plain View, so this lookup does no type check.
    target.v_mine_title_bar = Utils.findRequiredView(source, R.id.v_mine_title_bar, "field 'v_mine_title_bar'");
    // The next six lookups fill the header area: background image, user head view, settings icon,
    // info row, name text and gender icon.
    target.iv_mine_bg = Utils.findRequiredViewAsType(source, R.id.iv_mine_bg, "field 'iv_mine_bg'", ImageView.class);
    target.uv_mine_head = Utils.findRequiredViewAsType(source, R.id.uv_mine_head, "field 'uv_mine_head'", UserHeadView.class);
    target.iv_app_setting = Utils.findRequiredViewAsType(source, R.id.iv_app_setting, "field 'iv_app_setting'", ImageView.class);
    target.rl_mine_info = Utils.findRequiredViewAsType(source, R.id.rl_mine_info, "field 'rl_mine_info'", RelativeLayout.class);
    target.tv_mine_name = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tv_mine_name'", TextView.class);
    target.iv_user_gender = Utils.findRequiredViewAsType(source, R.id.iv_user_gender, "field 'iv_user_gender'", ImageView.class);
    // Fills the container of the counters, followed by the four counter text views for praised,
    // follow, fans and friend.
    target.ll_friend_fans = Utils.findRequiredViewAsType(source, R.id.ll_friend_fans, "field 'll_friend_fans'", LinearLayout.class);
    target.tv_praised_num = Utils.findRequiredViewAsType(source, R.id.tv_praised_num, "field 'tv_praised_num'", TextView.class);
    target.tv_follow_num = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tv_follow_num'", TextView.class);
    target.tv_fans_num = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tv_fans_num'", TextView.class);
    target.tv_friend_num = Utils.findRequiredViewAsType(source, R.id.tv_friend_num, "field 'tv_friend_num'", TextView.class);
    // From here on, each field is a LinearLayout entry row, bound from order through to favorites.
    target.ll_mine_order = Utils.findRequiredViewAsType(source, R.id.ll_mine_order, "field 'll_mine_order'", LinearLayout.class);
    target.ll_mine_wallet = Utils.findRequiredViewAsType(source, R.id.ll_mine_wallet, "field 'll_mine_wallet'", LinearLayout.class);
    target.ll_mine_post = Utils.findRequiredViewAsType(source, R.id.ll_mine_post, "field 'll_mine_post'", LinearLayout.class);
    target.ll_mine_dynamic = Utils.findRequiredViewAsType(source, R.id.ll_mine_dynamic, "field 'll_mine_dynamic'", LinearLayout.class);
    target.ll_mine_like = Utils.findRequiredViewAsType(source, R.id.ll_mine_like, "field 'll_mine_like'", LinearLayout.class);
    target.ll_mine_question = Utils.findRequiredViewAsType(source, R.id.ll_mine_question, "field 'll_mine_question'", LinearLayout.class);
    target.ll_mine_evaluation = Utils.findRequiredViewAsType(source, R.id.ll_mine_evaluation, "field 'll_mine_evaluation'", LinearLayout.class);
    target.ll_mine_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_mine_evaluate, "field 'll_mine_evaluate'", LinearLayout.class);
    target.ll_mine_group_chat = Utils.findRequiredViewAsType(source, R.id.ll_mine_group_chat, "field 'll_mine_group_chat'", LinearLayout.class);
    target.ll_mine_topic = Utils.findRequiredViewAsType(source, R.id.ll_mine_topic, "field 'll_mine_topic'", LinearLayout.class);
    target.ll_mine_profile = Utils.findRequiredViewAsType(source, R.id.ll_mine_profile, "field 'll_mine_profile'", LinearLayout.class);
    target.ll_mine_report = Utils.findRequiredViewAsType(source, R.id.ll_mine_report, "field 'll_mine_report'", LinearLayout.class);
    target.ll_mine_setting = Utils.findRequiredViewAsType(source, R.id.ll_mine_setting, "field 'll_mine_setting'", LinearLayout.class);
    target.ll_mine_favorites = Utils.findRequiredViewAsType(source, R.id.ll_mine_favorites, "field 'll_mine_favorites'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MinePageFragment target = this.target;
    // unbind throws if called after the bindings have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every field bound in the constructor back to null, in the same order as the lookups, so
    // the fragment holds no view references after unbind.
    target.srl_mine_page = null;
    target.v_mine_title_bar = null;
    target.iv_mine_bg = null;
    target.uv_mine_head = null;
    target.iv_app_setting = null;
    target.rl_mine_info = null;
    target.tv_mine_name = null;
    target.iv_user_gender = null;
    target.ll_friend_fans = null;
    target.tv_praised_num = null;
    target.tv_follow_num = null;
    target.tv_fans_num = null;
    target.tv_friend_num = null;
    target.ll_mine_order = null;
    target.ll_mine_wallet = null;
    target.ll_mine_post = null;
    target.ll_mine_dynamic = null;
    target.ll_mine_like = null;
    target.ll_mine_question = null;
    target.ll_mine_evaluation = null;
    target.ll_mine_evaluate = null;
    target.ll_mine_group_chat = null;
    target.ll_mine_topic = null;
    target.ll_mine_profile = null;
    target.ll_mine_report = null;
    target.ll_mine_setting = null;
    target.ll_mine_favorites = null;
  }
}
