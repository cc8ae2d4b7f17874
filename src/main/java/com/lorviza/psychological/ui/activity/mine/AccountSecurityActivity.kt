/*
 * Shows the account security screen: the signed-in user's phone number with its middle digits
 * hidden, and an account cancellation entry behind a confirmation dialog. setup injects the
 * presenter and its biz through Dagger before init wires the views. Confirming the dialog clears
 * the cached user and sends the user to login.
 */
package com.lorviza.psychological.ui.activity.mine

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView

import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.PhoneUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerAccountSecurityComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.module.AccountSecurityModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.widget.CommonDialog
import com.lorviza.psychological.widget.ToolBarLayout

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class AccountSecurityActivity: BaseAct(),MineHomeContract.View {

    @BindView(R.id.tl_mine_setting)
    lateinit var tl_mine_setting : ToolBarLayout

    @BindView(R.id.rl_account_cancellation)
    lateinit var rl_account_cancellation : RelativeLayout

    @BindView(R.id.tv_mine_phone)
    lateinit var tv_mine_phone : TextView

    @JvmField
    @Inject
    var biz: MineHomeBiz? = null

    @JvmField
    @Inject
    var presenter: MineHomePresenter? = null

    override fun setRoot() {
        setContentView(R.layout.activity_account_security)
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun setup() {
        // Injection fills biz and presenter, so it must run before setBiz; otherwise both are
        // still null and the safe call does nothing.
        DaggerAccountSecurityComponent.builder()
            .accountSecurityModule(AccountSecurityModule(this))
            .build().inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {

        tl_mine_setting.setLeftButtonOnClickListener {
            finish()
        }

        val phone = PhoneUtils.formatPhoneNumber(AccountHelper.getUser().phoneNumber)

        // Show the phone number with its middle digits masked
        phone?.let {
            if (phone.isNotEmpty()){
                // For an 11-character value such as 13812345678, before is 138 and after is 5678,
                // so the view shows 138****5678.
                val before = phone?.substring(0,3)
                val after = phone?.substring(7,phone.length)
                tv_mine_phone?.text = "$before****$after"
            }
        }

        RxView.clicks(rl_account_cancellation)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe{
                showDialog()
            }
    }

    private fun showDialog() {
        var dialog = CommonDialog(this)
        dialog.commonTitleDialog("提示", "注销账号会清除所有用户信息", "确定", "取消") {
            // The confirm callback clears the cached user before calling toLogin, and only then
            // dismisses the dialog.
            AccountHelper.clearUserCache()
            toLogin()
            dialog.dismiss()
        }
        dialog.show()
    }

}
