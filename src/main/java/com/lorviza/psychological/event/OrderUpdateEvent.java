/*
 * Holds no data; posting an instance is itself the whole signal.
 */
package com.lorviza.psychological.event;

/**
 * 更新订单一览事件
 */
public class OrderUpdateEvent {
    public OrderUpdateEvent() {

    }
}
