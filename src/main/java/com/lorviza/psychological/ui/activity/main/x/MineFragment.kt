/*
 * Shows the logged-in user's profile screen: name, avatar, six counter tiles (including the
 * account balance) and entries that open other screens. MinePresenter loads the data and calls
 * back into onUserInfoSuccess and onUserBalanceSuccess. Passing null to onUserInfoSuccess puts
 * every field into the logged-out state. Refreshes come from initData, pull-to-refresh, payment
 * and profile-edit events, and an IM observer that blanks the screen when the session is kicked
 * offline. The EventBus handlers only receive events between the registration in initView and the
 * unregistration in onDestroyView.
 */
package com.lorviza.psychological.ui.activity.main.x

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chen.mvvpmodule.bean.UserInfo
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.UserAssectBean
import com.lorviza.psychological.common.base.BaseFragment
import com.lorviza.psychological.common.im.IMManager
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.event.EditUserInfoEvent
import com.lorviza.psychological.event.PaySuccessEvent
import com.lorviza.psychological.ui.activity.order.OrderAct
import com.lorviza.psychological.ui.activity.setting.SettingAct
import com.lorviza.psychological.ui.activity.test.PsychologicalTestMineActivity
import com.lorviza.psychological.ui.activity.user.AboutAct
import com.lorviza.psychological.ui.activity.user.x.EvaluateActivity
import com.lorviza.psychological.ui.activity.user.x.RechargeActivity
import com.lorviza.psychological.ui.activity.user.x.UserInfoActivity
import com.lorviza.psychological.util.SobutChatUtils
import kotlinx.android.synthetic.main.fragment_mine_x.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseFragment<MinePresenter>() {
    override fun setPresenter(): MinePresenter {
        return MinePresenter()
    }

    override fun initView() {
        // onClick switches on the view id, so each view wired here needs a matching branch there;
        // the balance tile mine_top_menu_5 is wired separately below.
        mine_evaluation.setOnClickListener(this)
        mine_consulting_service.setOnClickListener(this)
        mine_customer.setOnClickListener(this)
        mine_about.setOnClickListener(this)
        mine_setting.setOnClickListener(this)
        mine_nick_name.setOnClickListener(this)
        mine_header.setOnClickListener(this)
        mine_home_page.setOnClickListener(this)
        mine_test.setOnClickListener(this)

        // The tiles use two item layouts: tiles 1–4 use the layout_item_key_1/value_1 pair and
        // tiles 5–6 use key_2/value_2. onUserInfoSuccess and onUserBalanceSuccess write into the
        // matching value view.
        mine_top_menu_1.findViewById<TextView>(R.id.layout_item_key_1).text = "获赞"
        mine_top_menu_2.findViewById<TextView>(R.id.layout_item_key_1).text = "关注"
        mine_top_menu_3.findViewById<TextView>(R.id.layout_item_key_1).text = "粉丝"
        mine_top_menu_4.findViewById<TextView>(R.id.layout_item_key_1).text = "积分"

        mine_top_menu_5.findViewById<TextView>(R.id.layout_item_key_2).text = "账户余额"
        mine_top_menu_6.findViewById<TextView>(R.id.layout_item_key_2).text = "优惠券"
        // Of the six tiles, only the balance tile is clickable; it opens recharge.
        mine_top_menu_5.setOnClickListener(this)
        EventBus.getDefault().register(this)
    }

    override fun initData() {
        // The cached user is drawn at once so the header is filled while the requests for fresh
        // info and balance run; their results overwrite it.
        if (AccountHelper.isLogin()) {
            onUserInfoSuccess(AccountHelper.getUser())
            mPresenter?.getUserInfo()
            mPresenter?.getUserBalance() // 查询余额
        } else {
            onUserInfoSuccess(null)
        }
        //下拉刷新
        smartRefreshLayout.setOnRefreshListener {
            // The refresh indicator is closed straight away rather than when the requests finish,
            // so it never waits on the network.
            it.finishRefresh()
            if (AccountHelper.isLogin()) {
                mPresenter?.getUserInfo()
                mPresenter?.getUserBalance() // 查询余额
            } else {
                onUserInfoSuccess(null)
                ToastUtils.shortToast("账号未登录")
            }
        }
        // Only a true value changes the display; false leaves the current state as it is.
        IMManager.getInstance().kickedOffline.observe(this) { isLogout ->
            if (isLogout) { // 被踢下线后显示未登录状态
                onUserInfoSuccess(null)
            }
        }
    }

    fun initStatusBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PaySuccessEvent?) {
        // Null events are ignored. The balance is re-read with false for the loading flag; if the
        // session has ended in the meantime, the screen drops to the logged-out state instead.
        event ?: return
        if (AccountHelper.isLogin()) {
            mPresenter?.getUserBalance(false) // 查询余额
        } else {
            onUserInfoSuccess(null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EditUserInfoEvent?) {
        event ?: return
        if (AccountHelper.isLogin()) {
            // Same pattern as the payment handler, but this one re-reads the profile instead of
            // the balance.
            mPresenter?.getUserInfo(false) // 查询用户信息
        } else {
            onUserInfoSuccess(null)
        }
    }

    /**
     * Null means logged out. For a user, the shown name falls back from nickName to userName to
     * phoneNumber, and TextUtils.isEmpty skips null or "" values. For example, nickName "" with
     * userName "u1" shows "u1".
     */
    fun onUserInfoSuccess(data: UserInfo?) {
        if (data != null) {
            val name = if (!TextUtils.isEmpty(data.nickName)){
                data.nickName
            }else if (!TextUtils.isEmpty(data.userName)){
                data.userName
            }else{
                data.phoneNumber
            }
            mine_nick_name.text = name
            MyApplication.getGlideManager().loadNet(data.headImageUrl.toString(), mine_header)

            // Counters 1–4 and the coupon tile get a fixed "0" here. The balance tile is left
            // alone because onUserBalanceSuccess fills it, while the logged-out branch below
            // resets it to "--" as well.
            mine_top_menu_1.findViewById<TextView>(R.id.layout_item_value_1).text = "0"
            mine_top_menu_2.findViewById<TextView>(R.id.layout_item_value_1).text = "0"
            mine_top_menu_3.findViewById<TextView>(R.id.layout_item_value_1).text = "0"
            mine_top_menu_4.findViewById<TextView>(R.id.layout_item_value_1).text = "0"

            mine_top_menu_6.findViewById<TextView>(R.id.layout_item_value_2).text = "0"
        } else {
            mine_nick_name.text = "未登录"
            // Clearing the drawable removes the previous user's avatar.
            mine_header.setImageDrawable(null)

            mine_top_menu_1.findViewById<TextView>(R.id.layout_item_value_1).text = "--"
            mine_top_menu_2.findViewById<TextView>(R.id.layout_item_value_1).text = "--"
            mine_top_menu_3.findViewById<TextView>(R.id.layout_item_value_1).text = "--"
            mine_top_menu_4.findViewById<TextView>(R.id.layout_item_value_1).text = "--"

            mine_top_menu_5.findViewById<TextView>(R.id.layout_item_value_2).text = "--"
            mine_top_menu_6.findViewById<TextView>(R.id.layout_item_value_2).text = "--"
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Every destination except About requires login; without it, toLogin is called and nothing
        // else opens.
        when (v.id) {
            R.id.mine_test -> {
                if (!AccountHelper.isLogin()) {
                    toLogin()
                } else {
                    startActivity(Intent(activity, PsychologicalTestMineActivity::class.java))
                }
            }
            R.id.mine_setting -> {
                if (!AccountHelper.isLogin()) {
                    toLogin()
                } else {
                    startActivity(Intent(activity, SettingAct::class.java))
                }
            }
            // Avatar, home-page entry and nickname all open the same profile screen.
            R.id.mine_header, R.id.mine_home_page, R.id.mine_nick_name -> {
                if (!AccountHelper.isLogin()) {
                    toLogin()
                } else {
                    startActivity(Intent(activity, UserInfoActivity::class.java))
                }
            }
            R.id.mine_evaluation -> {
                if (!AccountHelper.isLogin()) {
                    toLogin()
                } else {
                    startActivity(Intent(activity, EvaluateActivity::class.java))
                }
            }
            R.id.mine_about -> {
                startActivity(Intent(activity, AboutAct::class.java))
            }
            R.id.mine_customer -> {
                if (!AccountHelper.isLogin()) {
                    toLogin()
                    // The early return does the job of the else used by the other branches, so the
                    // chat screen opens only for a logged-in user.
                    return
                }

                SobutChatUtils().startAct(requireActivity())
            }
            R.id.mine_consulting_service -> {
                if (!AccountHelper.isLogin()) {
                    toLogin()
                } else {
                    startActivity(Intent(activity, OrderAct::class.java))
                }
            }
            R.id.mine_top_menu_5 -> {
                if (!AccountHelper.isLogin()) {
                    toLogin()
                } else {
                    RechargeActivity.start(context)
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_mine_x
    }

    fun onUserBalanceSuccess(data: UserAssectBean) {
        // A null TotalAmount shows "0.00".
        mine_top_menu_5.findViewById<TextView>(R.id.layout_item_value_2).text =
            data.TotalAmount?.toString() ?: "0.00"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering when the view is torn down keeps the onEvent handlers from writing into
        // views that no longer exist.
        EventBus.getDefault().unregister(this)
    }
}
