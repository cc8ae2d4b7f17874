/*
 * Immutable message naming a deleted order by its id, the row position it had and the list state
 * that sent it; the three values are set once in the constructor and only read afterwards.
 */
package com.lorviza.psychological.event;

/**
 * 删除订单事件，orderState 为发出事件的订单列表状态
 */
public class DeleteOrderEvent {
    private int orderState;
    private int position;
    private String orderId;

    public DeleteOrderEvent(int orderState, int position, String orderId) {
        this.orderState = orderState;
        this.position = position;
        this.orderId = orderId;
    }

    public int getOrderState() {
        return orderState;
    }

    public int getPosition() {
        return position;
    }

    public String getOrderId() {
        return orderId;
    }
}
