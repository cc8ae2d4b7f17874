package com.lorviza.psychological.event;

/**
 * 编辑用户信息一览
 */
public class EditUserInfoEvent {
}
