/*
 * Carries an optional search keyword string, stored in keyWords at construction.
 */
package com.lorviza.psychological.common.event

class ConsultSearchEvent constructor(data: String? = null) {
    var keyWords: String? = null

    init {
        this.keyWords = data
    }
}
