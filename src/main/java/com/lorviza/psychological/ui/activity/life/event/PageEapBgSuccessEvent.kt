/*
 * Wraps a BannerBean list declared non-null, so holders need no null check.
 */
package com.lorviza.psychological.ui.activity.life.event

import com.lorviza.psychological.bean.BannerBean

class PageEapBgSuccessEvent(val data: List<BannerBean>)
