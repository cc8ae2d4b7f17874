/*
 * Wraps a CityBean as an event payload; the bean is stored and returned exactly as given, null
 * included.
 */
package com.lorviza.psychological.event;

import com.lorviza.psychological.bean.CityBean;

/**
 * 首页城市切换 刷新数据所使用
 */
public class ConsultCityEvent {
    private CityBean cityBean;

    public ConsultCityEvent(CityBean cityBean) {
        this.cityBean = cityBean;
    }

    public CityBean getCityBean() {
        return cityBean;
    }

    public void setCityBean(CityBean cityBean) {
        this.cityBean = cityBean;
    }
}
