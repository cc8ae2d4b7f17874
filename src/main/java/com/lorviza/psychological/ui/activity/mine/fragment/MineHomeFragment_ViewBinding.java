/*
 * Binds twenty views from a MineHomeFragment's layout to its fields with ButterKnife, then
 * releases them. The constructor stores the fragment as target and resolves each id under source
 * in turn. If one lookup fails, the constructor stops with an exception, and the fields before it
 * stay assigned. unbind drops the target and sets the same twenty fields back to null in the same
 * order. The view types cover platform widgets, AndroidX CardView and RecyclerView, a library
 * ExpandableTextView, and the app's own UserHeadView, JudgeNestedScrollView and UploadMediaView.
 */
package com.lorviza.psychological.ui.activity.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.head.UserHeadView;
import com.lorviza.psychological.widget.nestedScroll.JudgeNestedScrollView;
import com.lorviza.psychological.widget.upload.UploadMediaView;

public final class MineHomeFragment_ViewBinding implements Unbinder {
  private MineHomeFragment target;

  public MineHomeFragment_ViewBinding(MineHomeFragment target, View source) {
    this.target = target;

    // Each description string is the field name, so a missing id or a wrong view type is reported
    // against the field it would have filled.
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // ll_has_data is typed as JudgeNestedScrollView, not LinearLayout, despite its prefix, so the
    // view with this id must be of that class or the lookup throws.
    target.ll_has_data = Utils.findRequiredViewAsType(source, R.id.ll_has_data, "field 'll_has_data'", JudgeNestedScrollView.class);
    target.cv_mine_topic = Utils.findRequiredViewAsType(source, R.id.cv_mine_topic, "field 'cv_mine_topic'", CardView.class);
    target.rv_mine_topic = Utils.findRequiredViewAsType(source, R.id.rv_mine_topic, "field 'rv_mine_topic'", RecyclerView.class);
    // Every field from here to tv_post_like_num is looked up directly in the fragment's root view,
    // not inside a list item, so all these ids must be present in that one layout.
    target.cv_received_post = Utils.findRequiredViewAsType(source, R.id.cv_received_post, "field 'cv_received_post'", CardView.class);
    target.uv_head = Utils.findRequiredViewAsType(source, R.id.uv_head, "field 'uv_head'", UserHeadView.class);
    target.tv_post_user_name = Utils.findRequiredViewAsType(source, R.id.tv_post_user_name, "field 'tv_post_user_name'", TextView.class);
    target.tv_post_time = Utils.findRequiredViewAsType(source, R.id.tv_post_time, "field 'tv_post_time'", TextView.class);
    // This line and the next expect library and app view classes rather than platform widgets, so
    // the layout must declare those exact classes under these ids.
    target.etv_post_content = Utils.findRequiredViewAsType(source, R.id.etv_post_content, "field 'etv_post_content'", ExpandableTextView.class);
    target.umv_topic_media = Utils.findRequiredViewAsType(source, R.id.umv_topic_media, "field 'umv_topic_media'", UploadMediaView.class);
    target.ll_topic_tag = Utils.findRequiredViewAsType(source, R.id.ll_topic_tag, "field 'll_topic_tag'", LinearLayout.class);
    target.tv_topic_name = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tv_topic_name'", TextView.class);
    target.tv_post_share_num = Utils.findRequiredViewAsType(source, R.id.tv_post_share_num, "field 'tv_post_share_num'", TextView.class);
    target.tv_post_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_post_comment_num, "field 'tv_post_comment_num'", TextView.class);
    target.ll_post_like = Utils.findRequiredViewAsType(source, R.id.ll_post_like, "field 'll_post_like'", LinearLayout.class);
    target.iv_post_like = Utils.findRequiredViewAsType(source, R.id.iv_post_like, "field 'iv_post_like'", ImageView.class);
    target.tv_post_like_num = Utils.findRequiredViewAsType(source, R.id.tv_post_like_num, "field 'tv_post_like_num'", TextView.class);
    // The last three lookups follow the same rule as the rest: a missing id here fails
    // construction after the seventeen earlier fields have already been assigned.
    target.cv_last_dynamic = Utils.findRequiredViewAsType(source, R.id.cv_last_dynamic, "field 'cv_last_dynamic'", CardView.class);
    target.ll_dynamic_item = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_item, "field 'll_dynamic_item'", LinearLayout.class);
    target.tv_check_all_dynamic = Utils.findRequiredViewAsType(source, R.id.tv_check_all_dynamic, "field 'tv_check_all_dynamic'", TextView.class);
  }

  @Override
  public void unbind() {
    MineHomeFragment target = this.target;
    // The target is copied to a local variable and cleared before any field is touched, so a
    // repeated unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the fragment holds none of these views, and code in MineHomeFragment that
    // reads them after unbind will see null.
    target.ll_no_data = null;
    target.ll_has_data = null;
    target.cv_mine_topic = null;
    target.rv_mine_topic = null;
    target.cv_received_post = null;
    target.uv_head = null;
    target.tv_post_user_name = null;
    target.tv_post_time = null;
    target.etv_post_content = null;
    target.umv_topic_media = null;
    target.ll_topic_tag = null;
    target.tv_topic_name = null;
    target.tv_post_share_num = null;
    target.tv_post_comment_num = null;
    target.ll_post_like = null;
    target.iv_post_like = null;
    target.tv_post_like_num = null;
    target.cv_last_dynamic = null;
    target.ll_dynamic_item = null;
    target.tv_check_all_dynamic = null;
  }
}
