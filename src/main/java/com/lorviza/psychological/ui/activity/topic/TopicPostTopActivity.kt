/*
 * Lets the user pin a topic post with a title and a duration, and shows a preview of that post.
 * setup injects the presenter and biz through Dagger and links them. init then reads the intent
 * extras, pre-fills the form and asks the presenter for the post detail. Results come back as
 * EventBus events. A detail event renders the preview, a follow success triggers a reload, and a
 * pin change shows a toast and closes the screen. Presenter calls use ?. so they do nothing if
 * injection has not set presenter.
 */
package com.lorviza.psychological.ui.activity.topic

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import cn.hutool.core.date.DateUtil
import com.chen.mvvpmodule.util.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz
import com.lorviza.psychological.ui.activity.topic.component.DaggerTopicPostTopComponent
import com.lorviza.psychological.ui.activity.topic.contract.TopicContract
import com.lorviza.psychological.ui.activity.topic.event.ChangePostTopSuccessEvent
import com.lorviza.psychological.ui.activity.topic.model.PostTopBean
import com.lorviza.psychological.ui.activity.topic.module.TopicPostTopModule
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter
import com.lorviza.psychological.ui.activity.treehole.event.FollowUserSuccessEvent
import com.lorviza.psychological.ui.activity.treehole.event.TopicPostDetailSuccessEvent
import com.lorviza.psychological.ui.adapter.ImageAdapter
import com.lorviza.psychological.util.glide.GlideUtils
import com.lorviza.psychological.widget.OptionDialog
import com.lorviza.psychological.widget.ToolBarLayout
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class TopicPostTopActivity : BaseAct(), TopicContract.View {
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun setRoot() {
        setContentView(R.layout.activity_topic_post_top)
    }

    override fun setup() {
        DaggerTopicPostTopComponent
            .builder()
            .topicPostTopModule(TopicPostTopModule(this))
            .build()
            .inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Missing int extras fall back to -1 rather than null, so postId!! below cannot throw; a
        // detail request would just use -1.
        topicId = intent.getIntExtra("TOPIC_ID", -1)
        postId = intent.getIntExtra("TOPIC_POST_ID", -1)
        // getStringExtra returns null when the extra is absent, so the title field is only
        // pre-filled when a non-empty title was passed.
        topTitle = intent.getStringExtra("TOPIC_POST_TOP_TITLE")
        topTime = intent.getIntExtra("TOPIC_POST_TOP_TIME", -1)
        if (!topTitle.isNullOrEmpty()) {
            et_top_title.setText(topTitle)
        }
        var strTime = ""
        // topTime is an index into timeList (0..3). Any other value, including the default -1,
        // keeps the layout's time text. A valid index also presets selcetTopTime; otherwise it
        // stays null until the dialog is used.
        when (topTime) {
            0 -> {
                strTime = timeList[0]
            }
            1 -> {
                strTime = timeList[1]
            }
            2 -> {
                strTime = timeList[2]
            }
            3 -> {
                strTime = timeList[3]
            }
        }
        if (strTime.isNotEmpty()) {
            tv_top_time.setText(strTime)
            selcetTopTime = topTime
        }

        // The answer is rendered by loadPostDetail, which accepts only a
        // TopicPostDetailSuccessEvent whose postId matches this one.
        presenter?.getTopicPostDetail(postId!!)

        tl_topic_manage.setLeftButtonOnClickListener {
            finish()
        }

        // The title is checked before the time, so an empty title is reported even when no time is
        // chosen. The bean always carries is_top = 1 and the duration as an index into timeList;
        // picking the second option sends top_time = 1.
        tl_topic_manage.setRightButtonOnClickListener {
            if (et_top_title.text.toString().length !=0) {
                if (selcetTopTime != null) {
                    val bean = PostTopBean()
                    bean.id = postId
                    bean.topicId = topicId
                    bean.is_top = 1
                    bean.top_title = et_top_title.text.toString()
                    bean.top_time = selcetTopTime
                    presenter?.setPostTop(bean)
                } else {
                    ToastUtils.shortToast("请选择置顶时间")
                }
            } else {
                ToastUtils.shortToast("请填写置顶标题")
            }
        }

        //防抖设置
        RxView.clicks(tv_top_time)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe {
                // Keeps the dialog on the main thread. throttleFirst keeps the first click and
                // drops others inside 500 ms, so quick double taps open one dialog.
                // bindToLifecycle ends the subscription with the activity.
                runOnUiThread {
                    selectTopTime()
                }
            }

    }

    @Subscribe
    fun loadPostDetail(event: TopicPostDetailSuccessEvent) {

        // Subscribers receive every event of this type, so details for other posts are ignored
        // here.
        if (event.postId != postId) {
            return
        }

        // Throws if the event carries no model.
        with(event.model!!) {

            GlideUtils.getInstance().loadImageByUrl(
                iv_post_user_head, user?.avatar,
                R.mipmap.image_fail_icon
            )
            tv_post_user_name.text = user?.getNickName()
            // createtime is treated as seconds and scaled to milliseconds for DateUtil.date; 1700
            // becomes 1,700,000 ms.
            tv_post_time.text = DateUtil.date(createtime * 1000).toDateStr()

            if (!user?.avatar.isNullOrEmpty()) {
                user?.gender
            }

            // There are three states. For the creator the button is hidden. For a followed user it
            // is grey and its click passes 0 as the last argument. For anyone else it is
            // highlighted and its click passes 1.
            if (is_creator == 1) {
                //本人
                tv_post_user_follow.visibility = View.GONE
            } else if (is_follow_user == 1) {
                //已关注
                tv_post_user_follow.visibility = View.VISIBLE
                tv_post_user_follow.background =
                    resources.getDrawable(R.drawable.dialog_cancel_bg)
                tv_post_user_follow.text = "已关注"
                tv_post_user_follow.setTextColor(resources.getColor(R.color.color_999999))
                tv_post_user_follow.setOnClickListener {
                    // The !! on user and user_id are evaluated only when the button is clicked, so
                    // a missing id throws then, not during rendering.
                    presenter?.followUser("topPostFollow", 0, user!!.user_id!!, 0)
                }

            } else {
                //关注
                tv_post_user_follow.visibility = View.VISIBLE
                tv_post_user_follow.background =
                    resources.getDrawable(R.drawable.dialog_confirm_bg)
                tv_post_user_follow.text = "关注"
                tv_post_user_follow.setTextColor(resources.getColor(R.color.color_ffffff))
                tv_post_user_follow.setOnClickListener {
                    presenter?.followUser("topPostFollow", 0, user!!.user_id!!, 1)
                }
            }
            tv_post_content.text = content

            // The gallery and the video block are only made visible here, never hidden, so an
            // empty list keeps the layout's default visibility.
            if (!image.isNullOrEmpty()) {
                gv_post_image.visibility = View.VISIBLE
                gv_post_image.adapter =
                    ImageAdapter(
                        image
                    )

            }

            if (!video.isNullOrEmpty()) {
                rl_post_video.visibility = View.VISIBLE
                // Only the first video's URL is used, as its thumbnail.
                GlideUtils.getInstance().loadImageByUrl(
                    iv_post_video_thumb,
                    this.video!![0], R.mipmap.image_fail_icon
                )
            }

            // Zero and negative counts are all shown as "0".
            if (share_num > 0) {
                tv_post_share_num.text = share_num.toString()
            } else {
                tv_post_share_num.text = "0"
            }
            if (comment_num > 0) {
                tv_post_comment_num.text = comment_num.toString()
            } else {
                tv_post_comment_num.text = "0"
            }
            if (like_num > 0) {
                tv_post_like_num.text = like_num.toString()
            } else {
                tv_post_like_num.text = "0"
            }
            // The like icon is only ever set to selected, never cleared, when the detail is
            // reloaded.
            if (userPriseStatus != null && userPriseStatus == 1) {
                //该用户已点赞
                iv_post_like.isSelected = true
            }
        }
    }


    /**
     * There is no post id check. Any pin-change success shows a toast matching isTop and closes
     * this screen.
     */
    @Subscribe
    fun changeTop(event: ChangePostTopSuccessEvent) {

        if (event.isTop) {
            ToastUtils.shortToast("置顶成功")
        }else{
            ToastUtils.shortToast("取消置顶成功")
        }
        finish()
    }

    /**
     * After a follow or unfollow, the detail is fetched again so loadPostDetail redraws the follow
     * button in its new state.
     */
    @Subscribe
    fun refreshDate(event: FollowUserSuccessEvent) {

        presenter?.getTopicPostDetail(postId!!)
    }


    /**
     * The dialog's option index becomes selcetTopTime, and the chosen label replaces the time
     * text. An index outside 0..3 still changes the text but leaves the previous selection in
     * place.
     */
    private fun selectTopTime() {
        val dialog =
            OptionDialog(this)
        dialog.setOptionArray(timeList)
        dialog.setCancleVisible(true)
        dialog.setOnSelectListener { id, str ->
            when (id) {
                0 -> {
                    selcetTopTime = 0
                }
                1 -> {
                    selcetTopTime = 1
                }
                2 -> {
                    selcetTopTime = 2
                }
                3 -> {
                    selcetTopTime = 3
                }
            }
            tv_top_time.setText(str)
        }
        dialog.show()
    }

    /**
     * The order of this list sets the index sent as top_time and read from TOPIC_POST_TOP_TIME, so
     * reordering it changes what stored values mean.
     */
    private val timeList = arrayListOf("7天", "一个月", "三个月", "永久")
    /**
     * Stays null until a dialog pick or a valid preset index, and null blocks submission.
     */
    private var selcetTopTime: Int? = null
    private var topicId: Int? = null
    private var postId: Int? = null
    private var topTitle: String? = null
    private var topTime: Int? = null

    @BindView(R.id.tl_topic_manage)
    lateinit var tl_topic_manage: ToolBarLayout

    //置顶设置
    @BindView(R.id.et_top_title)
    lateinit var et_top_title: EditText

    @BindView(R.id.tv_top_time)
    lateinit var tv_top_time: TextView

    //帖子
    @BindView(R.id.iv_post_user_head)
    lateinit var iv_post_user_head: ImageView

    @BindView(R.id.tv_post_user_name)
    lateinit var tv_post_user_name: TextView

    @BindView(R.id.tv_post_time)
    lateinit var tv_post_time: TextView

    @BindView(R.id.tv_post_user_follow)
    lateinit var tv_post_user_follow: TextView

    @BindView(R.id.tv_post_content)
    lateinit var tv_post_content: TextView

    @BindView(R.id.tv_post_share_num)
    lateinit var tv_post_share_num: TextView

    @BindView(R.id.tv_post_comment_num)
    lateinit var tv_post_comment_num: TextView

    @BindView(R.id.tv_post_like_num)
    lateinit var tv_post_like_num: TextView

    @BindView(R.id.iv_post_like)
    lateinit var iv_post_like: ImageView

    @BindView(R.id.gv_post_image)
    lateinit var gv_post_image: GridView

    @BindView(R.id.rl_post_video)
    lateinit var rl_post_video: RelativeLayout

    @BindView(R.id.iv_post_video_thumb)
    lateinit var iv_post_video_thumb: ImageView


    @JvmField
    @Inject
    var presenter: TopicPresenter? = null

    @JvmField
    @Inject
    var biz: TopicBiz? = null
}
