/*
 * A comment bar with a text field, an image-pick button, a send button and a row of image
 * thumbnails. The host sets the reply target with setCommentItemInfo and gets callbacks through
 * OnCommentSendListener. For each picked image the host calls addImage for the path that is sent
 * and addImageFile for the thumbnail. Sending by button or by keyboard checks login first. If the
 * user is logged in, a non-empty comment goes to the listener and the input is reset.
 */
package com.lorviza.psychological.widget.comment

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chen.mvvpmodule.bus.event.LoginEvent
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.widget.upload.UploadMediaView
import org.greenrobot.eventbus.EventBus

/**
 * 评论
 */
class CommentSendView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var iv_select_comment: ImageView
    private lateinit var et_send_comment: EditText
    private lateinit var tv_send_comment: TextView
    private lateinit var umv_comment_image: UploadMediaView
    /**
     * Both stay 0 until setCommentItemInfo runs and are passed unchanged to sendCommentText and
     * selectImage.
     */
    private var itemType: Int = 0
    private var itemId: Int = 0

    /**
     * Paths sent with the comment; its indexes must match the thumbnails in umv_comment_image,
     * because deleteMedia removes the same index here, so the host must add paths and thumbnails
     * in the same order.
     */
    private val imageList = ArrayList<String>()
    private var listener: OnCommentSendListener? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        val inflater = LayoutInflater.from(context)
        // The view is inflated without a parent and attached to this LinearLayout only at the end
        // of initView.
        val commentSendView = inflater.inflate(R.layout.widget_comment_send,
                null)
        et_send_comment = commentSendView.findViewById(R.id.et_send_comment)
        iv_select_comment = commentSendView.findViewById(R.id.iv_select_comment)
        tv_send_comment = commentSendView.findViewById(R.id.tv_send_comment)
        umv_comment_image = commentSendView.findViewById(R.id.umv_comment_image)
        // Thumbnails show no add tile, only a delete control, and are sized 50 by 50.
        umv_comment_image.isShowAdd(false)
        umv_comment_image.isShowDelete(true)
        umv_comment_image.setImageParam(50, 50)
        umv_comment_image.setOnMediaTypeSelectListener(object :
                UploadMediaView.MediaTypeSelectListener {
            // Left empty because images are chosen through iv_select_comment instead.
            override fun selectMediaType() {
            }

            override fun deleteMedia(type: Int, index: Int) {
                imageList.removeAt(index)
                // The thumbnail row is hidden once the last image is deleted; addImageFile shows
                // it again.
                if (imageList.size == 0) {
                    umv_comment_image.visibility = View.GONE
                }
            }
        })
        et_send_comment.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER)) {
                // A hardware Enter comes as key down and key up; only the down sends.
                if (keyEvent != null && keyEvent.action != KeyEvent.ACTION_DOWN) return@setOnEditorActionListener true
                if (AccountHelper.isLogin()) {
                    // The check uses isEmpty, not isBlank, so text of only spaces with no images
                    // is still sent.
                    if (et_send_comment.text.toString().isEmpty() && imageList.size <= 0) {
                        ToastUtils.shortToast("不能发送空内容")
                    } else {
                        // A copy is passed so that clearImage just below does not empty the list
                        // the listener received.
                        listener?.sendCommentText(itemType,
                                itemId,
                                et_send_comment.text.toString(), ArrayList(imageList))
                    }
                    // Text and images are cleared whether or not a listener is set.
                    et_send_comment.setText(null)
                    clearImage()
                } else {
                    // When the user is not logged in, nothing is cleared and a login request is
                    // posted on the default EventBus.
                    EventBus.getDefault().post(LoginEvent())
                }
                // Returning true consumes the action; other editor actions return false and keep
                // their default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        et_send_comment.onFocusChangeListener =
                OnFocusChangeListener { v, hasFocus -> listener?.focusChange(hasFocus) }
        iv_select_comment.setOnClickListener {
            if (AccountHelper.isLogin()) {
                listener?.selectImage(itemId)
            } else {
                EventBus.getDefault().post(LoginEvent())
            }
        }
        // Same rules as the keyboard path above, so a change to one must be mirrored in the other.
        tv_send_comment.setOnClickListener {
            if (AccountHelper.isLogin()) {
                if (et_send_comment.text.toString().isEmpty() && imageList.size <= 0) {
                    ToastUtils.shortToast("不能发送空内容")
                } else {
                    listener?.sendCommentText(itemType,
                            itemId,
                            et_send_comment.text.toString(), ArrayList(imageList))
                }
                et_send_comment.setText(null)
                clearImage()
            } else {
                EventBus.getDefault().post(LoginEvent())
            }
        }
        addView(commentSendView)
    }

    fun hideSelectImage() {
        iv_select_comment.visibility = View.GONE
    }

    fun showSelectImage() {
        iv_select_comment.visibility = View.VISIBLE
    }

    fun setCommentItemInfo(itemType: Int, itemId: Int, repliedName: String) {
        this.itemType = itemType
        this.itemId = itemId
        // The reply name is formatted into the send_comment_hint string; if the resource has no
        // placeholder, the name is ignored.
        val hint = resources.getString(R.string.send_comment_hint)
        val format =
                String.format(hint, repliedName)
        et_send_comment.hint = format
    }

    fun requestCurrentFocus() {
        // Focus is cleared before it is requested again, and each focus change goes to the
        // listener's focusChange.
        et_send_comment.clearFocus()
        et_send_comment.requestFocus()
    }

    fun addImageFile(imageFile: String) {
        umv_comment_image.visibility = View.VISIBLE
        umv_comment_image.addImage(imageFile)
    }

    fun addImage(image: String) {
        imageList.add(image)
    }

    fun clearImage() {
        // The visibility of the thumbnail row is left as it is.
        umv_comment_image.clear()
        imageList.clear()
    }

    fun getEditText(): EditText {
        return et_send_comment
    }

    fun setOnCommentSendListener(listener: OnCommentSendListener) {
        this.listener = listener
    }

    //评论内容的监听
    interface OnCommentSendListener {
        /**
         * Called with content that may be empty when images are attached; imageList is a copy
         * owned by the receiver.
         */
        fun sendCommentText(itemType: Int, itemId: Int, content: String, imageList: List<String>)

        fun focusChange(hasFocus: Boolean)

        fun selectImage(itemId: Int)

        fun setCommentItemInfo(itemType: Int, itemId: Int, repliedName: String)
    }
}
