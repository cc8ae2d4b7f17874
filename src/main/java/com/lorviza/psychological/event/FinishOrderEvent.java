/*
 * Carries an order id as an event payload; getOrderId returns an empty string whenever
 * StringUtils.isEmptyOrNull flags the stored id.
 */
package com.lorviza.psychological.event;

import com.chen.mvvpmodule.util.StringUtils;

public class FinishOrderEvent {
    private String orderId;

    public FinishOrderEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        if (StringUtils.isEmptyOrNull(orderId)) {
            return "";
        }
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
