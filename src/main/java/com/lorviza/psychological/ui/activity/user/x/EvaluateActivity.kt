/*
 * Hosts two EvaluateFragment pages, with indexes 0 and 1, in a pager that two radio tabs switch
 * between. The activity listens on EventBus from initData until onDestroy. EventToBeEvaluated,
 * posted by EvaluateFgPresenter for index 0, puts the pending count on the first tab.
 * EventUpdateList raises a flag that the next tab click hands to its fragment.
 */
package com.lorviza.psychological.ui.activity.user.x

import android.widget.RadioButton
import android.widget.TextView
import com.chen.mvvpmodule.widget.NoScrollViewPager
import com.gyf.immersionbar.ImmersionBar
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.MyFragmentPagerAdapter
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.common.base.BaseFragment
import com.lorviza.psychological.event.EventToBeEvaluated
import com.lorviza.psychological.event.EventUpdateList
import com.lorviza.psychological.widget.ToolBarLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EvaluateActivity : BaseActivity<EvaluatePresenter>() {

    /**
     * Set by EventUpdateList and cleared on every tab click. One event therefore triggers at most
     * one fragment refresh, in whichever tab is clicked next.
     */
    private var mIsUpdateFragment = false
    private val mFragments = arrayListOf<BaseFragment<*>>()

    override fun setPresenter(): EvaluatePresenter {
        return EvaluatePresenter()
    }

    override fun layoutId(): Int {
        return R.layout.activity_evaluate
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.color_298EFD)
            .statusBarDarkFont(true, 0.2f).init()
    }

    override fun initView() {
        mFragments.add(EvaluateFragment.newInstence(0))
        mFragments.add(EvaluateFragment.newInstence(1))
        findViewById<NoScrollViewPager>(R.id.viewpager).apply {
            adapter = MyFragmentPagerAdapter(mFragments, null, supportFragmentManager)
            // A limit equal to the page count keeps both pages retained when switching tabs.
            offscreenPageLimit = mFragments.size
        }
        findViewById<RadioButton>(R.id.rb_tab_1).setOnClickListener {
            findViewById<NoScrollViewPager>(R.id.viewpager).setCurrentItem(0, true)
            mFragments[0].upDateFragment(mIsUpdateFragment)
            mIsUpdateFragment = false
        }
        findViewById<RadioButton>(R.id.rb_tab_2).setOnClickListener {
            findViewById<NoScrollViewPager>(R.id.viewpager).setCurrentItem(1, true)
            mFragments[1].upDateFragment(mIsUpdateFragment)
            mIsUpdateFragment = false
        }
    }

    override fun initData() {
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        findViewById<ToolBarLayout>(R.id.toolbar_title).setLeftButtonOnClickListener(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventToBeEvaluated?) {
        event?.let {
            // A count of 0 leaves the tab text as it was, so a label that once showed a count is
            // not reset here.
            if (it.totalCount > 0) setText(findViewById<TextView>(R.id.rb_tab_1), "待评价(${it.totalCount})")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventUpdateList?) {
        mIsUpdateFragment = true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
