/*
 * Holds the read-only nullable Alias, Id and Name strings of an article category.
 */
package com.lorviza.psychological.bean

class ArticleCategoryItemBean {
    val Alias: String? = null
    val Id: String? = null
    val Name: String? = null
}
