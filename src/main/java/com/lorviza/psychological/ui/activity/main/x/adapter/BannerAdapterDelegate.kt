/*
 * Adapter delegate that shows an auto-scrolling image banner across five grid spans. Each bind
 * sets up the Banner with the app's image loader, a 3-second interval and a centred indicator, and
 * feeds it the item's image URLs before starting it.
 */
package com.lorviza.psychological.ui.activity.main.x.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kevin.delegationadapter.extras.span.SpanAdapterDelegate
import com.lorviza.psychological.R
import com.lorviza.psychological.common.BannerImageLoader
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.ui.activity.main.x.adapter.bean.DelegateBannerData
import com.youth.banner.Banner
import com.youth.banner.BannerConfig

class BannerAdapterDelegate : SpanAdapterDelegate<DelegateBannerData, ViewHolder>() {

    init {
        // Claims 5 spans of the grid row for this item.
        spanSize = 5
    }

    override fun onBindViewHolder(
        viewHolder: ViewHolder,
        position: Int,
        item: DelegateBannerData
    ) {
        val banner = viewHolder.getView(R.id.home_banner) as Banner
        banner.setImageLoader(BannerImageLoader())
        // 3000 ms between slides.
        banner.setDelayTime(3000)
        banner.setIndicatorGravity(BannerConfig.CENTER)
        // Only imageUrl is taken from each banner entry. If item.banner is null, null is passed to
        // setImages.
        banner.setImages(item.banner?.map { it.imageUrl })
        // Called after every setter, so each bind restarts the banner with the new settings.
        banner.start()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup): ViewHolder {
        val itemView: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_home_banner_x, viewGroup, false)
        return ViewHolder(itemView)
    }
}
