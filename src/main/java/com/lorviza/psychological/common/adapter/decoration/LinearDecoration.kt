/*
 * Adds space pixels before every item except the first: on the left in a horizontal list, on top
 * in a vertical one. In vertical lists onDraw fills each gap with a light grey rect across the
 * list's inner width; horizontal lists get the gap only. @JvmOverloads gives Java callers
 * constructors that default to 1 px and vertical.
 */
package com.lorviza.psychological.common.adapter.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 线性列表的间隔：space 为间隔像素，orientation 为列表方向。竖向列表在间隔处画分割线
 */
class LinearDecoration @JvmOverloads constructor(
    private val space: Int = 1,
    private val orientation: Int = LinearLayoutManager.VERTICAL
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = Color.parseColor("#EEEEEE") }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The check position <= 0 also covers NO_POSITION (-1), e.g. a view being removed, which
        // then gets no gap.
        val position = parent.getChildAdapterPosition(view)
        // 第一项前不留间隔
        if (position <= 0) return
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.left = space
        } else {
            outRect.top = space
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == LinearLayoutManager.HORIZONTAL) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) <= 0) continue
            // The line ends at the child's top minus its top margin, which is the gap just above
            // it. With top 300, no margin and space 1, the rect spans y 299–300.
            val bottom = child.top - (child.layoutParams as RecyclerView.LayoutParams).topMargin
            c.drawRect(parent.paddingLeft.toFloat(), (bottom - space).toFloat(),
                (parent.width - parent.paddingRight).toFloat(), bottom.toFloat(), paint)
        }
    }
}
