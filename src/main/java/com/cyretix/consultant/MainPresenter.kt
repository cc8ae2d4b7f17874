/*
 * Presenter bound to MainActivity, whose initData calls getVersionInfo.
 */
package com.cyretix.consultant

import com.lorviza.psychological.common.base.BasePresenter

class MainPresenter : BasePresenter<MainActivity>() {

    fun getVersionInfo() {
    }

}
