/*
 * Leaves a gap of paintWidth pixels to the right of and below every item. Once a visible color is
 * set, onDraw fills those gaps; with the default transparent paint the decoration only spaces
 * items. Both setters return this, so they can be chained.
 */
package com.lorviza.psychological.common.adapter.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格分割线：每项右侧和下方留出 paintWidth 并画线
 */
class DividerGridItemDecoration : RecyclerView.ItemDecoration() {

    private var paintWidth = 1
    private val paint = Paint().apply { color = Color.TRANSPARENT }

    fun setPaintWidth(width: Int): DividerGridItemDecoration {
        paintWidth = width
        return this
    }

    fun setPaintColor(color: Int): DividerGridItemDecoration {
        paint.color = color
        return this
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every item gets the gap, including those in the last column and the last row.
        outRect.set(0, 0, paintWidth, paintWidth)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Color.TRANSPARENT is 0, so the default paint skips all drawing.
        if (paint.color == Color.TRANSPARENT) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The right strip runs down to bottom + paintWidth to fill the corner. With paintWidth
            // 2 and a child at right 100, bottom 200, it covers x 100–102 and y top–202; the
            // bottom strip covers x left–100 and y 200–202.
            c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + paintWidth).toFloat(),
                (child.bottom + paintWidth).toFloat(), paint)
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(),
                (child.bottom + paintWidth).toFloat(), paint)
        }
    }
}
