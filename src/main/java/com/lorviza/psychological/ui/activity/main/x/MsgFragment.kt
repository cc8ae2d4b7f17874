/*
 * Hosts the IM library's conversation list inside the container view and shows it only while a
 * user is logged in. Visibility is rechecked in onResume and also in onHiddenChanged, because
 * show/hide switching between fragments does not run onResume. INVISIBLE hides the list but keeps
 * its space in the layout.
 */
package com.lorviza.psychological.ui.activity.main.x

import android.view.View

import com.chen.mvvpmodule.util.AccountHelper
import com.gyf.immersionbar.ImmersionBar
import com.mobile.auth.R
import com.lorviza.psychological.common.base.BaseFragment

import io.rong.imkit.conversationlist.ConversationListFragment
import kotlinx.android.synthetic.main.fragment_msg_x.*

class MsgFragment : BaseFragment<MsgPresenter>() {
    override fun setPresenter(): MsgPresenter {
        return MsgPresenter()
    }

    override fun initView() {
        // replace removes any fragment already in the container, so a repeated initView does not
        // stack a second list.
        childFragmentManager.beginTransaction().replace(
                R.id.container, ConversationListFragment()
        ).commit()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The login check runs only when the fragment becomes visible; hiding needs no check.
        if (!hidden) {
            if (!AccountHelper.isLogin()) {
                container.visibility = View.INVISIBLE
            } else {
                container.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!AccountHelper.isLogin()) {
            container.visibility = View.INVISIBLE
        } else {
            container.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        initStatusBar()
    }

    fun initStatusBar() {
        // Makes the status bar transparent, pads title_bar below it and switches to dark status
        // bar icons.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(title_bar)
                .statusBarDarkFont(true)
                .init()
    }

    override fun layoutId(): Int {
        // The layout comes from the app's own R, while R.id.container above comes from the
        // imported com.mobile.auth.R.
        return com.lorviza.psychological.R.layout.fragment_msg_x
    }
}
