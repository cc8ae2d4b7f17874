/*
 * Full-screen image preview. It reads a list of image strings from the launching intent and hands
 * it to a paging adapter, and the toolbar back button closes the screen.
 */
package com.lorviza.psychological.ui.activity.mine

import android.os.Bundle
import android.util.Log
import android.view.View

import butterknife.BindView

import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.widget.ToolBarLayout
import com.lorviza.psychological.widget.viewpager.ImagePagerAdapter
import com.lorviza.psychological.widget.viewpager.ImageViewPager

class PreviewImageActivity  : BaseAct() {

    @BindView(R.id.ivp_preview)
    lateinit var ivp_preview: ImageViewPager

    @BindView(R.id.tl_preview_image)
    lateinit var tl_preview_image:ToolBarLayout

    override fun isRegisterEventBus(): Boolean {
        return false;
    }

    override fun setRoot() {
        setContentView(R.layout.activity_preview_image)
    }

    override fun init(savedInstanceState: Bundle?) {

        // The list comes from the "imageList" extra and is null if the caller omitted it.
        val imageList= intent.getStringArrayListExtra("imageList")

        // With no extra, the safe call logs "null" instead of a count.
        Log.e("imageList",""+ imageList?.size)

        tl_preview_image.setLeftButtonOnClickListener(View.OnClickListener {
            finish()
        })

        // The adapter receives the list as read, including a null list.
        ivp_preview.setAdapter(ImagePagerAdapter(this,imageList))

    }
}
