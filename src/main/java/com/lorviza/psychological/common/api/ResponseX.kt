/*
 * Reply envelope read by TokenInterceptor; its four fields have private setters, so outside code
 * can only read them.
 */
package com.lorviza.psychological.common.api

class ResponseX<T> {
    var Code: Int = 0
        private set

    var Message: String? = null
        private set

    var Time: String? = null
        private set

    var Data: T? = null
        private set
}
