/*
 * Wraps a banner list that may be null, unlike PageEapBgSuccessEvent's list.
 */
package com.lorviza.psychological.ui.activity.life.event

import com.lorviza.psychological.bean.BannerBean

class PageBannerListSuccessEvent(val bannerList: List<BannerBean>?)
