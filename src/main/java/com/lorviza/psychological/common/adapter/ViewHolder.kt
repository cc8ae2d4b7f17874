package com.lorviza.psychological.common.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 列表项 ViewHolder
 */
open class ViewHolder(view: View) : BaseViewHolder(view)
