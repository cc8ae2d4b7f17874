/*
 * Builds a screen with two switchable sections: a question-and-answer hall with two fixed tabs,
 * and a story collection whose tabs come from a server tag list. Requests go out through the
 * Dagger-injected presenter, and replies come back as EventBus events: loadBanner fills the top
 * banner and getVariousTagSuccess builds the story tabs. Each tab bar drives its ViewPager through
 * a library listener plus a local listener that recolours the tab's custom text view. The banner
 * auto-plays only between onResume and onStop.
 */
package com.lorviza.psychological.ui.activity.life

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.BannerBean
import com.lorviza.psychological.common.BannerCornerImageLoader
import com.lorviza.psychological.common.api.Api
import com.lorviza.psychological.common.api.PsycTestService
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz
import com.lorviza.psychological.ui.activity.life.component.DaggerLifeQAHallComponent
import com.lorviza.psychological.ui.activity.life.contract.LifeQAHallContract
import com.lorviza.psychological.ui.activity.life.event.PageBannerListSuccessEvent
import com.lorviza.psychological.ui.activity.life.model.LifeQAHallBean
import com.lorviza.psychological.ui.activity.life.model.StoryCollectionBean
import com.lorviza.psychological.ui.activity.life.module.LifeQAHallModule
import com.lorviza.psychological.ui.activity.life.presenter.LifeQAHallPresenter
import com.lorviza.psychological.ui.activity.uservlog.event.VariousTagSuccessEvent
import com.lorviza.psychological.ui.adapter.LifeQAHallChildAdapter
import com.lorviza.psychological.ui.adapter.StoryCollectionAdapter
import com.lorviza.psychological.widget.ToolBarLayout
import com.youth.banner.Banner
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import android.content.Intent

class LifeQAHallActivity : BaseAct(), LifeQAHallContract.View {
    //问答大厅
    @BindView(R.id.tl_qa_hall) lateinit var tl_qa_hall : TabLayout
    @BindView(R.id.vp_qa_hall) lateinit var vp_qa_hall : androidx.viewpager.widget.ViewPager
    /**
     * Tab entries for the Q&A pager; init adds them before the lazy adapter is first read, so the
     * adapter is built once the list already holds both entries.
     */
    private val askDatas = ArrayList<LifeQAHallBean>()
    //生命故事
    @BindView(R.id.tl_story_tag) lateinit var tl_story_tag : TabLayout
    @BindView(R.id.vp_story_collection_list) lateinit var vp_story_collection_list : androidx.viewpager.widget.ViewPager
    /**
     * Empty until the first "story_tag" event; getVariousTagSuccess uses its size as the guard
     * that builds the story tabs only once.
     */
    private val storyDatas = ArrayList<StoryCollectionBean>()
    /**
     * The lazy adapter is first created at the vp_qa_hall.adapter assignment in init.
     */
    private val askPagerAdapter : LifeQAHallChildAdapter by lazy { LifeQAHallChildAdapter(askDatas, supportFragmentManager)    }
    private val storyCollectionAdapter : StoryCollectionAdapter by lazy { StoryCollectionAdapter(storyDatas, supportFragmentManager) }
    override fun setRoot() {
        setContentView(R.layout.activity_life_qa_hall)
    }
    /**
     * Filled by the Dagger component in setup; every use goes through ?., so if injection has not
     * happened the requests and the biz link are skipped without an error.
     */
    @Inject @JvmField var presenter: LifeQAHallPresenter? = null
    @Inject @JvmField var biz: LifeQAHallBiz? = null
    var mPsycTestService : PsycTestService = Api.getPsycTestServiceInstance()
    @BindView(R.id.tl_life_title) lateinit var tl_life_title : ToolBarLayout
    @BindView(R.id.ba_qa_banner) lateinit var ba_qa_banner : Banner
    @BindView(R.id.rl_ask_hall) lateinit var rl_ask_hall : RelativeLayout
    @BindView(R.id.tv_ask_hall) lateinit var tv_ask_hall : TextView
    @BindView(R.id.ll_story_collection) lateinit var ll_story_collection : LinearLayout
    @BindView(R.id.tv_story_collection) lateinit var tv_story_collection : TextView
    @BindView(R.id.ll_ask_questions) lateinit var ll_ask_questions : LinearLayout
    override fun setup() {
        // Injection has to come first, otherwise presenter and biz are still null and setBiz is
        // skipped.
        DaggerLifeQAHallComponent.builder().lifeQAHallModule(LifeQAHallModule(this)).build().inject(this)
        presenter?.setBiz(biz)
    }
    @SuppressLint("CheckResult")
    override fun init(savedInstanceState: Bundle?) {
        tl_life_title.setLeftButtonOnClickListener {
            finish()
        }
        // post waits until the banner has been laid out and its width is known; a 1080-pixel-wide
        // banner becomes 540 pixels tall, a 2:1 ratio.
        ba_qa_banner.post {
            val layoutParams = ba_qa_banner.layoutParams
            layoutParams.height = ba_qa_banner.width / 2
            ba_qa_banner.layoutParams = layoutParams
        }

        // The reply arrives as a VariousTagSuccessEvent, and getVariousTagSuccess checks the same
        // "story_tag" string before it builds tabs.
        presenter?.getBasicConfig("story_tag")

        // throttleFirst keeps only the first click in each 500 ms window, and bindToLifecycle ends
        // the subscription with the activity; the click shows the Q&A section and enlarges its
        // label to 16sp while the story label drops to 14sp.
        RxView.clicks(tv_ask_hall)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    rl_ask_hall.visibility = View.VISIBLE
                    ll_story_collection.visibility = View.GONE
                    tv_story_collection.setTextColor(resources.getColor(R.color.color_333333))
                    tv_story_collection.textSize = 14F
                    tv_ask_hall.setTextColor(resources.getColor(R.color.color_71AFFD))
                    tv_ask_hall.textSize = 16F
                }
        // Mirror of the handler above: shows the story section and swaps the colours and sizes of
        // the two labels.
        RxView.clicks(tv_story_collection)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    rl_ask_hall.visibility = View.GONE
                    ll_story_collection.visibility = View.VISIBLE
                    tv_story_collection.setTextColor(resources.getColor(R.color.color_71AFFD))
                    tv_story_collection.textSize = 16F
                    tv_ask_hall.setTextColor(resources.getColor(R.color.color_333333))
                    tv_ask_hall.textSize = 14F
                }

        ba_qa_banner.setImageLoader(BannerCornerImageLoader())
        ba_qa_banner.setDelayTime(3000)
        ba_qa_banner.setIndicatorGravity(6)
        // it is the clicked page index; loadBanner builds the image list from banners in the same
        // order, so page i maps to banners[i]. While banners is null the click does nothing.
        ba_qa_banner.setOnBannerListener {
            var bannerBean = banners?.get(it)
            bannerBean?.jumpActivity(this)
        }

        //问答大厅
        askDatas.add(LifeQAHallBean("最新",0))
        askDatas.add(LifeQAHallBean("最热",1))
        // The result is delivered to loadBanner through PageBannerListSuccessEvent.
        presenter?.getPageBannerList("qa")

        vp_qa_hall.adapter =askPagerAdapter
        // A limit equal to the page count keeps every page alive, here both pages.
        vp_qa_hall.offscreenPageLimit = askDatas.size
        // setupWithViewPager creates the tabs from the adapter's pages, so the tabs exist only
        // after this call and the loop below can rely on tabCount.
        tl_qa_hall.setupWithViewPager(vp_qa_hall, true)
        tl_qa_hall.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(vp_qa_hall))
        tl_qa_hall.addOnTabSelectedListener(onAskSelectedListener)
        // Each tab gets the item_tab_layout view with its title copied into tv_tab_item, the view
        // the selection listeners later recolour.
        for (i in 0 until tl_qa_hall.tabCount){
            var tab = tl_qa_hall.getTabAt(i)
            tab?.let {
                it.setCustomView(R.layout.item_tab_layout)
                var tbMedicalItem = it.customView?.findViewById<TextView>(R.id.tv_tab_item)
                tbMedicalItem?.text = it.text
            }
        }
        // If tab 0 is already selected, TabLayout reports this as a reselection, which is why
        // onTabReselected applies the same selected colour as onTabSelected.
        tl_qa_hall.selectTab(tl_qa_hall.getTabAt(0))
        RxView.clicks(ll_ask_questions)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    startActivity(Intent(this, AskQuestionsActivity::class.java))
                }
    }
    override fun onResume() {
        super.onResume()
        // Auto-play runs only while the screen is visible and is paired with the stop in onStop.
        ba_qa_banner.startAutoPlay()
    }
    override fun onStop() {
        super.onStop()
        ba_qa_banner.stopAutoPlay()
    }
    /**
     * Written by loadBanner and read by the banner click listener; null until the first banner
     * event arrives.
     */
    private var banners: List<BannerBean>? = null
    @Subscribe
    fun loadBanner(event : PageBannerListSuccessEvent){
        // The list is stored before the images are set, so the click listener indexes the same
        // order the banner shows.
        banners = event.bannerList
        // map keeps the list order, one URL per bean; a null list passes null to setImages.
        ba_qa_banner.setImages(event.bannerList?.map { it.imageUrl })
        ba_qa_banner.start()
    }
    @Subscribe
    fun getVariousTagSuccess(event : VariousTagSuccessEvent) {
        Log.e("getVariousTagSuccess", Gson().toJson(event.variousTagList))
        // Filters out events for other tag types and ignores repeats: once storyDatas is filled, a
        // second "story_tag" event leaves the existing tabs as they are.
        if (event.type == "story_tag" && storyDatas.size == 0) {
            //生命故事
            storyDatas.add(StoryCollectionBean("最热",0))
            storyDatas.add(StoryCollectionBean("我参与的",1))
            event.variousTagList?.forEach {
                storyDatas.add(StoryCollectionBean(it.name!!,it.id))
            }

            // Same pager and tab wiring as the Q&A section, run only here because the tab list
            // depends on the server reply.
            vp_story_collection_list.adapter =storyCollectionAdapter
            vp_story_collection_list.offscreenPageLimit = storyDatas.size
            tl_story_tag.setupWithViewPager(vp_story_collection_list, true)
            tl_story_tag.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(vp_story_collection_list))
            tl_story_tag.addOnTabSelectedListener(onStorySelectedListener)
            for (i in 0 until tl_story_tag.tabCount){
                var tab = tl_story_tag.getTabAt(i)
                tab?.let {
                    it.setCustomView(R.layout.item_tab_layout)
                    var tbMedicalItem = it.customView?.findViewById<TextView>(R.id.tv_tab_item)
                    tbMedicalItem?.text = it.text
                }
            }
            // Selecting the first tab triggers the listener so its label starts in the selected
            // colour.
            tl_story_tag.selectTab(tl_story_tag.getTabAt(0))
        }
    }
    override fun isRegisterEventBus(): Boolean {return true}
    /**
     * Selected and reselected tabs are coloured 333333 and move the pager to the tab's position
     * without animation; unselected tabs turn 999999. A tab whose custom view has no tv_tab_item
     * is skipped by the ?. calls.
     */
    private val onAskSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab?.let {
                var tbMedicalItem = it.customView?.findViewById<TextView>(R.id.tv_tab_item)
                tbMedicalItem?.setTextColor(resources.getColor(R.color.color_333333))
                //选中了tab的逻辑
                vp_qa_hall.setCurrentItem(it.position,false)
            }
        }
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let {
                var tbMedicalItem = it.customView?.findViewById<TextView>(R.id.tv_tab_item)
                tbMedicalItem?.setTextColor(resources.getColor(R.color.color_999999))
            }
        }
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                Log.e("onTabSelected","onTabSelected"+it.position)
                var tbMedicalItem = it.customView?.findViewById<TextView>(R.id.tv_tab_item)
                tbMedicalItem?.setTextColor(resources.getColor(R.color.color_333333))
                //选中了tab的逻辑
                vp_qa_hall.setCurrentItem(it.position,false)
            }
        }
    }
    /**
     * Same colouring and paging rules as onAskSelectedListener, applied to the story pager.
     */
    private val onStorySelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab?.let {
                var tbMedicalItem = it.customView?.findViewById<TextView>(R.id.tv_tab_item)
                tbMedicalItem?.setTextColor(resources.getColor(R.color.color_333333))
                //选中了tab的逻辑
                vp_story_collection_list.setCurrentItem(it.position,false)
            }
        }
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let {
                var tbMedicalItem = it.customView?.findViewById<TextView>(R.id.tv_tab_item)
                tbMedicalItem?.setTextColor(resources.getColor(R.color.color_999999))
            }
        }
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                Log.e("onTabSelected","onTabSelected"+it.position)
                var tbMedicalItem = it.customView?.findViewById<TextView>(R.id.tv_tab_item)
                tbMedicalItem?.setTextColor(resources.getColor(R.color.color_333333))
                //选中了tab的逻辑
                vp_story_collection_list.setCurrentItem(it.position,false)
            }
        }
    }
}
