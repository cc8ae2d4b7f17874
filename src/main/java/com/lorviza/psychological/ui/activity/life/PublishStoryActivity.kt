/*
 * Publishes a story into a story collection passed in by the launching intent, showing that
 * collection's image, name and tag above a text box. setup injects the presenter and biz through
 * the Dagger component and links them. The submit handler in init relies on that, because
 * presenter calls are null-safe and would silently do nothing. The toolbar's right button
 * validates the text, builds an AddMultiFunctionBean and hands it to the presenter. The screen
 * learns of success only through AddStorySuccessEvent, which shows a toast and closes it.
 */
package com.lorviza.psychological.ui.activity.life

import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz
import com.lorviza.psychological.ui.activity.life.component.DaggerPublishStoryComponent
import com.lorviza.psychological.ui.activity.life.contract.LifeQAHallContract
import com.lorviza.psychological.ui.activity.life.event.AddStorySuccessEvent
import com.lorviza.psychological.ui.activity.life.module.PublishStoryModule
import com.lorviza.psychological.ui.activity.life.presenter.LifeQAHallPresenter
import com.lorviza.psychological.ui.activity.uservlog.model.AddMultiFunctionBean
import com.lorviza.psychological.util.glide.GlideUtils
import com.lorviza.psychological.widget.ToolBarLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

/**
 * 发布故事页面
 */
class PublishStoryActivity : BaseAct(), LifeQAHallContract.View {
    @BindView(R.id.tl_publish_story_title)
    lateinit var tl_publish_story_title:ToolBarLayout
    @BindView(R.id.iv_story_collection)
    lateinit var iv_story_collection: ImageView
    @BindView(R.id.tv_story_collection_name)
    lateinit var tv_story_collection_name: TextView
    @BindView(R.id.tv_story_collection_tag)
    lateinit var tv_story_collection_tag: TextView
    @BindView(R.id.et_publish_story)
    lateinit var et_publish_story: EditText
    @BindView(R.id.cb_story_status)
    lateinit var cb_story_status: CheckBox
    /**
     * The collection details are read from the intent extras in init, and the 0 here is replaced
     * before any use.
     */
    var storyCollectionId=0
    var storyCollectionName:String?=null
    var storyCollectionImage:String?=null
    var storyCollectionTag:String?=null

    @Inject
    @JvmField
    var presenter: LifeQAHallPresenter? = null
    @Inject
    @JvmField
    var biz: LifeQAHallBiz? = null
    override fun setRoot() {
        setContentView(R.layout.activity_publish_story)
    }
    override fun setup() {
        val askQuestionsComponent = DaggerPublishStoryComponent.builder()
                .publishStoryModule(PublishStoryModule(this))
                .build()
        askQuestionsComponent.inject(this)
        // Links the presenter to its data layer before the submit button can use it.
        if (presenter!=null){
            presenter?.setBiz(biz)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // A missing STORY_COLLECTION_ID extra falls back to 1, not 0. Missing string extras stay
        // null, so the matching text views show nothing.
        storyCollectionId=intent.getIntExtra("STORY_COLLECTION_ID",1)
        storyCollectionName=intent.getStringExtra("STORY_COLLECTION_NAME")
        storyCollectionImage=intent.getStringExtra("STORY_COLLECTION_IMAGE")
        storyCollectionTag=intent.getStringExtra("STORY_COLLECTION_TAG")
        GlideUtils.getInstance().loadCornerImageByUrl(iv_story_collection,storyCollectionImage,R.mipmap.image_fail_icon,20)
        tv_story_collection_name.setText(storyCollectionName)
        tv_story_collection_tag.setText(storyCollectionTag)
        // The left toolbar button closes the screen without sending anything.
        tl_publish_story_title.setLeftButtonOnClickListener {
            finish()
        }
        tl_publish_story_title.setRightButtonOnClickListener {
            // Only emptiness is checked, so text made only of spaces still passes.
            if (et_publish_story.text.toString().isEmpty()) {
                ToastUtils.shortToast("故事内容不能为空")
                return@setRightButtonOnClickListener
            }
            val bean= AddMultiFunctionBean()
            // Unlike a question, a story carries no title or tag; it is tied to its collection
            // through story_collection_id instead.
            bean.type="story_community"
            bean.content=et_publish_story.text.toString()
            bean.story_collection_id=storyCollectionId
            // Checked sends 1 (anonymous), unchecked sends 0.
            if (cb_story_status.isChecked){
                bean.is_anonymous=1
            }else{
                bean.is_anonymous=0
            }
            presenter?.addMultiFunction(bean)
        }
    }
    @Subscribe
    fun addSuccess(event: AddStorySuccessEvent) {
        // Shows the confirmation toast before closing. The same event type also closes
        // AskQuestionsActivity.
        ToastUtils.shortToast("发布成功")
        finish()
    }
    /**
     * Answers true for BaseAct's isRegisterEventBus check; addSuccess only receives events while
     * the activity is registered with EventBus.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
