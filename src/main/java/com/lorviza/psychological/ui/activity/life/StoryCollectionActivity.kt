/*
 * Shows one story collection: it reads a collection id and an is-mine flag from the intent, asks
 * the presenter for the collection's detail, and fills the header when a StoryDetailSuccessEvent
 * arrives over EventBus. Dagger injects the presenter and biz in setup. init calls the presenter,
 * so it relies on that injection having happened, and a null presenter makes the call do nothing.
 * The first detail event also builds a two-page ViewPager bound to a TabLayout with custom tab
 * labels. Later add and delete events adjust the story count on the stored detail, and the share
 * row opens PublishStoryActivity or the login flow.
 */
package com.lorviza.psychological.ui.activity.life

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.chen.mvvpmodule.entiy.UrlSchemeModel
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.model.UserModel
import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz
import com.lorviza.psychological.ui.activity.life.component.DaggerStoryCollectionComponent
import com.lorviza.psychological.ui.activity.life.contract.LifeQAHallContract
import com.lorviza.psychological.ui.activity.life.event.AddStorySuccessEvent
import com.lorviza.psychological.ui.activity.life.event.StoryDetailSuccessEvent
import com.lorviza.psychological.ui.activity.life.model.StoryBean
import com.lorviza.psychological.ui.activity.life.model.StoryDetailModel
import com.lorviza.psychological.ui.activity.life.module.StoryCollectionModule
import com.lorviza.psychological.ui.activity.life.presenter.LifeQAHallPresenter
import com.lorviza.psychological.ui.activity.uservlog.event.DelectSuccessEvent
import com.lorviza.psychological.ui.adapter.StoryAdapter
import com.lorviza.psychological.util.glide.GlideUtils
import com.lorviza.psychological.widget.ToolBarLayout

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

/**
 * 故事合辑
 */
class StoryCollectionActivity :BaseAct(),LifeQAHallContract.View{
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Inject
    @JvmField
    var biz:LifeQAHallBiz? = null

    @Inject
    @JvmField
    var presenter: LifeQAHallPresenter? = null

    //-----------------------------------------------------------页面部件
    @BindView(R.id.tl_story_collection_title)
    lateinit var tl_story_collection_title: ToolBarLayout
    @BindView(R.id.iv_story_collection)
    lateinit var iv_story_collection: ImageView
    @BindView(R.id.tv_story_collection_name)
    lateinit var tv_story_collection_name: TextView
    @BindView(R.id.tv_story_collection_tag)
    lateinit var tv_story_collection_tag: TextView
    @BindView(R.id.tv_story_collection_num)
    lateinit var tv_story_collection_num: TextView
    @BindView(R.id.tv_story_collection_last)
    lateinit var tv_story_collection_last: TextView
    @BindView(R.id.tv_story_collection_intro)
    lateinit var tv_story_collection_intro: TextView
    @BindView(R.id.ll_share_story)
    lateinit var ll_share_story: LinearLayout

    @BindView(R.id.tl_story_tag)
    lateinit var tl_story_tag: TabLayout

    @BindView(R.id.vp_story)
    lateinit var vp_story: ViewPager
    //-----------------------------------------------------------普通变量
    var storyCollectionId = 0
    var isMine = false
    /**
     * Last loaded detail. It stays null until the first detail event, so addSuccess and
     * deleteStory do nothing before then.
     */
    var storyDetail: StoryDetailModel? = null
    var user:UserModel? = null

    var jumpModel: UrlSchemeModel? = null

    /**
     * Id taken from the loaded detail rather than the intent. It stays 0 until a detail event
     * arrives, and the share click passes it to PublishStoryActivity.
     */
    var id = 0

    var image:String? = null //图片
    var name:String? = null//专栏名称
    var tag:String? = null//标签名
    var num:String? = null//故事数量
    var last:String? =  null//最新一条故事
    var intro:String? = null//专栏简介

    /**
     * Page descriptors for the ViewPager. They are added once only, and its emptiness check is
     * what stops tabs being rebuilt on later detail events.
     */
    private val storyDatas = ArrayList<StoryBean>()

    private val storyAdapter by lazy {
        StoryAdapter(
            storyDatas,
            supportFragmentManager
        )
    }

    override fun setRoot() {
        setContentView(R.layout.activity_story_collection)
    }

    /**
     * Builds the component with this activity in the module, injects biz and presenter, then hands
     * biz to the presenter. Injection must come first, or both fields are still null and setBiz is
     * skipped by the safe call.
     */
    override fun setup() {
        DaggerStoryCollectionComponent.builder()
            .storyCollectionModule(StoryCollectionModule(this)).build().inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        tl_story_collection_title.setLeftButtonOnClickListener {
            finish()
        }

        isMine = intent.getBooleanExtra("STORY_COLLECTION_IS_MINE",false)

        storyCollectionId = intent.getIntExtra("STORY_COLLECTION_ID",0)


        presenter?.getStoryDetail(storyCollectionId)

        // throttleFirst keeps only the first tap in each 500 ms window, so a double tap opens one
        // publish screen. bindToLifecycle ties the subscription to this activity's lifecycle.
        RxView.clicks(ll_share_story)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe {

                // When logged in, the loaded collection's id, image, name and tag go along; if no
                // detail has arrived yet these are 0 and nulls.
                if (isLogin()) {
                    val intent = Intent(this, PublishStoryActivity::class.java)
                    intent.putExtra("STORY_COLLECTION_ID",id)
                    intent.putExtra("STORY_COLLECTION_IMAGE",image)
                    intent.putExtra("STORY_COLLECTION_NAME",name)
                    intent.putExtra("STORY_COLLECTION_TAG",tag)
                    startActivity(intent)
                } else {
                    toLogin()
                }
            }
    }

    @Subscribe
    fun loadStoryDetail(event: StoryDetailSuccessEvent){
        val storyDetail = event.storyDetail
        this.storyDetail = storyDetail
        if (storyDetail != null) {
            id = storyDetail.id
            image = storyDetail.image
            name = storyDetail.name
            // Wraps the tag text in hashes, e.g. tag_text "成长" gives "#成长#".
            tag = "#"+ storyDetail.tag_text  + "#"
            // For example, story_num 3 gives "3个故事".
            num = storyDetail.story_num.toString() + "个故事"
            user = storyDetail.last_story?.user
            // last is only rebuilt when the last story has a user. Gender 0 picks 他, 1 picks 她,
            // and any other value leaves the pronoun empty, e.g. mdate + "\"nick\"分享了她的故事".
            if (user != null){
                var text = ""
                if (user!!.gender == 0){
                    text = "他"
                }else if(user!!.gender == 1){
                    text = "她"
                }
                last = storyDetail.last_story?.mdate +"\"" + user!!.getNickName() + "\"分享了"+ text + "的故事"
            }
            intro = storyDetail.intro.toString()

            GlideUtils.getInstance().loadCornerImageByUrl(iv_story_collection,image,R.mipmap.image_fail_icon,20)
            tv_story_collection_name.text = name
            tv_story_collection_tag.text = tag
            tv_story_collection_num.text = num
            tv_story_collection_last.text = last
            tv_story_collection_intro.text = intro

            // Runs only on the first detail event; later events refresh the header text but keep
            // the existing pages and tabs.
            if (storyDatas.size == 0){
                // Two fixed pages, 全部 at index 0 and 我的 at index 1, both keyed by the intent's
                // collection id.
                storyDatas.add(StoryBean(name, "全部",0,storyCollectionId))
                storyDatas.add(StoryBean(name, "我的",1,storyCollectionId))
                vp_story.adapter = storyAdapter
                // Setting the limit to the page count (2) keeps both pages alive while the user
                // switches tabs.
                vp_story.offscreenPageLimit = storyDatas.size

                tl_story_tag.setupWithViewPager(vp_story, true)
                tl_story_tag.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(vp_story))
                tl_story_tag.addOnTabSelectedListener(onStorySelectedListener)

                // Each tab gets the item_tab_layout custom view. The tab's existing text is copied
                // into its tv_tab_item so the label survives the view swap.
                val count = tl_story_tag.tabCount
                for (i in 0 until count){
                    tl_story_tag.getTabAt(i)?.let {
                        it.setCustomView(R.layout.item_tab_layout)
                        it.customView?.run {
                            findViewById<TextView>(R.id.tv_tab_item)?.text = it.text
                        }
                    }
                }

                // The is-mine flag from the intent opens the 我的 tab (index 1); otherwise the 全部
                // tab (index 0) is selected.
                if (isMine){
                    tl_story_tag.selectTab(tl_story_tag.getTabAt(1))
                }else{
                    tl_story_tag.selectTab(tl_story_tag.getTabAt(0))
                }
            }
        }
    }

    @Subscribe
    fun addSuccess(event: AddStorySuccessEvent){

        storyDetail?.run {
            story_num = story_num + 1
            num = story_num.toString() + "个故事"
            tv_story_collection_num.text = num
        }
    }

    @Subscribe
    fun deleteStory(event: DelectSuccessEvent){
        // Only delete events tagged "story" change the count; other tags are ignored.
        if (event.tag == "story"){
            storyDetail?.run {
                story_num = story_num - 1
                num = story_num.toString() + "个故事"
                tv_story_collection_num.text = num
            }
        }
    }

    /**
     * Selected and reselected tabs get color_333333 and unselected tabs get color_999999, applied
     * to the custom tv_tab_item. Each selection jumps the pager without a smooth scroll.
     */
    private val onStorySelectedListener = object :TabLayout.OnTabSelectedListener{
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.run {
                Log.e("onTabSelected","onTabSelected"+position)
                tab.customView?.run {
                    findViewById<TextView>(R.id.tv_tab_item)?.setTextColor(this@StoryCollectionActivity.resources.getColor(R.color.color_333333))
                }

                vp_story.setCurrentItem(position,false)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.run {
                tab.customView?.run {
                    findViewById<TextView>(R.id.tv_tab_item)?.setTextColor(this@StoryCollectionActivity.resources.getColor(R.color.color_999999))
                }
            }
        }

        // Tapping the current tab again reapplies the selected color and re-sets the page, so the
        // label and page stay in step.
        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab?.run {
                tab.customView?.run {
                    findViewById<TextView>(R.id.tv_tab_item)?.setTextColor(this@StoryCollectionActivity.resources.getColor(R.color.color_333333))
                }
                vp_story.setCurrentItem(position,false)
            }
        }
    }
}
