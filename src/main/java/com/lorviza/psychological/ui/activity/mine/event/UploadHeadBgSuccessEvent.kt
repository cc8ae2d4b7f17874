/*
 * Carries a required tag and file type plus a nullable HeadBgModel.
 */
package com.lorviza.psychological.ui.activity.mine.event

import com.lorviza.psychological.model.HeadBgModel

class UploadHeadBgSuccessEvent(val tag: String, val fileType: Int,  val model: HeadBgModel?)
