/*
 * Groups one review order with its label strings and a nullable score map.
 */
package com.lorviza.psychological.bean

/**
 * 评论信息
 */
class ReviewOrderBean {


    val Order : ReviewOrderDetailsBean? = null
    val Labels: List<String>? = null

    val Scores: Map<String?, String?>? = null
}
