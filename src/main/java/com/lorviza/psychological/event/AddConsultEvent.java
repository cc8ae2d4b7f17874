package com.lorviza.psychological.event;

/**
 * 添加订单成功 刷新订单索引所使用的Event
 */
public class AddConsultEvent {
}
