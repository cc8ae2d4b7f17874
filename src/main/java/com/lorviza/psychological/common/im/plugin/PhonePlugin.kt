/*
 * Supplies a phone icon and a fixed title for the chat extension panel. When the entry is clicked,
 * onClick first hands the event to an optional interceptor listener held in
 * mOnClickInterceptorListener.
 */
package com.lorviza.psychological.common.im.plugin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import com.lorviza.psychological.R
import io.rong.callkit.util.OnClickInterceptorListener
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule

class PhonePlugin : IPluginModule {

    /**
     * Stays null until setOnClickInterceptorListener is called, and PhoneExtensionModule does not
     * call it.
     */
    private var mOnClickInterceptorListener: OnClickInterceptorListener? = null

    override fun obtainDrawable(context: Context?): Drawable? {
        // Yields null when context or its resources is null.
        return context?.resources?.getDrawable(R.mipmap.chat_phone)
    }

    override fun obtainTitle(context: Context?): String? {
        return "电话"
    }

    override fun onClick(
        currentFragment: Fragment?,
        extension: RongExtension?,
        index: Int
    ) {
        val listener = mOnClickInterceptorListener
        if (listener == null || !listener.onClickInterceptorListener(this, extension, index)) {

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * Replaces any earlier listener, so onClick consults only the most recent one.
     */
    fun setOnClickInterceptorListener(onClickInterceptorListener: OnClickInterceptorListener) {
        mOnClickInterceptorListener = onClickInterceptorListener
    }
}
