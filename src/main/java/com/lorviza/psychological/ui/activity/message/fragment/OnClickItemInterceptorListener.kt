/*
 * Receives what GroupConversationFragment forwards: hooked audio or video plugin taps with their
 * plugin, extension and index, and portrait taps with the target id.
 */
package com.lorviza.psychological.ui.activity.message.fragment

import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule

interface OnClickItemInterceptorListener {
    fun onClickInterceptorListener(pluginModule: IPluginModule?, extension: RongExtension?, index: Int?)
    fun onUserPortraitClick(targetId: String?)
}
