/*
 * Empty business class for the map screen; MapModule creates a new one whenever it is requested.
 */
package com.lorviza.psychological.ui.activity.map.biz

import com.chen.mvvpmodule.base.BaseBiz

class MapBiz : BaseBiz() {

}
