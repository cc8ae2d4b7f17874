/*
 * Wraps one nullable MineQuestionStoryModel, which readers must null-check before use.
 */
package com.lorviza.psychological.ui.activity.mine.event

import com.lorviza.psychological.ui.activity.mine.model.MineQuestionStoryModel

class MineQuestionStorySuccessEvent(
        val model: MineQuestionStoryModel?
)
