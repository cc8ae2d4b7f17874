/*
 * Hosts the app's five-tab home screen and routes account, messaging and update events onto it.
 * initView builds the tab fragments and bottom bar, and initData starts the MainPresenter
 * requests. Those results come back either as a direct call (onVersionDataSuccess) or as EventBus
 * events caught by the @Subscribe methods here. Logout rebuilds the tabs, login refetches the
 * version and possibly the chat token, and a message count sets the badge on the message tab. Back
 * presses need a second press within two seconds to exit the app.
 */
package com.lorviza.psychological.ui.activity.main.x

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent

import androidx.fragment.app.Fragment

import cn.jzvd.Jzvd

import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ActivityStack
import com.chen.mvvpmodule.util.ToastUtils
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.VersionBean
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.common.im.IMManager
import com.lorviza.psychological.common.im.sp.UserCache
import com.lorviza.psychological.coom.Constant
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.ui.activity.login.event.LoginSuccessEvent
import com.lorviza.psychological.ui.activity.main.event.AppUpdateEvent
import com.lorviza.psychological.ui.activity.main.event.ChangeToConsultEvent
import com.lorviza.psychological.ui.activity.main.event.LogoutEvent
import com.lorviza.psychological.ui.activity.main.event.MessageNumChangeEvent
import com.lorviza.psychological.ui.activity.map.Location
import com.lorviza.psychological.ui.activity.mine.event.MineInfoSuccessEvent
import com.lorviza.psychological.util.APKVersionCodeUtils

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_main_x.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sskj.lee.appupdatelibrary.BaseUpdateDialogFragment
import sskj.lee.appupdatelibrary.SimpleUpdateFragment

class MainActivity : BaseActivity<MainPresenter>() {
    /**
     * Read by loginSuccess to decide whether to request a chat token; nothing shown here sets it
     * true.
     */
    private var isConnect = false
    override fun setPresenter(): MainPresenter? {
        return MainPresenter()
    }
    override fun initView() {
        initFragment()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logout(event: LogoutEvent) {
        // Rebuilds every tab with new fragment instances, so no tab keeps state from the
        // logged-out account; runs on the main thread because it touches views.
        initFragment()
    }

    /**
     * Clears the list first so a repeated call (from logout) replaces the five fragments instead
     * of appending five more.
     */
    private fun initFragment() {
        Location.getInstance().initLocation(this)
        fragments.clear()
        fragments.add(HomeFragment())
        fragments.add(ConsultHomeFragment())
        fragments.add(SquareHomeFragment())
        fragments.add(MessageFragment())
        fragments.add(MinePageFragment())
        initBottomTab()
    }


    /**
     * Positions are zero-based in list order, so position 1 is ConsultHomeFragment and the screen
     * opens on that tab rather than the first one.
     */
    private fun initBottomTab() {

        nb_home.fragmentList(fragments)
            .fragmentManager(supportFragmentManager)
            .build()
        nb_home.setCurrentPosition(1)
    }

    @Subscribe
    fun changeToConsult(event: ChangeToConsultEvent) {
        nb_home.setCurrentPosition(1)
    }

    @Subscribe
    fun messageNumChange(event: MessageNumChangeEvent) {
        // Index 3 is MessageFragment in the list built by initFragment; reordering that list means
        // changing this index too.
        nb_home.setRemind(3, event.messageNum)
    }

    override fun layoutId(): Int {
        return R.layout.activity_main_x
    }
    /**
     * The user-info request runs only when AccountHelper reports a login; the version check,
     * phone-auth setup and user-agent request run on every start.
     */
    override fun initData() {
        mPresenter?.getVersionInfo()
        if (AccountHelper.isLogin() == true){
            mPresenter?.getUserInfoByToken()
        }
        initAuthNumber()
        mPresenter?.initUserAgent()
    }

    companion object {
        /**
         * The default of -1 is stored under the "index" extra when the caller gives no tab.
         */
        fun start(context: Context, index: Int = -1) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 until the first
     * press.
     */
    private var exitTime: Long = 0
    var searchStr = ""
    private val fragments = ArrayList<Fragment>()
    private val tabText: Array<String> =
        arrayOf("日志","心理咨询","广场","消息","我的")
    private val defaultIcon = intArrayOf(
        R.mipmap.ic_home_false,
        R.mipmap.ic_consult_false,
        R.mipmap.ic_square_false,
        R.mipmap.ic_msg_false,
        R.mipmap.ic_mine_false
    )
    private val selectIcon = intArrayOf(
        R.mipmap.ic_home_true,
        R.mipmap.ic_consult_true,
        R.mipmap.ic_square_true,
        R.mipmap.ic_msg_true,
        R.mipmap.ic_mine_true
    )

    private var helper: PhoneNumberAuthHelper? = null

    /**
     * Creates the phone-number auth helper, stores it in MyApplication.phoneHelper for other
     * screens, and starts preparing the login page. The listener only logs the token outcome when
     * Constant.IS_LOG is on.
     */
    private fun initAuthNumber() {
        MyApplication.phoneHelper = PhoneNumberAuthHelper.getInstance(this, null)
        MyApplication.phoneHelper.reporter.setLoggerEnable(Constant.IS_LOG)
        MyApplication.phoneHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET")
        MyApplication.phoneHelper.accelerateLoginPage(30000,object : PreLoginResultListener {

            override fun onTokenSuccess(s: String) {
                if (Constant.IS_LOG) {
                    Log.e("MyApplication", "onTokenSuccess:" + s);
                }
            }

            override fun onTokenFailed(s: String, s1: String) {
                if (Constant.IS_LOG) {
                    Log.e("MyApplication", "onTokenFailed:" + s + "," + s1);
                }
            }
        })
    }

    @Subscribe
    fun loadUserInfo(event: MineInfoSuccessEvent) {
        // Only events tagged "mainHome", which MainPresenter.getUserInfoByToken posts, update the
        // account and IM caches. A null model is skipped.
        if (event.tag == "mainHome") {
            event.model?.apply {
                AccountHelper.updateUserCache(this)
                val headUrl = Uri.parse(headImageUrl)
                IMManager.getInstance().updateUserInfoCache(
                    id,
                    userName,
                    headUrl,
                    nickName
                )
            }
        }
    }

    @Subscribe
    fun loginSuccess(event: LoginSuccessEvent) {
        mPresenter?.getVersionInfo()
        val cache = UserCache(this)
        if (!isConnect) {
            if (cache.userCache?.loginToken.isNullOrEmpty()) {
                mPresenter?.getRongToken()
            }
        }
    }

    /**
     * The video player gets the back key first and consumes it when backPress returns true.
     * Otherwise the first press shows a toast and records its time. With the first press at t and
     * the next at t+1500 ms, the gap is under 2000, so the app exits; at t+2500 ms the toast shows
     * again and exitTime resets. Because exitTime starts at 0, the first press never exits.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Jzvd.backPress()) {
                return true
            }
            val time = System.currentTimeMillis()
            if (time - exitTime < 2000) {
                super.onBackPressed()
                ActivityStack.getActivityManager().AppExit()
            } else {
                ToastUtils.shortToast(getString(R.string.double_click_exit))
                exitTime = time
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Called by MainPresenter.getVersionInfo on success; returns early when there is no data or no
     * server version to compare.
     */
    fun onVersionDataSuccess(data: VersionBean?) {
        if (data == null || data.currentVersion == null)
            return
        //如果线上版本高于当前版本，则进入更新流程
        val currVersionName = APKVersionCodeUtils.getVerName(this)
        data.viewStyle = 10012
        // A result of 1 from compareVersion means the server version is newer, and only then is
        // the dialog shown.
        if (APKVersionCodeUtils.compareVersion(data.currentVersion, currVersionName) == 1) {
            val transaction = supportFragmentManager.beginTransaction()
            val dialog = SimpleUpdateFragment()
            val bundle = Bundle()
            // The whole VersionBean goes to the dialog through its arguments under the library's
            // key, so the bean must be Serializable for this cast to succeed.
            bundle.putSerializable(BaseUpdateDialogFragment.INTENT_KEY, data as Serializable)
            dialog.arguments = bundle

            dialog.show(transaction, "update")
        }
    }

    @Subscribe
    fun updateApp(event:AppUpdateEvent){
        val data = event.bean
        if (data == null)
            return
        //如果线上版本高于当前版本，则进入更新流程
        val currVersionName = APKVersionCodeUtils.getVerName(this)
        data.viewStyle = 10012
        if (APKVersionCodeUtils.compareVersion(data.currentVersion, currVersionName) == 1) {
            val transaction = supportFragmentManager.beginTransaction()
            val dialog = SimpleUpdateFragment()
            val bundle = Bundle()
            bundle.putSerializable(BaseUpdateDialogFragment.INTENT_KEY, data as Serializable)
            dialog.arguments = bundle

            dialog.show(transaction, "update")
        }
    }
}
