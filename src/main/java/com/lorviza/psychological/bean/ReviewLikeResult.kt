/*
 * Holds the like count for a review, read-only and starting at zero.
 */
package com.lorviza.psychological.bean

/**
 * 评论信息
 */
class ReviewLikeResult {
    val LikeCount = 0
}
