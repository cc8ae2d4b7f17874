/*
 * Pairs the given refresh token with fixed AppId and AppSecret string values.
 */
package com.lorviza.psychological.common.api.req

class RefreshTokenReq(val RefreshToken: String) {

    val AppId :String = "YOUR_APP_ID"
    val AppSecret :String= "YOUR_APP_SECRET"
}
