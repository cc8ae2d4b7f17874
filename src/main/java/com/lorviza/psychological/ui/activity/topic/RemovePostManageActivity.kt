/*
 * Shows the posts of one topic, as named by the launching intent, in a list. setup builds the
 * Dagger component and hands the injected biz to the presenter. init reads the topic id and type
 * and asks the presenter for the first page of posts. The result does not come back through a
 * return value: it arrives as a TopicPostListSuccessEvent on the EventBus. loadTopList filters
 * that event to this topic and then rebuilds the list adapter from the posts it carries.
 */
package com.lorviza.psychological.ui.activity.topic

import android.os.Bundle
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.core.date.DateUtil
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz
import com.lorviza.psychological.ui.activity.topic.component.DaggerRemovePostManageComponent
import com.lorviza.psychological.ui.activity.topic.contract.TopicContract
import com.lorviza.psychological.ui.activity.topic.event.TopicPostListSuccessEvent
import com.lorviza.psychological.ui.activity.topic.module.RemovePostManageModule
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.adapter.ImageAdapter
import com.lorviza.psychological.ui.adapter.SpaceVItemDecoration
import com.lorviza.psychological.util.glide.GlideUtils
import com.lorviza.psychological.widget.ToolBarLayout
import com.timqi.collapsibletextview.CollapsibleTextView
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class RemovePostManageActivity : BaseAct(), TopicContract.View {

    @BindView(R.id.tl_remove_manage)
    lateinit var tl_remove_manage: ToolBarLayout

    @BindView(R.id.rv_remove_list)
    lateinit var rv_remove_list: RecyclerView

    @Inject
    @JvmField
    var biz: TopicBiz? = null

    @Inject
    @JvmField
    var presenter: TopicPresenter? = null


    /**
     * Read from the "TOPIC_ID" extra in init; it becomes 0 when the extra is absent. loadTopList
     * compares incoming events against it.
     */
    private var topicId: Int? = null

    /**
     * Read from the "TOPIC_TYPE" extra. It is passed as two string arguments of the request and
     * matched against the event tag.
     */
    private var topicType: String? = null

    override fun setRoot() {
        setContentView(R.layout.activity_remove_post_manage)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }


    override fun setup() {
        DaggerRemovePostManageComponent.builder()
            .removePostManageModule(RemovePostManageModule(this))
            .build()
            .inject(this)
        // The presenter only gets its biz through this call. If injection left presenter null, the
        // ?. calls in init send no request.
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        topicId = intent.getIntExtra("TOPIC_ID", 0)

        topicType = intent.getStringExtra("TOPIC_TYPE")

        rv_remove_list.addItemDecoration(SpaceVItemDecoration(20))

        // topicType!! throws if the "TOPIC_TYPE" extra is missing. The call asks for page 1 with
        // 10 items for this topicId.
        presenter?.getMultiFunctionList(topicType!!, topicType!!, -1, 1, 10, null, topicId, null, 0)

    }

    /**
     * Receives the post lists the presenter publishes. Other lists may arrive on the same event
     * type, so the id and tag check below makes this screen ignore them.
     */
    @Subscribe
    fun loadTopList(event: TopicPostListSuccessEvent) {
        // The tag must equal topicType exactly, with case counted. For example, an event with the
        // same id but a tag that differs only in case is dropped.
        if (event.id == topicId && event.tag.equals(topicType, ignoreCase = false)) {
            var multiFunctionList: List<MultiFunctionModel>? = event.multiFunctionList
            // A new adapter is built for every matching event. The whole list is replaced rather
            // than appended to.
            rv_remove_list.adapter = object :
                BaseAdapter<MultiFunctionModel>(R.layout.item_remove_list, multiFunctionList, rv_remove_list) {
                override fun bind(holder: ViewHolder, item: MultiFunctionModel) {
                    var iv_post_head = holder.getView<ImageView>(R.id.iv_post_head)
                    var ctv_post_content = holder.getView<CollapsibleTextView>(R.id.ctv_post_content)
                    var gv_post_image = holder.getView<GridView>(R.id.gv_post_image)
                    var rl_post_video = holder.getView<RelativeLayout>(R.id.rl_post_video)
                    var iv_post_video_thumb = holder.getView<ImageView>(R.id.iv_post_video_thumb)
                    var iv_post_like = holder.getView<ImageView>(R.id.iv_post_like)
                    var user = item.user
                    holder.setText(R.id.tv_post_user_name, user?.nickname)
                    // createtime is multiplied by 1000 before DateUtil.date, so it is read as
                    // seconds. For example, 1 becomes 1000 ms after the epoch.
                    holder.setText(R.id.tv_publish_time, DateUtil.date(item.createtime * 1000).toDateStr())
                    GlideUtils.getInstance()
                        .loadCornerImageByUrl(iv_post_head, item.user?.avatar, R.mipmap.image_fail_icon)
                    ctv_post_content.setFullString(item.content)
                    // The image grid is shown only when the post has at least one image. Otherwise
                    // it is GONE, so the row leaves no empty space.
                    if (!item.image.isNullOrEmpty()) {
                        gv_post_image.visibility = View.VISIBLE
                        gv_post_image.adapter = ImageAdapter(item.image)
                    } else {
                        gv_post_image.visibility = View.GONE
                    }
                    if (!item.video.isNullOrEmpty()) {
                        rl_post_video.visibility = View.VISIBLE
                        // The video thumbnail is loaded from the first entry of item.video as a
                        // URL.
                        GlideUtils.getInstance()
                            .loadImageByUrl(iv_post_video_thumb, item.video!![0], R.mipmap.image_fail_icon)
                    } else {
                        rl_post_video.visibility = View.GONE
                    }
                    // Any count that is zero or negative is shown as "0". For example, share_num =
                    // -1 shows "0".
                    if (item.share_num > 0) {
                        holder.setText(R.id.tv_post_share_num, item.share_num.toString())
                    } else {
                        holder.setText(R.id.tv_post_share_num, "0")
                    }
                    if (item.comment_num > 0) {
                        holder.setText(R.id.tv_post_comment_num, item.comment_num.toString())
                    } else {
                        holder.setText(R.id.tv_post_comment_num, "0")
                    }
                    if (item.like_num > 0) {
                        holder.setText(R.id.tv_post_like_num, item.like_num.toString())
                    } else {
                        holder.setText(R.id.tv_post_like_num, "0")
                    }
                    // The like icon is selected only when userPriseStatus is exactly 1. Any other
                    // value clears it.
                    if (item.userPriseStatus == 1) {
                        iv_post_like.isSelected = true
                    } else {
                        iv_post_like.isSelected = false
                    }
                }

                // Item ids are just the row positions, so they are not tied to a particular post.
                override fun getItemId(position: Int): Long {
                    return position.toLong()
                }
            }
        }
    }

}
