/*
 * Shows a chat with one target, reading the target id and conversation type from the launching
 * intent, hosting the library's conversation fragment and keeping the toolbar title in step with
 * cached user or group names. initView reads the extras, registers an observer with the user info
 * manager, sets the title once and then attaches the fragment. onDestroy unregisters that
 * observer. The observer and setTitle share mTargetId and mConversationType, so both fields must
 * be set before the first title lookup and before any update can be matched.
 */
package com.lorviza.psychological.ui.msg

import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.widget.ToolBarLayout

import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.userinfo.model.GroupUserInfo
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Group
import io.rong.imlib.model.UserInfo

import java.util.Locale

class ConversationActivity : BaseActivity<ConversationPresenter>() {
    /**
     * Reacts only to updates whose id equals mTargetId. Each match re-runs setTitle on the UI
     * thread, because setTitle changes views.
     */
    private val mUserDataObserver: RongUserInfoManager.UserDataObserver = object :
        RongUserInfoManager.UserDataObserver {
        override fun onUserUpdate(info: UserInfo) {
            if (TextUtils.equals(mTargetId, info.userId)) {
                runOnUiThread {
                    setTitle()
                }
            }
        }

        override fun onGroupUpdate(group: Group) {
            if (TextUtils.equals(mTargetId, group.id)) {
                runOnUiThread {
                    setTitle()
                }
            }
        }

        override fun onGroupUserInfoUpdate(groupUserInfo: GroupUserInfo) {

        }

    }
    /**
     * Read from the "targetId" extra. It is used for lookups and compared against incoming user
     * and group ids.
     */
    var mTargetId: String? = null
    protected var mConversationType: ConversationType? = null
    /**
     * A group shows its cached group name, and any other type shows the cached user name. When
     * nothing is cached yet, the raw target id is shown instead, and the observer replaces it once
     * the name arrives.
     */
    fun setTitle() {

        if (!TextUtils.isEmpty(mTargetId) && mConversationType === ConversationType.GROUP) {
            val groupInfo: Group? =
                RongUserInfoManager.getInstance().getGroupInfo(mTargetId)
            if (groupInfo == null) {
                findViewById<ToolBarLayout>(R.id.toolBar).setTitle(mTargetId)
            } else findViewById<ToolBarLayout>(R.id.toolBar).setTitle(groupInfo.name)
        } else {
            // The early return on a missing user also skips the conversation type checks below.
            val userInfo: UserInfo =
                RongUserInfoManager.getInstance().getUserInfo(mTargetId) ?: run {
                    findViewById<ToolBarLayout>(R.id.toolBar).setTitle(mTargetId)
                    return
                }
            findViewById<ToolBarLayout>(R.id.toolBar).setTitle(userInfo.name)
        }

        if (mConversationType === ConversationType.CUSTOMER_SERVICE) {

        } else if (mConversationType === ConversationType.CHATROOM) {

        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_conversation
    }

    override fun setPresenter(): ConversationPresenter {
        return ConversationPresenter()
    }

    override fun initView() {
        if (intent != null) {
            mTargetId = intent.getStringExtra("targetId")
            val s = intent.getStringExtra("ConversationType")

            if (TextUtils.isEmpty(s)) {
                finish()
                return
            }
            // The extra is upper-cased with a fixed locale, so "group" maps to GROUP whatever the
            // device language is. A name that is not in the enum makes valueOf throw
            // IllegalArgumentException.
            mConversationType = ConversationType.valueOf(s!!.toUpperCase(Locale.US))
        }
        // Registered before the first setTitle, so names loaded after that lookup still reach the
        // title.
        RongUserInfoManager.getInstance().addUserDataObserver(mUserDataObserver)
        setTitle()
        findViewById<ToolBarLayout>(R.id.toolBar).setLeftButtonOnClickListener(this)
        initConversationFragment()
    }

    override fun initData() {

    }

    /**
     * Unregisters the observer added in initView, so the manager no longer calls back into this
     * activity after it is destroyed.
     */
    override fun onDestroy() {
        RongUserInfoManager.getInstance().removeUserDataObserver(mUserDataObserver)
        super.onDestroy()
    }

    private var fragment: ConversationFragment? = null
    /**
     * Looks the fragment up by its class's canonical name. If one is already attached, for example
     * after recreation, it is reused and shown. Otherwise a new one is added into rong_content
     * under that same tag, so a later call finds it. Both commits allow state loss, so they do not
     * throw once state has been saved.
     */
    private fun initConversationFragment() {
        val fm: FragmentManager = getSupportFragmentManager()
        val tag: String = ConversationFragment::class.java.getCanonicalName()
        val fragment: Fragment? = fm.findFragmentByTag(tag)
        if (fragment != null) {
            this.fragment = fragment as ConversationFragment
            val detachTransaction: FragmentTransaction =
                fm.beginTransaction()
            detachTransaction.show(this.fragment!!)
            detachTransaction.commitAllowingStateLoss()
        } else {
            this.fragment = ConversationFragment()
            val addTransaction: FragmentTransaction =
                fm.beginTransaction()
            addTransaction.add(
                R.id.rong_content,
                this.fragment!!,
                ConversationFragment::class.java.getCanonicalName()
            )
            addTransaction.commitAllowingStateLoss()
        }
    }


}
