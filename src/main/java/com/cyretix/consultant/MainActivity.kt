/*
 * Builds the main screen's bottom tab navigation in a FragmentTabHost, with one tab for each
 * MainTabs entry. Each tab shows a TextView with an icon above its label. When the selected tab
 * changes, the status bar styling is applied again and the tab text colours are refreshed.
 * initData asks the presenter for version data, and the result comes back through
 * onVersionDataSuccess, which may show an update dialog. start() launches the screen with an
 * "index" extra, and onNewIntent uses that extra to switch tabs.
 */
package com.cyretix.consultant

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView

import com.chen.mvvpmodule.autolayout.utils.DimenUtils
import com.gyf.immersionbar.ImmersionBar
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.VersionBean
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.ui.activity.main.x.MainTabs
import com.lorviza.psychological.util.APKVersionCodeUtils
import com.lorviza.psychological.widget.FragmentTabHost

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_main_x.*

import sskj.lee.appupdatelibrary.BaseUpdateDialogFragment
import sskj.lee.appupdatelibrary.SimpleUpdateFragment

class MainActivity : BaseActivity<MainPresenter>(), TabHost.OnTabChangeListener {

    /**
     * Filled from MainTabs.values() in initTab, so the declaration order of the entries sets each
     * tab's index, and index 0 is the first tab shown.
     */
    private lateinit var mMainTabs: Array<MainTabs>
    override fun layoutId(): Int {
        return R.layout.activity_main_x
    }

    override fun setPresenter(): MainPresenter {
        return MainPresenter()
    }

    override fun initView() {
        initTab()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(com.chen.mvvpmodule.R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .init()

    }

    private fun initTab() {
        // The tab host must be set up with the fragment manager and content container before any
        // tab is added.
        fth_main.setup(this, supportFragmentManager, R.id.tab_content)
        fth_main.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        mMainTabs = MainTabs.values()
        for (i in mMainTabs.indices) {
            // The tab name serves as both the spec tag and the visible label.
            val tabSpec = fth_main.newTabSpec(mMainTabs[i].tabName)
            val textView = TextView(this)
            textView.gravity = Gravity.CENTER
            textView.text = (mMainTabs[i].tabName)
            textView.setCompoundDrawablesWithIntrinsicBounds(
                null, drawable(mMainTabs[i].drawRes), null, null
            )
            textView.compoundDrawablePadding = DimenUtils.dpToPx(1)
            textView.setTextColor(color(com.chen.mvvpmodule.R.color.white))
            // A plain TextView is the whole indicator, and updateTabTextColor depends on this when
            // it casts each tab child back to TextView.
            tabSpec.setIndicator(textView)
            fth_main.addTab(tabSpec, mMainTabs[i].clz, null)
        }
        // The first tab is selected and coloured before the listener is registered on the next
        // line, so onTabChanged does not run for this initial selection, and the colours are set
        // by the direct call instead.
        fth_main.currentTab = 0
        updateTabTextColor()
        fth_main.setOnTabChangedListener(this)
    }

    override fun onTabChanged(tabName: String?) {
        // Reads the index from the tab host rather than using the tabName argument.
        when (fth_main.currentTab) {
            0 -> {
                ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(com.chen.mvvpmodule.R.color.white)
                    .statusBarDarkFont(true, 0.2f)
                    .init()
            }
            1, 2 -> {
                ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(com.chen.mvvpmodule.R.color.white)
                    .statusBarDarkFont(true, 0.2f)
                    .init()
            }
        }
        updateTabTextColor()
    }

    /**
     * 更新 底部tab文字 颜色
     */
    private fun updateTabTextColor() {
        // The loop colours the selected tab's text in the highlight colour and every other tab in
        // the normal text colour, for example tab 1 highlighted with tabs 0 and 2 plain.
        for (i in 0 until fth_main.tabWidget.tabCount) {
            val textView = fth_main.tabWidget.getChildAt(i) as TextView
            if (fth_main.currentTab == i)
                textView.setTextColor(color(R.color.color_298EFD))
            else
                textView.setTextColor(color(R.color.text_color))
        }
    }


    override fun initData() {
        mPresenter?.getVersionInfo()
    }

    companion object {
        /**
         * The default of -1 means no tab switch. In this class the extra is read only in
         * onNewIntent, so a call such as start(ctx, 2) changes the tab only when the running
         * instance receives the intent.
         */
        fun start(context: Context, index: Int = -1) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val index = intent.getIntExtra("index", -1)
        // The check skips the -1 sentinel, but no other range check is made.
        if (index != -1)
            fth_main.currentTab = index
    }

    private var mDialog: AlertDialog? = null

    fun onVersionDataSuccess(data: VersionBean?) {
        data?.apply {
            // Because apply is inline, this return exits onVersionDataSuccess itself when there is
            // no server version.
            if (currentVersion == null) return

            val verName = APKVersionCodeUtils.getVerName(this@MainActivity)
            // Sets viewStyle on the bean before the bean is handed to the update dialog.
            viewStyle = 10012

            // The dialog is shown only when compareVersion returns 1 for the server version
            // against the installed version name.
            if (APKVersionCodeUtils.compareVersion(currentVersion!!, verName) == 1) {
                val ft = supportFragmentManager.beginTransaction()
                val fragment = SimpleUpdateFragment()
                val args = Bundle()
                // The bean itself is passed as the dialog argument, and the cast throws at runtime
                // if VersionBean does not implement Serializable.
                args.putSerializable(BaseUpdateDialogFragment.INTENT_KEY, this as Serializable?)
                fragment.arguments = args
                fragment.show(ft, "update")
            }
        }
    }

    fun onUserDataSuccess() {

    }
}
