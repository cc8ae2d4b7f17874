/*
 * Shows the detail page of one community item, chosen by an integer id and one of six type strings
 * taken from the launching intent. Dagger injects the biz and presenter in setup; init reads the
 * extras and asks the presenter for the detail. Results come back as EventBus events, and each
 * @Subscribe handler checks the event's id or tag against the state kept here before it touches
 * the views. loadCommonDetail fills the page and, depending on type and openness, starts the topic
 * and comment-list requests, which come back as further events. Comment, reply, praise and image
 * actions flow from the CommentSendView and CommonCommentView callbacks into presenter calls, and
 * each action is gated by isLogin(), falling back to toLogin().
 */
package com.lorviza.psychological.ui.activity.square

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView

import cn.jzvd.Jzvd

import com.chen.mvvpmodule.util.ToastUtils
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.model.CommentModel
import com.lorviza.psychological.ui.activity.message.GroupConversationActivity
import com.lorviza.psychological.ui.activity.mine.ReportActivity
import com.lorviza.psychological.ui.activity.mine.event.CommentInfoSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.DelCommentSuccessEvent
import com.lorviza.psychological.ui.activity.mine.fragment.CommentDetailFragment
import com.lorviza.psychological.ui.activity.mine.fragment.ShareFragment
import com.lorviza.psychological.ui.activity.square.biz.SquareBiz
import com.lorviza.psychological.ui.activity.square.component.DaggerCommonDetailComponent
import com.lorviza.psychological.ui.activity.square.contract.SquareContract
import com.lorviza.psychological.ui.activity.square.event.CommonDetailSuccessEvent
import com.lorviza.psychological.ui.activity.square.model.CommonDetailModel
import com.lorviza.psychological.ui.activity.square.module.CommonDetailModule
import com.lorviza.psychological.ui.activity.square.presenter.SquarePresenter
import com.lorviza.psychological.ui.activity.topic.TopicDetailActivity
import com.lorviza.psychological.ui.activity.topic.event.JoinSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.QuitSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.TopicDetailSuccessEvent
import com.lorviza.psychological.ui.activity.treehole.event.FollowUserSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.CommentReplyListSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.DelectSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.SendCommentReplySuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.SendCommentSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.UploadFileSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.SendCommentBean
import com.lorviza.psychological.util.DateUtils
import com.lorviza.psychological.util.FileUtils
import com.lorviza.psychological.util.NoDoubleClickListener
import com.lorviza.psychological.util.PermissionUtils
import com.lorviza.psychological.util.glide.GlideUtils
import com.lorviza.psychological.widget.CommonDialog
import com.lorviza.psychological.widget.OptionDialog
import com.lorviza.psychological.widget.comment.CommentSendView
import com.lorviza.psychological.widget.comment.CommonCommentView
import com.lorviza.psychological.widget.head.UserHeadView
import com.lorviza.psychological.widget.upload.UploadMediaView

import java.io.Serializable
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

/**
 *描述：获取社区动态详情
 */
class CommonDetailActivity : BaseAct(), SquareContract.View, CommentSendView.OnCommentSendListener,
    CommonCommentView.OnCommentFunctionListener {

    /**
     * Filled by Dagger and handed to the presenter in setup, so setup has to run before any
     * presenter request.
     */
    @Inject
    lateinit var biz: SquareBiz

    /**
     * Nullable and always called with ?., so if injection has not happened every request is
     * silently skipped instead of crashing.
     */
    @JvmField
    @Inject
    var presenter: SquarePresenter? = null

    /**
     * Participant count of the linked topic. It is seeded from TopicDetailSuccessEvent and then
     * moved by plus or minus one on join and quit events, without a refetch.
     */
    var joinNum = 0

    @BindView(R.id.v_common_title_bar)
    lateinit var v_common_title_bar: View

    @BindView(R.id.iv_details_back)
    lateinit var iv_details_back: ImageView

    @BindView(R.id.tv_common_title)
    lateinit var tv_common_title: TextView

    @BindView(R.id.iv_details_more)
    lateinit var iv_details_more: ImageView

    @BindView(R.id.uv_user_head)
    lateinit var uv_user_head: UserHeadView

    @BindView(R.id.tv_user_name)
    lateinit var tv_user_name: TextView

    @BindView(R.id.tv_publish_time)
    lateinit var tv_publish_time: TextView

    @BindView(R.id.tv_user_follow)
    lateinit var tv_user_follow: TextView

    @BindView(R.id.etv_common_content)
    lateinit var etv_common_content: ExpandableTextView

    @BindView(R.id.umv_common_media)
    lateinit var umv_common_media: UploadMediaView

    @BindView(R.id.ll_detail_tag)
    lateinit var ll_detail_tag: LinearLayout

    @BindView(R.id.tv_tag_name)
    lateinit var tv_tag_name: TextView

    @BindView(R.id.ll_location)
    lateinit var ll_location: LinearLayout

    @BindView(R.id.tv_location)
    lateinit var tv_location: TextView

    @BindView(R.id.ll_topic)
    lateinit var ll_topic: LinearLayout

    @BindView(R.id.tv_join_topic)
    lateinit var tv_join_topic: TextView

    @BindView(R.id.tv_join_topic_num)
    lateinit var tv_join_topic_num: TextView

    @BindView(R.id.iv_topic_image)
    lateinit var iv_topic_image: ImageView

    @BindView(R.id.tv_topic_name)
    lateinit var tv_topic_name: TextView

    @BindView(R.id.ll_share_group)
    lateinit var ll_share_group: LinearLayout

    @BindView(R.id.tv_group_name)
    lateinit var tv_group_name: TextView


    @BindView(R.id.ll_share_comment)
    lateinit var ll_share_comment: LinearLayout

    @BindView(R.id.tv_share_num)
    lateinit var tv_share_num: TextView

    @BindView(R.id.tv_comment_num)
    lateinit var tv_comment_num: TextView

    @BindView(R.id.tv_like_num)
    lateinit var tv_like_num: TextView

    @BindView(R.id.ll_is_open)
    lateinit var ll_is_open: LinearLayout

    @BindView(R.id.tv_comment_title)
    lateinit var tv_comment_title: TextView

    @BindView(R.id.ccv_comment_list)
    lateinit var ccv_comment_list: CommonCommentView

    @BindView(R.id.csv_send_comment)
    lateinit var csv_send_comment: CommentSendView

    @BindView(R.id.tv_not_open)
    lateinit var tv_not_open: TextView

    @BindView(R.id.ll_share)
    lateinit var ll_share: LinearLayout

    @BindView(R.id.ll_comment)
    lateinit var ll_comment: LinearLayout

    @BindView(R.id.ll_like)
    lateinit var ll_like: LinearLayout

    @BindView(R.id.tv_ask_tag)
    lateinit var tv_ask_tag: TextView

    @BindView(R.id.tv_question)
    lateinit var tv_question: TextView

    @BindView(R.id.iv_like)
    lateinit var iv_like: ImageView


    /**
     * Defaults to 1, and 1 is also the getIntExtra fallback. It filters detail and delete events,
     * and it is the target id for comments and the comment list.
     */
    private var commonItemId = 1
    /**
     * Null until init runs, then "" if the extra is missing. An unknown or empty value matches no
     * branch, so the title, share type and topic row fall through to their defaults.
     */
    private var commonItemType: String? = null
    /**
     * Only reassigned for square_post and hole_post once the detail arrives. Until then, topic,
     * join and quit events are compared against 1.
     */
    private var topicId = 1
    /**
     * Name shown in the header, and also passed to the send view as the replied-to name for
     * top-level comments. It stays "" until the detail loads.
     */
    private var showName: String? = ""
    /**
     * Last detail received for this item. While it is null, the share click does nothing and like
     * clicks have no listener yet.
     */
    private var detailModel: CommonDetailModel? = null

    /**
     * Kept so that a later comment-info result can refresh the popup in place while it is resumed,
     * instead of stacking a new one.
     */
    private var commentDetailFragment: CommentDetailFragment? = null
    override fun setRoot() {
        setContentView(R.layout.activity_common_detail)
    }

    /**
     * Builds the component around a module that wraps this activity and injects the fields. setBiz
     * must follow the injection, because biz is lateinit and unset before it.
     */
    override fun setup() {
        DaggerCommonDetailComponent.builder().commonDetailModule(
            CommonDetailModule(this))
            .build()
            .inject(this)
        presenter?.setBiz(biz)

    }

    override fun init(savedInstanceState: Bundle?) {
        initStatusBar(v_common_title_bar)
        // The request below goes out before the click listeners are wired. Its result only lands
        // later, through CommonDetailSuccessEvent.
        commonItemId = intent.getIntExtra("COMMON_ITEM_ID", 1)
        commonItemType = intent.getStringExtra("COMMON_ITEM_TYPE") ?: ""
        presenter?.getCommonDetail(commonItemId)

        iv_details_back.setOnClickListener { finish() }

        // Picks the header title by type. For life_question it also renames the comment section
        // heading, and an unmatched type keeps the layout's default texts.
        when (commonItemType) {
            "square_dynamic" -> tv_common_title.text = "动态详情"
            "user_vlog" -> tv_common_title.text = "日志详情"
            "square_post" -> tv_common_title.text = "帖子详情"
            "life_question" -> {
                tv_common_title.text = "问答详情"
                tv_comment_title.text = "最新回答"
            }
            "story_community" -> tv_common_title.text = "故事详情"
            "hole_post" -> tv_common_title.text = "帖子详情"
        }

        ccv_comment_list.setOnCommentFunctionListener(this)
        ccv_comment_list.setOnCommentSendListener(this)
        csv_send_comment.setOnCommentSendListener(this)

        // throttleFirst lets only the first click in each 500 ms window through. bindToLifecycle
        // ends the subscription with the activity, so no click reaches a finished screen.
        RxView.clicks(ll_share)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe {
                if (isLogin()) {
                    // Works on the detail's fields through the apply receiver, so id, title,
                    // content and firstImage below belong to the loaded item. Before the detail
                    // loads, the click does nothing.
                    detailModel?.apply {
                        var shareType: String? = null
                        // Maps the item type to the share type. For life_question and
                        // story_community the value depends on whether the viewer is the creator.
                        // An unmatched type leaves it null.
                        when (commonItemType) {
                            "square_dynamic" -> shareType = "dynamic"
                            "user_vlog" -> shareType = "uservlog"
                            "square_post" -> shareType = "topic_post"
                            "life_question" -> shareType = if (isCreator)
                                "my_qa" else "other_qa"
                            "story_community" -> shareType = if (isCreator)
                                "my_story" else "other_story"
                            "hole_post" -> shareType = "tree_post"
                        }
                        val shareFragment = ShareFragment.getInstance(ShareFragment.SHARE_ALL)
                        shareFragment.setShareWx(id, ShareInfo)
                        shareFragment.setShareDate(
                            shareType, id, title, content, firstImage
                        )
                        shareFragment.show(supportFragmentManager, "share")
                    }
                } else {
                    toLogin()
                }
            }

        // Item type 0 means commenting on the item itself, which matches the 0 branch of
        // sendCommentText. The listener is replaced once the detail loads.
        RxView.clicks(ll_comment)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe {
                if (isLogin()) {
                    csv_send_comment.setCommentItemInfo(
                        0,
                        commonItemId,
                        showName ?: ""
                    )
                    csv_send_comment.requestCurrentFocus()

                } else {
                    toLogin()
                }
            }
    }

    override fun onStop() {
        super.onStop()
        // Stops any media the viewer is playing, since the video starts automatically after
        // loading.
        umv_common_media.stopPlay()
    }

    override fun onBackPressed() {
        // Lets the video player handle the back press first, for example to leave its full-screen
        // mode. Only when it declines does the activity close.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    @Subscribe
    fun loadCommonDetail(event: CommonDetailSuccessEvent) {
        // The event bus delivers to every registered subscriber, so results for other item ids are
        // ignored here.
        if (event.itemId == commonItemId) {
            detailModel = event.detailModel
            detailModel?.apply {
                val user = this.user
                val topic = this.topic
                var userImage: String? = ""

                // Only the life_question type keeps the outcome of this null check. The when below
                // forces the topic row visible for square_post and hole_post and hides it for
                // every other unmatched type.
                if (topic == null) {
                    ll_topic.visibility = View.GONE
                } else {
                    ll_topic.visibility = View.VISIBLE
                    if (topic.equals("")) {
                        ll_topic.visibility = View.GONE
                    }
                }

                when (commonItemType) {
                    "square_post" -> {
                        tv_question.visibility = TextView.GONE
                        ll_topic.visibility = View.VISIBLE
                        // Stored before the request so that loadTopicDetail can match the
                        // TopicDetailSuccessEvent that answers it.
                        topicId = this.topic_id
                        presenter?.getTopicDetail(topicId)
                    }

                    "life_question" -> {
                        etv_common_content.setTextColor(resources.getColor(R.color.color_999999))
                        tv_question.visibility = TextView.VISIBLE
                        tv_question.text = title
                    }

                    "hole_post" -> {
                        tv_question.visibility = TextView.GONE
                        ll_topic.visibility = View.VISIBLE
                        topicId = this.topic_id
                        presenter?.getTopicDetail(topicId)

                        // Avatar taps in the comment list are turned off for this type.
                        // createCommentFragment applies the same rule to the popup.
                        ccv_comment_list.setHeadClick(false)
                    }

                    else -> {
                        tv_question.visibility = TextView.GONE
                        ll_topic.visibility = View.GONE
                    }
                }
                // hole_post shows user_flower_name and falls back to the no-name string when it is
                // null or empty. Other types show the no-name string when anonymous, otherwise the
                // user's nickname, which may be null.
                if (commonItemType == "hole_post") {
                    showName = if (this.user_flower_name.isNullOrEmpty()) getString(R.string.common_no_name) else this.user_flower_name
                } else {
                    showName = if (detailModel != null && detailModel!!.isAnonymous) {
                        getString(R.string.common_no_name)
                    } else {
                        user?.getNickName()?.toString()
                    }
                }
                tv_user_name.text = showName
                // The topic id is passed as a Serializable extra. TOPIC_TYPE "tree" is added only
                // when the topic's id equals 1.
                ll_topic.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View) {
                        val intent = Intent(this@CommonDetailActivity, TopicDetailActivity::class.java)
                        intent.putExtra("TOPIC_ID", this@apply.topic?.id as Serializable?)
                        if (this@apply.topic != null && this@apply.topic!!.id == 1) {
                            intent.putExtra("TOPIC_TYPE", "tree")
                        }
                        startActivity(intent)
                    }
                })

                // Resets the send box to a top-level comment on this item, since a reply target
                // picked earlier would otherwise persist.
                csv_send_comment.setCommentItemInfo(
                    0, commonItemId, showName ?: ""
                )

                // createtime is converted to a Long and multiplied by 1000 before being formatted.
                // For example, 90 becomes 90000.
                createtime?.let {
                    val timeMillis = it.toLong()
                    tv_publish_time.text = DateUtils.getTimeInterval(timeMillis * 1000)
                }

                iv_details_more.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View) {
                        // isCreator and id are read when the detail loads, so the menu reflects
                        // that snapshot.
                        showMore(isCreator, id)
                    }
                })
                // Branch order matters. hole_post is checked first, so even the creator gets no
                // avatar or clickable head there. For life_question and story_community the follow
                // button is hidden for everyone. Only other types reach the creator, anonymous and
                // other-user checks.
                when {
                    commonItemType == "hole_post" -> {
                        //树洞帖子
                        tv_user_follow.visibility = TextView.GONE
                        uv_user_head.setNoClick()
                    }
                    commonItemType == "life_question" || commonItemType == "story_community" -> {
                        tv_user_follow.visibility = TextView.GONE
                        if (this.isAnonymous) {
                            uv_user_head.setNoClick()
                        } else {
                            userImage = user?.avatar
                        }
                    }
                    this.isCreator -> {
                        userImage = user?.avatar
                        //我自己
                        tv_user_follow.visibility = TextView.GONE
                        uv_user_head.setNoClick()
                    }
                    this.isAnonymous -> {
                        //匿名状态
                        tv_user_follow.visibility = TextView.GONE
                        uv_user_head.setNoClick()
                    }
                    else -> {
                        //其他人
                        userImage = user?.avatar
                        // The button shows the current state. When already followed, a click sends
                        // 0 as the last argument; otherwise it sends 1, which the code marks as
                        // following. changeFollow swaps the listener once the server confirms.
                        if (this.isFollowUser) {
                            tv_user_follow.visibility = TextView.VISIBLE
                            tv_user_follow.background =
                                resources.getDrawable(R.drawable.dialog_cancel_bg)
                            tv_user_follow.text = "已关注"
                            tv_user_follow.setTextColor(resources.getColor(R.color.color_999999))
                            tv_user_follow.setOnClickListener {
                                if (isLogin()) {
                                    presenter?.followUser(
                                        "detailFollow",
                                        0,
                                        user?.user_id!!,
                                        0
                                    )
                                } else {
                                    toLogin()
                                }
                            }
                        } else {
                            tv_user_follow.visibility = TextView.VISIBLE
                            tv_user_follow.background =
                                resources.getDrawable(R.drawable.dialog_confirm_bg)
                            tv_user_follow.text = "关注"
                            tv_user_follow.setTextColor(resources.getColor(R.color.color_ffffff))
                            tv_user_follow.setOnClickListener {
                                if (isLogin()) {
                                    presenter?.followUser(
                                        "detailFollow",
                                        0,
                                        user?.user_id!!,
                                        1
                                    )
                                    //关注用户
                                } else {
                                    toLogin()
                                }
                            }
                        }
                    }
                }


                // userImage stays "" in every branch that does not assign the avatar, for example
                // anonymous authors and all hole_post items.
                uv_user_head.setUserInfo(userImage, user?.gender, user?.user_id)

                // The mood tag is only appended when the content is non-empty. For example,
                // content "abc" with mood "x" becomes "abc[#x#]()", and setNeedSelf(true) is
                // switched on for that text.
                content?.apply {
                    if (this.isNotEmpty()) {
                        etv_common_content.visibility = ExpandableTextView.VISIBLE
                        var text_txt = this

                        if(!mood_text.isNullOrEmpty()){
                            text_txt+="[#"+mood_text+"#]()"
                            etv_common_content.setNeedSelf(true)
                        }

                        etv_common_content.setContent(text_txt)
                    } else {
                        etv_common_content.visibility = ExpandableTextView.GONE
                    }


                } ?: run {
                    etv_common_content.visibility = ExpandableTextView.GONE
                }


                // life_question shows the source text as a hash-wrapped tag in tv_ask_tag. Other
                // types show it in the tag row. When the text is null or empty, both are hidden.
                emotion_source_text?.apply {
                    if (this.isNotEmpty()) {
                        if (commonItemType == "life_question") {
                            //提问
                            ll_detail_tag.visibility = LinearLayout.GONE
                            tv_ask_tag.visibility = TextView.VISIBLE
                            tv_ask_tag.text = "#${detailModel!!.emotion_source_text}#"
                        } else {
                            ll_detail_tag.visibility = LinearLayout.VISIBLE
                            tv_tag_name.text = detailModel!!.emotion_source_text
                            tv_ask_tag.visibility = TextView.GONE
                        }
                    } else {
                        ll_detail_tag.visibility = LinearLayout.GONE
                        tv_ask_tag.visibility = TextView.GONE
                    }
                } ?: run {
                    ll_detail_tag.visibility = LinearLayout.GONE
                    tv_ask_tag.visibility = TextView.GONE
                }

                // Configures the media view for display only, with no add or delete controls.
                // clear() drops media from an earlier load, so a repeated detail event does not
                // append duplicates.
                umv_common_media.isShowAdd(false)
                umv_common_media.isShowDelete(false)
                umv_common_media.setImageParam(100, 100)

                umv_common_media.clear()

                // Images take precedence: a video is only shown when the image list is null or
                // empty. The check reads video, while the player is given videoUrl and thumbUrl.
                if (!imageList.isNullOrEmpty()) {
                    umv_common_media.visibility = UploadMediaView.VISIBLE
                    umv_common_media.setImageList(detailModel!!.imageList)
                } else {
                    if (!video.isNullOrEmpty()) {//有视频
                        umv_common_media.visibility = UploadMediaView.VISIBLE

                        umv_common_media.addVideo(
                            detailModel!!.videoUrl,
                            detailModel!!.thumbUrl
                        )

                        // Plays with sound as soon as the detail loads; onStop stops it.
                        umv_common_media.isMute(false)
                        umv_common_media.startPlay()
                    } else {
                        umv_common_media.visibility = UploadMediaView.GONE
                    }
                }


                position?.apply {
                    if (this.isNotEmpty()) {
                        ll_location.visibility = LinearLayout.VISIBLE
                        tv_location.text = detailModel!!.position
                    } else {
                        ll_location.visibility = LinearLayout.GONE
                    }
                } ?: run {
                    ll_location.visibility = LinearLayout.GONE
                }

                // A non-null hobby shows the group entry. The GROUP_ID extra comes from the
                // hobby's code, and HOBBY_CIRCLE_ID comes from the detail itself.
                hobby?.apply {
                    ll_share_group.visibility = View.VISIBLE
                    tv_group_name.text = "戳我进${detailModel!!.hobby!!.name}群吧 >>"
                    ll_share_group.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View) {
                            if (isLogin()) {
                                val intent = Intent(
                                    this@CommonDetailActivity,
                                    GroupConversationActivity::class.java
                                )
                                intent.putExtra("HOBBY_CIRCLE_ID", detailModel!!.hobby_circle_id)
                                intent.putExtra("GROUP_ID", this@apply.code)
                                startActivity(intent)
                            } else {
                                toLogin()
                            }
                        }
                    })
                } ?: run {
                    ll_share_group.visibility = View.GONE
                }

                // Only user_vlog and square_dynamic honour the item's isOpen flag. Every other
                // type counts as open. When closed, the share and comment row is swapped for a
                // notice, and the list and send box are hidden.
                val isOpen: Boolean
                if (commonItemType == "user_vlog" || commonItemType == "square_dynamic") {
                    if (this.isOpen) {
                        isOpen = true
                        ll_share_comment.visibility = LinearLayout.VISIBLE
                        tv_not_open.visibility = TextView.GONE
                    } else {
                        isOpen = false
                        ll_share_comment.visibility = LinearLayout.GONE
                        tv_not_open.visibility = TextView.VISIBLE
                    }
                } else {
                    isOpen = true
                }

                if (isOpen) {
                    ll_is_open.visibility = LinearLayout.VISIBLE
                    csv_send_comment.visibility = View.VISIBLE

                    // The comment list is requested only for open items. It arrives through
                    // CommentReplyListSuccessEvent.
                    presenter?.getCommentReplyList(0, commonItemId)
                } else {
                    ll_is_open.visibility = LinearLayout.GONE
                    csv_send_comment.visibility = View.GONE
                }


                // A count of zero or less shows the action label. A positive count shows the
                // model's preformatted string, such as shareNum, rather than the raw number.
                if (this.share_num > 0) {
                    tv_share_num.text = detailModel!!.shareNum
                }else{
                    tv_share_num.text = "转发"
                }

                if (this.comment_num > 0) {
                    tv_comment_num.text = detailModel!!.commentNum
                }else{
                    // This reads the model's own type field, not commonItemType taken from the
                    // intent.
                    if(this.type=="life_question"){
                        tv_comment_num.text = "回答"
                    }else{
                        tv_comment_num.text = "评论"
                    }
                }

                if (this.like_num > 0) {
                    tv_like_num.text = detailModel!!.likeNum
                }else{
                    tv_like_num.text = "点赞"
                }

                // A View holds one click listener, so this replaces the throttled listener set in
                // init. It also shows the image picker for a top-level comment.
                ll_comment.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View) {
                        if (isLogin()) {
                            csv_send_comment.setCommentItemInfo(
                                0,
                                commonItemId, showName ?: ""
                            )
                            csv_send_comment.requestCurrentFocus()
                            csv_send_comment.showSelectImage()
                        } else {
                            toLogin()
                        }
                    }
                })

                // The like is applied locally before the server answers. For example, when
                // unselected with like_num 3, the icon is selected, like_num takes plusLike()'s
                // result, and sendPraise(0, id, 1) is sent; turning it off uses minusLike() and
                // sends 0.
                ll_like.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View) {
                        if (isLogin()) {
                            val isSelect = iv_like.isSelected
                            iv_like.isSelected = !isSelect
                            if (iv_like.isSelected) {
                                detailModel!!.like_num = detailModel!!.plusLike()
                                presenter?.sendPraise(
                                    0,
                                    detailModel!!.id, 1
                                )
                            } else {
                                detailModel!!.like_num = detailModel!!.minusLike()
                                presenter?.sendPraise(
                                    0,
                                    detailModel!!.id, 0
                                )
                            }
                            if (detailModel!!.like_num > 0) {
                                tv_like_num.text = detailModel!!.likeNum
                            } else {
                                tv_like_num.text = "点赞"
                            }
                        } else {
                            toLogin()
                        }
                    }
                })

                // Sets the initial liked state from the server. The click handler above then
                // toggles it from there.
                iv_like.isSelected = isPrise

            }

        }

    }

    @Subscribe
    fun loadTopicDetail(event: TopicDetailSuccessEvent) {
        // Topic results for other ids are ignored. topicId is only meaningful for square_post and
        // hole_post.
        if (event.id == topicId) {
            val detailModel = event.topicDetailModel
            GlideUtils.getInstance()
                .loadCornerImageByUrl(
                    iv_topic_image,
                    detailModel.image,
                    R.mipmap.image_fail_icon,
                    20
                )

            tv_topic_name.text = detailModel.name

            // Seeds the local counter that joinSuccess and quit later adjust.
            joinNum = detailModel.join_num
            tv_join_topic_num.text = "${joinNum}晴友加入"

            // is_join == 1 means already joined: a click asks for confirmation to quit. Otherwise
            // a click sends a join request.
            if (detailModel.is_join == 1) {
                tv_join_topic.text = "已加入"
                tv_join_topic.setOnClickListener {
                    if (isLogin()) {
                        showConfirmQuit()
                    } else {
                        toLogin()
                    }
                }
            } else {
                tv_join_topic.text = "加入"
                tv_join_topic.setOnClickListener {
                    if (isLogin()) {
                        presenter?.join(0, topicId)
                    } else {
                        toLogin()
                    }
                }
            }
        }
    }

    @Subscribe
    fun loadCommentList(event: CommentReplyListSuccessEvent) {
        // There is no id check here, so any CommentReplyListSuccessEvent replaces the whole list.
        ccv_comment_list.setCommentList(event.commentReplyList)
    }

    @Subscribe
    fun changeFollow(event: FollowUserSuccessEvent) {
        // Only reacts to the author of this item. A result of 0 means the user is now not
        // followed, so the button offers follow (1); otherwise it offers the reverse (0).
        if (event.userId == detailModel?.user_id) {
            if (event.isFollow() == 0) {
                tv_user_follow.background = resources.getDrawable(R.drawable.dialog_confirm_bg)
                tv_user_follow.text = "关注"
                tv_user_follow.setTextColor(resources.getColor(R.color.color_ffffff))
                tv_user_follow.setOnClickListener {
                    if (isLogin()) {
                        presenter?.followUser(
                            "detailFollow",
                            0,
                            event.userId,
                            1
                        )
                        //关注用户
                    } else {
                        toLogin()
                    }
                }
            } else {
                tv_user_follow.background = resources.getDrawable(R.drawable.dialog_cancel_bg)
                tv_user_follow.text = "已关注"
                tv_user_follow.setTextColor(resources.getColor(R.color.color_999999))
                tv_user_follow.setOnClickListener {
                    if (isLogin()) {
                        presenter?.followUser(
                            "detailFollow",
                            0,
                            event.userId,
                            0
                        )
                    } else {
                        toLogin()
                    }
                }
            }
        }

    }

    @Subscribe
    fun sendCommentSuccess(event: SendCommentSuccessEvent) {
        // After a successful comment, the whole list is refetched instead of inserting the new
        // comment locally.
        presenter?.getCommentReplyList(0, commonItemId)
    }

    @Subscribe
    fun sendCommentReplySuccess(event: SendCommentReplySuccessEvent) {
        // Same refetch for replies, since replies are nested inside the list's comments.
        presenter?.getCommentReplyList(0, commonItemId)
    }

    @Subscribe
    fun loadCommentInfo(event: CommentInfoSuccessEvent) {
        // A null comment model is ignored. Otherwise the popup is opened or refreshed.
        event.commentModel?.apply {
            showCommentPop(this)
        }
    }

    /**
     * Offers exactly one option: delete for the creator, report for others. Any selection closes
     * the dialog, but only position 0 acts.
     */
    private fun showMore(isCreate: Boolean, id: Int) {
        val moreDialog = OptionDialog(this)
        val list = arrayListOf<String>()
        if (isCreate) {
            list.add("删除")
        } else {
            list.add("举报")
        }
        moreDialog.setOptionArray(list)
        moreDialog.setCancleVisible(true)

        moreDialog.setOnSelectListener { position, content ->
            if (position == 0) {
                if (isCreate) {
                    if (isLogin()) {
                        showDeleteDialog(commonItemType, id)
                    } else {
                        toLogin()
                    }
                } else {
                    if (isLogin()) {
                        val intent = Intent(this@CommonDetailActivity, ReportActivity::class.java)
                        // REPORT_TYPE 0 is sent together with the item id.
                        intent.putExtra("REPORT_TYPE", 0)
                        intent.putExtra("REPORT_ID", id)
                        startActivity(intent)
                    } else {
                        toLogin()
                    }
                }
            }
            moreDialog.dismiss()
        }
        moreDialog.show()

    }


    /**
     * Confirming only sends the request. The screen closes in deleteSuccess, so a failed delete
     * leaves the page open.
     */
    private fun showDeleteDialog(tag: String?, id: Int) {
        val builder = Dialog(this, R.style.delete_common)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_delete_common, null)
        val deleteTips = view.findViewById<TextView>(R.id.tv_delete_tips)
        val cancel = view.findViewById<TextView>(R.id.tv_delete_cancel)
        val confirm = view.findViewById<TextView>(R.id.tv_delete_confirm)

        builder.setContentView(view)
        when (tag) {
            "square_dynamic" -> deleteTips.text = "确定移除该动态吗？"
            "user_vlog" -> deleteTips.text = "确定移除该日志吗？"
            "square_post" -> deleteTips.text = "确定移除该帖子吗？"
            "life_question" -> deleteTips.text = "确定移除该问答吗？"
            "story_community" -> deleteTips.text = "确定移除该故事吗？"
            "hole_post" -> deleteTips.text = "确定移除该帖子吗？"
        }

        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        builder.window?.setBackgroundDrawableResource(android.R.color.transparent)

        cancel.setOnClickListener {
            builder.dismiss()
        }
        confirm.setOnClickListener {
            presenter?.delete(tag, 0, id)
            builder.dismiss()
        }
        builder.show()
    }

    @Subscribe
    fun deleteSuccess(event: DelectSuccessEvent) {
        // Both the type tag and the id must match, because ids are only unique within a type.
        if (event.tag == commonItemType && event.id == commonItemId) {
            ToastUtils.shortToast("删除成功")
            finish()
        }
    }


    private fun showConfirmQuit() {
        val builder = CommonDialog(this)

        builder.commonExtraDialog("是否真的要退出当前话题？",
            "取消",
            "确定", object : CommonDialog.OnExtraClickListener {
                override fun onCancel() {
                    presenter?.quit(0, topicId)
                    builder.dismiss()
                }

                override fun onConfirm() {
                    builder.dismiss()
                }
            })

        builder.show()
    }

    @Subscribe
    fun joinSuccess(event: JoinSuccessEvent) {
        // Only topic-type joins for this topic count. The counter goes up by one locally, for
        // example 12 becomes 13, and the button switches to the quit flow.
        if (event.type == "topic" && event.id == topicId) {
            joinNum++
            tv_join_topic_num.text = "${joinNum}晴友加入"
            tv_join_topic.text = "已加入"

            tv_join_topic.setOnClickListener {
                if (isLogin()) {
                    showConfirmQuit()
                } else {
                    toLogin()
                }
            }
        }
    }

    @Subscribe
    fun quit(event: QuitSuccessEvent) {
        if (event.id == topicId) {
            tv_join_topic.text = "加入"

            // Mirrors joinSuccess: the count goes down by one and the button switches back to the
            // join flow.
            joinNum--
            tv_join_topic_num.text = "${joinNum}晴友加入"

            tv_join_topic.setOnClickListener {
                if (isLogin()) {
                    presenter?.join(0, topicId)
                } else {
                    toLogin()
                }
            }
        }
    }


    /**
     * itemType 0 comments on the item and is the only case that sends images. 1 replies to a
     * comment, mapped to presenter type 0. 2 replies to a reply, mapped to type 1. Any other value
     * does nothing.
     */
    override fun sendCommentText(
        itemType: Int,
        itemId: Int,
        content: String,
        imageList: List<String>
    ) {
        if (isLogin()) {
            when (itemType) {
                0 -> {
                    val commentBean = SendCommentBean()
                    commentBean.item_type = itemType
                    commentBean.item_id = itemId
                    commentBean.content = content
                    commentBean.image = imageList

                    presenter?.sendComment(commentBean)
                }
                1 -> presenter?.sendCommentReply(
                    0,
                    itemId,
                    content
                ) //对评论回复
                2 -> presenter?.sendCommentReply(
                    1,
                    itemId,
                    content
                ) //对回复回复
            }
        } else {
            toLogin()
        }
    }

    /**
     * Image selection is offered only for top-level comments (0). Replies (1 or 2) hide it before
     * the send box is retargeted and focused.
     */
    override fun setCommentItemInfo(itemType: Int, itemId: Int, repliedName: String) {
        if (isLogin()) {
            when (itemType) {
                0 -> csv_send_comment.showSelectImage()
                1, 2 -> csv_send_comment.hideSelectImage()
            }
            csv_send_comment.setCommentItemInfo(itemType, itemId, repliedName)
            csv_send_comment.requestCurrentFocus()
        } else {
            toLogin()
        }
    }

    /**
     * Opens or hides the keyboard to follow the send box's focus.
     */
    override fun focusChange(hasFocus: Boolean) {
        if (hasFocus) {
            showInputMethod(csv_send_comment.getEditText())
        } else {
            hideInputMethod()
        }
    }


    @Subscribe
    fun uploadFileSuccess(event: UploadFileSuccessEvent) {
        // Only uploads tagged "commentImage", the tag uploadFile uses, are added to the send box.
        if (event.tag == "commentImage") {
            event.fileModel?.url?.apply {
                csv_send_comment.addImage(this)
            }
        }
    }

    /**
     * On denial nothing happens, and the picker simply does not open.
     */
    override fun selectImage(itemId: Int) {
        //判断是否有权限
        PermissionUtils.getInstance()
            .checkImagePermission(this, object : PermissionUtils.OnPermissionListener {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    openImagePage()
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {

                }
            })
    }

    private fun openImagePage() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*" //打开相册
        // Request code 104 is the value onActivityResult checks for.
        startActivityForResult(intent, 104)
    }

    /**
     * Builds the share for a single comment, so itemId is the comment's id and the title is left
     * empty. life_question and story_community map exactly as in the item share.
     */
    override fun shareComment(itemId: Int, content: String?, image: String?) {
        if (isLogin()) {
            val shareFragment = ShareFragment.getInstance(ShareFragment.SHARE_APP)
            var shareType: String? = ""
            when (commonItemType) {
                "square_dynamic" -> shareType = "dynamic_comment"
                "user_vlog" -> shareType = "uservlog_comment"
                "square_post" -> shareType = "topic_post_comment"
                "life_question" -> shareType = if (detailModel?.isCreator == true)
                    "my_qa" else "other_qa"
                "story_community" -> shareType = if (detailModel?.isCreator == true)
                    "my_story" else "other_story"
                "hole_post" -> shareType = "tree_post_comment"
            }
            shareFragment.setShareDate(shareType, itemId, "", content, image)
            shareFragment.show(supportFragmentManager, "share")
        } else {
            toLogin()
        }
    }

    /**
     * Praise type 1 targets a comment. The item like uses 0, and replies use 2.
     */
    override fun praiseComment(itemId: Int, isPraise: Int) {
        if (isLogin()) {
            presenter?.sendPraise(
                1,
                itemId, isPraise
            )
        } else {
            toLogin()
        }

    }

    override fun replyPraiseComment(itemId: Int, isPraise: Int) {
        if (isLogin()) {
            presenter?.sendPraise(
                2,
                itemId, isPraise
            )
        } else {
            toLogin()
        }
    }

    /**
     * Fetches the comment first. The result comes back as CommentInfoSuccessEvent and then goes
     * through showCommentPop.
     */
    override fun showMoreComment(id: Int) {

        if (isLogin()) {
            presenter?.getCommentInfo(id)
        } else {
            toLogin()
        }
    }

    /**
     * An open, resumed popup is refreshed in place. A missing or non-resumed one is recreated, so
     * the popup's own refresh updates it without reopening.
     */
    private fun showCommentPop(commentModel: CommentModel) {
        if (isLogin()) {
            if (commentDetailFragment == null) {
                createCommentFragment(commentModel)
            } else {
                if (commentDetailFragment!!.isResumed) {
                    commentDetailFragment?.refreshData(commentModel)
                } else {
                    createCommentFragment(commentModel)
                }
            }
        } else {
            toLogin()
        }
    }

    private fun createCommentFragment(commentModel: CommentModel) {
        // The fragment calls loadData to receive the model and callbacks. Its refresh refetches
        // the comment info, which returns through loadCommentInfo into refreshData. The delete
        // uses the "detailComment" tag that delComment matches.
        commentDetailFragment = CommentDetailFragment(detailModel?.isCreator,
            object : CommentDetailFragment.OnLoadDataListener {
                override fun loadData() {
                    commentDetailFragment?.initData(
                        commentModel,
                        object : CommentDetailFragment.OnCommentRefreshListener {
                            override fun refreshComment() {
                                presenter?.getCommentInfo(commentModel.id)
                            }
                        },
                        this@CommonDetailActivity,
                        this@CommonDetailActivity
                    )
                }

                override fun delete() {
                    presenter?.delComment("detailComment", commentModel.id)
                }

                override fun shareComment(commentId: Int) {

                }

            })

        // As in the list, avatar taps are disabled for hole_post.
        if (commonItemType == "hole_post") {
            commentDetailFragment?.setHeadClick(false)
        }
        commentDetailFragment?.show(supportFragmentManager, "comment")
    }

    @Subscribe
    fun delComment(event: DelCommentSuccessEvent) {
        if (event.tag == "detailComment") {
            commentDetailFragment?.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result, such as a cancelled picker, is ignored. Only the image-pick request code
        // is handled.
        data?.apply {
            val uri = data.data
            if (requestCode == 104) {
                val realPath = FileUtils.getRealPath(applicationContext, uri)
                Log.e("CheckFile", realPath)
                // The picked image is uploaded with file type 101.
                uploadFile(101, realPath)
            }
        }
    }

    fun uploadFile(fileType: Int, filePath: String) {
        if (isLogin()) {
            // The local path is added to the send box before the upload starts. The server URL is
            // added later, in uploadFileSuccess.
            csv_send_comment.addImageFile(filePath)
            presenter?.uploadFile(
                "commentImage",
                fileType, filePath
            )
        } else {
            toLogin()
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
