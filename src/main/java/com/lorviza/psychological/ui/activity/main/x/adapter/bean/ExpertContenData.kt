/*
 * Holds an optional list of ButtonModel titles that stays null until assigned.
 */
package com.lorviza.psychological.ui.activity.main.x.adapter.bean

import com.chen.mvvpmodule.bean.ButtonModel

class ExpertContenData{
    var titles: List<ButtonModel>? = null
}
