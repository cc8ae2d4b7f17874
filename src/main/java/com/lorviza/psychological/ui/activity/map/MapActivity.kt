/*
 * Lets the user pick a nearby place on an AMap 2D map and returns it to the caller. Each time the
 * camera stops moving, the centre point is reverse-geocoded. Its city code and township then drive
 * a POI search within 200 metres, and the results replace the contents of poiItemList, which backs
 * the address list. Typing in the search box reruns that search with the typed keyword, using the
 * ad code and coordinates held by Location.getInstance(). Tapping a row marks it as selectAddress,
 * and confirm puts its fields into the activity's intent with result code 103.
 */
package com.lorviza.psychological.ui.activity.map

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.alibaba.fastjson.JSON
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.LocationSource
import com.amap.api.maps2d.MapView
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.map.biz.MapBiz
import com.lorviza.psychological.ui.activity.map.component.DaggerMapComponent
import com.lorviza.psychological.ui.activity.map.contract.MapContract
import com.lorviza.psychological.ui.activity.map.module.MapModule
import com.lorviza.psychological.ui.activity.map.presenter.MapPresenter

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Acts as the map's LocationSource, so the map hands it a listener in activate, and as an
 * AMapLocationListener whose fixes are passed on to that listener.
 */
class MapActivity : BaseAct(), MapContract.View, LocationSource, AMapLocationListener {

    /**
     * Filled by the Dagger component in setup, which then passes it to the presenter.
     */
    @Inject
    @JvmField
    var biz: MapBiz? = null

    @Inject
    @JvmField
    var presenter: MapPresenter? = null
    @BindView(R.id.mv_map)
    lateinit var mv_map: MapView
    /**
     * Null until init reads it from mv_map, so every use goes through a safe call.
     */
    private var aMap: AMap? = null
    /**
     * Stays null until the map calls activate, and onLocationChanged drops fixes while it is null.
     */
    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null
    private var addressAdapter: BaseAdapter<AddressModel>? = null
    @BindView(R.id.rv_address)
    lateinit var rv_address: RecyclerView
    @BindView(R.id.et_search_address)
    lateinit var et_search_address: EditText
    @BindView(R.id.iv_search_reset)
    lateinit var iv_search_reset: ImageView
    @BindView(R.id.tv_map_confirm)
    lateinit var tv_map_confirm: TextView
    @BindView(R.id.tv_map_cancel)
    lateinit var tv_map_cancel: TextView
    /**
     * The row last tapped. If no row was tapped, confirm puts null extras.
     */
    var selectAddress: AddressModel? = null
    /**
     * The latest query issued by searchList. Results from any other query are ignored.
     */
    private var poiQuery: PoiSearch.Query? = null
    /**
     * The one list the adapter was built on. It is cleared and refilled in place, so the same
     * instance is passed back to setNewData.
     */
    private val poiItemList = ArrayList<AddressModel>()
    private var cityCode: String? = null
    /**
     * Shared by every PoiSearch that searchList creates.
     */
    private var onPoiSearchListener = object : PoiSearch.OnPoiSearchListener {
        override fun onPoiItemSearched(poiItem: PoiItem, i: Int) {
        }

        override fun onPoiSearched(result: PoiResult, code: Int) {
            // Only code 1000, which the geocoder callback below also treats as success, changes
            // the list. Any other code leaves the previous results shown.
            when (code) {
                1000 -> if (result.query != null) {
                    // Searches run asynchronously and can finish out of order, so a response is
                    // applied only if its query equals the most recent poiQuery.
                    if (result.query == poiQuery) {
                        val list = result.pois
                        // New AddressModel wrappers are built for every result, so any previous
                        // selection flag is lost, although selectAddress still holds the old item.
                        poiItemList.clear()
                        list.forEach { poiItem ->
                            AddressModel().let { itme ->
                                itme.poiItem = poiItem
                                poiItemList.add(itme)
                            }
                        }
                        addressAdapter?.setNewData(poiItemList)
                    }
                    Log.e("PoiItem", JSON.toJSONString(poiItemList))
                }
            }
        }
    }

    /**
     * Pairs a PoiItem with the selection flag that drives the row's check icon.
     */
    class AddressModel {
        var poiItem: PoiItem? = null
        var isSelect = false
    }

    /**
     * Injection must happen before setBiz, otherwise biz would still be null when handed over.
     */
    override fun setup() {
        DaggerMapComponent.builder()
                .mapModule(MapModule(this))
                .build()
                .inject(this)
        presenter?.setBiz(biz)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun setRoot() {
        setContentView(R.layout.activity_map)
    }

    override fun init(savedInstanceState: Bundle?) {
        //初始化地图控制器对象
        aMap = mv_map.map
        //在activity执行onCreate时执行mv_map.onCreate(savedInstanceState),创建地图
        mv_map.onCreate(savedInstanceState)
        // Zoom 13 is applied before the location layer is enabled, so the first view starts at
        // that level.
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(13f))
        val settings = aMap?.uiSettings
        settings?.isZoomControlsEnabled = true
        settings?.isMyLocationButtonEnabled = true//设置默认定位按钮是否显示
        // With a location source set and my-location enabled, the map calls activate on this
        // activity.
        aMap?.setLocationSource(this)
        aMap?.isMyLocationEnabled = true
        aMap?.setMyLocationType(1)


        aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChangeFinish(position: CameraPosition) {
                Log.e("当前经纬度", "经纬度:" + position.target.latitude + "----" + position.target.longitude)
                // Every finished pan or zoom starts a fresh reverse geocode, which in turn
                // replaces the list.
                latSearchList(position.target.latitude, position.target.longitude)
            }

            override fun onCameraChange(position: CameraPosition) {
            }
        })

        //显示附近所有地址列表
        addressAdapter = object : BaseAdapter<AddressModel>(R.layout.item_address, poiItemList, rv_address, true) {
            override fun getItemId(position: Int): Long {
                return position.toLong()
            }

            override fun bind(holder: ViewHolder, t: AddressModel) {
                holder.setText(R.id.tv_address, t.poiItem?.title)
                // The result looks like "120米 | snippet", where the distance is in metres as
                // reported by the POI search. A missing poiItem shows "null".
                holder.setText(R.id.tv_distance_region, t.poiItem?.distance.toString() + "米 | " + t.poiItem?.snippet)
                (holder.getView(R.id.iv_select_address) as ImageView).isSelected = t.isSelect
            }
        }
        addressAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as AddressModel

            // Works like a radio group. Rows are compared by PoiItem reference, so only the tapped
            // row ends up selected.
            poiItemList.forEach {
                it.isSelect = it.poiItem === item.poiItem
            }
            // The previously selected row could be anywhere in the list, so every row is
            // refreshed.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)

            selectAddress = item
        }
        rv_address.layoutManager = LinearLayoutManager(this)
        rv_address.adapter = addressAdapter

        et_search_address.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including clears, with an empty road, so searchList first
                // empties the list. The keyword becomes the typed text, or is empty when the box
                // is empty. This requires Location to already hold an ad code and coordinates.
                searchList(Location.getInstance().stAdCode!!, "", Location.getInstance().latitude!!, Location.getInstance().longitude!!)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // throttleFirst ignores repeat taps within 500 ms. Clearing the text fires
        // afterTextChanged, which starts a new search.
        RxView.clicks(iv_search_reset).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe {
            et_search_address.setText(null)
        }
        RxView.clicks(tv_map_cancel).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe {
            finish()
        }
        // Copies the chosen place's title, city, district and detailed address into this
        // activity's own intent, returns it with code 103 and closes.
        RxView.clicks(tv_map_confirm).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe {
            Log.e("选中的地址", JSON.toJSONString(selectAddress?.poiItem))
            intent.putExtra("title", selectAddress?.poiItem?.title)//地址名字
            intent.putExtra("cityName", selectAddress?.poiItem?.cityName)//城市名字
            intent.putExtra("adName", selectAddress?.poiItem?.adName)//区域名字
            intent.putExtra("snippet", selectAddress?.poiItem?.snippet)//详细地址
            setResult(103, intent)
            finish()
        }
    }

    /**
     * Asks for the address within 1000 metres of the point, using AMap coordinates. The callback
     * feeds the city code and township into searchList.
     */
    private fun latSearchList(lat: Double, lnt: Double) {
        var geocodeSearch = GeocodeSearch(this)
        var regeocodeQuery = RegeocodeQuery(LatLonPoint(lat, lnt), 1000F, GeocodeSearch.AMAP)
        geocodeSearch.getFromLocationAsyn(regeocodeQuery)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult, rCode: Int) {
                //rCode是返回结果状态码。如果成功返回1000
                if (rCode == 1000) {
                    //判空处理
                    if (result.regeocodeAddress != null && result.regeocodeAddress.formatAddress != null) {
                        // A non-empty township means the list is not cleared up front. It is used
                        // as the keyword only when the search box is empty, for example
                        // "Xinjiekou" with an empty box.
                        searchList(result.regeocodeAddress.cityCode, result.regeocodeAddress.township, lat, lnt)
                    }
                }
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult, i: Int) {
                Log.e("rCode", geocodeResult.toString())
            }
        })
    }

    /**
     * An empty road clears the list immediately, so stale rows vanish while the new search runs.
     * Text in the search box always takes precedence over road as the keyword. The query asks for
     * the first page (0) of up to 50 items inside a 200 m circle around lat/lnt.
     */
    private fun searchList(cityCode: String, road: String, lat: Double, lnt: Double) {
        if (TextUtils.isEmpty(road)) {
            poiItemList.clear()
            addressAdapter?.notifyDataSetChanged()
        }
        if (et_search_address.text.toString().isNotEmpty()) {
            poiQuery = PoiSearch.Query(et_search_address.text.toString(), "", cityCode)
        } else {
            poiQuery = PoiSearch.Query(road, "", cityCode)
        }
        poiQuery?.pageSize = 50
        poiQuery?.pageNum = 0
        var poiSearch = PoiSearch(this, poiQuery).apply {
            //设置周边搜索的中心点以及半径
            bound = PoiSearch.SearchBound(LatLonPoint(lat, lnt), 200)
            //条件搜索
            setOnPoiSearchListener(onPoiSearchListener)
            //异步条件搜索
            searchPOIAsyn()
        }
    }

    /**
     * MapView needs each lifecycle call forwarded to it. In onDestroy it is destroyed before super
     * runs.
     */
    override fun onResume() {
        super.onResume()
        mv_map.onResume()
    }

    override fun onPause() {
        super.onPause()
        mv_map.onPause()
    }

    override fun onDestroy() {
        mv_map.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mv_map.onSaveInstanceState(outState)
    }

    /**
     * Forwards a fix to the map's my-location layer, but only after activate has supplied a
     * listener.
     */
    override fun onLocationChanged(p0: AMapLocation?) {
        if (locationChangedListener != null) {
            locationChangedListener?.onLocationChanged(p0)
        }
    }

    /**
     * Location is started only when it has no client yet, so repeated activations reuse the
     * existing client.
     */
    override fun activate(p0: LocationSource.OnLocationChangedListener?) {
        locationChangedListener = p0;
        if (Location.getInstance().getLocationClient() == null) {
            Location.getInstance().initLocation(this)
            Location.getInstance().startLocation()
        }
    }

    override fun deactivate() {

    }
}
