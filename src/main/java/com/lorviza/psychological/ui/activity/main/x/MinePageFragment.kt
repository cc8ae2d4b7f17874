/*
 * Shows the user's own profile tab: avatar, name, gender icon, the like, follow, fan and friend
 * counts, and a set of entries that each open another screen. Dagger fills presenter and biz in
 * setup. loadData wires every click and refresh listener and asks the presenter for user info and
 * the EAP banner, and the @Subscribe methods fill the views from the events that carry those
 * results. The model field holds the last loaded profile; the follow, fan, profile and settings
 * handlers read or change it in place. Almost every action checks AccountHelper.isLogin() first
 * and falls back to toLogin().
 */
package com.lorviza.psychological.ui.activity.main.x

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView

import com.bumptech.glide.Glide
import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.bean.UserInfo
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.PhoneUtils
import com.chen.mvvpmodule.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.PsyTestTempTokenBean
import com.lorviza.psychological.coom.Constant
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.common.im.IMManager
import com.lorviza.psychological.ui.activity.EnterpriseActivity
import com.lorviza.psychological.ui.activity.eap.EAPLandingActivity
import com.lorviza.psychological.ui.activity.eap.EapAuthenticationData
import com.lorviza.psychological.ui.activity.eap.expert.EAPExpertListAct
import com.lorviza.psychological.ui.activity.life.event.PageEapBgSuccessEvent
import com.lorviza.psychological.ui.activity.login.event.LoginSuccessEvent
import com.lorviza.psychological.ui.activity.main.biz.MainBiz
import com.lorviza.psychological.ui.activity.main.component.DaggerMinePageComponent
import com.lorviza.psychological.ui.activity.main.contract.MainContract
import com.lorviza.psychological.ui.activity.main.module.MinePageModule
import com.lorviza.psychological.ui.activity.main.presenter.MainPresenter
import com.lorviza.psychological.ui.activity.main.web.PsyTestWebAct
import com.lorviza.psychological.ui.activity.mine.FriendFollowFansActivity
import com.lorviza.psychological.ui.activity.mine.MineFavoritesActivity
import com.lorviza.psychological.ui.activity.mine.MineGroupListActivity
import com.lorviza.psychological.ui.activity.mine.MineHomeActivity
import com.lorviza.psychological.ui.activity.mine.MineLifeActivity
import com.lorviza.psychological.ui.activity.mine.MineLikedActivity
import com.lorviza.psychological.ui.activity.mine.MinePostDynamicActivity
import com.lorviza.psychological.ui.activity.mine.MineSettingActivity
import com.lorviza.psychological.ui.activity.mine.ReportingCenterActivity
import com.lorviza.psychological.ui.activity.mine.event.MineEAPSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.MineInfoSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.RemoveFansSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UpdateUserInfoSuccessEvent
import com.lorviza.psychological.ui.activity.order.OrderAct
import com.lorviza.psychological.ui.activity.profile.UserProfileActivity
import com.lorviza.psychological.ui.activity.topic.TopicActivity
import com.lorviza.psychological.ui.activity.treehole.event.FollowUserSuccessEvent
import com.lorviza.psychological.ui.activity.user.x.EvaluateActivity
import com.lorviza.psychological.ui.activity.user.x.RechargeActivity
import com.lorviza.psychological.util.SobutChatUtils
import com.lorviza.psychological.widget.head.UserHeadView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

/**
 * Serves as the MainContract.View that MinePageModule receives in setup. The layout comes from
 * layoutId, and the event handlers below depend on isRegisterEventBus returning true.
 */
class MinePageFragment: BaseFrag(), MainContract.View {

    @Inject
    @JvmField
    var presenter: MainPresenter? = null

    /**
     * Injected together with presenter and handed to it in setup. It is also called directly for
     * the psychological-test temp token.
     */
    @Inject
    @JvmField
    var biz: MainBiz? = null

    /**
     * Passed to initStatusBar in init, so the title bar can be laid out against the status bar.
     */
    @BindView(R.id.v_mine_title_bar)
    lateinit var v_mine_title_bar: View

    @BindView(R.id.iv_mine_bg)
    lateinit var iv_mine_bg: ImageView

    @BindView(R.id.iv_app_setting)
    lateinit var iv_app_setting: ImageView

    @BindView(R.id.uv_mine_head)
    lateinit var uv_mine_head: UserHeadView

    @BindView(R.id.tv_mine_name)
    lateinit var tv_mine_name: TextView

    @BindView(R.id.iv_user_gender)
    lateinit var iv_user_gender: ImageView

    @BindView(R.id.ll_mine_post)
    lateinit var ll_mine_post: LinearLayout

    @BindView(R.id.ll_mine_like)
    lateinit var ll_mine_like: LinearLayout

    @BindView(R.id.ll_mine_question)
    lateinit var ll_mine_question: LinearLayout

    @BindView(R.id.ll_mine_evaluation)
    lateinit var ll_mine_evaluation: LinearLayout

    @BindView(R.id.ll_mine_favorites)
    lateinit var ll_mine_favorites: LinearLayout

    @BindView(R.id.ll_mine_topic)
    lateinit var ll_mine_topic: LinearLayout

    @BindView(R.id.ll_mine_profile)
    lateinit var ll_mine_profile: LinearLayout

    @BindView(R.id.ll_mine_wallet)
    lateinit var ll_mine_wallet: LinearLayout

    @BindView(R.id.ll_mine_dynamic)
    lateinit var ll_mine_dynamic: LinearLayout

    @BindView(R.id.ll_mine_order)
    lateinit var ll_mine_order: LinearLayout

    @BindView(R.id.ll_mine_evaluate)
    lateinit var ll_mine_evaluate: LinearLayout

    @BindView(R.id.ll_mine_group_chat)
    lateinit var ll_mine_group_chat: LinearLayout

    @BindView(R.id.ll_mine_report)
    lateinit var ll_mine_report: LinearLayout

    @BindView(R.id.ll_mine_setting)
    lateinit var ll_mine_setting: LinearLayout

    @BindView(R.id.tv_praised_num)
    lateinit var tv_praised_num: TextView

    @BindView(R.id.tv_follow_num)
    lateinit var tv_follow_num: TextView

    @BindView(R.id.tv_fans_num)
    lateinit var tv_fans_num: TextView

    @BindView(R.id.tv_friend_num)
    lateinit var tv_friend_num: TextView

    @BindView(R.id.srl_mine_page)
    lateinit var srl_mine_page: SmartRefreshLayout

    @BindView(R.id.ll_friend_fans)
    lateinit var ll_friend_fans: LinearLayout

    @BindView(R.id.rl_mine_info)
    lateinit var rl_mine_info: RelativeLayout

    /**
     * Last profile received through loadUserInfo(MineInfoSuccessEvent); it stays null until a load
     * for the own profile succeeds. The follow and fan handlers change its counters in place, and
     * the profile and settings clicks read eap and userName from it, so before the first load
     * those clicks pass null extras.
     */
    var model: UserInfo? = null

    override fun setup() {
        // MinePageModule(this) gives the component this fragment as the contract view. inject must
        // run before setBiz, because presenter and biz are both null until it does.
        DaggerMinePageComponent.builder().minePageModule(MinePageModule(this)).build()
                .inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        initStatusBar(v_mine_title_bar)
    }

    /**
     * Overloads the user-info handler by event type. A non-empty list shows the EAP frame and
     * loads the first entry's image into the entrance. A null or empty list hides the frame, so
     * both the image and its click disappear. requireView throws if this arrives while the
     * fragment has no view.
     */
    @Subscribe
    fun loadUserInfo(event: PageEapBgSuccessEvent) {
        var tvEap: FrameLayout = requireView().findViewById(R.id.eap_framelayout1)
        if (event.data != null && event.data.isNotEmpty()) {
            tvEap.visibility = View.VISIBLE
            Glide.with(this)
                .load(event.data[0].imageUrl)
                .into(requireView().findViewById<ImageView>(R.id.mine_eap_entrance));
        } else {
            tvEap.visibility = View.GONE
        }
    }

    /**
     * A logged-in user gets the name click cleared and a user-info request. A logged-out user gets
     * placeholder views, and the name becomes a login link. The click listener must be cleared on
     * the logged-in path because the logged-out path may have set one on an earlier call.
     */
    override fun loadData() {
        if (AccountHelper.isLogin()) {
            tv_mine_name.setOnClickListener(null)
            presenter?.getUserInfoByToken()
        } else {
            tv_mine_name.setText("请登录")
            // An empty avatar URL, sex type 0 and an empty id reset the head view to its blank
            // state.
            uv_mine_head.setUserInfo("", 0, "")
            iv_user_gender.visibility = View.GONE
            tv_praised_num.setText("")
            tv_follow_num.setText("")
            tv_fans_num.setText("")
            tv_friend_num.setText("")
            tv_mine_name.setOnClickListener {
                toLogin()
            }
        }
        // Logged out, the refresh is finished at once because no request will finish it. Logged
        // in, loadUserInfo(MineInfoSuccessEvent) ends the refresh, but only when the event's
        // userId is null.
        srl_mine_page.setOnRefreshListener { if (AccountHelper.isLogin()) {
            presenter?.getUserInfoByToken()
        } else {
            srl_mine_page.finishRefresh()
            toLogin()
        } }
        // Looked up by id rather than bound, because this entrance sits inside eap_framelayout1,
        // which the banner handler shows or hides.
        val eapEntrance: ImageView = requireView().findViewById(R.id.mine_eap_entrance)
        eapEntrance.setOnClickListener {
            if (AccountHelper.isLogin()) {
                // The answer is handled by loadEAP, which picks the enterprise, expert-list or
                // landing screen.
                presenter?.getEapAuthentication()
            } else {
                toLogin()
            }
        }
        rl_mine_info?.setOnClickListener {
            if (AccountHelper.isLogin()) {
                Intent(activity, MineHomeActivity::class.java).let {
                    // Always opens the home screen for the logged-in user's own id.
                    it.putExtra("USER_ID", AccountHelper.getUserId())
                    startActivity(it)
                }
            } else {
                toLogin()
            }
        }
        ll_friend_fans?.setOnClickListener {
            if (AccountHelper.isLogin()) {
                startActivity(Intent(activity, FriendFollowFansActivity::class.java))
            } else {
                toLogin()
            }
        }
        ll_mine_order?.setOnClickListener {
            if (AccountHelper.isLogin()) {
                startActivity(Intent(activity, OrderAct::class.java))
            } else {
                toLogin()
            }
        }
        ll_mine_wallet?.setOnClickListener {
            if (AccountHelper.isLogin()) {
                RechargeActivity.start(context)
            } else {
                toLogin()
            }
        }
        ll_mine_post?.setOnClickListener {
            if (AccountHelper.isLogin()) {
                Intent(activity, MinePostDynamicActivity::class.java).let {
                    // Post and dynamic open the same activity. Only the tab extra differs: 0 here
                    // and 2 for ll_mine_dynamic.
                    it.putExtra("MINE_POST_DYNAMIC_TAB", 0)
                    startActivity(it)
                }
            } else {
                toLogin()
            }
        }
        ll_mine_dynamic?.setOnClickListener {
            if (AccountHelper.isLogin()) {
                Intent(activity, MinePostDynamicActivity::class.java).let {
                    it.putExtra("MINE_POST_DYNAMIC_TAB", 2)
                    startActivity(it)
                }
            } else {
                toLogin()
            }

        }
        ll_mine_like?.setOnClickListener {
            if (AccountHelper.isLogin()) {
                startActivity(Intent(activity, MineLikedActivity::class.java))
            } else {
                toLogin()
            }
        }
        ll_mine_question?.setOnClickListener {
            if (AccountHelper.isLogin()) {
                startActivity(Intent(activity, MineLifeActivity::class.java))
            } else {
                toLogin()
            }
        }
        ll_mine_evaluation?.setOnClickListener {
            if (AccountHelper.isLogin()) {
                // The test page needs a temporary token first. On success, the web activity gets
                // the test URL with the token appended as dataString. On failure, only a toast is
                // shown and nothing opens.
                biz?.getTempTokenByToken(object : BaseBiz.Callback<PsyTestTempTokenBean> {
                    override fun onSuccess(t: PsyTestTempTokenBean?) {
                        val intentData = Intent(activity, PsyTestWebAct::class.java)
                        // CLEAR_TOP means that if a PsyTestWebAct is already in the task, the
                        // activities above it are closed rather than a second copy stacking on
                        // top.
                        intentData.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intentData.putExtra("dataString", Constant.getPsyTestUrl2()+t?.TempToken)
                        // activity!! throws if the fragment is no longer attached when the token
                        // arrives.
                        activity!!.startActivity(intentData)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        ToastUtils.shortToast("获取测试链接失败，请重试")
                    }
                });
            } else {
                toLogin()
            }
        }
        ll_mine_evaluate?.setOnClickListener {
            if (AccountHelper.isLogin()) {
                startActivity(Intent(activity, EvaluateActivity::class.java))
            } else {
                toLogin()
            }
        }
        ll_mine_group_chat?.setOnClickListener {
            if (AccountHelper.isLogin()) {
                startActivity(Intent(activity, MineGroupListActivity::class.java))
            } else {
                toLogin()
            }
        }
        ll_mine_topic?.setOnClickListener {
            if (AccountHelper.isLogin()) {
                Intent(activity, TopicActivity::class.java).let {
                    it.putExtra("TOPIC_INDEX", 0)
                    startActivity(it)
                }
            } else {
                toLogin()
            }
        }
        ll_mine_profile?.setOnClickListener {
            if (AccountHelper.isLogin()) {
                Intent(activity, UserProfileActivity::class.java).let {
                    it.putExtra("TOPIC_INDEX", 0)
                    // model?.eap is null if no user info has been loaded yet.
                    it.putExtra("IS_EAP_USER",model?.eap)
                    startActivity(it)
                }
            } else {
                toLogin()
            }
        }
        ll_mine_report?.setOnClickListener {
            if (AccountHelper.isLogin()) {
                startActivity(Intent(activity, ReportingCenterActivity::class.java))
            } else {
                toLogin()
            }
        }
        iv_app_setting?.setOnClickListener {
            if (AccountHelper.isLogin()) {
                // Shares its behaviour with ll_mine_setting below; both open the settings screen
                // with the cached user name.
                startActivity(Intent(activity, MineSettingActivity::class.java).putExtra("USERNAME", model?.userName))
            } else {
                toLogin()
            }
        }
        // Nullable because the view may be missing from the layout; the safe call then skips
        // wiring it.
        val llContactUs: LinearLayout? = requireView().findViewById(R.id.ll_contact_us_setting)
        llContactUs?.setOnClickListener {
            // The dial happens on every click, logged in or not. Only the chat screen after it is
            // gated on login.
            PhoneUtils.dial("4000000000")
            if (AccountHelper.isLogin()) {
                SobutChatUtils().startAct(requireActivity())
            } else {
                toLogin()
            }
        }
        ll_mine_setting?.setOnClickListener {
            if (AccountHelper.isLogin()) {
                startActivity(Intent(activity, MineSettingActivity::class.java).putExtra("USERNAME", model?.userName))
            } else {
                toLogin()
            }
        }
        ll_mine_favorites?.setOnClickListener {
            if (AccountHelper.isLogin()) {
                startActivity(Intent(activity, MineFavoritesActivity::class.java))
            } else {
                toLogin()
            }
        }
        // Requests the banner data, which comes back through loadUserInfo(PageEapBgSuccessEvent).
        presenter?.getEapBg()
    }

    /**
     * After a login elsewhere, the profile is reloaded. The result fills the views through
     * loadUserInfo(MineInfoSuccessEvent), but the click listeners set for the logged-out state
     * stay until loadData runs again.
     */
    @Subscribe
    fun loginSuccess(event: LoginSuccessEvent) {
        presenter?.getUserInfoByToken()
    }

    /**
     * A null event opens the enterprise screen. A non-null event with a null model does nothing.
     * Otherwise IsEap picks the screen: true opens the expert list, false opens the landing page.
     */
    @Subscribe
    fun loadEAP(event: MineEAPSuccessEvent?) {
        Log.d("111111111111111","222222222222")
        if (event == null) {
            Log.d("111111111111111","event == null 222222222222")
            EnterpriseActivity.start(activity, "企业", "企事业服务")
        } else {
            Log.d("111111111111111","event != null 222222222222")
            val eapModel: EapAuthenticationData? = event.model
            if (eapModel != null) {
                if (eapModel.IsEap){
                    Log.d("111111111111111","is EAP 222222222222")
                    startActivity(Intent(activity, EAPExpertListAct::class.java))
                } else {
                    Log.d("111111111111111","is not EAP 222222222222")
                    startActivity(Intent(activity, EAPLandingActivity::class.java))
                }
            }
        }
    }


    /**
     * Only events whose userId is null are handled; any event carrying a userId is ignored here,
     * and it also leaves a running refresh unfinished.
     */
    @Subscribe
    fun loadUserInfo(event: MineInfoSuccessEvent) {
        if (event.userId == null) {
            srl_mine_page.finishRefresh()
            val model = event.model
            if (model != null) {
                // Kept so later count changes and click extras have a profile to use.
                this.model = event.model
                // A fresh UserInfo gets only these fields copied, so AccountHelper's cache
                // receives name, birthday, id, phone, sex, description and avatar, but none of the
                // counters.
                val userInfo = UserInfo()
                userInfo.userName = model.userName
                userInfo.nickName = model.nickName
                userInfo.birthday = model.birthday
                userInfo.id = model.id
                userInfo.phoneNumber = model.phoneNumber
                userInfo.sexType = model.sexType
                userInfo.description = model.description
                userInfo.headImageUrl = model.headImageUrl
                AccountHelper.updateUserCache(userInfo)
                uv_mine_head.setUserInfo(model.headImageUrl, model.sexType, model.id)
                tv_mine_name.setText(model.nickName)
                // Sex type 0 hides the icon, 1 shows the women icon and 2 shows the man icon. Any
                // other value leaves the icon as it was from the previous load.
                when (model.sexType) {
                    0 -> {
                        // 未知
                        iv_user_gender.visibility = View.GONE
                    }
                    1 -> {
                        // 女
                        iv_user_gender.visibility = View.VISIBLE
                        iv_user_gender.setImageResource(R.mipmap.women_icon)
                    }
                    2 -> {
                        // 男
                        iv_user_gender.visibility = View.VISIBLE
                        iv_user_gender.setImageResource(R.mipmap.man_icon)
                    }
                }
                // Each count is followed by a fixed label. For example, likeNum 12 renders as
                // "12获赞".
                tv_praised_num.setText("${model.likeNum}获赞")
                tv_follow_num.setText("${model.followNum}关注")
                tv_fans_num.setText("${model.funsNum}粉丝")
                tv_friend_num.setText("${model.friendNum}好友")
                // Also pushes the new id, user name, avatar and nickname into the IM user cache,
                // so chat views can show the same profile.
                IMManager.getInstance().updateUserInfoCache(model.id, model.userName,
                    Uri.parse(model.headImageUrl), model.nickName)
            }
        }
    }

    /**
     * Applies one edited field without reloading the profile. The type selects the view. For
     * gender, the string values "0", "1" and "2" map to the same icons as sexType in loadUserInfo.
     * An unknown type, or an unknown gender value, changes nothing except that gender always shows
     * its toast.
     */
    @Subscribe
    fun changeUserInfo(event: UpdateUserInfoSuccessEvent) {
        val bean = event.bean
        // Only the views change here; model keeps the old nickname, sex and avatar until the next
        // full load.
        when (event.type) {
            "nickname" -> {
                tv_mine_name.setText(bean.value)
            }
            "gender" -> {
                ToastUtils.shortToast("修改性别成功")
                when (bean.value) {
                    "0" -> {
                        // 未知
                        iv_user_gender.visibility = View.GONE
                    }
                    "1" -> {
                        // 女
                        iv_user_gender.visibility = View.VISIBLE
                        iv_user_gender.setImageResource(R.mipmap.women_icon)
                    }
                    "2" -> {
                        // 男
                        iv_user_gender.visibility = View.VISIBLE
                        iv_user_gender.setImageResource(R.mipmap.man_icon)
                    }
                }
            }
            "avatar" -> {
                uv_mine_head.updateHead(bean.value)
            }
        }
    }

    /**
     * Changes the shown counters by one, locally, without a new request. isFollow() 0 means
     * unfollow and decrements, 1 means follow and increments, and other values are ignored.
     * "mineFriend" changes friendNum; "mineHome", "mineFollow", "searchFollow", "detailFollow" and
     * "topPostFollow" change followNum; any other tag is ignored. If model is null, nothing
     * changes. For example, followNum 5 with isFollow() 1 shows "6关注". The next full load replaces
     * these local counts.
     */
    @Subscribe
    fun changeFollow(event: FollowUserSuccessEvent) {
        when (event.tag) {
            "mineHome" -> {
                when (event.isFollow()) {
                    0 -> {
                        model?.let {
                            // The count has no lower bound here, so a decrement from 0 gives -1.
                            it.followNum--
                            tv_follow_num.setText("${it.followNum}关注")
                        }
                    }
                    1 -> {
                        model?.let {
                            it.followNum++
                            tv_follow_num.setText("${it.followNum}关注")
                        }
                    }
                }
            }
            "mineFollow" -> {
                when (event.isFollow()) {
                    0 -> {
                        model?.let {
                            it.followNum--
                            tv_follow_num.setText("${it.followNum}关注")
                        }
                    }
                    1 -> {
                        model?.let {
                            it.followNum++
                            tv_follow_num.setText("${it.followNum}关注")
                        }
                    }
                }
            }
            "mineFriend" -> {
                when (event.isFollow()) {
                    0 -> {
                        model?.let {
                            // Friend changes from the friend list adjust friendNum instead of
                            // followNum.
                            it.friendNum--
                            tv_friend_num.setText("${it.friendNum}好友")
                        }
                    }
                    1 -> {
                        model?.let {
                            it.friendNum++
                            tv_friend_num.setText("${it.friendNum}好友")
                        }
                    }
                }
            }
            "searchFollow" -> {
                when (event.isFollow()) {
                    0 -> {
                        model?.let {
                            it.followNum--
                            tv_follow_num.setText("${it.followNum}关注")
                        }
                    }
                    1 -> {
                        model?.let {
                            it.followNum++
                            tv_follow_num.setText("${it.followNum}关注")
                        }
                    }
                }
            }
            "detailFollow" -> {
                when (event.isFollow()) {
                    0 -> {
                        model?.let {
                            it.followNum--
                            tv_follow_num.setText("${it.followNum}关注")
                        }
                    }
                    1 -> {
                        model?.let {
                            it.followNum++
                            tv_follow_num.setText("${it.followNum}关注")
                        }
                    }
                }
            }
            "topPostFollow" -> {
                when (event.isFollow()) {
                    0 -> {
                        model?.let {
                            it.followNum--
                            tv_follow_num.setText("${it.followNum}关注")
                        }
                    }
                    1 -> {
                        model?.let {
                            it.followNum++
                            tv_follow_num.setText("${it.followNum}关注")
                        }
                    }
                }
            }
            else ->  {}
        }
    }

    /**
     * Lowers the fan count by one per event, on the local model only. It does nothing before the
     * profile is loaded.
     */
    @Subscribe
    fun removeFans(event: RemoveFansSuccessEvent) {
        model?.let {
            it.funsNum--
            tv_fans_num.setText("${it.funsNum}粉丝")
        }
    }
    /**
     * Makes the status bar transparent through ImmersionBar for this fragment. This overload takes
     * no view.
     */
    fun initStatusBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
   }
    override fun layoutId(): Int {
        return R.layout.fragment_mine_page
    }
    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
