/*
 * Looks up each view of CommonDetailActivity by resource id and stores it in the activity's
 * matching field, then clears those fields again on unbind. One constructor searches from the
 * window's decor view; the other accepts any root view. Every lookup is required, so a layout that
 * lacks one of these ids, or holds a view of the wrong type under one, makes the binding fail
 * while it is being built. unbind may run only once, and it leaves the activity holding none of
 * these views.
 */
package com.lorviza.psychological.ui.activity.square;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.comment.CommentSendView;
import com.lorviza.psychological.widget.comment.CommonCommentView;
import com.lorviza.psychological.widget.head.UserHeadView;
import com.lorviza.psychological.widget.upload.UploadMediaView;

public final class CommonDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards, which is how a second unbind is
     * detected.
     */
    private CommonDetailActivity target;

    /**
     * Searches the decor view, so the activity's content view must already be set or the first
     * required lookup throws.
     */
    public CommonDetailActivity_ViewBinding(CommonDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fields are assigned in the order listed; if one lookup throws, the fields above it are
     * already set and the rest stay untouched.
     */
    public CommonDetailActivity_ViewBinding(CommonDetailActivity target, View source) {
        this.target = target;

        // findRequiredView returns a plain View with no cast; if the id is absent it throws
        // IllegalStateException with a message naming the quoted field.
        target.v_common_title_bar = Utils.findRequiredView(source, R.id.v_common_title_bar, "field 'v_common_title_bar'");
        // findRequiredViewAsType finds the view the same way, then casts it to the given class; a
        // view of another type under this id raises IllegalStateException using the quoted
        // description.
        target.iv_details_back = Utils.findRequiredViewAsType(source, R.id.iv_details_back, "field 'iv_details_back'", ImageView.class);
        target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
        target.iv_details_more = Utils.findRequiredViewAsType(source, R.id.iv_details_more, "field 'iv_details_more'", ImageView.class);
        // The layout must hold a UserHeadView, or a subclass, under this id for the cast to
        // succeed.
        target.uv_user_head = Utils.findRequiredViewAsType(source, R.id.uv_user_head, "field 'uv_user_head'", UserHeadView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_publish_time = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tv_publish_time'", TextView.class);
        target.tv_user_follow = Utils.findRequiredViewAsType(source, R.id.tv_user_follow, "field 'tv_user_follow'", TextView.class);
        target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
        // The ExpandableTextView type comes from an external library, so the layout must reference
        // that class under this id.
        target.etv_common_content = Utils.findRequiredViewAsType(source, R.id.etv_common_content, "field 'etv_common_content'", ExpandableTextView.class);
        target.umv_common_media = Utils.findRequiredViewAsType(source, R.id.umv_common_media, "field 'umv_common_media'", UploadMediaView.class);
        target.tv_ask_tag = Utils.findRequiredViewAsType(source, R.id.tv_ask_tag, "field 'tv_ask_tag'", TextView.class);
        target.ll_detail_tag = Utils.findRequiredViewAsType(source, R.id.ll_detail_tag, "field 'll_detail_tag'", LinearLayout.class);
        target.tv_tag_name = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tv_tag_name'", TextView.class);
        target.ll_location = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'll_location'", LinearLayout.class);
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        target.ll_share_group = Utils.findRequiredViewAsType(source, R.id.ll_share_group, "field 'll_share_group'", LinearLayout.class);
        target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
        target.ll_share_comment = Utils.findRequiredViewAsType(source, R.id.ll_share_comment, "field 'll_share_comment'", LinearLayout.class);
        target.tv_not_open = Utils.findRequiredViewAsType(source, R.id.tv_not_open, "field 'tv_not_open'", TextView.class);
        target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        target.tv_share_num = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tv_share_num'", TextView.class);
        target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
        target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
        target.ll_like = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'll_like'", LinearLayout.class);
        target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
        target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
        target.ll_topic = Utils.findRequiredViewAsType(source, R.id.ll_topic, "field 'll_topic'", LinearLayout.class);
        target.iv_topic_image = Utils.findRequiredViewAsType(source, R.id.iv_topic_image, "field 'iv_topic_image'", ImageView.class);
        target.tv_topic_name = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tv_topic_name'", TextView.class);
        target.tv_join_topic_num = Utils.findRequiredViewAsType(source, R.id.tv_join_topic_num, "field 'tv_join_topic_num'", TextView.class);
        target.tv_join_topic = Utils.findRequiredViewAsType(source, R.id.tv_join_topic, "field 'tv_join_topic'", TextView.class);
        target.tv_comment_title = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'tv_comment_title'", TextView.class);
        // Needs a CommonCommentView or subclass under this id, as with the other custom widgets
        // here.
        target.ccv_comment_list = Utils.findRequiredViewAsType(source, R.id.ccv_comment_list, "field 'ccv_comment_list'", CommonCommentView.class);
        target.ll_is_open = Utils.findRequiredViewAsType(source, R.id.ll_is_open, "field 'll_is_open'", LinearLayout.class);
        // Last lookup; the binding is complete only once this one succeeds.
        target.csv_send_comment = Utils.findRequiredViewAsType(source, R.id.csv_send_comment, "field 'csv_send_comment'", CommentSendView.class);
    }

    @Override
    public void unbind() {
        CommonDetailActivity target = this.target;
        // Reading target into a local and clearing the member before nulling fields means a repeat
        // call hits this check and throws instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field leaves the activity holding no references to its old views
        // after unbind.
        target.v_common_title_bar = null;
        target.iv_details_back = null;
        target.tv_common_title = null;
        target.iv_details_more = null;
        target.uv_user_head = null;
        target.tv_user_name = null;
        target.tv_publish_time = null;
        target.tv_user_follow = null;
        target.tv_question = null;
        target.etv_common_content = null;
        target.umv_common_media = null;
        target.tv_ask_tag = null;
        target.ll_detail_tag = null;
        target.tv_tag_name = null;
        target.ll_location = null;
        target.tv_location = null;
        target.ll_share_group = null;
        target.tv_group_name = null;
        target.ll_share_comment = null;
        target.tv_not_open = null;
        target.ll_share = null;
        target.tv_share_num = null;
        target.ll_comment = null;
        target.tv_comment_num = null;
        target.ll_like = null;
        target.iv_like = null;
        target.tv_like_num = null;
        target.ll_topic = null;
        target.iv_topic_image = null;
        target.tv_topic_name = null;
        target.tv_join_topic_num = null;
        target.tv_join_topic = null;
        target.tv_comment_title = null;
        target.ccv_comment_list = null;
        target.ll_is_open = null;
        target.csv_send_comment = null;
    }
}
