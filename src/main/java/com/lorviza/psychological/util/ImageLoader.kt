/*
 * Loads images from a URL or a file into an ImageView through Glide, and does nothing when the
 * context is null. Three overloads apply the shared options object. The two that take resource ids
 * first write their placeholder and error images into it, so those settings carry over to later
 * calls that use it.
 */
package com.lorviza.psychological.util

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.File

/**
 * Silences the lint warning about ignoring the values returned by placeholder and error below.
 */
@SuppressLint("CheckResult")
object ImageLoader {
    /**
     * A single instance shared by every call that applies it. It starts with no placeholder or
     * error image.
     */
    val options = RequestOptions()

    /**
     * Uses Glide's defaults rather than options, so placeholders set by other calls do not reach
     * this load.
     */
    fun displayImage(context: Context?, url: String?, imageView: ImageView) {
        context?.run {
            Glide.with(context).load(url).into(imageView)
        }

    }

    fun displayImage(context: Context?, imgFile: File?, imageView: ImageView) {
        context?.run {
            Glide.with(context).applyDefaultRequestOptions(options).load(imgFile)
                .into(imageView)
        }

    }

    //设置图片加载占位符
    fun displayImage(
        context: Context?,
        url: String?,
        imageView: ImageView,
        placeholderResId: Int,
        errorResId: Int
    ) {
        context?.run {
            // Changes options in place, so these ids remain set after this call returns.
            options.placeholder(placeholderResId).error(errorResId)
            Glide.with(context).applyDefaultRequestOptions(options).load(url)
                .into(imageView)
        }

    }

    //设置图片加载占位符
    fun displayImage(
        context: Context?,
        imgFile: File?,
        imageView: ImageView,
        placeholderResId: Int,
        errorResId: Int
    ) {
        context?.run {
            options.placeholder(placeholderResId).error(errorResId)
            Glide.with(context).applyDefaultRequestOptions(options).load(imgFile)
                .into(imageView)
        }

    }
}
