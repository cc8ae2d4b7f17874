/*
 * Holds the id of a comment to delete, fixed at construction.
 */
package com.lorviza.psychological.ui.activity.mine.model

class DelCommentBean (id:Int){
    val id = id
}
