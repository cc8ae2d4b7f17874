/*
 * Edits the user's intro text, prefilled from the MINE_USER_INTRO extra and saved through the
 * presenter when the toolbar's right button is tapped. The presenter call does not close the
 * screen. updateSuccess does that when an UpdateUserInfoSuccessEvent tagged "intro" arrives,
 * handing the edited text back under the same extra key with result code 1001. A live counter
 * below the field shows how many characters have been typed.
 */
package com.lorviza.psychological.ui.activity.mine

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView

import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerChangeIntroComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.UpdateUserInfoSuccessEvent
import com.lorviza.psychological.ui.activity.mine.model.UpdateUserInfoBean
import com.lorviza.psychological.ui.activity.mine.module.ChangeIntroModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.widget.ToolBarLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class ChangeIntroActivity: BaseAct(), MineHomeContract.View {
    /**
     * Intro passed in by the caller; it is null when the extra is missing, and the field then
     * starts empty.
     */
    private var intro : String? = null
    @BindView(R.id.tl_change_nickname)
    lateinit var tl_change_nickname : ToolBarLayout

    @BindView(R.id.et_mine_intro)
    lateinit var et_mine_intro : EditText

    @BindView(R.id.tv_mine_intro_words)
    lateinit var tv_mine_intro_words : TextView

    @JvmField
    @Inject
    var biz: MineHomeBiz? = null

    @JvmField
    @Inject
    var presenter: MineHomePresenter? = null

    override fun setRoot() {
        setContentView(R.layout.activity_change_intro)
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun setup() {
        DaggerChangeIntroComponent.builder()
            .changeIntroModule(ChangeIntroModule(this))
            .build().inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        intro = intent.getStringExtra("MINE_USER_INTRO")
        et_mine_intro.setText(intro)

        tl_change_nickname.setLeftButtonOnClickListener {
            finish()
        }

        tl_change_nickname.setRightButtonOnClickListener {
            // Only a zero-length intro is rejected; whitespace-only text is still sent as is.
            if (et_mine_intro.text.isEmpty()){
                ToastUtils.shortToast("简介不能为空")
            }else{
                // The leading 5 goes unchanged into UpdateUserInfoBean; the "intro" tag is what
                // updateSuccess later matches in the success event.
                var bean = UpdateUserInfoBean(5,et_mine_intro.text.toString())
                presenter?.updateUserInfo("intro",bean)
            }
        }

        et_mine_intro.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so 12 typed characters show as "12/100".
                tv_mine_intro_words.text = "${s?.length}/100"
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    @Subscribe
    fun updateSuccess(event : UpdateUserInfoSuccessEvent){
        // The event type is shared with the nickname screen, which waits for "nickname", so only
        // events tagged "intro" close this one.
        if (event.type == "intro"){
            ToastUtils.shortToast("修改简介成功")
            val intent = Intent()
            intent.putExtra("MINE_USER_INTRO", et_mine_intro.text.toString())
            // 1001 differs from the nickname screen's result code 1000.
            setResult(1001,intent)
            finish()
        }
    }
}
