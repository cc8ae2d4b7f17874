/*
 * Sizes items in grid layouts from their delegate. When the adapter is attached, it installs a
 * span lookup on a GridLayoutManager, and as each view attaches under a StaggeredGridLayoutManager
 * it sets full span. Both paths map an item's view type through delegatesManager to its delegate.
 * A SpanAdapterDelegate supplies its own spanSize, while any other delegate, or none, takes the
 * full width.
 */
package com.kevin.delegationadapter.extras.span

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.kevin.delegationadapter.DelegationAdapter

/**
 * RecyclerView 多类型 Adapter 管理类，将原有的一个类拆分成多个
 */
open class SpanDelegationAdapter(hasConsistItemType: Boolean = false) : DelegationAdapter(hasConsistItemType) {
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // Replaces any lookup already on the manager, and only runs here, so a
            // GridLayoutManager set after attaching gets no lookup.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val itemViewType = getItemViewType(position)
                    val delegate = delegatesManager.getDelegate(itemViewType)
                    if (delegate != null && delegate is SpanAdapterDelegate<*, *>) {
                        return delegate.spanSize
                    } else {
                        // With spanCount 3, a non-span delegate returns 3 and fills the whole row.
                        return layoutManager.spanCount
                    }
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            val itemViewType = holder.itemViewType
            val delegate = delegatesManager.getDelegate(itemViewType)
            if (delegate != null && delegate is SpanAdapterDelegate<*, *>) {
                // Staggered items are either one span or full span, so any size other than 1 fills
                // the row; spanSize 2 under 3 spans still spans all 3.
                lp.isFullSpan = delegate.spanSize != 1
            } else {
                lp.isFullSpan = true
            }
        }
    }
}
