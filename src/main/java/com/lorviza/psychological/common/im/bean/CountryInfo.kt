package com.lorviza.psychological.common.im.bean

/**
 * 手机号所属国家/地区
 */
class CountryInfo
