/*
 * Holds a single read-only nullable Url string, null by default.
 */
package com.lorviza.psychological.bean

class FileUpBean {
    val Url: String? = null
}
