/*
 * Topic screen with two pages, "my topics" and "all topics", in a ViewPager, plus a back button
 * and a create button. The tab labels and the pager stay in step both ways. Clicking a label moves
 * the pager, and a page change restyles the labels. The selected label is 18sp in color_71AFFD and
 * the other is 16sp in color_333333. The start page comes from the "TOPIC_INDEX" extra and is
 * applied only after the change listener is attached.
 */
package com.lorviza.psychological.ui.activity.topic

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz
import com.lorviza.psychological.ui.activity.topic.component.DaggerTopicComponent
import com.lorviza.psychological.ui.activity.topic.contract.TopicContract
import com.lorviza.psychological.ui.activity.topic.fragment.AllTopicFragment
import com.lorviza.psychological.ui.activity.topic.fragment.MyTopicFragment
import com.lorviza.psychological.ui.activity.topic.module.TopicModule
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter
import com.lorviza.psychological.ui.adapter.TopicPagerAdapter
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TopicActivity : BaseAct(), TopicContract.View {

    @BindView(R.id.iv_topic_back)
    lateinit var iv_topic_back: ImageView

    @BindView(R.id.tv_my_topic)
    lateinit var tv_my_topic: TextView

    @BindView(R.id.tv_all_topic)
    lateinit var tv_all_topic: TextView

    @BindView(R.id.tv_create_topic)
    lateinit var tv_create_topic: TextView

    @BindView(R.id.vp_topic)
    lateinit var vp_topic: ViewPager

    @Inject
    @JvmField
    var biz: TopicBiz? = null

    @Inject
    @JvmField
    var presenter: TopicPresenter? = null

    private val fragmentList: MutableList<Fragment> = ArrayList()

    /**
     * Lazy, so the adapter is first created at the assignment in init. By then fragmentList
     * already holds both fragments.
     */
    private val topicAdapter by lazy {
        TopicPagerAdapter(supportFragmentManager, fragmentList)
    }


    override fun setRoot() {
        setContentView(R.layout.activity_topic)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun setup() {
        DaggerTopicComponent.builder()
            .topicModule(TopicModule(this))
            .build()
            .inject(this)
        // The presenter only gets its biz through this call.
        presenter?.setBiz(biz)
    }

    override fun init(savedInstanceState: Bundle?) {
        // 0 is used when the extra is absent. It is applied as the start page at the end of init.
        var intExtra = intent.getIntExtra("TOPIC_INDEX", 0)
        // Each click stream is throttled to one event per 500 ms, and bindToLifecycle ties each
        // subscription to the activity's lifecycle.
        RxView.clicks(iv_topic_back)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle<Any>())
            .subscribe { finish() }
        RxView.clicks(tv_my_topic)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle<Any>())
            .subscribe {
                tv_my_topic.setTextColor(resources.getColor(R.color.color_71AFFD))
                tv_my_topic.textSize = 18f
                tv_all_topic.setTextColor(resources.getColor(R.color.color_333333))
                tv_all_topic.textSize = 16f
                // Moving the pager also fires onPageSelected, which applies the same styling
                // again.
                vp_topic.setCurrentItem(0)
            }
        RxView.clicks(tv_all_topic)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle<Any>())
            .subscribe {
                tv_my_topic.setTextColor(resources.getColor(R.color.color_333333))
                tv_my_topic.textSize = 16f
                tv_all_topic.setTextColor(resources.getColor(R.color.color_71AFFD))
                tv_all_topic.textSize = 18f
                vp_topic.setCurrentItem(1)
            }
        RxView.clicks(tv_create_topic)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle<Any>())
            .subscribe {
                // The "TOPIC_IS_CREATE" = true extra opens CreateOrChangeTopicActivity in create
                // mode.
                var intent = Intent(this, CreateOrChangeTopicActivity::class.java)
                intent.putExtra("TOPIC_IS_CREATE", true)
                startActivity(intent)
            }

        // The order of this list fixes page indexes: 0 is MyTopicFragment and 1 is
        // AllTopicFragment. The click handlers and onPageSelected rely on that order.
        fragmentList.add(MyTopicFragment())
        fragmentList.add(AllTopicFragment())
        vp_topic.adapter = topicAdapter
        // With a limit equal to the page count, which is 2 here, both fragments are kept alive
        // while the other page is showing.
        vp_topic.offscreenPageLimit = fragmentList.size

        vp_topic.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Positions other than 0 or 1 match no branch and leave the labels as they are.
                when (position) {
                    0 -> {
                        tv_my_topic.setTextColor(vp_topic.resources.getColor(R.color.color_71AFFD))
                        tv_my_topic.textSize = 18f
                        tv_all_topic.setTextColor(vp_topic.resources.getColor(R.color.color_333333))
                        tv_all_topic.textSize = 16f
                    }
                    1 -> {
                        tv_my_topic.setTextColor(vp_topic.resources.getColor(R.color.color_333333))
                        tv_my_topic.textSize = 16f
                        tv_all_topic.setTextColor(vp_topic.resources.getColor(R.color.color_71AFFD))
                        tv_all_topic.textSize = 18f
                    }
                }
            }

        })
        // This runs after the listener is attached, so a start index of 1 fires onPageSelected and
        // styles the labels. An index of 0 fires no page change, so the labels keep whatever style
        // they already have.
        vp_topic.currentItem = intExtra
    }
}
