/*
 * Reads a single frame or the duration from a media path with MediaMetadataRetriever. The
 * retriever is released every time, and any failure gives null. A shared instance is created
 * lazily under a lock, though the public constructor still allows others.
 */
package com.lorviza.psychological.util

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.io.IOException

class MediaUtil {
    @Throws(IOException::class)
    fun getFrameAtTime(path: String?, timeUs: Long): Bitmap? {
        var frame: Bitmap? = null
        var retriever: MediaMetadataRetriever? = null
        try {
            retriever = MediaMetadataRetriever()
            // A bad path throws here and lands in the catch. Otherwise the frame comes from the
            // sync frame nearest timeUs, which is not necessarily that exact time.
            retriever.setDataSource(path)
            //第一个参数为微秒，第二个参数为取帧方式
            frame = retriever.getFrameAtTime(
                timeUs,
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            )
        } catch (e: Throwable) {
            // 取帧失败时返回 null
        } finally {
            retriever?.release()
            // Returning from finally swallows any Throwable, including one from release, so
            // callers get null rather than an exception.
            return frame
        }
    }

    @Throws(IOException::class)
    fun getVideoDuration(path: String?): Long? {
        var time: Long? = null
        var retriever: MediaMetadataRetriever? = null
        try {
            // 获取视频总时长,单位为ms
            retriever = MediaMetadataRetriever()
            retriever.setDataSource(path)
            val str = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // Missing duration metadata makes !! throw, so null is returned.
            time = str!!.toLong()
        } catch (e1: Throwable) {
            // 读取失败时返回 null
        } finally {
            retriever?.release()
            return time
        }
    }

    companion object {
        val instance: MediaUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MediaUtil()
        }
    }

}
