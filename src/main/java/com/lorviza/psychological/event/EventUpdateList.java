package com.lorviza.psychological.event;

/**
 * 更新订单列表事件
 */
public class EventUpdateList {
}
