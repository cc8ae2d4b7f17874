/*
 * Insets items from the top so gaps appear only between neighbours: with space 8 and three items,
 * items 1 and 2 get top = 8 and the list's ends stay flush.
 */
package com.lorviza.psychological.ui.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 纵向列表间距：除第一项外，每项上方留space像素
 */
class SpaceVItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = space
        }
    }
}
