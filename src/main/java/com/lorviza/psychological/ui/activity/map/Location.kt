/*
 * Wraps an AMap location client. It copies each successful fix's coordinates and address parts
 * into fields, then posts a LocationChangeEvent on the default EventBus. Continuous mode runs at a
 * 2000 ms interval, and the client stops after the first success. Failed fixes keep it running, so
 * it retries on that interval. A single optional LocationListener receives every non-null result
 * after the fields are updated.
 */
package com.lorviza.psychological.ui.activity.map

import android.content.Context

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationClientOption.AMapLocationProtocol
import com.amap.api.location.AMapLocationClientOption.GeoLanguage
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps2d.model.MyLocationStyle
import com.lorviza.psychological.ui.activity.map.event.LocationChangeEvent

import org.greenrobot.eventbus.EventBus

/**
 * Single shared holder of the latest fix, reached through getInstance(). initLocation must run
 * first; until then startLocation and stopLocation do nothing because locationClient is null.
 */
class Location private constructor() {
    /**
     * Latitude and longitude stay null until the first callback. A failed fix sets them to 0.0.
     */
    var latitude: Double? = null//纬度
    var longitude: Double? = null//经度
    /**
     * The area code is written on both success and failure, so it can change even when the
     * coordinates reset.
     */
    var stAdCode: String? = null//区域编码
    private var locationClient: AMapLocationClient? = null
    private var poiName: String? = null//POI 信息
    private var aoiName: String? = null//AOI 信息
    var address: String? = null//地址描述
    private var province: String? = null//省信息
    var city: String? = null//城市信息
    private var district: String? = null//城区信息
    private var street: String? = null//街道信息
    private var streetNum: String? = null//街道门牌号信息
    var locationOption: AMapLocationClientOption? = null
    /**
     * Only one listener is kept. setLocationListener replaces the previous one, and passing null
     * clears it.
     */
    var listener: LocationListener? = null
        private set




    fun getAoiName(): String? {
        return aoiName
    }

    fun setAoiName(aoiName: String?) {
        this.aoiName = aoiName
    }



    fun getDistrict(): String? {
        return district
    }

    fun setDistrict(district: String?) {
        this.district = district
    }





    fun getPoiName(): String? {
        return poiName
    }

    fun setPoiName(poiName: String?) {
        this.poiName = poiName
    }

    fun getProvince(): String? {
        return province
    }

    fun setProvince(province: String?) {
        this.province = province
    }



    fun getStreet(): String? {
        return street
    }

    fun setStreet(street: String?) {
        this.street = street
    }

    fun getStreetNum(): String? {
        return streetNum
    }

    fun setStreetNum(streetNum: String?) {
        this.streetNum = streetNum
    }
    /**
     * 定位结果回调
     */

    var locationListener: AMapLocationListener = AMapLocationListener { location ->
        if (location != null) {
            if (location.errorCode == 0) {//定位成功
                // The fields are copied before the event is posted, so subscribers that read
                // getInstance() see the new fix.
                this@Location.poiName = location.poiName
                this@Location.aoiName = location.aoiName
                this@Location.latitude = location.latitude
                this@Location.longitude = location.longitude
                this@Location.address = location.address
                this@Location.stAdCode = location.adCode
                this@Location.province = location.province
                this@Location.city = location.city
                this@Location.district = location.district
                this@Location.street = location.street
                this@Location.streetNum = location.streetNum
                //发出地理位置改变事件（发出一次后停止定位。）
                EventBus.getDefault().post(LocationChangeEvent())
                //停止定位
                locationClient!!.stopLocation()
            } else {
                // On failure, poiName, aoiName, district, street and streetNum keep their last
                // successful values. Only coordinates, address, area code, province and city
                // change.
                latitude = 0.0
                longitude = 0.0
                address = ""
                stAdCode = location.adCode
                province = location.province
                city = location.city
            }

            // The listener is called for success and failure alike, after the fields are updated.
            // It must check errorCode itself.
            if (listener != null) {
                listener!!.locationResult(location)
            }
        }
    }

    /**
     * @param context
     * 初始化定位客户端
     */
    fun initLocation(context: Context) {
        val myLocationStyle: MyLocationStyle
        // Calling initLocation again replaces both the client reference and the option.
        locationClient = AMapLocationClient(context)
        locationOption = defaultOption
        myLocationStyle = MyLocationStyle()
        myLocationStyle.interval(2000) //设置连续定位模式下的定位间隔，单位为毫秒。
        myLocationStyle.myLocationType(2)
        //设置定位参数
        locationClient?.setLocationOption(locationOption)
        // The listener is attached here, but no fix arrives until startLocation is called.
        locationClient?.setLocationListener(locationListener)
    }


    /**
     * 默认的定位参数
     */
    private val defaultOption: AMapLocationClientOption
        /**
         * The getter builds a fresh option on every read. initLocation reads it once and keeps the
         * result in locationOption.
         */
        private get() {
            val mOption = AMapLocationClientOption()
            mOption.setLocationMode(AMapLocationMode.Hight_Accuracy) //设置定位模式为高精度模式
            mOption.setGpsFirst(false)
            mOption.setHttpTimeOut(30000) //设置网络请求超时时间（毫秒）
            mOption.setInterval(2000) //设置定位间隔（毫秒）
            mOption.setNeedAddress(true) //设置返回逆地理地址信息
            mOption.setOnceLocation(false) //设置为连续定位
            mOption.setOnceLocationLatest(false) //设置不等待wifi刷新
            // The protocol is set through a call on the class rather than on mOption.
            AMapLocationClientOption.setLocationProtocol(AMapLocationProtocol.HTTP) //设置网络请求的协议为HTTP
            mOption.setSensorEnable(false) //设置不使用传感器
            mOption.setWifiScan(true) //设置开启wifi扫描
            mOption.setLocationCacheEnable(true) //设置使用缓存定位
            mOption.setGeoLanguage(GeoLanguage.DEFAULT) //设置逆地理信息的语言为默认语言
            return mOption
        }

    fun setLocationListener(listener: LocationListener?) {
        this.listener = listener
    }

    /**
     * After a success has stopped the client, calling this again starts a new cycle that ends at
     * the next successful fix.
     */
    fun startLocation() {
        locationClient?.startLocation()
    }

    fun stopLocation() {
        locationClient?.stopLocation()
    }

    fun getMainAddress(): String {
        // The area of interest is preferred over the point of interest. With aoiName "" and
        // poiName "X" the result is "X"; with both null or empty it is "".
        if (!getAoiName().isNullOrEmpty()) {
            return getAoiName() as String
        }
        if (!getPoiName().isNullOrEmpty()) {
            return getPoiName() as String
        }
        return ""
    }

    fun getSecondAddress(): String {
        // Null parts are left out: city "A", district "B", street and streetNum null
        // give "AB".
        return (city ?: "") + (district ?: "") + (street ?: "") + (streetNum ?: "")
    }

    /**
     * 定位监听接口
     */
    interface LocationListener {
        fun locationResult(aMapLocation: AMapLocation?)
    }

    /**
     * Returns null until initLocation has run.
     */
    fun getLocationClient(): AMapLocationClient? {
        return locationClient
    }

    companion object {
        /**
         * The instance is created on the first getInstance() call, under a lock, so threads that
         * race still share one object.
         */
        private val sInstance: Location by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { Location() }

        fun getInstance(): Location {
            return sInstance
        }
    }
}
