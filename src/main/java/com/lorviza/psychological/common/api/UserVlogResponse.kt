/*
 * Generic reply carrying a code, msg, time and data payload.
 */
package com.lorviza.psychological.common.api

class UserVlogResponse<T>(val code: Int, val msg: String, val time: String, val data: T)
{

}
