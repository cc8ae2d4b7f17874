/*
 * Holds a name, a URL and a length as plain mutable fields with no logic.
 */
package com.lorviza.psychological.model

class HeadBgModel {
    var Name: String? = null

    var Url: String? = null

    var Length = 0
}
