package com.lorviza.psychological.common.api

/**
 * token 无效且无法刷新
 */
class TokenException(message: String?) : RuntimeException(message)
