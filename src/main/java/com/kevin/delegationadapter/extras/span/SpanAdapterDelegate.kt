/*
 * Adds a per-delegate spanSize, default 1, which SpanDelegationAdapter reads to size this
 * delegate's items in grid and staggered layouts.
 */
package com.kevin.delegationadapter.extras.span

import androidx.recyclerview.widget.RecyclerView

import com.kevin.delegationadapter.extras.ClickableAdapterDelegate

/**
 * RecyclerView 多类型 Adapter 代理类，将原有的一个类拆分成多个
 */
abstract class SpanAdapterDelegate<T, VH : RecyclerView.ViewHolder> : ClickableAdapterDelegate<T, VH> {
    var spanSize: Int = DEFAULT_SPAN_SIZE


    constructor() : super()
    constructor(tag: String) : super(tag)

    companion object {
        const val DEFAULT_SPAN_SIZE: Int = 1
    }
}
