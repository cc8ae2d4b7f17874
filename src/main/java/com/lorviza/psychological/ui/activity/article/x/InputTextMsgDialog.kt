/*
 * Bottom dialog for typing a comment. The window spans the full width, keeps the soft keyboard
 * shown and resizes for it, and the send button passes the trimmed text to the listener. Empty
 * text is still reported but leaves the dialog open; non-empty text clears the field and closes
 * the dialog.
 */
package com.lorviza.psychological.ui.activity.article.x

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.lorviza.psychological.R

/**
 * @Description  底部评论输入框
 */
class InputTextMsgDialog(context: Context, theme: Int = R.style.dialog) : AppCompatDialog(context, theme) {

    private var mOnTextSendListener: OnTextSendListener? = null
    private lateinit var etInputMessage: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_input_text_msg)
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        etInputMessage = findViewById(R.id.et_input_message)!!
        findViewById<TextView>(R.id.tv_send_message)?.setOnClickListener {
            val msg = etInputMessage.text.toString().trim()
            mOnTextSendListener?.onTextSend(msg)
            if (msg.isNotEmpty()) {
                etInputMessage.setText("")
                dismiss()
            }
        }
    }

    override fun show() {
        // super.show must come first, because on the first call it runs onCreate, which sets
        // etInputMessage before requestFocus uses it.
        super.show()
        etInputMessage.requestFocus()
    }

    /**
     * The isInitialized check covers a dismiss before onCreate has run, when there is no field and
     * no keyboard to hide; the listener's dismiss is called in every case, including after a send.
     */
    override fun dismiss() {
        // 关闭前收起键盘
        if (::etInputMessage.isInitialized) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(etInputMessage.windowToken, 0)
        }
        super.dismiss()
        mOnTextSendListener?.dismiss()
    }

    fun setmOnTextSendListener(onTextSendListener: OnTextSendListener?) {
        mOnTextSendListener = onTextSendListener
    }

    interface OnTextSendListener {
        fun onTextSend(msg: String?)

        fun dismiss()
    }
}
