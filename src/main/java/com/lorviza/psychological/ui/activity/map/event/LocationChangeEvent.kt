package com.lorviza.psychological.ui.activity.map.event

/**
 * 地图定位发生变化
 */
class LocationChangeEvent
