/*
 * Loads images into an ImageView with Glide from a URL string or a file, and does nothing when the
 * context is null. Only the file overload applies the shared options, which are default
 * RequestOptions.
 */
package com.lorviza.psychological.common.base

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.io.File

object ImageLoader {
    val options: RequestOptions = RequestOptions()
    fun displayImage(context: Context?, url: String?, imageView: ImageView) {
        if (context != null)
            Glide.with(context).load(url).into(imageView)
    }

    fun displayImage(context: Context?, imgFile: File?, imageView: ImageView) {
        if (context != null)
            Glide.with(context).applyDefaultRequestOptions(options).load(imgFile).into(imageView)
    }
}
