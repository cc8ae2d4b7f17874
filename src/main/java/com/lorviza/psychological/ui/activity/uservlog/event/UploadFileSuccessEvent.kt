package com.lorviza.psychological.ui.activity.uservlog.event

import com.lorviza.psychological.model.FileModel

/**
 * 上传文件事件
 *
 */
class UploadFileSuccessEvent(val tag: String, val fileType: Int, val fileModel: FileModel?)
