/*
 * Shows a three-page ViewPager with a MagicIndicator tab strip bound to it, and opens on the page
 * index passed in the launching intent. setup injects dependencies and gives biz to the presenter.
 * init then fills the shared tab list, which both the pager adapter and the navigator adapter
 * read, so it must be filled before either of them reads it. The back image closes the screen.
 */
package com.lorviza.psychological.ui.activity.mine

import android.content.Context
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerFriendFollowFansComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.model.TabBean
import com.lorviza.psychological.ui.activity.mine.module.FriendFollowFansModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.adapter.FriendFansTabAdapter
import com.lorviza.psychological.widget.ColorFlipPagerTitleView

import javax.inject.Inject

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class FriendFollowFansActivity : BaseAct(), MineHomeContract.View {

    @BindView(R.id.iv_mine_friend_back)
    lateinit var iv_mine_friend_back: ImageView

    @BindView(R.id.mi_mine_friend)
    lateinit var mi_mine_friend: MagicIndicator
    @BindView(R.id.vp_mine_friend)
    lateinit var vp_mine_friend: ViewPager

    @Inject
    lateinit var biz: MineHomeBiz
    @JvmField
    @Inject
    var presenter: MineHomePresenter? = null
    /**
     * Start page taken from the intent extra; the parameter of the same name in getTitleView
     * shadows it.
     */
    private var index: Int = 0

    override fun setRoot() {
        setContentView(R.layout.activity_friend_follow_fans)
    }

    override fun setup() {
        DaggerFriendFollowFansComponent.builder().friendFollowFansModule(FriendFollowFansModule(this)).build().inject(this)
        // The safe call skips setBiz if injection left presenter null.
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {

        // A missing extra yields 0, the first tab; ViewPager clamps larger values, so 5 opens page
        // 2.
        index = intent.getIntExtra("FRIEND_FOLLOW_FANS_INDEX", 0)

        // The tabs are added before the adapter is attached, so its first count is already 3 and
        // no change notification is needed.
        friendFansData.add(TabBean("朋友", null))
        friendFansData.add(TabBean("关注", null))
        friendFansData.add(TabBean("粉丝", null))

        vp_mine_friend.adapter = friendFansTabAdapter
        // With a limit of 3 and three pages, every page stays alive once created.
        vp_mine_friend.offscreenPageLimit = friendFansTabAdapter.count

        initMagicIndicator()
        iv_mine_friend_back.setOnClickListener {
            finish()
        }

        // false jumps without a scroll animation; calling this after the bind lets the indicator
        // follow the selection.
        vp_mine_friend.setCurrentItem(index, false)

    }


    val friendFansTabAdapter: FriendFansTabAdapter by lazy { FriendFansTabAdapter(friendFansData, supportFragmentManager) }

    private val friendFansData: MutableList<TabBean> = mutableListOf()

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.65f
        // Adjust mode divides the strip width evenly among the three titles.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return friendFansData.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = friendFansData[index].name
                // Normal and selected colours are the same, so only the indicator line marks the
                // current tab.
                simplePagerTitleView.normalColor = ContextCompat.getColor(this@FriendFollowFansActivity, R.color.mainBlack)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(this@FriendFollowFansActivity, R.color.mainBlack)
                simplePagerTitleView.textSize = 18f
                // The click uses this tab's position, not the start index field.
                simplePagerTitleView.setOnClickListener { vp_mine_friend.setCurrentItem(index, false) }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the fixed 20dp lineWidth rather than the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                // The start and end interpolators move the line's two edges at different rates
                // while it slides between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(this@FriendFollowFansActivity, R.color.color_71AFFD))
                return indicator
            }
        }
        mi_mine_friend.navigator = commonNavigator
        // The navigator must be set before binding, which forwards pager scroll and selection
        // events to the indicator.
        ViewPagerHelper.bind(mi_mine_friend, vp_mine_friend)
    }

    /**
     * Reports true to BaseAct's event-bus registration check.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
