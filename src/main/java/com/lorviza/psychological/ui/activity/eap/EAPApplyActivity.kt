/*
 * Screen where the user enters a real name and an ID number and submits them for EAP
 * certification. setup builds the Dagger component with this activity as the view, injects biz and
 * presenter, then hands biz to the presenter. This must happen before any signEAP call, because
 * the presenter's biz is lateinit. The sign button submits only when both fields are non-empty,
 * and the presenter answers through signEAPSuccess or signEAPFailed.
 */
package com.lorviza.psychological.ui.activity.eap

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.eap.expert.EAPExpertListAct

import kotlinx.android.synthetic.main.activity_eap_apply.*

import javax.inject.Inject

class EAPApplyActivity : BaseAct(), EAPApplyContract.View {

    @Inject
    lateinit var biz: EAPApplyBiz
    @Inject
    lateinit var presenter: EAPApplyPresenter

    override fun setRoot() {
        setContentView(R.layout.activity_eap_apply)
    }

    override fun setup() {
        DaggerEAPApplyComponent.builder()
                .eAPApplyModule(EAPApplyModule(this))
                .build()
                .inject(this)
        presenter.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {

        eap_user_id_clear.setOnClickListener {
            eap_user_id_edit.setText("")
        }
        eap_username_clear.setOnClickListener {
            eap_username_edit.setText("")
        }
        eap_apply_back_layout.setLeftButtonOnClickListener {
            super.finish()
        }

        eap_user_sign_button.setOnClickListener {
            // The name is checked first, so when both fields are empty only the name toast
            // appears.
            if (eap_username_edit.text.isEmpty()) {
                ToastUtils.shortToast("请输入真实姓名")
                return@setOnClickListener;
            }
            if (eap_user_id_edit.text.isEmpty()) {
                ToastUtils.shortToast("请输入身份证号")
                return@setOnClickListener;
            }
            presenter.signEAP(EAPSubmitSignData(eap_username_edit.text.toString(), eap_user_id_edit.text.toString()))
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true;
    }

    override fun signEAPSuccess() {
        ToastUtils.shortToast("EAP认证成功")
        // This uses the activity's own intent; the local val declared below does not exist yet at
        // this point.
        setResult(Activity.RESULT_OK, intent)
        finish()
        // The expert list still opens, because finish does not stop the rest of this method from
        // running.
        val intent = Intent(this, EAPExpertListAct::class.java)
        startActivity(intent)
    }

    override fun signEAPFailed() {
        ToastUtils.shortToast("认证失败")
    }
}
