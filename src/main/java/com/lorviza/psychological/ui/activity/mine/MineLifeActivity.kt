/*
 * Shows the user's question, answer and story counts above a three-page ViewPager with a
 * MagicIndicator tab strip. setup builds the Dagger component, injects biz and presenter, and then
 * gives biz to the presenter. init asks the presenter for the user statistics, fills the three tab
 * entries and binds the strip to the pager. The counters are not set by that call directly: they
 * are written when a MineQuestionStorySuccessEvent arrives, and the question and answer counters
 * drop by one on each matching DelectSuccessEvent. The three Int fields hold the shown values, so
 * those decrements need no new request.
 */
package com.lorviza.psychological.ui.activity.mine

import android.content.Context
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerMineLifeComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.MineQuestionStorySuccessEvent
import com.lorviza.psychological.ui.activity.mine.model.MineLifeTabBean
import com.lorviza.psychological.ui.activity.mine.module.MineLifeModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.activity.uservlog.event.DelectSuccessEvent
import com.lorviza.psychological.ui.adapter.MineLifeTabAdapter
import com.lorviza.psychological.widget.ColorFlipPagerTitleView
import com.lorviza.psychological.widget.ToolBarLayout
import javax.inject.Inject
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.Subscribe

/**
 * Describe:我的生活
 */
class MineLifeActivity : BaseAct(),MineHomeContract.View{

    @BindView(R.id.tl_mine_life)
    lateinit var tl_mine_life:ToolBarLayout
    @BindView(R.id.mi_mine_life_tab)
    lateinit var mi_mine_life_tab: MagicIndicator
    @BindView(R.id.vp_mine_life)
    lateinit var vp_mine_life: ViewPager
    @BindView(R.id.tv_question_num)
    lateinit var tv_question_num:TextView
    @BindView(R.id.tv_answer_num)
    lateinit var tv_answer_num:TextView
    @BindView(R.id.tv_story_num)
    lateinit var tv_story_num:TextView

    @JvmField
    @Inject
    var biz :MineHomeBiz? = null
    @JvmField
    @Inject
    var presenter: MineHomePresenter? = null

    /**
     * Holds the three tabs in display order; getCount and getTitleView read it by index.
     */
    private val mineLifeTabData = mutableListOf<MineLifeTabBean>()
    /**
     * These mirror the numbers on screen. They start at 0, so a delete event received before the
     * statistics event would show -1.
     */
    private var questionNum :Int = 0
    private var answerNum :Int =0
    private var storyNum :Int =0

    private val mineLifeTabAdapter by lazy { MineLifeTabAdapter(mineLifeTabData,supportFragmentManager) }

    override fun setRoot() {
        setContentView(R.layout.activity_mine_life)
    }

    override fun setup() {
        DaggerMineLifeComponent.builder().mineLifeModule(MineLifeModule(this)).build().inject(this)
        // biz is passed on to the presenter here rather than injected into it.
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Only starts the request; the counts are written later by loadCount when a
        // MineQuestionStorySuccessEvent arrives.
        presenter?.getUserStatics()

        tl_mine_life.setLeftButtonOnClickListener { finish() }

        mineLifeTabData.add(MineLifeTabBean(0,"我的提问"))
        mineLifeTabData.add(MineLifeTabBean(1,"我的回答"))
        mineLifeTabData.add(MineLifeTabBean(2,"我的故事"))
        vp_mine_life.adapter = mineLifeTabAdapter
        // Uses the adapter's page count as the limit, so with three tabs every page fragment stays
        // alive once created and switching tabs does not rebuild it.
        vp_mine_life.offscreenPageLimit = mineLifeTabAdapter.count
        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mineLifeTabData.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView =
                    ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = mineLifeTabData.get(index).name
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(context, R.color.mainBlack)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(context, R.color.color_71AFFD)
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.setOnClickListener {
                    // Jumps to the tapped page without the swipe animation.
                    vp_mine_life.setCurrentItem(index, false)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 40.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(context, R.color.color_71AFFD))
                return indicator
            }
        }
        mi_mine_life_tab.navigator = commonNavigator
        ViewPagerHelper.bind(mi_mine_life_tab, vp_mine_life)
    }

    /**接收数据*/
    @Subscribe
    fun loadCount(event: MineQuestionStorySuccessEvent){
        // A null model leaves all three counters and their TextViews unchanged.
        val userStaticsBean = event.model
        if (userStaticsBean != null) {
            // Each count is converted with toInt, stored, and then written to its TextView, so
            // later decrements start from these values.
            questionNum = userStaticsBean.question_num.toInt()
            answerNum = userStaticsBean.answer_num.toInt()
            storyNum = userStaticsBean.story_num.toInt()
            tv_question_num.text = questionNum.toString()
            tv_answer_num.text = answerNum.toString()
            tv_story_num.text = storyNum.toString()
        }
    }

    @Subscribe
    fun deleteAnswer(event: DelectSuccessEvent){
        val tag = event.tag
        // The tag picks which counter drops by one; for example, questionNum 4 and tag
        // mineQuestion gives 4 - 1 = 3 on screen. Any other tag, including a story delete, changes
        // nothing, and no lower bound is kept.
        if (tag == "mineQuestion"){//提问删除
            questionNum = questionNum - 1
            tv_question_num.text = questionNum.toString()
        }else if (tag == "mineAnswer"){//回答删除
            answerNum = answerNum - 1
            tv_answer_num.text = answerNum.toString()
        }
    }

    override fun isRegisterEventBus()= true

}
