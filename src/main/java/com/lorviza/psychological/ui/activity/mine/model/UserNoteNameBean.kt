/*
 * Mutable holder for an item id and a note name, both nullable.
 */
package com.lorviza.psychological.ui.activity.mine.model

class UserNoteNameBean {
    var item_id : String? = null
    var notename : String? = null
}
