/*
 * Shows the group chat screen for one hobby circle. It reads the circle and group ids from the
 * launching intent, asks the presenter to join and to load group details, and builds a two-tab
 * pager with a line-indicator strip once a detail event arrives. Dagger supplies the presenter and
 * biz in setup. Event-bus handlers react to detail, publish-post, quit and delete events, and the
 * last two close the screen only for this circle. Each tab entry is given this activity, which
 * implements the plugin-click and portrait-click callbacks.
 */
package com.lorviza.psychological.ui.activity.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.message.biz.MessageBiz
import com.lorviza.psychological.ui.activity.message.component.DaggerGroupConversationComponent
import com.lorviza.psychological.ui.activity.message.contract.MessageContract
import com.lorviza.psychological.ui.activity.message.event.DeleteGroupSuccessEvent
import com.lorviza.psychological.ui.activity.message.event.GroupDetailSuccessEvent
import com.lorviza.psychological.ui.activity.message.event.GroupPublishPostEvent
import com.lorviza.psychological.ui.activity.message.fragment.OnClickItemInterceptorListener
import com.lorviza.psychological.ui.activity.message.module.GroupConversationModule
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter
import com.lorviza.psychological.ui.activity.mine.MineHomeActivity
import com.lorviza.psychological.ui.activity.mine.model.GroupTabBean
import com.lorviza.psychological.ui.activity.square.PublishPostActivity
import com.lorviza.psychological.ui.activity.topic.event.QuitSuccessEvent
import com.lorviza.psychological.ui.adapter.GroupTabAdapter
import com.lorviza.psychological.util.SingleClickUtils
import com.lorviza.psychological.widget.ColorFlipPagerTitleView
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import java.util.concurrent.TimeUnit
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

class GroupConversationActivity : BaseAct(), MessageContract.View, OnClickItemInterceptorListener {
    /**
     * Dagger fills this in setup; until then it is null, and every use through ?. silently does
     * nothing.
     */
    @Inject
    @JvmField
    var presenter: MessagePresenter? = null

    //biz管理类--实现业务逻辑
    @Inject
    @JvmField
    var biz: MessageBiz? = null

    @BindView(R.id.iv_group_back)
    lateinit var iv_group_back: ImageView

    @BindView(R.id.tv_group_name)
    lateinit var tv_group_name: TextView

    @BindView(R.id.iv_group_more)
    lateinit var iv_group_more: ImageView

    @BindView(R.id.mi_group_tab)
    lateinit var mi_group_tab: MagicIndicator

    @BindView(R.id.vp_group_page)
    lateinit var vp_group_page: ViewPager

    @BindView(R.id.tv_group_member)
    lateinit var tv_group_member: TextView

    @BindView(R.id.tv_group_rule)
    lateinit var tv_group_rule: TextView

    override fun setRoot() {
        setContentView(R.layout.activity_group_conversation)
    }

    var isNewMember = false // 是否是新成员进群
    /**
     * Circle id from HOBBY_CIRCLE_ID, 0 if the extra is absent; used for the join and detail calls
     * and to match quit and delete events.
     */
    var hobbyId: Int = 0
    /**
     * init asserts this non-null with !!, so launching without GROUP_ID throws
     * NullPointerException.
     */
    var groupId: String? = null
    /**
     * Set only by loadGroupInfo, so a publish event that arrives before the details have loaded
     * sends a null GROUP_NAME.
     */
    var groupName: String? = null
    /**
     * Shared backing list for both the pager adapter and the indicator adapter; loadGroupInfo
     * fills it once with two tabs.
     */
    private val groupTabData = mutableListOf<GroupTabBean>()

    /**
     * Lazy, so the adapter is created on first access, which in this code is the first
     * loadGroupInfo that finds the list empty.
     */
    val groupTabAdapter by lazy { GroupTabAdapter(groupTabData, supportFragmentManager) }

    /**
     * Builds the Dagger graph with this activity as the view, then hands the injected biz to the
     * presenter. Presenter calls made before this runs are skipped by ?.
     */
    override fun setup() {

        //注入
        DaggerGroupConversationComponent.builder().groupConversationModule(GroupConversationModule(this)).build().inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        isNewMember = intent.getBooleanExtra("IS_NEW_MEMBER", false)
        hobbyId = intent.getIntExtra("HOBBY_CIRCLE_ID", 0)
        groupId = intent.getStringExtra("GROUP_ID")
        Log.e("groupId", groupId.toString())
        // Sends the literal arguments "group" and 1 together with hobbyId; the detail request
        // follows it.
        presenter?.join(
            "group",
            1,
            hobbyId
        )
        // The tabs are not built from this call's result but only when a GroupDetailSuccessEvent
        // reaches loadGroupInfo.
        presenter?.getGroupDetail(hobbyId, groupId!!)

        //返回
        RxView.clicks(iv_group_back).throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle<Any>())
            .subscribe {
                this@GroupConversationActivity.finish()
            }
        //更多
        RxView.clicks(iv_group_more).throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle<Any>())
            .subscribe {
                Log.e("群更多", "群更多")
                // The management screen gets the same circle id and group id this screen was
                // opened with.
                val intent =
                    Intent(this@GroupConversationActivity, GroupManageActivity::class.java)
                intent.putExtra("HOBBY_CIRCLE_ID", hobbyId)
                intent.putExtra("GROUP_ID", groupId)
                startActivity(intent)
            }
    }

    /**
     * Runs for every GroupDetailSuccessEvent. The title and groupName update each time, but tabs,
     * pager and indicator are built only while the list is empty. A repeated event therefore adds
     * no duplicate tabs.
     */
    @Subscribe
    fun loadGroupInfo(event: GroupDetailSuccessEvent) {
        val groupInfo = event.groupInfo
        groupName = groupInfo.name
        tv_group_name.setText(groupInfo.name)
        if (groupTabData.size == 0) {
            // The first tab takes code and always receives true; the second takes sub_code and
            // receives the isAdmin flag.
            groupTabData.add(
                GroupTabBean(
                    "晴友们",
                    groupInfo.code,
                    true,
                    this@GroupConversationActivity
                )
            )
            groupTabData.add(
                GroupTabBean(
                    "群规",
                    groupInfo.sub_code,
                    groupInfo.isAdmin,
                    this@GroupConversationActivity
                )
            )
            vp_group_page.adapter = groupTabAdapter
            // With two tabs the limit is 2, so both pages stay alive while the user switches
            // between them.
            vp_group_page.offscreenPageLimit = groupTabAdapter.count
            // Called only here, after the adapter is set, so the navigator's count and the pager
            // both reflect the two tabs.
            initMagicIndicator()
        }
    }

    @Subscribe
    fun publishPost(event: GroupPublishPostEvent) {
        // Opens the post editor marked as coming from a group, passing the circle id and the name
        // that loadGroupInfo stored.
        val intent = Intent(this, PublishPostActivity::class.java)
        intent.putExtra("IS_FROM_GROUP", true)
        intent.putExtra("HOBBY_CIRCLE_ID", hobbyId)
        intent.putExtra("GROUP_NAME", groupName)
        startActivity(intent)
    }

    @Subscribe
    fun quitSuccess(event: QuitSuccessEvent) {
        // Events for other circles are ignored; only a matching id closes this screen.
        if (event.id == this@GroupConversationActivity.hobbyId) {
            this@GroupConversationActivity.finish()
        }
    }


    @Subscribe
    fun deleteSuccess(event: DeleteGroupSuccessEvent) {
        // The same id check as quitSuccess: deleting a different circle's group leaves this screen
        // open.
        if (event.id == this@GroupConversationActivity.hobbyId) {
            this@GroupConversationActivity.finish()
        }
    }

    /**
     * Builds the tab strip from groupTabData and binds it to the pager, so page scrolls and
     * selections move the indicator.
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        // A pivot of 0.65 sets where the selected title settles when the strip scrolls. With
        // adjust mode off, titles keep their own width instead of sharing the strip width evenly.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return groupTabData.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorFlipPagerTitleView = ColorFlipPagerTitleView(context)
                colorFlipPagerTitleView.text = groupTabData.get(index).groupName
                colorFlipPagerTitleView.normalColor = ContextCompat.getColor(
                    this@GroupConversationActivity,
                    R.color.mainBlack
                )
                // The selected color equals the normal color, so only the indicator line shows
                // which tab is selected.
                colorFlipPagerTitleView.selectedColor = ContextCompat.getColor(
                    this@GroupConversationActivity,
                    R.color.mainBlack
                )
                colorFlipPagerTitleView.textSize = 16f
                // Passing false switches pages without the smooth-scroll animation.
                colorFlipPagerTitleView.setOnClickListener { vp_group_page.setCurrentItem(index,false) }
                return colorFlipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 20 dp lineWidth instead of matching the
                // title's width.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                linePagerIndicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                linePagerIndicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                // The two ends of the line move with different interpolators, so the line
                // stretches and shrinks as it travels between tabs.
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                linePagerIndicator.setColors(
                    ContextCompat.getColor(
                        this@GroupConversationActivity,
                        R.color.color_71AFFD
                    )
                )
                return linePagerIndicator
            }
        }
        mi_group_tab.navigator = commonNavigator
        ViewPagerHelper.bind(mi_group_tab, vp_group_page)
    }

    /**
     * Every intercepted plugin click shows a "not supported yet" toast; isFastDoubleClick(2000)
     * suppresses repeat toasts within 2000 ms.
     */
    override fun onClickInterceptorListener(
        pluginModule: IPluginModule?,
        extension: RongExtension?,
        index: Int?
    ) {
        if (!SingleClickUtils.isFastDoubleClick(2000)) {
            ToastUtils.shortToast("暂不支持此功能")
        }
    }

    /**
     * USER_ID is added only when targetId differs from the signed-in user's id, so tapping your
     * own portrait opens the profile screen without an id.
     */
    override fun onUserPortraitClick(targetId: String?) {
        val intent =
            Intent(this@GroupConversationActivity, MineHomeActivity::class.java)
        if (!AccountHelper.getUserId().equals(targetId)) {
            intent.putExtra("USER_ID", targetId)
        }
        startActivity(intent)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
