/*
 * Shows one local image file full screen in a PhotoView. start puts the path into the launching
 * Intent, and initView reads it back and passes a File built from it to the app's Glide manager.
 * The status bar is transparent with dark icons, and the back button closes the screen.
 */
package com.lorviza.psychological.ui.msg

import android.content.Context
import android.content.Intent
import android.widget.Button
import com.gyf.immersionbar.ImmersionBar
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.common.base.BasePresenter
import com.lorviza.psychological.common.base.BaseView
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.widget.PhotoView
import java.io.File

class BigPicViewActivity : BaseActivity<BasePresenter<BaseView>>() {
    override fun layoutId(): Int {
        return R.layout.activity_big_pic_view;
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun setPresenter(): BasePresenter<BaseView> {
        return BasePresenter<BaseView>()
    }

    override fun initView() {
        findViewById<Button>(R.id.button_back).setOnClickListener {
            finish()
        }
        // The extra must hold a local file path, since it is wrapped in a File rather than loaded
        // as a URL.
        val imgUrl = intent.getStringExtra("INTENT_IMG_URL")
        MyApplication.getGlideManager().loadFile(File(imgUrl), findViewById<PhotoView>(R.id.big_photo))
    }

    override fun initData() {
    }


    companion object {
        /**
         * A null context means nothing starts; the position is stored as INTENT_INDEX next to the
         * path.
         */
        fun start(context: Context?, imgUrl: String?, position: Int) {
            val intent = Intent(context, BigPicViewActivity::class.java)
            intent.putExtra("INTENT_IMG_URL", imgUrl)
            intent.putExtra("INTENT_INDEX", position)
            context?.startActivity(intent)
        }
    }
}
