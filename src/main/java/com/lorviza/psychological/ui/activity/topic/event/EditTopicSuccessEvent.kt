/*
 * Carries the EditTopicBean that describes a topic edit that succeeded.
 */
package com.lorviza.psychological.ui.activity.topic.event

import com.lorviza.psychological.ui.activity.topic.model.EditTopicBean

class EditTopicSuccessEvent(val bean: EditTopicBean)
