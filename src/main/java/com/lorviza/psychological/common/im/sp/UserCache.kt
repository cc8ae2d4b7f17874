/*
 * Stores one UserCacheInfo as Gson JSON under a single key in private preferences. Every
 * UserCache, whatever context built it, therefore reads and writes the same entry. saveUserCache
 * overwrites it, userCache parses it back and logoutClear removes it.
 */
package com.lorviza.psychological.common.im.sp

import android.content.Context
import com.google.gson.Gson
import com.lorviza.psychological.common.im.bean.UserCacheInfo

/**
 * 融云登录信息缓存,用于重新连接
 */
class UserCache(context: Context) {
    private val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    val userCache: UserCacheInfo?
        get() {
            val json = sp.getString(KEY_USER_CACHE, null) ?: return null
            // Malformed JSON yields null instead of throwing, and callers treat that as no cache.
            return try {
                Gson().fromJson(json, UserCacheInfo::class.java)
            } catch (e: Exception) {
                null
            }
        }

    fun saveUserCache(info: UserCacheInfo) {
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // new value for the next read.
        sp.edit().putString(KEY_USER_CACHE, Gson().toJson(info)).apply()
    }

    /**
     * 退出登录,清除缓存的融云token
     */
    fun logoutClear() {
        sp.edit().remove(KEY_USER_CACHE).apply()
    }

    companion object {
        private const val SP_NAME = "im_user_cache"
        private const val KEY_USER_CACHE = "user_cache"
    }
}
