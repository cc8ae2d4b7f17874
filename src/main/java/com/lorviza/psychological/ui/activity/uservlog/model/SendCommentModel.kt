/*
 * Declares an empty class with no fields or methods.
 */
package com.lorviza.psychological.ui.activity.uservlog.model

class SendCommentModel {
}
