/*
 * Runs one-tap phone-number login through the PhoneNumberAuthHelper that MyApplication holds,
 * inside an activity whose own window is shrunk to a single invisible pixel, so the user sees only
 * the SDK's authorization page. setup injects the presenter and biz with Dagger and links them.
 * init then logs out of RongIM and calls initAuthNumber, which attaches a token listener, styles
 * the page and asks for a token. A 600000 result sends the token to the presenter. Failures or
 * results that cannot be parsed fall back to LoginAct, close the SDK page, detach the listener and
 * finish.
 */
package com.lorviza.psychological.ui.activity.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.coom.Constant
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.ui.activity.login.biz.LoginBiz
import com.lorviza.psychological.ui.activity.login.component.DaggerQuickLoginComponent
import com.lorviza.psychological.ui.activity.login.contract.LoginContract
import com.lorviza.psychological.ui.activity.login.model.LoginByLocalPhoneBean
import com.lorviza.psychological.ui.activity.login.module.QuickLoginModule
import com.lorviza.psychological.ui.activity.login.presenter.LoginPresenter

import io.rong.imkit.RongIM

import javax.inject.Inject

/**
 * 快速登录
 */
class QuickLoginActivity : BaseAct(), LoginContract.View {

    //获取一键登录实例
    private var helper: PhoneNumberAuthHelper? = null

    @JvmField
    @Inject
    var presenter: LoginPresenter? = null

    /**
     * Injected at the same time as presenter, and handed to it in setup before any login call.
     */
    @Inject
    lateinit var biz: LoginBiz

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    /**
     * Alpha 0 and a 1x1 size at the top-left corner make the activity itself invisible while the
     * SDK's authorization page is on screen.
     */
    override fun setRoot() {
        setContentView(R.layout.activity_quick_login)
        window.setGravity(Gravity.LEFT or Gravity.TOP)
        val params = window.getAttributes()
        params.alpha = 0f
        params.x = 0
        params.y = 0
        params.height = 1
        params.width = 1
        window.setAttributes(params)
    }

    /**
     * Injection must finish before setBiz and before any presenter call. Those calls use ?., so
     * they do nothing if presenter was never set.
     */
    override fun setup() {
        DaggerQuickLoginComponent.builder()
                .quickLoginModule(QuickLoginModule(this))
                .build()
                .inject(this)

        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        RongIM.getInstance().logout();//退出登录
        initAuthNumber()
    }

    private fun initAuthNumber() {
        val tokenResultListener: TokenResultListener = object : TokenResultListener {
            // Any code other than 600000 does nothing here and leaves the activity open.
            override fun onTokenSuccess(s: String) {
                if (Constant.IS_LOG) {
                    Log.e("获取token成功", "获取token成功")
                }
                try {
                    val tokenRet: TokenRet = TokenRet.fromJson(s)

                    if ("600000" == tokenRet.code) {
                        // runOnUiThread moves the loading indicator and the presenter call onto
                        // the main thread, where views may be touched.
                        runOnUiThread {
                            loading(true)
                            var bean= LoginByLocalPhoneBean()
                            bean.accessToken = tokenRet.token
                            presenter?.loginByLocalPhoneNumber(bean)
                        }
                    }
                } catch (e: Exception) {
                    // If the token JSON cannot be parsed, the user is sent to LoginAct. The SDK
                    // page and the listener are torn down before finish.
                    helper?.hideLoginLoading()
                    if (Constant.IS_LOG) {
                        Log.e("onTokenSuccess", "catch_Exception")
                    }

                    val intent = Intent(this@QuickLoginActivity, LoginAct::class.java)
                    startActivity(intent)

                    helper?.hideLoginLoading()
                    helper?.quitLoginPage()
                    helper?.setAuthListener(null)

                    finish()
                }
            }

            override fun onTokenFailed(s: String) {
                if (Constant.IS_LOG) {
                    Log.e("获取token失败", "获取token失败：$s")
                }
                helper?.hideLoginLoading()
                try {
                    val tokenRet: TokenRet = TokenRet.fromJson(s)

                    // Only code 700000 skips opening LoginAct. Every failure path still closes the
                    // SDK page, clears the listener and finishes.
                    if ("700000" != tokenRet.code) {
                        val intent = Intent(this@QuickLoginActivity, LoginAct::class.java)
                        startActivity(intent)
                    }
                } catch (e: Exception) {
                    if (Constant.IS_LOG) {

                        Log.e("onTokenFailed", "catch_Exception")
                    }
                    val intent = Intent(this@QuickLoginActivity, LoginAct::class.java)
                    startActivity(intent)
                }

                helper?.quitLoginPage()
                helper?.setAuthListener(null)

                finish()
            }
        }

        // The helper is shared through MyApplication. Any page or listener left from an earlier
        // use is cleared before this activity's listener is attached.
        helper = MyApplication.phoneHelper
        helper?.quitLoginPage()
        helper?.setAuthListener(null)
        helper?.setAuthListener(tokenResultListener)

        val context: Context = this

        //设置控件偏移量
        val logoOffsetY = dp2Pix(context, 20f)
        val numberOffsetY = dp2Pix(context, 35f) + logoOffsetY
        val sloganOffsetY = dp2Pix(context, 15f) + numberOffsetY
        val logBtnOffsetY = dp2Pix(context, 20f) + sloganOffsetY
        val switchOffsetY = dp2Pix(context, 20f) + logBtnOffsetY


        val config = AuthUIConfig.Builder()
                .setStatusBarColor(Color.WHITE)
                .setNavColor(Color.WHITE)
                .setNavText("")
                .setNavReturnHidden(false)
                .setNavReturnImgPath("icon_back")
                .setNavReturnImgHeight(16)
                .setNavReturnImgWidth(16)
                .setSloganTextSize(16)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextSize(16)
                .setNavReturnScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setLogoImgPath("ic_launcher_logo")
                .setSwitchAccHidden(false)
                .setPrivacyBefore("登录即表明同意")
                .setAppPrivacyOne("《用户协议》", Constant.agreementUrl)
                .setAppPrivacyTwo("《隐私政策》", Constant.privacyUrl)
                .setLogoOffsetY(logoOffsetY)
                .setNumFieldOffsetY(numberOffsetY)
                .setSloganOffsetY(sloganOffsetY)
                .setSloganTextSize(14)
                .setLogBtnOffsetY(logBtnOffsetY)
                .setLogBtnBackgroundPath("quick_login_btn")
                .setPrivacyOffsetY_B(dp2Pix(context, 20f))
                .setSwitchAccText("其他手机号码登录")
                .setSwitchAccTextSize(14)
                .setSwitchOffsetY(switchOffsetY)
                .setPrivacyMargin(70)
                .create()

        if (Constant.IS_LOG) {
            Log.e("控件偏移量", "logoOffsetY:" + config.logoOffsetY + ",numFieldOffsetY:" + config.numFieldOffsetY + ",sloganOffsetY:" + config.sloganOffsetY + ",logBtnOffsetY:" + config.logBtnOffsetY + ",privacyOffsetY:" + config.privacyOffsetY)
        }

        // The config is applied before getLoginToken so that the page opened by that call uses
        // this styling.
        helper?.setAuthUIConfig(config)
        //参数5000为sdk调起授权页的超时时间，单位为毫秒
        helper?.getLoginToken(context, 5000)

    }

    /**
     * Builds a 205x40 dp TextView, centered horizontally at the parent's bottom with a 120 dp
     * bottom margin.
     */
    private fun initOtherWayView(): View? {
        val context: Context = this
        val otherWayParams = RelativeLayout.LayoutParams(
                dp2Pix(context, 205f),
                dp2Pix(context, 40f))
        otherWayParams.setMargins(0, 0, 0, dp2Pix(context, 120f))
        otherWayParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        otherWayParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        val otherWay = TextView(context)
        otherWay.text = "其他手机号码登录"
        otherWay.textSize = 14f
        otherWay.setTextColor(resources.getColor(R.color.color_333333))
        otherWay.gravity = Gravity.CENTER
        otherWay.layoutParams = otherWayParams
        otherWay.setBackgroundResource(R.drawable.login_by_local_bg)
        return otherWay
    }

    /**
     * px转dp
     */
    private fun px2dip(context: Context, pxValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive results to the nearest integer. For
        // example, 75 px at density 2 gives 37.5+0.5=38.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * dp转px
     */
    private fun dp2Pix(context: Context, dp: Float): Int {
        // If reading the density throws, the dp value is returned unscaled and truncated. At
        // density 3, 16f becomes 48.5 and then 48.
        var dp = dp
        try {
            val scale = context.resources.displayMetrics.density
            dp = dp * scale + 0.5f
        } catch (e: Exception) {
        }
        return dp.toInt()
    }

    /**
     * Left empty, so nothing on this screen reacts to this contract call.
     */
    override fun upDateCode() {

    }

    override fun onDestroy() {
        // The listener is detached before super.onDestroy, so the shared helper no longer keeps
        // this activity's callbacks.
        helper?.setAuthListener(null)
        super.onDestroy()
    }
}
