/*
 * ButterKnife binding that fills sixteen view fields of MineInfoEditActivity by resource id and
 * nulls them on unbind. All lookups are required, so the layout must be in place before
 * construction. The binding stays usable only until unbind clears its stored target.
 */
package com.lorviza.psychological.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;

public final class MineInfoEditActivity_ViewBinding implements Unbinder {
  private MineInfoEditActivity target;

  public MineInfoEditActivity_ViewBinding(MineInfoEditActivity target) {
    // Binds against the window's decor view, which holds these ids only once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MineInfoEditActivity_ViewBinding(MineInfoEditActivity target, View source) {
    this.target = target;

    // v_mine_info_title is read with findRequiredView and no class check, so the field holds a
    // plain View and any widget with that id is accepted.
    target.v_mine_info_title = Utils.findRequiredView(source, R.id.v_mine_info_title, "field 'v_mine_info_title'");
    target.iv_top_bg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'iv_top_bg'", ImageView.class);
    target.iv_mine_info_back = Utils.findRequiredViewAsType(source, R.id.iv_mine_info_back, "field 'iv_mine_info_back'", ImageView.class);
    target.ll_change_mine_bg = Utils.findRequiredViewAsType(source, R.id.ll_change_mine_bg, "field 'll_change_mine_bg'", LinearLayout.class);
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
    target.iv_change_head = Utils.findRequiredViewAsType(source, R.id.iv_change_head, "field 'iv_change_head'", ImageView.class);
    target.tv_change_head = Utils.findRequiredViewAsType(source, R.id.tv_change_head, "field 'tv_change_head'", TextView.class);
    // These rows come in pairs of a LinearLayout and a TextView, for nickname, intro, gender and
    // birthday. Both halves of each pair must exist in the layout, or binding stops at the missing
    // one.
    target.ll_user_nickname = Utils.findRequiredViewAsType(source, R.id.ll_user_nickname, "field 'll_user_nickname'", LinearLayout.class);
    target.tv_user_nickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tv_user_nickname'", TextView.class);
    target.ll_user_intro = Utils.findRequiredViewAsType(source, R.id.ll_user_intro, "field 'll_user_intro'", LinearLayout.class);
    target.tv_user_intro = Utils.findRequiredViewAsType(source, R.id.tv_user_intro, "field 'tv_user_intro'", TextView.class);
    target.ll_user_gender = Utils.findRequiredViewAsType(source, R.id.ll_user_gender, "field 'll_user_gender'", LinearLayout.class);
    target.tv_user_gender = Utils.findRequiredViewAsType(source, R.id.tv_user_gender, "field 'tv_user_gender'", TextView.class);
    target.ll_user_birthday = Utils.findRequiredViewAsType(source, R.id.ll_user_birthday, "field 'll_user_birthday'", LinearLayout.class);
    target.tv_user_birthday = Utils.findRequiredViewAsType(source, R.id.tv_user_birthday, "field 'tv_user_birthday'", TextView.class);
    // tv_user_id uses the same id name as the home screen binding, but it is looked up only within
    // this source view.
    target.tv_user_id = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
  }

  @Override
  public void unbind() {
    MineInfoEditActivity target = this.target;
    // Without this check, a second call would fail with a NullPointerException on the first field
    // write; the explicit exception names the cause.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null, so code that touches these views after unbind sees null.
    target.v_mine_info_title = null;
    target.iv_top_bg = null;
    target.iv_mine_info_back = null;
    target.ll_change_mine_bg = null;
    target.iv_user_head = null;
    target.iv_change_head = null;
    target.tv_change_head = null;
    target.ll_user_nickname = null;
    target.tv_user_nickname = null;
    target.ll_user_intro = null;
    target.tv_user_intro = null;
    target.ll_user_gender = null;
    target.tv_user_gender = null;
    target.ll_user_birthday = null;
    target.tv_user_birthday = null;
    target.tv_user_id = null;
  }
}
