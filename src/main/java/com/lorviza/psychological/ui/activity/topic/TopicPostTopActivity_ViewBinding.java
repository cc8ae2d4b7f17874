/*
 * Binds the fifteen views of TopicPostTopActivity: a toolbar, an editable title and a time label,
 * then a post block. The post block has an author head, name, time and follow label, content text,
 * an image grid, and a video area with its thumbnail. It also has share, comment and like counters
 * with a like icon. unbind detaches the target and nulls each of those fields in the same order.
 */
package com.lorviza.psychological.ui.activity.topic;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

public final class TopicPostTopActivity_ViewBinding implements Unbinder {
  private TopicPostTopActivity target;

  /**
   * The decor view lets lookups reach any view in the window, so the content view has to be set
   * beforehand.
   */
  public TopicPostTopActivity_ViewBinding(TopicPostTopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicPostTopActivity_ViewBinding(TopicPostTopActivity target, View source) {
    this.target = target;

    // TopicManageActivity's binding also uses the ID tl_topic_manage. Lookups search only the
    // given source, so each screen finds its own toolbar.
    target.tl_topic_manage = Utils.findRequiredViewAsType(source, R.id.tl_topic_manage, "field 'tl_topic_manage'", ToolBarLayout.class);
    target.et_top_title = Utils.findRequiredViewAsType(source, R.id.et_top_title, "field 'et_top_title'", EditText.class);
    target.tv_top_time = Utils.findRequiredViewAsType(source, R.id.tv_top_time, "field 'tv_top_time'", TextView.class);
    target.iv_post_user_head = Utils.findRequiredViewAsType(source, R.id.iv_post_user_head, "field 'iv_post_user_head'", ImageView.class);
    target.tv_post_user_name = Utils.findRequiredViewAsType(source, R.id.tv_post_user_name, "field 'tv_post_user_name'", TextView.class);
    target.tv_post_time = Utils.findRequiredViewAsType(source, R.id.tv_post_time, "field 'tv_post_time'", TextView.class);
    target.tv_post_user_follow = Utils.findRequiredViewAsType(source, R.id.tv_post_user_follow, "field 'tv_post_user_follow'", TextView.class);
    target.tv_post_content = Utils.findRequiredViewAsType(source, R.id.tv_post_content, "field 'tv_post_content'", TextView.class);
    // Bound as a GridView, and rl_post_video below as a RelativeLayout. If the layout uses another
    // type here, the lookup throws IllegalStateException rather than a later ClassCastException.
    target.gv_post_image = Utils.findRequiredViewAsType(source, R.id.gv_post_image, "field 'gv_post_image'", GridView.class);
    target.rl_post_video = Utils.findRequiredViewAsType(source, R.id.rl_post_video, "field 'rl_post_video'", RelativeLayout.class);
    target.iv_post_video_thumb = Utils.findRequiredViewAsType(source, R.id.iv_post_video_thumb, "field 'iv_post_video_thumb'", ImageView.class);
    target.tv_post_share_num = Utils.findRequiredViewAsType(source, R.id.tv_post_share_num, "field 'tv_post_share_num'", TextView.class);
    target.tv_post_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_post_comment_num, "field 'tv_post_comment_num'", TextView.class);
    target.iv_post_like = Utils.findRequiredViewAsType(source, R.id.iv_post_like, "field 'iv_post_like'", ImageView.class);
    target.tv_post_like_num = Utils.findRequiredViewAsType(source, R.id.tv_post_like_num, "field 'tv_post_like_num'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicPostTopActivity target = this.target;
    // Throwing here on a second call keeps unbind from running on an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_topic_manage = null;
    target.et_top_title = null;
    target.tv_top_time = null;
    target.iv_post_user_head = null;
    target.tv_post_user_name = null;
    target.tv_post_time = null;
    target.tv_post_user_follow = null;
    target.tv_post_content = null;
    target.gv_post_image = null;
    target.rl_post_video = null;
    target.iv_post_video_thumb = null;
    target.tv_post_share_num = null;
    target.tv_post_comment_num = null;
    target.iv_post_like = null;
    target.tv_post_like_num = null;
  }
}
