package com.lorviza.psychological.event;

/**
 * 订单支付成功 刷新订单索引所使用的Event
 */
public class PaySuccessEvent {

}
