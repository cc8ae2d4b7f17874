/*
 * Hosts a one-to-one IMKit chat screen that holds the global conversation click listener while it
 * is visible and intercepts taps on the audio, video and phone plugins. onViewCreated registers
 * the fragment as the click listener and as the interceptor on those plugin modules. onResume
 * takes the listener back, and onDestroyView releases it only if the fragment still holds it. A
 * plugin tap first starts a permission request and is then forwarded, like portrait taps, to the
 * optional OnClickItemInterceptorListener set by the host.
 */
package com.lorviza.psychological.ui.activity.message.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import com.lorviza.psychological.comm.callback.SelectPhotoPermissionListener2
import com.lorviza.psychological.comm.permission.PermissionTipsPop
import com.lorviza.psychological.common.im.plugin.PhonePlugin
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

class PrivateConversationFragment : ConversationFragment(), ConversationClickListener,
    OnClickInterceptorListener, SelectPhotoPermissionListener2 {

    override fun onUserPortraitClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        user: UserInfo?,
        targetId: String?
    ): Boolean {
        // Passes only targetId on, and returns true to mark the tap handled even when no listener
        // is set.
        listener?.onUserPortraitClick(targetId)
        return true
    }

    override fun onUserPortraitLongClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        user: UserInfo?,
        targetId: String?
    ): Boolean {

        // This and every other click callback below return false, so these events are reported as
        // not consumed.
        return false
    }

    override fun onMessageClick(
        context: Context?,
        view: View?,
        message: Message?
    ): Boolean {
        return false
    }

    override fun onMessageLinkClick(
        context: Context?,
        link: String?,
        message: Message?
    ): Boolean {
        return false
    }

    override fun onMessageLongClick(
        context: Context?,
        view: View?,
        message: Message?
    ): Boolean {
        return false
    }

    override fun onReadReceiptStateClick(
        context: Context?,
        message: Message?
    ): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        IMCenter.setConversationClickListener(this)
        // Interceptors go only onto plugin modules already on the board at this point; a null
        // extension or board leaves every plugin without one.
        getRongExtension()?.pluginBoard?.pluginModules?.forEach { module ->
            if (module is AudioPlugin) {
                module.setOnClickInterceptorListener(this)
            } else if (module is VideoPlugin) {
                module.setOnClickInterceptorListener(this)
            } else if (module is PhonePlugin) {
                module.setOnClickInterceptorListener(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is global: take it back from a chat screen opened on top of this one.
        IMCenter.setConversationClickListener(this)
    }

    override fun onDestroyView() {
        // Clears the listener only if this fragment still holds it, so a screen that registered
        // itself later keeps its own.
        if (IMCenter.getConversationClickListener() === this) {
            IMCenter.setConversationClickListener(null)
        }
        super.onDestroyView()
    }

    /**
     * Set by the host and null until setOnClickItemInterceptorListener is called; while it is
     * null, forwarding is skipped.
     */
    private var listener: OnClickItemInterceptorListener? = null

    fun setOnClickItemInterceptorListener(listener: OnClickItemInterceptorListener) {
        this.listener = listener
    }

    override fun onClickInterceptorListener(
        pluginModule: IPluginModule,
        extension: RongExtension?,
        index: Int
    ): Boolean {
        // The permission request starts before the host listener runs, and the same type checks
        // are repeated in the return to decide the result.
        val isAudioPlugin = pluginModule is AudioPlugin
        if (isAudioPlugin) {
            initAudioPermissions()
        } else if (pluginModule is VideoPlugin) {
            initVideoPermissions()
        } else if (pluginModule is PhonePlugin) {
            initPhonePermissions()
        }
        // True for the three call plugins and false for any other module, which gets neither
        // forwarding nor a permission request.
        return if (isAudioPlugin || pluginModule is VideoPlugin || pluginModule is PhonePlugin) {
            this.listener?.onClickInterceptorListener(pluginModule, extension, index)
            true
        } else {
            false
        }
    }


    override fun onPermissionRequestSuccess(requestCode: Int) {

    }

    /**
     * 语音通话权限
     */
    private fun initAudioPermissions() {
        // The audio and video requests share request code 1, while the phone request uses 2.
        doRequestPermissions(
            requireActivity(),
            1,
            PermissionTipsPop.PermissionTypeEnum.PERMISSION_RECORD_AUDIO_BLUETOOTH_CONNECT
        )
    }

    /**
     * 视频通话权限
     */
    private fun initVideoPermissions() {
        doRequestPermissions(
            requireActivity(),
            1,
            PermissionTipsPop.PermissionTypeEnum.PERMISSION_RECORD_AUDIO_CAMERA_STORAGE_BLUETOOTH_CONNECT
        )
    }

    /**
     * 电话权限
     */
    private fun initPhonePermissions() {
        doRequestPermissions(
            requireActivity(),
            2,
            PermissionTipsPop.PermissionTypeEnum.PERMISSION_PHONE
        )
    }
}
