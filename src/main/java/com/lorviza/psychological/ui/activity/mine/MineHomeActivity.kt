/*
 * Shows a user's profile page: a header with avatar, background, name, gender, bio, counters and
 * action buttons, above a tab pager of that user's content. init decides from the USER_ID extra
 * whether the profile is the signed-in user's own or someone else's, and asks the injected
 * presenter for the data under the tag "mineHome". The answer arrives as an EventBus
 * MineInfoSuccessEvent, which fills the header, caches the editable fields and rebuilds the tabs.
 * Later events from edit, follow and fan screens change the cached UserInfo and the visible views
 * in place without reloading. The presenter must be injected in setup before init sends its
 * requests.
 */
package com.lorviza.psychological.ui.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.chen.mvvpmodule.bean.UserInfo
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.consult.x.ConsultDetailsActivity
import com.lorviza.psychological.ui.activity.message.PrivateMessageActivity
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerMineHomeComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.MineInfoSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.RemoveFansSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UpdateUserInfoSuccessEvent
import com.lorviza.psychological.ui.activity.mine.model.TabBean
import com.lorviza.psychological.ui.activity.mine.module.MineHomeModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.activity.treehole.event.FollowUserSuccessEvent
import com.lorviza.psychological.ui.adapter.MineHomeTabAdapter
import com.lorviza.psychological.util.NoDoubleClickListener
import com.lorviza.psychological.util.StatusBarUtil
import com.lorviza.psychological.util.glide.GlideUtils
import com.lorviza.psychological.widget.ColorFlipPagerTitleView
import io.rong.imlib.model.Conversation
import java.util.concurrent.TimeUnit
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

class MineHomeActivity : BaseAct(), MineHomeContract.View {

    @BindView(R.id.mi_mine_tab)
    lateinit var mi_mine_tab: MagicIndicator

    @BindView(R.id.vp_mine_page)
    lateinit var vp_mine_page: ViewPager

    /**
     * Id of the profile being shown, resolved once in init. Every tab is built with this value,
     * not with the id on the loaded UserInfo.
     */
    private var userId = ""

    @BindView(R.id.iv_top_bg)
    lateinit var iv_top_bg: ImageView

    @BindView(R.id.iv_mine_head)
    lateinit var iv_mine_head: ImageView

    @BindView(R.id.tv_mine_name)
    lateinit var tv_mine_name: TextView

    @BindView(R.id.tv_mine_saying)
    lateinit var tv_mine_saying: TextView

    @BindView(R.id.ll_friend_fans)
    lateinit var ll_friend_fans: LinearLayout

    @BindView(R.id.tv_praised_num)
    lateinit var tv_praised_num: TextView

    @BindView(R.id.tv_fans_num)
    lateinit var tv_fans_num: TextView

    @BindView(R.id.tv_friend_num)
    lateinit var tv_friend_num: TextView

    @BindView(R.id.tv_follow_num)
    lateinit var tv_follow_num: TextView

    @BindView(R.id.tv_edit_info)
    lateinit var tv_edit_info: TextView

    @BindView(R.id.tv_follow_user)
    lateinit var tv_follow_user: TextView

    @BindView(R.id.tv_send_message)
    lateinit var tv_send_message: TextView

    @BindView(R.id.iv_mine_gender)
    lateinit var iv_mine_gender: ImageView

    @BindView(R.id.tv_user_id)
    lateinit var tv_user_id: TextView

    @BindView(R.id.iv_mine_home_back)
    lateinit var iv_mine_home_back: ImageView

    @BindView(R.id.cv_expert)
    lateinit var cv_expert: CardView

    /**
     * Last UserInfo received for "mineHome". The follow, friend and fan handlers change its
     * counters and follow state in place, so the numbers shown stay in step with it.
     */
    private var user: UserInfo? = null

    /**
     * The pager adapter holds this same list, so it is cleared and refilled in place on each load
     * instead of being replaced.
     */
    private val mineTabData = mutableListOf<TabBean>()
    /**
     * Lazy so the adapter is created once, on the first load, and then reused for every reload.
     */
    private val mineTabAdapter: MineHomeTabAdapter by lazy {
        MineHomeTabAdapter(mineTabData, supportFragmentManager)
    }

    @JvmField
    @Inject
    var biz: MineHomeBiz? = null

    @JvmField
    @Inject
    var presenter: MineHomePresenter? = null

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun setRoot() {
        setContentView(R.layout.activity_mine_home)
    }

    /**
     * Builds the Dagger graph with this activity as the view and fills biz and presenter. Without
     * this step, every presenter?. call in init is silently skipped.
     */
    override fun setup() {
        DaggerMineHomeComponent.builder().mineHomeModule(MineHomeModule(this)).build().inject(
            this
        )
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setPaddingSmart(this, mi_mine_tab)
        // A missing extra means the signed-in user's own profile (the message screens leave it out
        // for the signed-in user).
        userId = intent.getStringExtra("USER_ID") ?: AccountHelper.getUserId() ?: ""
        if (userId == AccountHelper.getUserId()) {
            // The own profile is fetched through the token-based call. Any other id goes through
            // getUserInfo. Both use the "mineHome" tag that loadUserInfo filters on.
            presenter?.getUserByToken("mineHome")
        } else {
            presenter?.getUserInfo("mineHome", userId)
        }
        // throttleFirst lets through only the first click in each 500 ms window. bindToLifecycle
        // ties the subscription to the activity's lifecycle.
        RxView.clicks(iv_mine_home_back).throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle()).subscribe {
                finish()
            }
        // The bio can only be edited from the own profile. On another user's page no click handler
        // is attached.
        if (userId == AccountHelper.getUserId()) {
            RxView.clicks(tv_mine_saying).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle()).subscribe {
                    val intent = Intent(this, ChangeIntroActivity::class.java)
                    // bio stays null until loadUserInfo has run, so a tap before the data arrives
                    // opens the editor without the current text.
                    intent.putExtra("MINE_USER_INTRO", bio)
                    startActivityForResult(intent, 1001)
                }
        }
    }

    /**
     * Copies of the editable profile values. They are set from the loaded UserInfo and kept
     * current by updateSuccess, so the edit screen always receives the latest values as intent
     * extras.
     */
    var conversationId: String? = null
    var avatar: String? = null
    var background_image: String? = null
    var nickname: String? = null
    var bio: String? = null
    var gender: Int? = null
    var birthday: String? = null
    var username: String? = null

    @Subscribe
    fun loadUserInfo(event: MineInfoSuccessEvent) {
        // Events raised for other screens carry other tags and are ignored here. A null model
        // leaves the whole page as it was.
        if (event.tag == "mineHome") {
            val user = event.model
            this.user = user
            if (user != null) {
                // The last argument passes sexType to the loader together with the URL and the
                // fallback image.
                GlideUtils.getInstance().loadCornerHeadImageByUrl(
                    iv_mine_head,
                    user.headImageUrl,
                    R.mipmap.image_fail_icon,
                    100,
                    user.sexType
                )
                iv_mine_head.setOnClickListener {
                    val list = arrayListOf(user.headImageUrl)
                    val intent = Intent(this, PreviewImageActivity::class.java)
                    intent.putExtra("imageList", list)
                    startActivity(intent)
                }
                GlideUtils.getInstance().loadCornerImageByUrl(
                    iv_top_bg,
                    user.backgroundImage,
                    R.mipmap.image_fail_icon
                )
                tv_mine_name.text = user.nickName
                tv_user_id.text = user.userName
                // 0 hides the gender icon, 1 and 2 pick the two gender icons, and any other value
                // leaves the icon as it was.
                when (user.sexType) {
                    0 -> iv_mine_gender.visibility = View.GONE
                    1 -> {
                        iv_mine_gender.visibility = View.VISIBLE
                        iv_mine_gender.setImageResource(R.mipmap.women_icon)
                    }
                    2 -> {
                        iv_mine_gender.visibility = View.VISIBLE
                        iv_mine_gender.setImageResource(R.mipmap.man_icon)
                    }
                }
                // A null or empty description both show the fixed placeholder text.
                if (user.description == null || user.description!!.isEmpty()) {
                    tv_mine_saying.text = "这个人很懒，什么都没有留下-"
                } else {
                    tv_mine_saying.text = user.description
                }
                // Only experts get the card. It opens their consultation details using expertId
                // under the "dataString" key.
                if (user.isExpert) {
                    cv_expert.visibility = View.VISIBLE
                    cv_expert.setOnClickListener {
                        val intent = Intent(this, ConsultDetailsActivity::class.java)
                        intent.putExtra("dataString", user.expertId)
                        startActivity(intent)
                    }
                } else {
                    cv_expert.visibility = View.GONE
                }

                // The counters are shown only when the loaded user is the signed-in one. For
                // example, likeNum 12 shows as "12获赞".
                if (user.id == AccountHelper.getUserId()) {
                    ll_friend_fans.visibility = View.VISIBLE
                    tv_praised_num.text = "${user.likeNum}获赞"
                    tv_follow_num.text = "${user.followNum}关注"
                    tv_fans_num.text = "${user.funsNum}粉丝"
                    tv_friend_num.text = "${user.friendNum}好友"
                    // NoDoubleClickListener guards the friends/follow/fans screen against repeated
                    // taps.
                    ll_friend_fans.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View) {
                            startActivity(Intent(this@MineHomeActivity, FriendFollowFansActivity::class.java))
                        }
                    })
                } else {
                    ll_friend_fans.visibility = View.GONE
                }
                // On the own profile, the follow and message buttons give way to the edit button.
                // The edit button passes the cached fields, not the user object.
                if (AccountHelper.getUserId() == user.id) {
                    tv_follow_user.visibility = View.GONE
                    tv_send_message.visibility = View.GONE
                    tv_edit_info.visibility = View.VISIBLE
                    tv_edit_info.setOnClickListener {
                        val intent = Intent(this, MineInfoEditActivity::class.java)
                        // These fields are read when the button is tapped, so changes applied
                        // later by updateSuccess are what get passed on.
                        intent.putExtra("MINE_USER_IMAGE", avatar)
                        intent.putExtra("MINE_USER_BACKGROUND_IMAGE", background_image)
                        intent.putExtra("MINE_USER_NICKNAME", nickname)
                        intent.putExtra("MINE_USER_INTRO", bio)
                        intent.putExtra("MINE_USER_GENDER", gender)
                        intent.putExtra("MINE_USER_BIRTHDAY", birthday)
                        intent.putExtra("MINE_USER_USERNAME", username)
                        startActivity(intent)
                    }
                } else {
                    tv_follow_user.visibility = View.VISIBLE
                    tv_edit_info.visibility = View.GONE
                    // isFollow 2 shows the mutual-follow label and 1 the followed label; both
                    // allow messaging. Any other value shows the blue follow button and hides
                    // messaging.
                    if (user.isFollow == 2) {
                        tv_send_message.visibility = View.VISIBLE
                        tv_follow_user.text = "互相关注"
                        tv_follow_user.setTextColor(resources.getColor(R.color.color_333333))
                        tv_follow_user.background =
                            resources.getDrawable(R.drawable.shape_f2f2f2_r20)
                    } else if (user.isFollow == 1) {
                        tv_send_message.visibility = View.VISIBLE
                        tv_follow_user.text = "已关注"
                        tv_follow_user.setTextColor(resources.getColor(R.color.color_333333))
                        tv_follow_user.background =
                            resources.getDrawable(R.drawable.shape_f2f2f2_r20)
                    } else {
                        tv_send_message.visibility = View.GONE
                        tv_follow_user.text = "关注"
                        tv_follow_user.setTextColor(resources.getColor(R.color.color_ffffff))
                        tv_follow_user.background =
                            resources.getDrawable(R.drawable.common_blue_btn_bg_r22)
                    }
                    tv_send_message.setOnClickListener {
                        // Messaging requires login. Otherwise the user is sent to the login flow.
                        if (isLogin()) {
                            val intent = Intent(this, PrivateMessageActivity::class.java)
                            intent.putExtra(
                                "ConversationType",
                                Conversation.ConversationType.PRIVATE
                            )
                            // Opens a private Rong conversation whose target id is the viewed
                            // user's id.
                            intent.putExtra("targetId", user.id)
                            startActivity(intent)
                        } else {
                            toLogin()
                        }
                    }
                    tv_follow_user.setOnClickListener {
                        if (isLogin()) {
                            // Reads isFollow when the button is tapped, not when the listener is
                            // created, so the value changeFollow wrote is used. For example, state
                            // 0 sends a final argument of 1, while states 1 and 2 send 0.
                            when (user.isFollow) {
                                0 -> presenter?.followUser("mineHome", 0, user.id, 1)
                                1 -> presenter?.followUser("mineHome", 0, user.id, 0)
                                2 -> presenter?.followUser("mineHome", 0, user.id, 0)
                                else -> {
                                }
                            }
                        } else {
                            toLogin()
                        }

                    }
                }
                // Caches the values the edit screens need. These fields are what the edit button
                // and the intro editor hand on.
                conversationId = user.id
                avatar = user.headImageUrl
                background_image = user.backgroundImage
                nickname = user.nickName
                bio = user.description
                gender = user.sexType
                birthday = user.birthday
                username = user.userName
                // The first two tabs always exist. For example, another user who allows comments
                // but not vlogs gets three tabs; the own profile gets "日志" whatever isAllowVlog
                // says.
                mineTabData.clear()
                mineTabData.add(TabBean("主页", userId))
                mineTabData.add(TabBean("帖子", userId))
                if (user.isAllowComment) {
                    mineTabData.add(TabBean("评论", userId))
                }
                if (user.id == AccountHelper.getUserId()) {
                    mineTabData.add(TabBean("日志", userId))
                } else if (user.isAllowVlog) {
                    mineTabData.add(TabBean("日志", userId))
                }
                vp_mine_page.adapter = mineTabAdapter
                // Keeps every tab page alive, so switching tabs never rebuilds a page. With four
                // tabs the limit is 4.
                vp_mine_page.offscreenPageLimit = mineTabAdapter.count
                // Rebuilds the indicator after each load so its titles match the new tab list.
                initMagicIndicator()
            }
        }
    }

    /**
     * Applies one changed field, sent by an edit screen, to the header and to the cached values.
     * The event has no tag, so every instance of this page reacts to it.
     */
    @Subscribe
    fun updateSuccess(event: UpdateUserInfoSuccessEvent) {
        val bean = event.bean
        when (event.type) {
            "avatar" -> {
                GlideUtils.getInstance().loadCornerImageByUrl(
                    iv_mine_head,
                    bean.value,
                    R.mipmap.image_fail_icon,
                    100
                )
                avatar = bean.value
            }

            "background" -> {
                // A null background value is stored as an empty string before loading.
                background_image = bean.value ?: ""
                GlideUtils.getInstance().loadCornerImageByUrl(
                    iv_top_bg,
                    background_image,
                    R.mipmap.image_fail_icon
                )
            }

            "nickname" -> {
                tv_mine_name.text = bean.value
                nickname = bean.value
            }

            "intro" -> {
                tv_mine_saying.text = event.bean.value
                bio = event.bean.value
            }

            "gender" -> {
                ToastUtils.shortToast("修改性别成功")
                when (bean.value) {
                    "0" -> {
                        iv_mine_gender.visibility = View.GONE
                    }

                    "1" -> {
                        iv_mine_gender.visibility = View.VISIBLE
                        iv_mine_gender.setImageResource(R.mipmap.women_icon)
                    }

                    "2" -> {
                        iv_mine_gender.visibility = View.VISIBLE
                        iv_mine_gender.setImageResource(R.mipmap.man_icon)
                    }
                }
                // The value arrives as a string such as "2" and is stored as the Int the edit
                // screen expects.
                gender = bean.value?.toInt()
            }

            "birthday" -> {
                // Birthday is not shown on this page. It is only cached for the next edit.
                birthday = bean.value
            }
        }
    }

    @Subscribe
    fun changeFollow(event: FollowUserSuccessEvent) {
        when (event.tag) {
            "mineHome" -> {
                // Ignores follow results for anyone other than the profile being shown. It also
                // returns early when no user has been loaded yet.
                if (event.userId != userId) {
                    return
                }
                val user = user ?: return
                user.isFollow = event.isFollow()
                // Only state 1 shows the followed style. Every other state shows the follow button
                // and hides messaging.
                if (event.isFollow() == 1) {
                    tv_send_message.visibility = View.VISIBLE
                    tv_follow_user.text = "已关注"
                    tv_follow_user.setTextColor(resources.getColor(R.color.color_333333))
                    tv_follow_user.background = resources.getDrawable(R.drawable.shape_f2f2f2_r20)
                } else {
                    tv_send_message.visibility = View.GONE
                    tv_follow_user.text = "关注"
                    tv_follow_user.setTextColor(resources.getColor(R.color.color_ffffff))
                    tv_follow_user.background =
                        resources.getDrawable(R.drawable.common_blue_btn_bg_r22)
                }
                // The listener reads the updated user.isFollow, so the next tap sends the opposite
                // action.
                tv_follow_user.setOnClickListener {
                    if (isLogin()) {
                        when (user.isFollow) {
                            0 -> presenter?.followUser("mineHome", 0, user.id, 1)
                            1 -> presenter?.followUser("mineHome", 0, user.id, 0)
                            2 -> presenter?.followUser("mineHome", 0, user.id, 0)
                            else -> {
                            }
                        }
                    } else {
                        toLogin()
                    }
                }
            }

            "mineFollow",
            "searchFollow",
            "detailFollow",
            "topPostFollow" -> {
                when (event.isFollow()) {
                    1 -> {
                        user?.let {
                            it.followNum += 1
                            tv_follow_num.text = "${it.followNum}关注"
                        }
                    }

                    0 -> {
                        user?.let {
                            it.followNum -= 1
                            tv_follow_num.text = "${it.followNum}关注"
                        }
                    }
                }
            }

            "mineFriend" -> {
                // Only an unfollow (isFollow 0) from the friends list lowers the friend count, by
                // one.
                if (event.isFollow() != 0) {
                    return
                }
                val user = user ?: return
                user.friendNum -= 1
                tv_friend_num.text = "${user.friendNum}好友"
            }
        }
    }

    /**
     * Each removal of a follower lowers the fans count by one, whichever profile is open. Nothing
     * changes if no user has been loaded yet.
     */
    @Subscribe
    fun removeFans(event: RemoveFansSuccessEvent) {
        user?.let {
            it.funsNum -= 1
            tv_fans_num.text = "${it.funsNum}粉丝"
        }
    }

    /**
     * Builds a new tab strip from mineTabData and links it to the pager, so taps on titles and
     * swipes on pages stay in sync.
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.run {
            // Adjust mode spreads the tabs evenly across the width. 0.65 sets the horizontal point
            // used when scrolling the selected title into view.
            scrollPivotX = 0.65f
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mineTabData.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val colorTransitionPagerTitleView = ColorFlipPagerTitleView(context)
                    colorTransitionPagerTitleView.run {
                        text = mineTabData[index].name
                        normalColor = ContextCompat.getColor(
                            this@MineHomeActivity,
                            R.color.mainBlack
                        )
                        selectedColor = ContextCompat.getColor(
                            this@MineHomeActivity,
                            R.color.color_71AFFD
                        )
                        textSize = 16f
                        setOnClickListener {
                            // Passing false jumps straight to the tapped page without the
                            // smooth-scroll animation.
                            vp_mine_page.setCurrentItem(index, false)
                        }
                    }
                    return colorTransitionPagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.run {
                        // MODE_EXACTLY draws the line at the fixed 20dp width whatever the title's
                        // width. The dp values are converted to pixels for the current screen.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                        lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                        roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                        // The two interpolators move the line's start and end at different speeds,
                        // which gives a stretching effect between tabs.
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(2.0f)
                        setColors(
                            ContextCompat.getColor(
                                this@MineHomeActivity,
                                R.color.color_71AFFD
                            )
                        )
                    }
                    return indicator
                }
            }
        }
        mi_mine_tab.navigator = commonNavigator
        // Forwards the pager's scroll and selection callbacks to the indicator, so swiping pages
        // moves the highlighted title.
        ViewPagerHelper.bind(mi_mine_tab, vp_mine_page)
    }
}
