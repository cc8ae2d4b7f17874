/*
 * Generic API reply with a code, message, payload and optional money string.
 */
package com.lorviza.psychological.common.api

class Response<T>(val code: Int, val message: String, val data: T,val money:String?="") {

}
