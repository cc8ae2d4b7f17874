/*
 * Shows the EAP landing screen with two entry buttons and a back button in its toolbar. One button
 * opens an introduction article, and the other starts the apply screen and waits for its result.
 * When that apply screen reports success, this screen closes itself.
 */
package com.lorviza.psychological.ui.activity.eap

import android.content.Intent
import android.os.Bundle
import android.widget.Button

import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.eap.expert.article.EAPArticleDetailActivity

class EAPLandingActivity : BaseAct() {

    override fun setRoot() {
        setContentView(R.layout.activity_eap_landing)
    }

    override fun init(savedInstanceState: Bundle?) {

        findViewById<Button>(R.id.eap_information_show).setOnClickListener {
            EAPArticleDetailActivity.start(this, "EapIntroduction")
        }

        findViewById<Button>(R.id.eap_user_auth).setOnClickListener {
            // Request code 1001 must match the check in onActivityResult. If one is changed
            // without the other, this screen stays open after a successful apply.
            startActivityForResult(Intent(this, EAPApplyActivity::class.java), 1001)
        }

        findViewById<EAPToolBarLayout>(R.id.eap_landing_back_layout).setLeftButtonOnClickListener {
            finish()
        }

    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // EAP认证成功后直接关闭当前页面
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // Only an OK result from request 1001 closes the page; a cancelled apply leaves the
            // user on the landing screen.
            finish()
        }

    }

}
