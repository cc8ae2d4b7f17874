/*
 * Binds the nineteen widgets of TopicDetailActivity's screen: a title bar, header images and
 * texts, a member strip with three head views, a list, a tab indicator, a pager and an add button.
 * The constructor fills the fields in one pass over the layout. Unbind first detaches the target
 * and then nulls every field, so a second unbind fails instead of silently running again. The two
 * lists must name the same nineteen fields.
 */
package com.lorviza.psychological.ui.activity.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.head.UserHeadView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  /**
   * Searching from the decor view covers the whole window, so the activity's layout must already
   * be set when this runs.
   */
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicDetailActivity_ViewBinding(TopicDetailActivity target, View source) {
    this.target = target;

    // Untyped lookup: the field receives a plain View, so no type is checked for this ID or for
    // v_topic_member below.
    target.v_topic_title_bar = Utils.findRequiredView(source, R.id.v_topic_title_bar, "field 'v_topic_title_bar'");
    target.iv_topic_back = Utils.findRequiredViewAsType(source, R.id.iv_topic_back, "field 'iv_topic_back'", ImageView.class);
    target.iv_share_wx = Utils.findRequiredViewAsType(source, R.id.iv_share_wx, "field 'iv_share_wx'", ImageView.class);
    target.iv_topic_bg = Utils.findRequiredViewAsType(source, R.id.iv_topic_bg, "field 'iv_topic_bg'", ImageView.class);
    target.iv_topic_head = Utils.findRequiredViewAsType(source, R.id.iv_topic_head, "field 'iv_topic_head'", ImageView.class);
    target.tv_topic_name = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tv_topic_name'", TextView.class);
    target.tv_topic_join_num = Utils.findRequiredViewAsType(source, R.id.tv_topic_join_num, "field 'tv_topic_join_num'", TextView.class);
    target.tv_topic_manage = Utils.findRequiredViewAsType(source, R.id.tv_topic_manage, "field 'tv_topic_manage'", TextView.class);
    target.tv_join = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tv_join'", TextView.class);
    target.tv_topic_intro = Utils.findRequiredViewAsType(source, R.id.tv_topic_intro, "field 'tv_topic_intro'", TextView.class);
    target.rl_topic_member = Utils.findRequiredViewAsType(source, R.id.rl_topic_member, "field 'rl_topic_member'", RelativeLayout.class);
    target.v_topic_member = Utils.findRequiredView(source, R.id.v_topic_member, "field 'v_topic_member'");
    // The three member head views are bound separately rather than as a list. Showing another
    // member means adding another ID, field and unbind line.
    target.uv_member_01 = Utils.findRequiredViewAsType(source, R.id.uv_member_01, "field 'uv_member_01'", UserHeadView.class);
    target.uv_member_02 = Utils.findRequiredViewAsType(source, R.id.uv_member_02, "field 'uv_member_02'", UserHeadView.class);
    target.uv_member_03 = Utils.findRequiredViewAsType(source, R.id.uv_member_03, "field 'uv_member_03'", UserHeadView.class);
    target.rv_topic_top = Utils.findRequiredViewAsType(source, R.id.rv_topic_top, "field 'rv_topic_top'", RecyclerView.class);
    target.mi_topic_tab = Utils.findRequiredViewAsType(source, R.id.mi_topic_tab, "field 'mi_topic_tab'", MagicIndicator.class);
    target.vp_topic_post = Utils.findRequiredViewAsType(source, R.id.vp_topic_post, "field 'vp_topic_post'", ViewPager.class);
    // A missing ID among these throws IllegalStateException and stops the remaining assignments,
    // leaving the activity partly bound.
    target.iv_topic_post_add = Utils.findRequiredViewAsType(source, R.id.iv_topic_post_add, "field 'iv_topic_post_add'", ImageView.class);
  }

  @Override
  public void unbind() {
    TopicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields means any later unbind hits the check above and
    // throws.
    this.target = null;

    target.v_topic_title_bar = null;
    target.iv_topic_back = null;
    target.iv_share_wx = null;
    target.iv_topic_bg = null;
    target.iv_topic_head = null;
    target.tv_topic_name = null;
    target.tv_topic_join_num = null;
    target.tv_topic_manage = null;
    target.tv_join = null;
    target.tv_topic_intro = null;
    target.rl_topic_member = null;
    target.v_topic_member = null;
    target.uv_member_01 = null;
    target.uv_member_02 = null;
    target.uv_member_03 = null;
    target.rv_topic_top = null;
    target.mi_topic_tab = null;
    target.vp_topic_post = null;
    target.iv_topic_post_add = null;
  }
}
