/*
 * Loads each banner image into its view through GlideUtils with a fallback icon and a corner value
 * of 40, as either a web address or a local Uri.
 */
package com.lorviza.psychological.common

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.lorviza.psychological.R
import com.lorviza.psychological.util.glide.GlideUtils
import com.youth.banner.loader.ImageLoader

class BannerImageLoader : ImageLoader() {
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {

        // Any path that is not a String throws ClassCastException here.
        path as String
        // Any string containing "http" anywhere, so https too, loads by URL; everything else is
        // parsed into a Uri.
        if (path.contains("http")) {
            GlideUtils.getInstance().loadCornerImageByUrl(
                imageView,
                path,
                R.mipmap.image_fail_icon,
                40
            )
        } else {
            GlideUtils.getInstance().loadCornerImageByUri(
                imageView,
                Uri.parse(path),
                R.mipmap.image_fail_icon,
                40
            )
        }
    }
}
