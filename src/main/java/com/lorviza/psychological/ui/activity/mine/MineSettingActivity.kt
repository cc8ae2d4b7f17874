/*
 * Settings screen for the signed-in user. It shows an ID label and the cache size, and turns each
 * row tap into either a new screen or a confirmation dialog. setup injects the biz and presenter
 * and hands the biz to the presenter. init wires the toolbar back button and one throttled click
 * stream per row. Clearing the cache recomputes the size label afterwards. Logout clears account,
 * messaging and phone-login state, posts a LogoutEvent and closes the screen.
 */
package com.lorviza.psychological.ui.activity.mine

import android.os.Bundle
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView

import com.chen.mvvpmodule.util.AccountHelper
import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.coom.Constant
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.ui.activity.login.WebCommonAct
import com.lorviza.psychological.ui.activity.main.event.LogoutEvent
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerMineSettingComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.module.MineSettingModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.activity.user.AboutAct
import com.lorviza.psychological.util.CacheDataManager
import com.lorviza.psychological.widget.CommonDialog
import com.lorviza.psychological.widget.ToolBarLayout

import io.rong.imkit.RongIM

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class MineSettingActivity : BaseAct(), MineHomeContract.View {

    @JvmField
    @Inject
    var biz: MineHomeBiz? = null

    @JvmField
    @Inject
    var presenter: MineHomePresenter? = null

    @BindView(R.id.tl_mine_setting)
    lateinit var tl_mine_setting:ToolBarLayout

    @BindView(R.id.rl_account_security)
    lateinit var rl_account_security:RelativeLayout

    @BindView(R.id.rl_privacy_setting)
    lateinit var rl_privacy_setting:RelativeLayout

    @BindView(R.id.rl_clear_cache)
    lateinit var rl_clear_cache:RelativeLayout

    @BindView(R.id.rl_about_app)
    lateinit var rl_about_app:RelativeLayout

    @BindView(R.id.rl_privacy_policy)
    lateinit var rl_privacy_policy:RelativeLayout


    @BindView(R.id.tv_user_id)
    lateinit var tv_user_id:TextView


    @BindView(R.id.tv_cache_size)
    lateinit var tv_cache_size:TextView

    @BindView(R.id.tv_logout)
    lateinit var tv_logout:TextView



    override fun isRegisterEventBus(): Boolean {
        return false;
    }

    override fun setRoot() {
        setContentView(R.layout.activity_mine_setting)
    }

    override fun setup() {
        // The component is built around a module made from this activity. The presenter can only
        // be given the biz after inject, because both fields are null before it. If the presenter
        // is still null, the safe call skips the hand-off without error.
        DaggerMineSettingComponent.builder().mineSettingModule(MineSettingModule(this)).build().inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        tl_mine_setting.setLeftButtonOnClickListener(View.OnClickListener {
            finish()
        })
        // If the caller omits the "USERNAME" extra, the value is null and Kotlin's toString on
        // null puts the text "null" after the prefix.
        val username = intent.getStringExtra("USERNAME")
        tv_user_id.text = "晴友ID:"+ username.toString()

        // The size text is computed once here and refreshed only after the clear-cache dialog is
        // confirmed.
        tv_cache_size.text = CacheDataManager.getTotalCacheSize(this)

        // throttleFirst lets the first tap through and drops further taps for 500 ms. For example,
        // taps at 0 ms and 300 ms open one screen, and a tap at 600 ms opens another. Every row
        // below uses the same pattern.
        RxView.clicks(rl_account_security)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle()).subscribe({
                    startActivity(Intent(this,AccountSecurityActivity::class.java))
                })
        RxView.clicks(rl_privacy_setting)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle()).subscribe({
                    startActivity(Intent(this,PrivacySettingActivity::class.java))
                })

        RxView.clicks(rl_clear_cache)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle()).subscribe({
                    showCleanDialog()
                })
        RxView.clicks(rl_privacy_policy)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle()).subscribe({
                    // The policy URL is passed under the "dataString" key, so the receiving screen
                    // must read it by that exact key.
                    startActivity(Intent(this,WebCommonAct::class.java)
                        .putExtra("dataString", Constant.privacyUrl))
                })
        RxView.clicks(rl_about_app)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle()).subscribe({
                    startActivity(Intent(this,AboutAct::class.java))
                })

        RxView.clicks(tv_logout)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle()).subscribe({
                    showLoginOutDialog()
                })
    }
    private fun showLoginOutDialog() {
        val dialog = CommonDialog(this)
        dialog.commonTitleDialog("提示", "确定退出登录？", "确定", "取消",
            {
                // Local account data is cleared first, then the messaging session is logged out,
                // before any listener hears about the logout.
                AccountHelper.clearUserCache()
                RongIM.getInstance().logout()
                // phoneHelper is optional, so its login page is closed and its auth listener
                // detached only when it exists.
                if (MyApplication.phoneHelper != null) {
                    MyApplication.phoneHelper!!.quitLoginPage()
                    MyApplication.phoneHelper!!.setAuthListener(null)
                }
                // The event is posted before finish so subscribers elsewhere can react while this
                // screen is still closing.
                EventBus.getDefault().post(LogoutEvent())
                dialog.dismiss()
                finish()
            })
        dialog.show()
    }
    //清理缓存
    private fun showCleanDialog() {
        val dialog = CommonDialog(this)
        dialog.commonTitleDialog("提示", "确定清除所有缓存？", "确定", "取消",
            {
                // The label is recomputed after clearing, so it shows whatever size remains rather
                // than assuming zero.
                CacheDataManager.clearAllCache(this)
                tv_cache_size.text = CacheDataManager.getTotalCacheSize(this)
                dialog.dismiss()
            })
        dialog.show()
    }
}
