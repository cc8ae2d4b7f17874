package com.lorviza.psychological.ui.activity.hobby.event

import com.lorviza.psychological.ui.activity.topic.model.CategoryModel

/**
 * Category list result tagged with the type and isCreate flag; the list may be null.
 */
class HobbyCategorySuccessEvent(val type: String, val isCreate: Boolean, val hobbyCategoryList: List<CategoryModel>?)
