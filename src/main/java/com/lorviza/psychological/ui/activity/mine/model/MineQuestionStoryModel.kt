package com.lorviza.psychological.ui.activity.mine.model

/**生活问题数量*/
class MineQuestionStoryModel {
    /**问题数量*/
    var question_num = 0
    /**回复数量*/
    var answer_num = 0
    /**故事数量*/
    var story_num = 0

}
