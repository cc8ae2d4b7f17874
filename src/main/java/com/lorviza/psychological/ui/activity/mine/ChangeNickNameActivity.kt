/*
 * Edits the user's nickname, prefilled from the MINE_USER_NICKNAME extra and saved through the
 * presenter from the toolbar's right button. setup injects the presenter and biz that the save
 * button later uses. When an UpdateUserInfoSuccessEvent tagged "nickname" arrives, updateSuccess
 * hands the text back under the same key with result code 1000. A clear icon empties the field,
 * and an Enter key action is swallowed.
 */
package com.lorviza.psychological.ui.activity.mine

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.chen.mvvpmodule.util.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerChangeNickNameComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.UpdateUserInfoSuccessEvent
import com.lorviza.psychological.ui.activity.mine.model.UpdateUserInfoBean
import com.lorviza.psychological.ui.activity.mine.module.ChangeNickNameModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.widget.ToolBarLayout

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class ChangeNickNameActivity: BaseAct(), MineHomeContract.View {
    private var nickname : String? = null

    @BindView(R.id.tl_change_nickname)
    lateinit var tl_change_nickname : ToolBarLayout

    @BindView(R.id.et_nickname)
    lateinit var et_nickname : EditText

    @BindView(R.id.iv_clear_nickname)
    lateinit var iv_clear_nickname : ImageView

    @JvmField
    @Inject
    var biz: MineHomeBiz? = null

    @JvmField
    @Inject
    var presenter: MineHomePresenter? = null

    override fun setRoot() {
        setContentView(R.layout.activity_change_nickname)
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun setup() {
        DaggerChangeNickNameComponent.builder()
            .changeNickNameModule(ChangeNickNameModule(this))
            .build().inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        nickname = intent.getStringExtra("MINE_USER_NICKNAME")
        et_nickname.setText(nickname)

        // Returns true for an action that carries an Enter key event, marking it handled. For IME
        // actions sent without a KeyEvent, event is null, the comparison is false, and default
        // handling goes on.
        et_nickname.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (event?.keyCode == KeyEvent.KEYCODE_ENTER){
                    return true
                }
                return false
            }

        })

        tl_change_nickname.setLeftButtonOnClickListener {
           finish()
        }

        tl_change_nickname.setRightButtonOnClickListener {
            // Only an empty field is rejected; a nickname made of spaces is still sent.
            if (et_nickname.text.isEmpty()){
                ToastUtils.shortToast("昵称不能为空")
            }else{
                // The code 1 goes into UpdateUserInfoBean unchanged; the "nickname" tag is what
                // updateSuccess later matches in the success event.
                var updateBean = UpdateUserInfoBean(1,et_nickname.text.toString())
                presenter?.updateUserInfo("nickname",updateBean)
            }
        }

        RxView.clicks(iv_clear_nickname)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe{
                et_nickname.setText("")
            }
    }

    @Subscribe
    fun updateSuccess(event : UpdateUserInfoSuccessEvent){
        // Ignores intro updates, which share this event type.
        if (event.type == "nickname"){
            ToastUtils.shortToast("修改昵称成功")
            val intent = Intent()
            intent.putExtra("MINE_USER_NICKNAME",et_nickname.text.toString())
            // Code 1000 differs from the intro screen's result code 1001.
            setResult(1000,intent)
            finish()
        }
    }
}
