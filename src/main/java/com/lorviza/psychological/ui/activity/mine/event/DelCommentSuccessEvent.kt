/*
 * Pairs a nullable tag with a nullable item id, and readers must null-check both.
 */
package com.lorviza.psychological.ui.activity.mine.event

class DelCommentSuccessEvent(val tag: String?, val itemId: Int?)
