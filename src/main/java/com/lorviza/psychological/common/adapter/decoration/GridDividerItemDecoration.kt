/*
 * Spaces grid items evenly by giving each item half the spacing on all four sides. Two neighbours
 * end up a full spacing apart, and the outer edge gets half. When color is not 0, onDraw fills
 * that margin around each visible child.
 */
package com.lorviza.psychological.common.adapter.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距：每项四周留出 spacing 的一半；color 不为 0 时在间距处画颜色
 */
class GridDividerItemDecoration(private val spacing: Int, color: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Integer division drops an odd remainder: spacing 5 gives half 2, so neighbours sit 4 px
        // apart.
        val half = spacing / 2
        outRect.set(half, half, half, half)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.color == 0) return
        val half = spacing / 2
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The top and bottom strips run from left - half to right + half to cover the corners.
            // The side strips span only top to bottom, so they do not overlap them.
            c.drawRect((child.left - half).toFloat(), (child.top - half).toFloat(), (child.right + half).toFloat(),
                child.top.toFloat(), paint)
            c.drawRect((child.left - half).toFloat(), child.bottom.toFloat(), (child.right + half).toFloat(),
                (child.bottom + half).toFloat(), paint)
            c.drawRect((child.left - half).toFloat(), child.top.toFloat(), child.left.toFloat(),
                child.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + half).toFloat(),
                child.bottom.toFloat(), paint)
        }
    }
}
