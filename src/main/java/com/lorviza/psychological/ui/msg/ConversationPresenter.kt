/*
 * Presenter for ConversationActivity with no behavior beyond its base class.
 */
package com.lorviza.psychological.ui.msg

import com.lorviza.psychological.common.base.BasePresenter

class ConversationPresenter : BasePresenter<ConversationActivity>() {
}
