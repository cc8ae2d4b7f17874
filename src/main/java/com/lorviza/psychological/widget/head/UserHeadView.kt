/*
 * Shows a user's avatar: it inflates a layout holding one ImageView, sizes that image from styled
 * attributes, and loads a picture through GlideUtils with a default drawable, a corner value and
 * the stored gender. setUserInfo stores the avatar, gender and id. The click handler reads user_id
 * only when tapped, so it opens MineHomeActivity for the id stored most recently if AccountHelper
 * reports a login, and otherwise posts a LoginEvent.
 */
package com.lorviza.psychological.widget.head

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.chen.mvvpmodule.bus.event.LoginEvent
import com.chen.mvvpmodule.util.AccountHelper
import com.lorviza.psychological.R
import com.lorviza.psychological.ui.activity.mine.MineHomeActivity
import com.lorviza.psychological.util.DisplayUtil
import com.lorviza.psychological.util.NoDoubleClickListener
import com.lorviza.psychological.util.glide.GlideUtils

import org.greenrobot.eventbus.EventBus

class UserHeadView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private var iv_user_head: ImageView? = null
    internal var user_id: String? = null
    private var avatar: String? = null
    /**
     * Stays 0 until setUserInfo receives a non-null gender, and updateHead reuses it.
     */
    private var gender = 0
    private var defaultWidth = 36
    private var defaultHeight = 36
    private var defaultCorner = 100

    init {
        initView(context, attributeSet)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserHeadView)
        // Styleable indices: 0 = corner, 1 = height, 2 = width
        defaultWidth = typedArray.getInt(2, 36)
        defaultHeight = typedArray.getInt(1, 36)
        defaultCorner = typedArray.getInt(0, 100)
        typedArray.recycle()
        val view = LayoutInflater.from(context).inflate(R.layout.widget_user_head, null)
        iv_user_head = view.findViewById(R.id.iv_user_head)
        val layoutParams = iv_user_head?.layoutParams
        layoutParams?.height = DisplayUtil.dp2px(context, defaultHeight.toFloat())
        layoutParams?.width = DisplayUtil.dp2px(context, defaultWidth.toFloat())
        // The size is set before addView, so the first layout already uses it.
        iv_user_head?.layoutParams = layoutParams
        iv_user_head?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                if (AccountHelper.isLogin()) {
                    val intent = Intent(context, MineHomeActivity::class.java)
                    // Needed when context is not an Activity, because startActivity needs a new
                    // task then.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("USER_ID", user_id)
                    context.startActivity(intent)
                } else {
                    EventBus.getDefault().post(LoginEvent())
                }
            }
        })
        addView(view)
    }

    fun setUserInfo(avatar: String?, gender: Int?, user_id: String?) {
        this.avatar = avatar
        if (gender != null) {
            this.gender = gender
        }
        this.user_id = user_id
        // Null and empty are both stored as "", so the loader never receives null here.
        if (null == avatar || "" == avatar) {
            this.avatar = ""
        }
        iv_user_head?.let {
            GlideUtils.getInstance().loadCornerHeadImageByUrl(
                it,
                this.avatar,
                R.mipmap.icon_default_avator,
                defaultCorner,
                this.gender
            )
        }
    }

    fun updateHead(avatar: String?) {
        // Unlike setUserInfo, this passes the avatar unchanged and does not update the stored
        // avatar field.
        GlideUtils.getInstance().loadCornerHeadImageByUrl(iv_user_head, avatar, R.mipmap.icon_default_avator, defaultCorner, gender)
    }

    fun setNoClick() {
        iv_user_head?.setOnClickListener(null)
    }
}
