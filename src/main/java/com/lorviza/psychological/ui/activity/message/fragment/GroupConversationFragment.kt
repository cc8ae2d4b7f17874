/*
 * Hosts a RongCloud group chat whose target id, name and speak flag come from the arguments built
 * by getInstance. onCreate reads those arguments and opens a GROUP conversation keyed by groupKey.
 * onViewCreated then claims the global conversation click listener, hooks the audio and video
 * plugins, and locks the input box when speaking is off. Portrait taps and those plugin taps are
 * consumed here and passed on to the listener set through setOnClickItemInterceptorListener, if
 * one is set.
 */
package com.lorviza.psychological.ui.activity.message.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

import io.rong.callkit.AudioPlugin
import io.rong.callkit.VideoPlugin
import io.rong.callkit.util.OnClickInterceptorListener
import io.rong.imkit.IMCenter
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

class GroupConversationFragment : ConversationFragment(), OnClickInterceptorListener, ConversationClickListener {
    private var groupName: String? = null
    private var groupKey: String? = null
    private var canSpeak: Boolean = true
    /**
     * Optional; while it is null, portrait and plugin taps are still consumed but go nowhere.
     */
    private var listener: OnClickItemInterceptorListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        groupName = arguments?.getString("GROUP_NAME")
        groupKey = arguments?.getString("GROUP_KEY")
        // A missing key reads as true, and the true fallback also applies when arguments itself is
        // null.
        canSpeak = arguments?.getBoolean("GROUP_CAN_SPEAK", true) ?: true
        // groupKey is the conversation target id, so a fragment built without GROUP_KEY passes
        // null here.
        initConversation(groupKey, Conversation.ConversationType.GROUP, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        IMCenter.setConversationClickListener(this)
        val rongExtension = getRongExtension()
        // Only AudioPlugin and VideoPlugin modules get this fragment as interceptor; other plugin
        // modules are left as they are.
        rongExtension?.pluginBoard?.pluginModules?.forEach {
            if (it is AudioPlugin) {
                it.setOnClickInterceptorListener(this)
            } else if (it is VideoPlugin) {
                it.setOnClickInterceptorListener(this)
            }
        }

        // When speaking is disabled, the input box is locked and shows the mute notice
        rongExtension?.inputPanel?.editText.apply {
            this?.isEnabled = canSpeak == true

            if (canSpeak == false) {
                this?.setText("全体禁言,仅群主发言")
            } else {
                this?.setText("")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is global: take it back from a chat screen opened on top of this one.
        IMCenter.setConversationClickListener(this)
    }

    override fun onDestroyView() {
        // Clear it only if this fragment still owns the global listener, so a chat screen that
        // registered later keeps its own.
        if (IMCenter.getConversationClickListener() === this) {
            IMCenter.setConversationClickListener(null)
        }
        super.onDestroyView()
    }

    /**
     * Returning true marks the tap as handled here; only the target id is passed on, not the
     * context or user.
     */
    override fun onUserPortraitClick(context: Context?, conversationType: Conversation.ConversationType?, user: UserInfo?, targetId: String?): Boolean {
        listener?.onUserPortraitClick(targetId)
        return true
    }

    /**
     * Every other click callback returns false, which leaves those clicks to the default handling.
     */
    override fun onUserPortraitLongClick(context: Context?, conversationType: Conversation.ConversationType?, user: UserInfo?, targetId: String?): Boolean {
        return false
    }

    override fun onMessageClick(context: Context?, view: View?, message: Message?): Boolean {
        return false
    }

    override fun onMessageLinkClick(context: Context?, link: String?, message: Message?): Boolean {
        return false
    }

    override fun onMessageLongClick(context: Context?, view: View?, message: Message?): Boolean {
        return false
    }

    override fun onReadReceiptStateClick(context: Context?, message: Message?): Boolean {
        return false
    }


    fun setOnClickItemInterceptorListener(listener: OnClickItemInterceptorListener){
        this.listener=listener
    }

    companion object {
        /**
         * Argument keys must match the ones read in onCreate; for example, getInstance(name, key,
         * false) shows the mute notice, while true or null leave the input enabled.
         */
        fun getInstance(groupName: String?, groupKey: String?, canSpeak: Boolean?): GroupConversationFragment {
            val fragment = GroupConversationFragment()
            val args = Bundle()
            args.putString("GROUP_NAME", groupName)
            args.putString("GROUP_KEY", groupKey)
            // When canSpeak is null the key is left out, and onCreate then reads true, enabling
            // the input.
            if (canSpeak != null) {
                args.putBoolean("GROUP_CAN_SPEAK", canSpeak)
            }
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Returns true for every hooked plugin tap, reporting it as intercepted, and hands the plugin,
     * extension and index to the listener.
     */
    override fun onClickInterceptorListener(pluginModule: IPluginModule?, extension: RongExtension?, index: Int): Boolean {
        listener?.onClickInterceptorListener(pluginModule,extension,index)
        return true
    }
}
