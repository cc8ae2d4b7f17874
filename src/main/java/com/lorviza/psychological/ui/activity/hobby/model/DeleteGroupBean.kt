/*
 * Carries a single immutable integer id.
 */
package com.lorviza.psychological.ui.activity.hobby.model

class DeleteGroupBean(val id : Int)
