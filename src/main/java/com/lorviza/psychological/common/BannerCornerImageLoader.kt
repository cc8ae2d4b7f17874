/*
 * Loads each banner image through GlideUtils with rounded corners, passing image_fail_icon and a
 * corner value of 20.
 */
package com.lorviza.psychological.common

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.lorviza.psychological.R
import com.lorviza.psychological.util.glide.GlideUtils
import com.youth.banner.loader.ImageLoader

/**
 * 轮播图圆角加载
 */
class BannerCornerImageLoader : ImageLoader() {
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        val url = path.toString()
        // A path that contains "http" anywhere is treated as a web address. Everything else is
        // parsed as a Uri, such as a content or file path.
        if (url.contains("http")) {
            GlideUtils.getInstance().loadCornerImageByUrl(imageView, url, R.mipmap.image_fail_icon, 20)
        } else {
            GlideUtils.getInstance().loadCornerImageByUri(imageView, Uri.parse(url), R.mipmap.image_fail_icon, 20)
        }
    }
}
