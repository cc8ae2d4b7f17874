package com.lorviza.psychological.ui.activity.main.x

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.chen.mvvpmodule.util.AccountHelper
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.ui.activity.login.event.LoginSuccessEvent
import com.lorviza.psychological.ui.activity.main.biz.MainBiz
import com.lorviza.psychological.ui.activity.main.component.DaggerMessageComponent
import com.lorviza.psychological.ui.activity.main.contract.MainContract
import com.lorviza.psychological.ui.activity.main.event.LogoutEvent
import com.lorviza.psychological.ui.activity.main.event.MessageNumChangeEvent
import com.lorviza.psychological.ui.activity.main.module.MessageModule
import com.lorviza.psychological.ui.activity.main.presenter.MainPresenter
import com.lorviza.psychological.ui.activity.message.event.UnReadMsgSuccessEvent
import com.lorviza.psychological.ui.activity.message.fragment.MessageTypeFragment
import com.lorviza.psychological.ui.activity.message.fragment.MinePrivateMessageFragment
import com.lorviza.psychological.ui.activity.mine.FriendFollowFansActivity
import com.lorviza.psychological.util.NoDoubleClickListener
import com.lorviza.psychological.widget.ColorFlipPagerTitleView

import javax.inject.Inject

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import io.rong.imlib.RongIMClient

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 消息页主页：消息（通知）和私信两个tab，右上角进入好友/关注/粉丝
 */
class MessageFragment : BaseFrag(), MainContract.View {

    @Inject
    @JvmField
    var presenter: MainPresenter? = null

    @Inject
    @JvmField
    var biz: MainBiz? = null

    /**
     * 消息tab未读提示
     */
    @BindView(R.id.tv_message_remind)
    lateinit var tv_message_remind: TextView

    /**
     * 私信tab未读提示
     */
    @BindView(R.id.tv_private_remind)
    lateinit var tv_private_remind: TextView

    @BindView(R.id.mi_message_tab)
    lateinit var mi_message_tab: MagicIndicator

    /**
     * 好友/关注/粉丝
     */
    @BindView(R.id.iv_friend_fans)
    lateinit var iv_friend_fans: ImageView

    @BindView(R.id.vp_message_page)
    lateinit var vp_message_page: ViewPager

    private val tabNames = arrayOf("消息", "私信")

    private val fragments = mutableListOf<Fragment>()

    override fun layoutId(): Int {
        return R.layout.fragment_message
    }

    override fun setup() {
        DaggerMessageComponent.builder()
            .messageModule(MessageModule(this))
            .build()
            .inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        initStatusBar(view.findViewById(R.id.v_message_title_bar))

        fragments.add(MessageTypeFragment.getInstance(tabNames[0], AccountHelper.getUserId()))
        fragments.add(MinePrivateMessageFragment())
        vp_message_page.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size

            override fun getPageTitle(position: Int): CharSequence = tabNames[position]
        }
        vp_message_page.offscreenPageLimit = fragments.size
        initMagicIndicator()

        iv_friend_fans.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                if (isLogin()) {
                    startActivity(Intent(activity, FriendFollowFansActivity::class.java))
                } else {
                    toLogin()
                }
            }
        })
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabNames.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorFlipPagerTitleView(context)
                titleView.setText(tabNames[index])
                titleView.setNormalColor(ContextCompat.getColor(requireContext(), R.color.color_777777))
                titleView.setSelectedColor(ContextCompat.getColor(requireContext(), R.color.mainBlack))
                titleView.setTextSize(18f)
                titleView.setOnClickListener {
                    vp_message_page.setCurrentItem(index, false)
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(requireContext(), R.color.color_71AFFD))
                return indicator
            }
        }
        mi_message_tab.navigator = commonNavigator
        ViewPagerHelper.bind(mi_message_tab, vp_message_page)
    }

    /**
     * 每次回到消息页都检查一次未读消息
     */
    override fun onResume() {
        super.onResume()
        checkUnread()
    }

    private fun checkUnread() {
        if (isLogin()) {
            presenter?.isUnreadMsg()
            RongIMClient.getInstance().getTotalUnreadCount(object : RongIMClient.ResultCallback<Int>() {
                override fun onSuccess(count: Int) {
                    tv_private_remind.visibility = if (count > 0) View.VISIBLE else View.GONE
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                }
            })
        } else {
            showRemind(false)
            tv_private_remind.visibility = View.GONE
        }
    }

    /**
     * isRead false means the notice list holds unread messages.
     */
    @Subscribe
    fun loadUnreadMsg(event: UnReadMsgSuccessEvent) {
        showRemind(isLogin() && !event.isRead)
    }

    private fun showRemind(hasUnread: Boolean) {
        tv_message_remind.visibility = if (hasUnread) View.VISIBLE else View.GONE
        EventBus.getDefault().post(MessageNumChangeEvent(if (hasUnread) 1 else 0))
    }

    @Subscribe
    fun loginSuccess(event: LoginSuccessEvent) {
        checkUnread()
    }

    @Subscribe
    fun logout(event: LogoutEvent) {
        showRemind(false)
        tv_private_remind.visibility = View.GONE
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
