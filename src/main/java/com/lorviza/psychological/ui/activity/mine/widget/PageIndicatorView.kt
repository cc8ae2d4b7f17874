/*
 * Draws a centred horizontal row of round dots, one per page, with one dot highlighted.
 * initIndicator rebuilds the dots and the dots list together, and setSelectedPage recolours the
 * dots in that list, so it has nothing to colour until initIndicator has run.
 */
package com.lorviza.psychological.ui.activity.mine.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.lorviza.psychological.R

/**
 * 分页列表的页码指示点
 */
class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val dots = mutableListOf<View>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun initIndicator(count: Int) {
        removeAllViews()
        dots.clear()
        // Dot diameter of 6 dp in pixels, e.g. 18 px at density 3.0; half of it on each side puts
        // 6 dp between neighbours.
        val size = (6 * resources.displayMetrics.density).toInt()
        for (i in 0 until count) {
            val dot = View(context)
            dot.background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            val params = LayoutParams(size, size)
            params.setMargins(size / 2, 0, size / 2, 0)
            addView(dot, params)
            dots.add(dot)
        }
        // Highlights the first dot; a count of zero or less leaves no dots and nothing to colour.
        setSelectedPage(0)
    }

    /**
     * Uses color_298EFD for the dot at index and color_cccccc for the rest; an index out of range
     * leaves every dot color_cccccc.
     */
    fun setSelectedPage(index: Int) {
        dots.forEachIndexed { i, dot ->
            val color = if (i == index) R.color.color_298EFD else R.color.color_cccccc
            (dot.background as GradientDrawable).setColor(ContextCompat.getColor(context, color))
        }
    }
}
