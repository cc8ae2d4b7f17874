/*
 * Plain holder for an upload's relative and full URLs plus the local file path; all three start
 * null.
 */
package com.lorviza.psychological.model

/**
 * 上传文件结果：url 为相对地址，fullurl 为完整地址
 */
class FileModel {
    var url: String? = null

    var fullurl: String? = null

    /**
     * 上传前的本地路径（客户端填写）
     */
    var localPath: String? = null
}
