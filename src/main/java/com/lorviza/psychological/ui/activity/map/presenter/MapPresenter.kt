/*
 * Map-screen presenter that Dagger builds with the view. Its biz stays null until setBiz stores
 * the given object cast to MapBiz.
 */
package com.lorviza.psychological.ui.activity.map.presenter

import com.chen.mvvpmodule.base.BaseBiz
import com.lorviza.psychological.ui.activity.map.biz.MapBiz
import com.lorviza.psychological.ui.activity.map.contract.MapContract
import javax.inject.Inject

class MapPresenter @Inject constructor(val view: MapContract.View) : MapContract.Presenter {
    var biz: MapBiz? = null

    override fun setBiz(biz: BaseBiz?) {
        // A null argument stays null; any other BaseBiz subtype throws ClassCastException.
        this.biz = biz as MapBiz?
    }
}
