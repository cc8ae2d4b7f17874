/*
 * Measures and empties the app cache. getTotalCacheSize sums the internal and external cache trees
 * through getFolderSize and formats the bytes as megabytes, while clearAllCache removes both trees
 * through deleteDir. The external tree is used only while storage reports MEDIA_MOUNTED, and no
 * state is kept between calls.
 */
package com.lorviza.psychological.util

import android.content.Context
import android.os.Environment
import java.io.File

class CacheDataManager {
    companion object {
        //获取缓存大小
        fun getTotalCacheSize(context: Context): String {
            var cacheSize = getFolderSize(context.cacheDir)
            cacheSize += if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                getFolderSize(context.externalCacheDir)
            } else {
                0
            }
            return getFormatSize(cacheSize)
        }

        /**
         * 获取文件大小
         */
        private fun getFolderSize(file: File?): Long {
            // Recurses into subdirectories. A null file or a null listing adds 0, and an exception
            // ends the walk with the sum counted so far.
            var size: Long = 0
            try {
                file?.let {
                    val fileList = file.listFiles()
                    fileList?.forEach {
                        size += if (it.isDirectory) {
                            getFolderSize(it)
                        } else {
                            it.length()
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            return size
        }

        /**
         * 格式化单位
         */
        private fun getFormatSize(size: Long): String {
            // Example: 3,145,728 bytes gives 3072 KB and 3 MB, so the result is "3.0M".
            val kiloByte: Long = size / 1024
            val megaByte: Long = kiloByte / 1024
            return "$megaByte.${(kiloByte % 1024)}M"
        }

        //清除缓存
        fun clearAllCache(context: Context) {
            deleteDir(context.cacheDir)
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                deleteDir(context.externalCacheDir)
            }
        }

        /**
         * Deletes depth first and returns false at the first child that fails. The directory
         * itself, including the cache root, is deleted last.
         */
        private fun deleteDir(dir: File?): Boolean {
            if (dir == null) {
                return false
            }
            if (dir.isDirectory) {
                val children = dir.list()
                children?.forEach {
                    val success: Boolean = deleteDir(File(dir, it))
                    if (!success) {
                        return false
                    }
                }
            }
            return dir.delete()
        }

    }
}
