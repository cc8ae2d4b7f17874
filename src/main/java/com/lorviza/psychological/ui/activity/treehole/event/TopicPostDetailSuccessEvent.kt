/*
 * Event pairing a post id with that post's detail model, which may be null.
 */
package com.lorviza.psychological.ui.activity.treehole.event

import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionDetailsModel

class TopicPostDetailSuccessEvent(
        val postId: Int,
        val model: MultiFunctionDetailsModel?
) {

}
