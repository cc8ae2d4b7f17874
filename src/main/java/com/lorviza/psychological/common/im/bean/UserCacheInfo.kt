package com.lorviza.psychological.common.im.bean

/**
 * 融云登录缓存:用户ID、融云token、手机号、密码、用户名称. The password is transient, so it is never
 * written to the cache.
 */
class UserCacheInfo(
    var id: String?,
    var loginToken: String?,
    var phoneNumber: String?,
    @Transient var password: String?,
    var name: String?,
    var countryInfo: CountryInfo?
)
