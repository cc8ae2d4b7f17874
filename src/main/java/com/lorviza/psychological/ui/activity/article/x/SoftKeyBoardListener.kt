/*
 * Reports the soft keyboard showing and hiding by watching the height of the decor view's visible
 * frame on every global layout pass. The first pass only records a baseline. After that, a drop of
 * more than 200 px counts as show and a rise of more than 200 px counts as hide; each passes on
 * the change and moves the baseline. Smaller changes leave the baseline where it was.
 */
package com.lorviza.psychological.ui.activity.article.x

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * @Description  软键盘弹出/收起监听，根据窗口可见高度的变化判断
 */
class SoftKeyBoardListener(activity: Activity, private val listener: OnSoftKeyBoardChangeListener?) {

    private var rootViewVisibleHeight = 0

    init {
        val rootView = activity.window.decorView
        rootView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val visibleHeight = r.height()
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight
                return@OnGlobalLayoutListener
            }
            if (rootViewVisibleHeight == visibleHeight) {
                return@OnGlobalLayoutListener
            }
            // 可见高度变小超过200px视为键盘弹出，变大超过200px视为键盘收起
            if (rootViewVisibleHeight - visibleHeight > 200) {
                // With a baseline of 2000 and a visible height of 1200, this reports 800 and makes
                // 1200 the baseline, so a later return to 2000 is seen as a hide of 800.
                listener?.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                rootViewVisibleHeight = visibleHeight
            } else if (visibleHeight - rootViewVisibleHeight > 200) {
                listener?.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                rootViewVisibleHeight = visibleHeight
            }
        })
    }

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)

        fun keyBoardHide(height: Int)
    }
}
