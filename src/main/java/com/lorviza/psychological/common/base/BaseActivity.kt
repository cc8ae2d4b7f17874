/*
 * Base for the app's activities that ties a presenter, EventBus, a loading dialog and login
 * redirects into one fixed lifecycle. onCreate adds the activity to ActivityStack and locks it to
 * portrait. It then sets the layout from layoutId, styles the status bar, and creates and attaches
 * the presenter. Only after that does it register with EventBus and call onViewSetting, initView
 * and initData, in that order. Subclasses supply the layout, the presenter and the init steps.
 * onDestroy undoes this: it dismisses dialogs, clears view disposables, detaches the presenter,
 * releases Jzvd players and unregisters from EventBus.
 */
package com.lorviza.psychological.common.base

import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import cn.jzvd.Jzvd

import com.chen.mvvpmodule.bus.event.LoginEvent
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ActivityStack
import com.chen.mvvpmodule.util.ActivityUtil
import com.chen.mvvpmodule.util.AlertUtils
import com.chen.mvvpmodule.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lorviza.psychological.R
import com.lorviza.psychological.common.im.sp.UserCache
import com.lorviza.psychological.common.manager.AppManager
import com.lorviza.psychological.coom.Constant
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.ui.activity.login.LoginAct
import com.lorviza.psychological.ui.activity.login.LoginEnter
import com.lorviza.psychological.ui.activity.login.SplashAct
import com.lorviza.psychological.ui.activity.main.event.RongReLoginEvent
import com.lorviza.psychological.ui.activity.main.x.MainActivity
import com.lorviza.psychological.util.SingleClickUtils
import com.lorviza.psychological.widget.CommonDialog

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.rong.imkit.RongIM

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<P : BasePresenter<*>> : AppCompatActivity(), BaseView, ILoading,
    View.OnClickListener {

    /**
     * Single loading dialog, created lazily by onHttpStart and reused by every later request.
     */
    private var loading: AlertDialog? = null

    var mPresenter: P? = null
    /**
     * Subscriptions tied to this screen; onDestroy clears it and sets it to null, so
     * addViewDisposable after that does nothing.
     */
    var mViewDisposableList: CompositeDisposable? = CompositeDisposable()

    /**
     * Time of the last back press on MainActivity, used by onBackPressed for its two-second exit
     * window.
     */
    var mPreTime = 0L

    private var mRequestCount = 0;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.getActivityManager().addActivity(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(layoutId())
        initStatusBar()

        // setPresenter may return null, and every presenter call here and in onDestroy is
        // null-safe. setContext passes this activity as the ILoading the presenter uses to show
        // and hide the loading dialog.
        mPresenter = setPresenter()
        mPresenter?.attachView(this)
        mPresenter?.setContext(this)

        // Paired with the unregister in onDestroy; EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this)
        onViewSetting(savedInstanceState)
        initView()
        initData()
    }

    open fun initStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(com.lorviza.psychological.R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    @Subscribe
    fun showLogout(event: RongReLoginEvent) {
        // Skipped on the splash screen, matched by simple class name, and when the decor view is
        // not visible, so activities lower in the stack stay quiet.
        if (this::class.java.simpleName != SplashAct::class.java.simpleName
            && window.decorView.visibility == View.VISIBLE
        ) {
            showLogoutDialog()
        }
    }

    private fun showLogoutDialog() {
        try {
            // No prompt while the login screen is current; the dialog is built once per activity
            // and reused on later events.
            if (AppManager.getAppManager().currentActivity() !is LoginAct) {
                if (dialog == null) {
                    dialog = CommonDialog(this)
                    dialog?.commonTitleDialog(
                        "温馨提示", "当前账号已在其他设备登录。", "确定", null
                    ) {
                        RongIM.getInstance().logout()
                        UserCache(MyApplication.context).logoutClear()
                        AccountHelper.clearUserToken()
                        toLogin()
                        dialog?.dismiss()
                    }
                    dialog?.setCancelable(false)
                }
                dialog?.show()
            }
        } catch (e: Exception) {
            // Any exception while building or showing the dialog is printed and swallowed.
            e.printStackTrace()
        }
    }

    private var dialog: CommonDialog? = null

    open fun addViewDisposable(disposable: Disposable) {
        mViewDisposableList?.add(disposable)
    }

    override fun onDestroy() {
        // Dialogs are dismissed before super.onDestroy so their windows don't stay attached to a
        // destroyed activity.
        loading?.dismiss()
        dialog?.dismiss()
        mViewDisposableList?.clear()
        mViewDisposableList = null
        mPresenter?.detachView()
        mPresenter = null
        Jzvd.releaseAllVideos()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun setText(view: TextView?, text: String?) {
        view?.apply {
            // A null view is ignored and null text becomes an empty string.
            this.text = text ?: ""
        }
    }

    fun setHint(view: TextView?, text: String?) {
        view?.apply {
            this.hint = text ?: ""
        }
    }

    /**
     * 优先处理返回事件
     */
    override fun onClick(v: View) {
        val id = v.id
        // The toolbar back button finishes at once without the double-click filter; other views
        // reach click only when SingleClickUtils reports no fast repeat.
        if (id == R.id.toolbar_left) {
            finish()
        } else {
            if (!SingleClickUtils.isFastDoubleClick()) {
                click(v)
            }
        }
    }

    /**
     * 要处理点击事件，请自行实现
     */
    open fun click(v: View) {}

    /**
     * 清空adapter
     */
    open fun clearAdapter() {

    }

    /**
     * 布局id
     */
    abstract fun layoutId(): Int

    /**
     * 初始化设置，在initView之前
     */
    open fun onViewSetting(savedInstanceState: Bundle?) {}

    /**
     * 初始化view
     */
    abstract fun initView()

    /**
     * 加载数据，在initView之后
     */
    abstract fun initData()

    /**
     * 设置presenter
     */
    abstract fun setPresenter(): P?

    fun drawable(id: Int): Drawable {
        // Throws NullPointerException when the resource gives no drawable.
        return ContextCompat.getDrawable(this, id)!!
    }

    fun color(id: Int): Int {
        return ContextCompat.getColor(this, id)
    }

    /**
     * 请求开始
     */
    override fun onHttpStart() {
        // Runs on the UI thread so it can be called from any thread; skipped once the activity is
        // destroyed.
        runOnUiThread {
            if (!ActivityUtil.isActivityDestroyed(this)) {
                if (loading == null) {
                    loading = AlertUtils.loadingDialog(this)

                }
                // A second onHttpStart while the dialog is showing does nothing, and the first
                // onHttpComplete hides it.
                if (loading != null && !loading!!.isShowing) {
                    loading!!.show()
                }
            }
        }

    }

    /**
     * 请求结束
     */
    override fun onHttpComplete() {
        runOnUiThread {
            if (loading != null && loading!!.isShowing) {
                loading!!.dismiss()
            }
        }
    }

    /**
     * 是否登录
     */
    fun isLogin(): Boolean {
        // Side effect: when not logged in it shows a toast and opens login before returning false.
        return if (AccountHelper.isLogin()) {
            true
        } else {
            ToastUtils.shortToast("请先登录")
            toLogin()
            false
        }
    }

    /**
     * 去登录
     */
    open fun toLogin() {
        if (Constant.IS_LOG)
            Log.e("toLogin-BaseActivity", this::class.java.simpleName)
        LoginEnter.toLogin(this, true)
    }

    /**
     * 去登录
     */
    open fun toLogin(clean: Boolean) {
        LoginEnter.toLogin(this, false, clean)
    }

    /**
     * 返回<data>
     */
    open fun <D> getParcelable(): D? {
        return null
    }

    override fun onBackPressed() {
        // When Jzvd consumed the press, nothing else runs.
        if (Jzvd.backPress()) {
            return
        }
        if (this is MainActivity) {
            // Example: a press at t=10000 shows the toast and stores 10000; a press at 11500 is
            // within 2000 ms and exits; a press at 12500 would only show the toast again.
            if (System.currentTimeMillis() - mPreTime > 2000L) {
                ToastUtils.shortToast("再按一次，退出应用")
                mPreTime = System.currentTimeMillis()
            } else {
                super.onBackPressed()
            }
            return
        }
        super.onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reLogin(event: LoginEvent) {
        // Only the visible activity reacts, and the screen named QuickLoginActivity is skipped by
        // simple class name.
        if (window.decorView.visibility == View.VISIBLE) {
            if (this::class.java.simpleName != "QuickLoginActivity") {
                toLogin()
            }
        }
    }
}
