/*
 * Shows a vertical strip of hobby-category tabs beside a ViewPager of child pages, with a button
 * that opens the group-creation screen. Once setup has injected its dependencies, init asks the
 * presenter for the "hobby" category list. The reply arrives as an EventBus event. The handler
 * fills hobbyCircleList once, with a fixed first entry followed by each returned category. If the
 * pager has no adapter, it then wires the pager and the tabs. The pager adapter and the tab
 * adapter read the same list, so tab positions match page positions. A logout event requests the
 * list again.
 */
package com.lorviza.psychological.ui.activity.hobby.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.ui.activity.hobby.CreateHobbyGroupActivity
import com.lorviza.psychological.ui.activity.hobby.biz.HobbyBiz
import com.lorviza.psychological.ui.activity.hobby.component.DaggerHobbyCircleComponent
import com.lorviza.psychological.ui.activity.hobby.contract.HobbyContract
import com.lorviza.psychological.ui.activity.hobby.event.HobbyCategorySuccessEvent
import com.lorviza.psychological.ui.activity.hobby.model.HobbyCategoryBean
import com.lorviza.psychological.ui.activity.hobby.module.HobbyCircleModule
import com.lorviza.psychological.ui.activity.hobby.presenter.HobbyPresenter
import com.lorviza.psychological.ui.activity.main.event.LogoutEvent
import com.lorviza.psychological.ui.adapter.HobbyCircleTabAdapter
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import q.rorbin.verticaltablayout.VerticalTabLayout
import q.rorbin.verticaltablayout.adapter.TabAdapter
import q.rorbin.verticaltablayout.widget.ITabView
import q.rorbin.verticaltablayout.widget.TabView

class HobbyCircleFragment : BaseFrag(), HobbyContract.View {

    @JvmField
    @Inject
    var biz: HobbyBiz? = null
    @JvmField
    @Inject
    var presenter: HobbyPresenter? = null

    @BindView(R.id.tl_hobby_circle)
    lateinit var tl_hobby_circle: VerticalTabLayout

    @BindView(R.id.ll_create_hobby_group)
    lateinit var ll_create_hobby_group: LinearLayout

    @BindView(R.id.vp_hobby_circle)
    lateinit var vp_hobby_circle: ViewPager

    private val hobbyCircleList = mutableListOf<HobbyCategoryBean>()

    private val hobbyCircleAdapter by lazy { HobbyCircleTabAdapter(hobbyCircleList, childFragmentManager) }

    companion object {
        /**
         * Stores index and name in the arguments under "TAB_INDEX" and "TAB_NAME"; no code in this
         * class reads them back.
         */
        fun getInstance(index: Int, name: String): HobbyCircleFragment {
            val bundle = Bundle()
            bundle.putInt("TAB_INDEX", index)
            bundle.putString("TAB_NAME", name)
            val fragment = HobbyCircleFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.fragment_hobby_circle
    }

    /**
     * Builds the component with a module that holds this fragment, injects biz and presenter, then
     * hands biz to the presenter; this must happen before init calls the presenter.
     */
    override fun setup() {
        DaggerHobbyCircleComponent.builder()
                .hobbyCircleModule(HobbyCircleModule(this))
                .build()
                .inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        presenter?.getCategoryList("hobby",false)
        // throttleFirst ignores taps within 500 ms of the last accepted one, so a double tap opens
        // one screen; bindToLifecycle ends the subscription with the fragment.
        RxView.clicks(ll_create_hobby_group)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    startActivity(Intent(activity, CreateHobbyGroupActivity::class.java))
                }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logout(event: LogoutEvent) {
        // The reply to this request does not rebuild the entries, because hobbyCircleList is no
        // longer empty after the first load.
        presenter?.getCategoryList("hobby",false)
    }

    /**
     * With no thread mode, this runs on the posting thread; it acts only on replies whose type is
     * "hobby" and whose isCreate is false.
     */
    @Subscribe
    fun loadCategoryList(event: HobbyCategorySuccessEvent) {
        if (event.type == "hobby" && event.isCreate == false ) {
            val hobbyCategoryList = event.hobbyCategoryList
            // Filled only while empty, so later replies keep the first categories; e.g. categories
            // A (id 7) and B (id 9) give positions 0 (id null), 1 (id 7, A), 2 (id 9, B).
            if (hobbyCircleList.size == 0) {
                hobbyCircleList.add(0, HobbyCategoryBean("all", 0, null, "全部"))
                hobbyCategoryList?.forEachIndexed { index, model ->
                    val id = model.id!!
                    val name = model.name!!
                    hobbyCircleList.add(index + 1, HobbyCategoryBean("all", index + 1, id, name))
                }
            }
            // A recreated view has a pager with no adapter, so it is wired again here.
            if (vp_hobby_circle.adapter == null) {
                vp_hobby_circle.adapter = hobbyCircleAdapter
                // A limit equal to the page count keeps every page alive once created.
                vp_hobby_circle.offscreenPageLimit = hobbyCircleAdapter.count
                // Tab titles come from MyPagerAdapter, which reads hobbyCircleList by the same
                // positions as the pager.
                tl_hobby_circle.setupWithFragment(childFragmentManager, hobbyCircleAdapter.getFragmentList(), MyPagerAdapter())
                tl_hobby_circle.setupWithViewPager(vp_hobby_circle)
                tl_hobby_circle.addOnTabSelectedListener(onHobbyCateSelectedListener)
                // Starts on position 0, the fixed entry added before the returned categories.
                tl_hobby_circle.setTabSelected(0)
            }
        }
    }

    /**
     * 为左侧的标题栏设置数据
     */
    inner class MyPagerAdapter : TabAdapter {
        override fun getIcon(position: Int): ITabView.TabIcon? {
            return null
        }

        override fun getTitle(position: Int): ITabView.TabTitle {
            // The title text is the entry's name, shown in one of two colors depending on the
            // tab's state.
            return ITabView.TabTitle.Builder()
                    .setContent(hobbyCircleList[position].name)
                    .setTextColor(MyApplication.context.resources.getColor(R.color.color_71AFFD),
                            MyApplication.context.resources.getColor(R.color.color_999999))
                    .build()
        }

        override fun getBadge(position: Int): ITabView.TabBadge? {
            return null
        }

        override fun getBackground(position: Int): Int {
            return -1
        }

        override fun getCount(): Int {
            return hobbyCircleList.size
        }
    }

    /**
     * Moves the pager to the tab's position without animation, both on selection and on a repeated
     * tap; a null tab is ignored.
     */
    private val onHobbyCateSelectedListener = object : VerticalTabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabView?, position: Int) {
            if (tab != null) {
                vp_hobby_circle.setCurrentItem(position, false)
            }
        }

        override fun onTabReselected(tab: TabView?, position: Int) {
            if (tab != null) {
                vp_hobby_circle.setCurrentItem(position, false)
            }
        }
    }

}
