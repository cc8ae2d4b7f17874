/*
 * Shows a signed consult consent: a web view loads a notice page built on the common base URL,
 * while an image view shows the picture at the URL handed to start. start stores that URL under
 * the "signed_url" extra, and initView reads it back under the same key, so both strings must stay
 * identical. The toolbar's left button closes the screen.
 */
package com.lorviza.psychological.ui.activity.eap.expert

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.gyf.immersionbar.ImmersionBar
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.common.base.ImageLoader
import com.lorviza.psychological.coom.Constant
import com.lorviza.psychological.ui.activity.eap.SignPresenter
import com.lorviza.psychological.widget.ToolBarLayout
import com.lorviza.psychological.widget.X5WebView

class SignedShowActivity : BaseActivity<SignPresenter>() {

    companion object {
        /**
         * A null context makes this do nothing, while a null url is still passed along as the
         * extra.
         */
        fun start(context: Context?, url: String?) {
            context?.startActivity(Intent(context, SignedShowActivity::class.java).putExtra("signed_url", url))
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true,  0.2f)
                .init()
    }

    override fun initData() {
    }

    override fun setPresenter(): SignPresenter {
        return SignPresenter()
    }

    override fun layoutId(): Int {
        return R.layout.activity_signed_show
    }

    override fun initView() {
        findViewById<ToolBarLayout>(R.id.signed_show_toolbar_layout)
                .setLeftButtonOnClickListener { super.finish() }
        // The query picks the EapConsultConsent notice with notitle set to true.
        val url = Constant.getCommonBaseUrl() + "noticemodule?callname=EapConsultConsent&notitle=true"
        findViewById<X5WebView>(R.id.signed_show_x5view)
                .loadUrl(url)
        val stringExtra = intent.getStringExtra("signed_url")
        findViewById<ImageView>(R.id.signed_show_image)
                .also { ImageLoader.displayImage(this, stringExtra, it) }
    }


}
