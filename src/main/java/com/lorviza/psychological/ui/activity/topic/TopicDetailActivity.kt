/*
 * Shows one topic's detail screen: its header, join or manage controls, up to three member
 * avatars, pinned posts, and a three-tab post pager. `init` reads the topic id and type from the
 * intent and asks the injected presenter for the detail, members and pinned posts. Results come
 * back as EventBus events to the `@Subscribe` handlers, and each handler fills its part of the
 * screen. Join, quit and edit events make the screen request the data again. `detailModel` holds
 * the latest detail for the click handlers and for the three rule getters at the end.
 */
package com.lorviza.psychological.ui.activity.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.mine.fragment.ShareFragment
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity
import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz
import com.lorviza.psychological.ui.activity.topic.component.DaggerTopicDetailComponent
import com.lorviza.psychological.ui.activity.topic.contract.TopicContract
import com.lorviza.psychological.ui.activity.topic.event.EditTopicSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.JoinSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.MemberListSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.QuitSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.TopicDetailSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.TopicPostListSuccessEvent
import com.lorviza.psychological.ui.activity.topic.model.TopicBean
import com.lorviza.psychological.ui.activity.topic.model.TopicDetailModel
import com.lorviza.psychological.ui.activity.topic.module.TopicDetailModule
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter
import com.lorviza.psychological.ui.activity.treehole.PublishTreeTopicActivity
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.adapter.TopicPostChildAdapter
import com.lorviza.psychological.util.NoDoubleClickListener
import com.lorviza.psychological.util.glide.GlideUtils
import com.lorviza.psychological.widget.ColorFlipPagerTitleView
import com.lorviza.psychological.widget.head.UserHeadView

import javax.inject.Inject

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the `TopicContract.View` for `TopicPresenter`, but it receives every result through
 * EventBus handlers rather than through direct callbacks.
 */
class TopicDetailActivity : BaseAct(), TopicContract.View {

    @BindView(R.id.iv_topic_bg)
    lateinit var iv_topic_bg: ImageView

    @BindView(R.id.iv_topic_back)
    lateinit var iv_topic_back: ImageView

    @BindView(R.id.iv_topic_head)
    lateinit var iv_topic_head: ImageView

    @BindView(R.id.tv_topic_name)
    lateinit var tv_topic_name: TextView

    @BindView(R.id.tv_join)
    lateinit var tv_join: TextView

    @BindView(R.id.tv_topic_manage)
    lateinit var tv_topic_manage: TextView

    @BindView(R.id.iv_share_wx)
    lateinit var iv_share_wx: ImageView

    @BindView(R.id.tv_topic_intro)
    lateinit var tv_topic_intro: TextView

    @BindView(R.id.tv_topic_join_num)
    lateinit var tv_topic_join_num: TextView

    @BindView(R.id.rl_topic_member)
    lateinit var rl_topic_member: RelativeLayout


    @BindView(R.id.uv_member_01)
    lateinit var uv_member_01: UserHeadView

    @BindView(R.id.uv_member_02)
    lateinit var uv_member_02: UserHeadView

    @BindView(R.id.uv_member_03)
    lateinit var uv_member_03: UserHeadView

    @BindView(R.id.v_topic_title_bar)
    lateinit var v_topic_title_bar: View

    @BindView(R.id.v_topic_member)
    lateinit var v_topic_member: View

    @BindView(R.id.vp_topic_post)
    lateinit var vp_topic_post: ViewPager

    @BindView(R.id.mi_topic_tab)
    lateinit var mi_topic_tab: MagicIndicator

    @BindView(R.id.iv_topic_post_add)
    lateinit var iv_topic_post_add: ImageView

    @BindView(R.id.rv_topic_top)
    lateinit var rv_topic_top: RecyclerView

    /**
     * Filled by the Dagger `inject` call in `setup` and then handed to the presenter there, so it
     * stays null until `setup` has run.
     */
    @JvmField
    @Inject
    var biz: TopicBiz? = null

    /**
     * Every call goes through `presenter?.`, so if injection has not happened yet the requests are
     * skipped silently rather than crashing.
     */
    @JvmField
    @Inject
    var presenter: TopicPresenter? = null

    /**
     * The starting value of 1 is always replaced in `init`; a missing `TOPIC_ID` extra makes it 0.
     * Handlers compare incoming event ids against this field to ignore other topics.
     */
    private var topicId = 1

    private var topicType: String? = null

    /**
     * Stays null until the first matching `TopicDetailSuccessEvent` arrives. While it is null, the
     * share click does nothing and the three rule getters return null.
     */
    private var detailModel: TopicDetailModel? = null

    /**
     * Holds the pager's tab list. It is shared by reference with `topicPostAdapter` and with the
     * navigator adapter in `initMagicIndicator`, so both read this same list.
     */
    private val topicDatas = arrayListOf<TopicBean>()
    /**
     * Created lazily, so the adapter is first built when `loadTopicDetail` assigns it to the
     * pager, after `topicDatas` has been filled.
     */
    private val topicPostAdapter by lazy {
        TopicPostChildAdapter(topicDatas, supportFragmentManager)
    }

    override fun setRoot() {
        setContentView(R.layout.activity_topic_detail)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Builds the Dagger component with a module that takes this activity, then injects `biz` and
     * `presenter`. `init` needs both, so they must be set before it issues requests.
     */
    override fun setup() {
        DaggerTopicDetailComponent.builder()
            .topicDetailModule(
                TopicDetailModule(
                    this
                )
            )
            .build()
            .inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        initStatusBar(v_topic_title_bar)

        iv_topic_back.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                finish()
            }
        })

        // Share does nothing until a detail has loaded, because it passes `detailModel`'s id and
        // share info to `ShareFragment`.
        iv_share_wx.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                detailModel?.let {
                    ShareFragment.getInstance(ShareFragment.SHARE_WX).apply {
                        setShareWx(it.id, it.ShareInfo)
                    }.show(supportFragmentManager, "share")
                }
            }
        })

        // `topicType` may be null here, and the `type` mapping below treats null like any other
        // value that is not "tree".
        topicId = intent.getIntExtra("TOPIC_ID", 0)
        topicType = intent.getStringExtra("TOPIC_TYPE")

        //置顶帖子列表不可单独滚动
        rv_topic_top.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        // The member list asks for page 1 with a size of 3, which matches the three avatar views
        // that `loadMemberList` can fill.
        presenter?.getTopicDetail(topicId)
        presenter?.getMemberList(topicId, 1, 3)

        presenter?.topicView(0, topicId)

        // Maps the topic type to the post type: "tree" gives "hole_post", and anything else,
        // including null, gives "square_post". `loadTopicDetail` relies on this value for the
        // intro prefix, the tab beans and which publish screen opens.
        type = if (topicType == "tree") "hole_post" else "square_post"
        // The "top_post" tag and `topicId` passed here are exactly what `loadTopicPostList` checks
        // before it accepts the result. `refreshData` repeats this same request.
        presenter?.getMultiFunctionList(
            type,
            "top_post",
            -1, 1, 3, "createtime", topicId, 1, 1
        )
    }

    /**
     * Ignores details for other topic ids. It stores the model, then refreshes the images, name,
     * member count and intro, and picks which button shows.
     */
    @Subscribe
    public fun loadTopicDetail(event: TopicDetailSuccessEvent) {
        if (event.id == topicId) {
            val topicDetailModel = event.topicDetailModel
            detailModel = topicDetailModel
            topicDetailModel?.let {
                //获取数据--刷新界面
                GlideUtils.getInstance().loadImageByUrl(
                    iv_topic_bg,
                    topicDetailModel.image,
                    R.mipmap.image_fail_icon
                )
                // Loads the same image URL as the background, here drawn with rounded corners of
                // radius 20.
                GlideUtils.getInstance().loadCornerImageByUrl(
                    iv_topic_head,
                    topicDetailModel.image,
                    R.mipmap.image_fail_icon,
                    20
                )
                tv_topic_name.setText(topicDetailModel.name)
                tv_topic_join_num.setText("${topicDetailModel.join_num}晴友加入")

                // If `type` is neither post type, for example still "" because `init` has not run,
                // the intro text is left unchanged.
                if (type == "hole_post") {
                    tv_topic_intro.setText("树洞公约:" + topicDetailModel.intro)
                } else if (type == "square_post") {
                    tv_topic_intro.setText("话题简介:" + topicDetailModel.intro)
                }

                //如果是管理员则显示管理
                if (topicDetailModel.isAdmin) {
                    tv_topic_manage.setVisibility(View.VISIBLE)
                    tv_join.setVisibility(View.GONE)
                } else {
                    tv_topic_manage.setVisibility(View.GONE)
                    tv_join.setVisibility(View.VISIBLE)

                    //显示加入状态
                    if (topicDetailModel.isJoin) {//已加入
                        tv_join.setText("已加入")
                        tv_join.setBackgroundResource(R.drawable.tree_not_join_bg)
                        tv_join.setOnClickListener {
                            if (isLogin()) {
                                presenter?.quit(0, topicDetailModel.id)
                            } else {
                                toLogin()
                            }
                        }
                    } else {
                        tv_join.setVisibility(View.VISIBLE)
                        tv_join.setText("加入")
                        tv_join.setBackgroundResource(R.drawable.tree_join_bg)
                        tv_join.setOnClickListener {
                            if (isLogin()) {
                                presenter?.join(0, topicDetailModel.id)
                            } else {
                                toLogin()
                            }
                        }
                    }
                }

                //如果不等于0，说明只初始化过一次。
                if (topicDatas.size == 0) {
                    topicDatas.add(
                        TopicBean(
                            0, type, topicId, "热门",
                            topicDetailModel.isAdmin
                        )
                    )
                    topicDatas.add(
                        TopicBean(
                            1, type, topicId, "最新",
                            topicDetailModel.isAdmin
                        )
                    )
                    topicDatas.add(
                        TopicBean(
                            2, type, topicId, "规则",
                            topicDetailModel.isAdmin
                        )
                    )
                    vp_topic_post.adapter = topicPostAdapter
                    // Sets the limit to the adapter's count (3 here), so all tab pages stay alive
                    // while the user switches between them.
                    vp_topic_post.offscreenPageLimit = topicPostAdapter.count
                    // Must run after the tabs are added and the adapter is set, because the
                    // navigator reads `topicDatas.size` and binds to `vp_topic_post`.
                    initMagicIndicator()
                }

                // The target screen depends on `type`. Tree-hole topics open
                // `PublishTreeTopicActivity`, and all others open `PublishTopicPostActivity`, both
                // receiving the topic id and name.
                iv_topic_post_add.setOnClickListener {
                    if (isLogin()) {
                        if (type == "hole_post") {
                            val intent = Intent(
                                this,
                                PublishTreeTopicActivity::class.java
                            )
                            intent.putExtra("TOPIC_ID", detailModel?.id)

                            intent.putExtra("TOPIC_NAME", detailModel?.name)
                            startActivity(intent)
                        } else {
                            val intent = Intent(
                                this,
                                PublishTopicPostActivity::class.java
                            )
                            intent.putExtra("TOPIC_ID", detailModel?.id)
                            intent.putExtra("TOPIC_NAME", detailModel?.name)
                            startActivity(intent)
                        }
                    } else {
                        toLogin()
                    }
                }

                // Passes `type`, not the raw `topicType`, so the manage screen receives either
                // "hole_post" or "square_post".
                tv_topic_manage.setOnClickListener {
                    if (isLogin()) {
                        val intent = Intent(this, TopicManageActivity::class.java)
                        intent.putExtra("TOPIC_ID", detailModel?.id)
                        intent.putExtra("TOPIC_TYPE", type)
                        startActivity(intent)
                    } else {
                        toLogin()
                    }
                }

            }
        }
    }

    /**
     * Stays "" until `init` sets it, and it is reused by `loadTopicDetail` and `refreshData`.
     */
    private var type = ""

    /**
     * Shows one avatar per member for lists of 1 to 3; for example, 2 members show the first two
     * views and hide the third. A list larger than 3 matches no branch, so the avatars stay as
     * they were, and an empty list hides the member row.
     */
    @Subscribe
    public fun loadMemberList(event: MemberListSuccessEvent) {
        val memberList = event.memberList
        memberList?.let {
            if (it!!.size > 0) {
                rl_topic_member.setVisibility(View.VISIBLE)
                // Opens the full member list for `topicId`, the value read from the intent rather
                // than `detailModel`'s id.
                v_topic_member.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View) {
                        val intent = Intent(this@TopicDetailActivity, MemberListActivity::class.java)
                        intent.putExtra("TOPIC_ID", topicId)
                        startActivity(intent)
                    }
                })
                when (it!!.size) {
                    1 -> {
                        uv_member_01.setVisibility(View.VISIBLE)
                        uv_member_02.setVisibility(View.GONE)
                        uv_member_03.setVisibility(View.GONE)
                        uv_member_01.setUserInfo(it!![0].user?.avatar, it!![0].user?.gender, it!![0].user?.user_id)
                        // `setNoClick` is called on each filled avatar, so tapping falls through
                        // to the row's own member-list listener.
                        uv_member_01.setNoClick()
                    }
                    2 -> {
                        uv_member_01.setVisibility(View.VISIBLE)
                        uv_member_02.setVisibility(View.VISIBLE)
                        uv_member_03.setVisibility(View.GONE)
                        uv_member_01.setUserInfo(it!![0].user?.avatar, it!![0].user?.gender, it!![0].user?.user_id)
                        uv_member_01.setNoClick()
                        uv_member_02.setUserInfo(it!![1].user?.avatar, it!![1].user?.gender, it!![1].user?.user_id)
                        uv_member_02.setNoClick()
                    }
                    3 -> {
                        uv_member_01.setVisibility(View.VISIBLE)
                        uv_member_02.setVisibility(View.VISIBLE)
                        uv_member_03.setVisibility(View.VISIBLE)
                        uv_member_01.setUserInfo(it!![0].user?.avatar, it!![0].user?.gender, it!![0].user?.user_id)
                        uv_member_01.setNoClick()
                        uv_member_02.setUserInfo(it!![1].user?.avatar, it!![1].user?.gender, it!![1].user?.user_id)
                        uv_member_02.setNoClick()
                        uv_member_03.setUserInfo(it!![2].user?.avatar, it!![2].user?.gender, it!![2].user?.user_id)
                        uv_member_03.setNoClick()
                    }
                }
            } else {
                rl_topic_member.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Accepts only events whose id matches `topicId` and whose tag is "top_post". A new adapter is
     * built for every accepted event, and an empty list hides the pinned section.
     */
    @Subscribe
    public fun loadTopicPostList(event: TopicPostListSuccessEvent) {
        if (event.id != null && event.id!! == topicId) {
            if (event.tag === "top_post") {
                val multiFunctionList = event.multiFunctionList
                multiFunctionList?.let {
                    if (it.size > 0) {
                        rv_topic_top.visibility = View.VISIBLE
                        val topPostAdapter = object : BaseAdapter<MultiFunctionModel>(R.layout.item_top_post, it, rv_topic_top) {
                            override fun bind(holder: ViewHolder, item: MultiFunctionModel) {
                                val topic = item.topic
                                holder.setText(R.id.tv_top_post_name, topic?.name)
                            }
                        }
                        // Each pinned item opens `CommonDetailActivity` with the model's own id
                        // and type, not the topic's.
                        topPostAdapter.setOnItemClickListener { adapter, view, position ->
                            val model = adapter.getItem(position) as MultiFunctionModel
                            val intent = Intent(this, CommonDetailActivity::class.java)
                            intent.putExtra("COMMON_ITEM_ID", model.id)
                            intent.putExtra("COMMON_ITEM_TYPE", model.type)
                            startActivity(intent)
                        }
                        rv_topic_top.adapter = topPostAdapter
                    } else {
                        rv_topic_top.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Acts only when the event's type is "topic". It then requests the detail and member list
     * again, so the button, the count and the avatars all update.
     */
    @Subscribe
    public fun joinSuccess(event: JoinSuccessEvent) {
        if (event.type == "topic") {
            presenter?.getTopicDetail(topicId)
            presenter?.getMemberList(topicId, 1, 3)
        }
    }

    /**
     * Requests the same data as `joinSuccess`, but for every quit event whatever its type.
     */
    @Subscribe
    public fun quitSuccess(event: QuitSuccessEvent) {
        presenter?.getTopicDetail(topicId)
        presenter?.getMemberList(topicId, 1, 3)
    }

    /**
     * 编辑话题后，刷新话题详情和置顶帖子
     */
    @Subscribe
    public fun refreshData(event: EditTopicSuccessEvent) {
        // The member list is not requested again, because editing the topic does not change its
        // members.
        presenter?.getTopicDetail(topicId)
        presenter?.getMultiFunctionList(
            type,
            "top_post",
            -1, 1, 3, "createtime", topicId, 1, 1
        )
    }

    /**
     * Builds the tab strip over `topicDatas`. Adjust mode spreads the titles across the width, and
     * `ViewPagerHelper.bind` keeps the indicator in step with swipes.
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return topicDatas.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val simplePagerTitleView = ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = topicDatas[index].name
                simplePagerTitleView.normalColor = ContextCompat.getColor(this@TopicDetailActivity, R.color.mainBlack)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(this@TopicDetailActivity, R.color.color_71AFFD)
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Passing `false` jumps to the tapped page without the scroll animation.
                        vp_topic_post.setCurrentItem(index, false)
                    }
                })
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // Converts the dp sizes to pixels: a 2dp line height, a fixed 20dp width (because
                // of `MODE_EXACTLY`) and a 3dp corner radius.
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(this@TopicDetailActivity, R.color.color_71AFFD))
                return indicator
            }
        }
        mi_topic_tab.setNavigator(commonNavigator)
        ViewPagerHelper.bind(mi_topic_tab, vp_topic_post)
    }

    /**
     * Each of the three getters reads from `detailModel`, so they all return null until the first
     * matching detail event has arrived.
     */
    val convention: String? get() {
        return detailModel?.convention
    }

    val simpleRule: String? get() {
        return detailModel?.simple_rule
    }

    val detailRule: String? get() {
        return detailModel?.detail_rule
    }


}
