/*
 * Extends the library's conversation screen with a closable hint banner and a title-bar action.
 * The banner text ends in a number that dials when tapped. The right title button opens the detail
 * screen for the chat target when that user's info is cached.
 */
package com.lorviza.psychological.ui.msg

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.chen.mvvpmodule.util.PhoneUtils
import com.lorviza.psychological.R

import io.rong.imkit.conversation.RongConversationActivity
import io.rong.imkit.userinfo.RongUserInfoManager

class MyConversationActivity : RongConversationActivity() {
    private var hintLayout: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    protected override fun onStart() {
        super.onStart()

        // onStart runs on every return to the foreground. hintLayout stays null only until the
        // first pass, so the banner text is built once and not appended again.
        if (hintLayout == null) {
            hintLayout = findViewById(R.id.hintLayout)
            val tvHint = findViewById<TextView>(R.id.tvHint)
            val hintClose = findViewById<View>(R.id.hintClose)
            // Clears the text so the two appends below start from empty.
            tvHint.setText("")
            hintClose.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (null != hintLayout) hintLayout!!.visibility = View.GONE
                }
            })
            val span_first = SpannableString("下单预约后，按约定时间进行咨询交流，  如需帮助 可咨询 在线客服，或者电话:")
            val span_second = SpannableString("4000000000")
            val clickableSpan1 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PhoneUtils.dial("4000000000")
                }
            }
            // Indices 0 to 10 cover all ten characters of the number. Exclusive bounds keep text
            // inserted at either edge out of the span.
            span_second.setSpan(clickableSpan1, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


            val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#298EFD"))
            span_second.setSpan(foregroundColorSpan, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            tvHint.append(span_first)
            tvHint.append(span_second)
            // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
            tvHint.setMovementMethod(LinkMovementMethod.getInstance())
        }
        // The right view's listener is set again on each onStart, replacing the previous one.
        mTitleBar.getRightView().setVisibility(View.VISIBLE)
        mTitleBar.getRightView().setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Uses the cached user info. If none is cached for mTargetId, the tap does
                // nothing.
                val userInfo =
                    RongUserInfoManager.getInstance().getUserInfo(mTargetId) ?: return
                UserDetailActivity.start(
                    this@MyConversationActivity,
                    userInfo.getUserId(),
                    mTargetId
                )
            }
        })



    }
}
