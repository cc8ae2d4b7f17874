/*
 * Holds access, refresh and ID tokens with type, scope and expiry, all as read-only nullable
 * strings.
 */
package com.lorviza.psychological.bean

class TokenBean {
    val id_token: String? = null
    val access_token: String? = null
    val expires_in: String? = null
    val token_type: String? = null
    val refresh_token: String? = null
    val RongCloudToken: String? = null
    val scope: String? = null
}
