/*
 * Carries an expert's nullable work status code along with its display color and name.
 */
package com.lorviza.psychological.bean

class ExpertWorkStatusBean {

    /***
     * 专家服务状态
     * 0. 不可服务
     * 1. 可接受预约
     * 2. 勿扰模式
     */
    val WorkStatus: Int? = null
    val WorkStatusColor: String? = null
    val WorkStatusName: String? = null
}
