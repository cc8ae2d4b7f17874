/*
 * Groups the map screen's view and presenter interfaces, which add nothing to their base types.
 */
package com.lorviza.psychological.ui.activity.map.contract

import com.chen.mvvpmodule.base.BasePresenter
import com.chen.mvvpmodule.base.BaseView

interface MapContract {

    interface View : BaseView

    interface Presenter : BasePresenter
}
