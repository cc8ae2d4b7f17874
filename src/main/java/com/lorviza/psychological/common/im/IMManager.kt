/*
 * Sets up the RongIM chat SDK and keeps the chat connection in step with the app login. init
 * stores the application context and initializes the SDK with the app key of AccountHelper's user.
 * It registers custom messages, their providers, the phone extension, the conversation screen and
 * a connection listener once. It also subscribes to EventBus and tries to reconnect with the token
 * cached in UserCache. The listener reports kick-offs through kickedOffline and a
 * RongReLoginEvent. loginRongByToken connects with a fresh token and writes it to UserCache.
 * remindStatus goes to preferences on every access and defaults to true.
 */
package com.lorviza.psychological.common.im

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.sharePreferences.SPUtils
import com.lorviza.psychological.common.im.bean.CountryInfo
import com.lorviza.psychological.common.im.bean.UserCacheInfo
import com.lorviza.psychological.common.im.plugin.PhoneExtensionModule
import com.lorviza.psychological.common.im.sp.UserCache
import com.lorviza.psychological.ui.activity.main.event.LoginRongByTokenEvent
import com.lorviza.psychological.ui.activity.main.event.RongReLoginEvent
import com.lorviza.psychological.ui.activity.message.PrivateMessageActivity
import com.lorviza.psychological.ui.activity.message.custom.msg.GroupLinkMessage
import com.lorviza.psychological.ui.activity.message.custom.msg.PublishPostMessage
import com.lorviza.psychological.ui.activity.message.custom.msg.ShareAnswerMessage
import com.lorviza.psychological.ui.activity.message.custom.msg.ShareVlogMessage
import com.lorviza.psychological.ui.activity.message.custom.provider.GroupLinkProvider
import com.lorviza.psychological.ui.activity.message.custom.provider.PublishPostMessageProvider
import com.lorviza.psychological.ui.activity.message.custom.provider.ShareAnswerProvider
import com.lorviza.psychological.ui.activity.message.custom.provider.ShareVlogProvider
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.extension.RongExtensionManager
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.UserInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 融云IM管理:初始化、自定义消息注册、重连、用户信息缓存
 */
class IMManager private constructor() {

    /**
     * Application context, null until init runs; the connect callbacks return early without it.
     */
    private var context: Context? = null
    /**
     * Guards the registrations below, so a repeated init adds no second message type, provider,
     * extension module, route or listener.
     */
    private var isRegistered = false

    /**
     * Written with postValue, which can be called from any thread and delivers on the main thread.
     * Observers get only the read-only kickedOffline.
     */
    private val kickedOfflineData = MutableLiveData<Boolean>()

    /**
     * 是否被其他设备踢下线
     */
    val kickedOffline: LiveData<Boolean> = kickedOfflineData

    /**
     * 新消息提醒开关
     */
    var remindStatus: Boolean
        get() = SPUtils.getInstance(SP_NAME).getBoolean(KEY_REMIND_STATUS, true)
        set(value) = SPUtils.getInstance(SP_NAME).put(KEY_REMIND_STATUS, value)

    fun init(context: Context) {
        this.context = context.applicationContext
        // Runs on every init call, outside the guard, using the app key of the current
        // AccountHelper user. That user data must already be present.
        RongIM.init(context.applicationContext, AccountHelper.getUser().rongCloudAppKey)
        if (!isRegistered) {
            isRegistered = true
            initMessageAndTemplate()
            RongExtensionManager.getInstance().registerExtensionModule(PhoneExtensionModule())
            //会话页面
            RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, PrivateMessageActivity::class.java)
            initConnectStateChangeListener()
        }
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Runs last, so the SDK is already initialized when the connect starts.
        cacheConnectIM()
    }

    /**
     * 注册自定义消息及其展示模板
     */
    private fun initMessageAndTemplate() {
        // These registrations run after RongIM.init has been called in init.
        RongIMClient.registerMessageType(GroupLinkMessage::class.java)
        RongIMClient.registerMessageType(ShareAnswerMessage::class.java)
        RongIMClient.registerMessageType(ShareVlogMessage::class.java)
        RongIMClient.registerMessageType(PublishPostMessage::class.java)
        val config = RongConfigCenter.conversationConfig()
        config.addMessageProvider(GroupLinkProvider())
        config.addMessageProvider(ShareAnswerProvider())
        config.addMessageProvider(ShareVlogProvider())
        config.addMessageProvider(PublishPostMessageProvider())
    }

    /**
     * 连接状态监听,被踢下线时提示重新登录
     */
    private fun initConnectStateChangeListener() {
        // Any other status is ignored, so kickedOffline keeps its last value through disconnects
        // and reconnect attempts.
        RongIMClient.setConnectionStatusListener { status ->
            when (status) {
                RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT -> {
                    kickedOfflineData.postValue(true)
                    EventBus.getDefault().post(RongReLoginEvent())
                }
                RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED -> {
                    kickedOfflineData.postValue(false)
                }
                else -> {
                }
            }
        }
    }

    /**
     * 使用缓存的融云token重新连接
     */
    private fun cacheConnectIM() {
        val context = this.context ?: return
        // A non-null current user id means the SDK already has a session, so no second connect is
        // made.
        if (RongIMClient.getInstance().currentUserId != null) return
        // A missing cache, or one whose JSON does not parse (UserCache returns null), ends the
        // attempt.
        val cache = UserCache(context).userCache ?: return
        if (!AccountHelper.isLogin() || cache.loginToken.isNullOrEmpty()) return
        RongIM.connect(cache.loginToken, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String?) {
            }

            // Any error code clears the cache, not only an invalid token. After that, only a
            // LoginRongByTokenEvent can connect again.
            override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                // token失效,清除缓存,下次登录时重新获取
                UserCache(context).logoutClear()
            }

            override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {
            }
        })
    }

    /**
     * 登录后重新获取的融云token:更新缓存并连接
     */
    @Subscribe
    fun loginRongByToken(event: LoginRongByTokenEvent) {
        // Runs on the posting thread, which is EventBus's default mode. Both the app key and the
        // token must be non-empty.
        val bean = event.bean ?: return
        if (bean.appKey.isNullOrEmpty() || bean.token.isNullOrEmpty()) return
        // The account cache is updated before connecting, so it holds the new key and token even
        // if the connect fails.
        AccountHelper.updateRongCloudCache(bean.appKey, bean.token)
        RongIM.connect(bean.token, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String?) {
                // init sets context before it registers this subscriber; the check only keeps the
                // code null-safe.
                val context = this@IMManager.context ?: return
                val user = AccountHelper.getUser()
                // Saves the SDK user id and token with no password, an empty name and an empty
                // CountryInfo. cacheConnectIM reads this entry on a later init.
                UserCache(context).saveUserCache(UserCacheInfo(userId, bean.token, user.phoneNumber, null, "", CountryInfo()))
            }

            // On failure nothing is written, so UserCache keeps whatever it held before.
            override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
            }

            override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {
            }
        })
    }

    /**
     * 刷新融云用户信息缓存(会话中显示的昵称和头像)
     */
    fun updateUserInfoCache(userId: String?, userName: String?, portraitUri: Uri?, nickName: String?) {
        if (userId.isNullOrEmpty()) return
        // A non-empty nickname wins. An empty or null one falls back to userName, which may itself
        // be null.
        val name = if (nickName.isNullOrEmpty()) userName else nickName
        RongUserInfoManager.getInstance().refreshUserInfoCache(UserInfo(userId, name, portraitUri))
    }

    companion object {
        private const val SP_NAME = "_preferences_init"
        private const val KEY_REMIND_STATUS = "SP_REMIND_STATUS_TAG"

        @Volatile
        private var instance: IMManager? = null

        @JvmStatic
        fun getInstance(): IMManager {
            // Double-checked locking. @Volatile makes the instance written inside the lock visible
            // to threads that skip the lock.
            return instance ?: synchronized(this) {
                instance ?: IMManager().also { instance = it }
            }
        }
    }
}
