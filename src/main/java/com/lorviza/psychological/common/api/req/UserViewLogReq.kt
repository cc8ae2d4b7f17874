/*
 * Holds a user id and a guess_id as nullable strings, both starting null.
 */
package com.lorviza.psychological.common.api.req

class UserViewLogReq {

    var user_id:String? = null
    var guess_id:String? = null
}
