/*
 * Carries the category list and its tag; either may be null.
 */
package com.lorviza.psychological.ui.activity.topic.event

import com.lorviza.psychological.ui.activity.topic.model.CategoryModel

class TopicCategorySuccessEvent(val tag: String?, val topicCategoryList: List<CategoryModel>?)
