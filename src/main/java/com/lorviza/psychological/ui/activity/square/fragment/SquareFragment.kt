/*
 * Shows the community square screen: shortcut entries for the tree-hole topic, life Q&A, a
 * psychological test and consulting, plus a three-tab feed pager and a post button. setup() builds
 * the Dagger component, injects the presenter and biz, and links them. loadData() attaches every
 * click handler, fills the tab list and hands it to the pager adapter, then replaces each tab's
 * view with a custom label whose size and colour follow selection. The test and post entries check
 * login first, and the test entry fetches a temporary token before opening the web page.
 */
package com.lorviza.psychological.ui.activity.square.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.chen.mvvpmodule.util.AccountHelper
import com.google.android.material.tabs.TabLayout
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.PsyTestTempTokenBean
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.coom.Constant
import com.lorviza.psychological.ui.activity.life.LifeQAHallActivity
import com.lorviza.psychological.ui.activity.main.biz.MainBiz
import com.lorviza.psychological.ui.activity.main.event.ChangeToConsultEvent
import com.lorviza.psychological.ui.activity.main.web.PsyTestWebAct
import com.lorviza.psychological.ui.activity.main.x.adapter.SquarePagerAdapter
import com.lorviza.psychological.ui.activity.square.PublishPostActivity
import com.lorviza.psychological.ui.activity.square.biz.SquareBiz
import com.lorviza.psychological.ui.activity.square.component.DaggerSquareComponent
import com.lorviza.psychological.ui.activity.square.contract.SquareContract
import com.lorviza.psychological.ui.activity.square.model.SquareBean
import com.lorviza.psychological.ui.activity.square.module.SquareModule
import com.lorviza.psychological.ui.activity.square.presenter.SquarePresenter
import com.lorviza.psychological.ui.activity.topic.TopicDetailActivity

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class SquareFragment : BaseFrag(), SquareContract.View{

    companion object {
        /**
         * Stores the index and name under TAB_INDEX and TAB_NAME in the arguments; nothing in this
         * class reads them back.
         */
        fun getInstance(index: Int, name: String): SquareFragment {
            val squareFragment = SquareFragment()
            val bundle = Bundle()
            bundle.putInt("TAB_INDEX", index)
            bundle.putString("TAB_NAME", name)
            squareFragment.arguments = bundle
            return squareFragment
        }
    }

    /**
     * The adapter reads this same list, so it must be filled before the adapter is attached in
     * loadData().
     */
    private val datas = ArrayList<SquareBean>()
    /**
     * Lazy because childFragmentManager throws until the fragment is attached; first use is the
     * adapter assignment in loadData().
     */
    private val viewPagerAdapter: SquarePagerAdapter by lazy {
        SquarePagerAdapter(datas, childFragmentManager)
    }

    @BindView(R.id.tl_square_home) lateinit var tl_square_home: TabLayout

    @BindView(R.id.vp_square_home) lateinit var vp_square_home: ViewPager

    @BindView(R.id.ll_tree_hole) lateinit var ll_tree_hole :LinearLayout

    @BindView(R.id.ll_life_qa) lateinit var ll_life_qa :LinearLayout

    @BindView(R.id.ll_psychological_test) lateinit var ll_psychological_test :LinearLayout

    @BindView(R.id.iv_dynamic_post) lateinit var iv_dynamic_post :ImageView

    @Inject @JvmField var presenter: SquarePresenter? = null

    @Inject @JvmField var biz: SquareBiz? = null

    /**
     * Built directly rather than injected; only jumpPsyTestWebView() uses it.
     */
    private var mainBiz = MainBiz()

    override fun layoutId(): Int {
        return R.layout.fragment_square
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun init(view: View, savedInstanceState: Bundle?) {

    }

    override fun setup() {
        DaggerSquareComponent
                .builder()
            .squareModule(SquareModule(this))
            .build().inject(this)

        // The presenter gets its biz only here, after injection has filled both fields.
        presenter?.setBiz(biz)
    }

    override fun loadData() {
        ll_tree_hole.setOnClickListener{
            // Opens the topic screen with fixed id 1 and type "tree".
            startActivity(Intent(activity, TopicDetailActivity::class.java).apply {
                this.putExtra("TOPIC_ID", 1)
                this.putExtra("TOPIC_TYPE", "tree")
            })
        }

        ll_life_qa.setOnClickListener{
            startActivity(Intent(activity, LifeQAHallActivity::class.java))
        }

        ll_psychological_test.setOnClickListener{
            // Logged-out users go to login instead, and the test is not opened.
            if(!AccountHelper.isLogin()){
                toLogin()
                return@setOnClickListener
            }
            jumpPsyTestWebView()
        }

        // Looked up by id rather than bound; the event asks whichever subscriber listens to switch
        // to the consult section.
        requireView().findViewById<LinearLayout>(R.id.ll_psychological_consult).setOnClickListener{
            EventBus.getDefault().post(ChangeToConsultEvent())
        }

        // Keeps the tab indicator in step when the pager is swiped.
        vp_square_home.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tl_square_home))
        // Clearing first keeps a repeated loadData() from adding the three tabs twice.
        datas.clear()
        datas.run {
            // "最新" sorts by createtime, "热门" by comment_num, and "关注" asks for followed authors.
            add(SquareBean("最新", 0 , "createtime"))
            add(SquareBean("热门", 1, "comment_num"))
            add(SquareBean("关注", 2, "follow"))
        }


        vp_square_home.adapter = viewPagerAdapter
        // With three tabs this keeps every page alive, so switching never recreates a feed page.
        vp_square_home.offscreenPageLimit = datas.size
        // Tabs are created here from the adapter's titles, so the custom-view loop below must run
        // after this call.
        tl_square_home.setupWithViewPager(vp_square_home, true)
        tl_square_home.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(vp_square_home))
        tl_square_home.addOnTabSelectedListener(onTabSelectedListener)


        // Swaps each tab's default view for item_tab_layout and copies the tab title into its
        // label.
        for (i in 0 until tl_square_home.getTabCount()) {
            val tab = tl_square_home.getTabAt(i)
            if (tab != null) {
                tab.setCustomView(R.layout.item_tab_layout)
                val tabTextView = tab.customView?.findViewById<TextView>(R.id.tv_tab_item)
                tabTextView?.text = tab.text
            }
        }
        // Tab 0 is already selected after setup, so this call can go through onTabReselected,
        // which applies the same 16sp dark style as a fresh selection.
        val selectedTab = tl_square_home.getTabAt(0)
        tl_square_home.selectTab(selectedTab)

        // Posting also requires login and opens the publish screen only for logged-in users.
        iv_dynamic_post.setOnClickListener{
            if(!AccountHelper.isLogin()){
                toLogin()
                return@setOnClickListener
            }
            startActivity(Intent(activity, PublishPostActivity::class.java))
        }

    }


    /**
     * Requests a temporary token, appends it to the test URL from Constant and opens the web
     * activity with CLEAR_TOP; on failure it shows a short toast asking the user to retry.
     */
    fun jumpPsyTestWebView(){
        mainBiz.getTempTokenByToken(object : BaseBiz.Callback<PsyTestTempTokenBean> {
            override fun onSuccess(t: PsyTestTempTokenBean?) {
                val intent = Intent(mActivity, PsyTestWebAct::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("dataString", Constant.getPsyTestUrl()+t?.TempToken)
                mActivity!!.startActivity(intent)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                mActivity?.let { Toast.makeText(it, "获取测试链接失败，请重试", Toast.LENGTH_SHORT).show() }
            }
        })
    }

    /**
     * Selected and reselected tabs get 16sp dark text and jump the pager without animation; an
     * unselected tab drops to 14sp grey.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab?) {
            if(tab != null) {
                val tabTextView = tab.customView?.findViewById<TextView>(R.id.tv_tab_item)
                tabTextView?.setTextSize(16f)
                tabTextView?.setTextColor(resources.getColor(R.color.color_333333))
                vp_square_home.setCurrentItem(tab.position,false)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            if(tab != null){
                val tabTextView = tab.customView?.findViewById<TextView>(R.id.tv_tab_item)
                tabTextView?.setTextSize(14f)
                tabTextView?.setTextColor(resources.getColor(R.color.color_999999))
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            if(tab != null){
                Log.e("onTabSelected","onTabSelected"+tab.position)
                val tabTextView = tab.customView?.findViewById<TextView>(R.id.tv_tab_item)
                tabTextView?.setTextSize(16f)
                tabTextView?.setTextColor(resources.getColor(R.color.color_333333))
                vp_square_home.setCurrentItem(tab.position,false)
            }
        }

    }
}
