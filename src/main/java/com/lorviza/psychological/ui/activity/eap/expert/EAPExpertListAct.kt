/*
 * Shows a company's EAP screen with a title, an image banner and a tabbed pager of experts and
 * company articles. setup injects the presenter and gives it the biz, and init then sizes the
 * banner and requests the company info. The success callback fills the title, banner images and
 * tab list, then attaches the lazily built adapter. Banner autoplay is tied to onResume and
 * onStop.
 */
package com.lorviza.psychological.ui.activity.eap.expert

import android.os.Bundle
import android.util.Log
import android.widget.TextView

import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.PhoneUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.lorviza.psychological.R
import com.lorviza.psychological.common.BannerImageLoader
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.eap.expert.article.EAPCompanyArticleType
import com.lorviza.psychological.util.SobutChatUtils
import kotlinx.android.synthetic.main.activity_eap_expert_list.*

import javax.inject.Inject

class EAPExpertListAct : BaseAct(), EAPExpertListContract.View {

    /**
     * Assigned from a non-null success result and read while the tab list is built.
     */
    private lateinit var eapCompanyInfo: GetEapCompanyInfo

    @Inject
    lateinit var  biz : EAPExpertListBiz

    @Inject
    lateinit var presenter: EAPExpertListPresenter

    /**
     * The adapter keeps this same list, so it must hold every tab before the adapter is first
     * accessed.
     */
    private val tabDataList: MutableList<EAPExpertTabBean> = ArrayList()

    /**
     * Lazy so that the constructor, which builds one fragment per bean, runs at its first access
     * in onEapCompanyInfoSuccess, after the tabs are added.
     */
    private val eapExpertListChildAdapter: EAPExpertListChildAdapter by lazy {
        EAPExpertListChildAdapter(tabDataList, supportFragmentManager)
    }

    override fun setRoot() {
        setContentView(R.layout.activity_eap_expert_list)
    }

    /**
     * Injects biz and presenter with this activity as the view. setBiz must follow, because the
     * presenter's biz is a lateinit field that injection does not fill.
     */
    override fun setup() {
        DaggerEAPExpertListComponent.builder()
            .eAPExpertListModule(
                EAPExpertListModule(
                    this
                )
            )
            .build()
            .inject(this)
        presenter.setBiz(biz)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onEapCompanyInfoSuccess(result: GetEapCompanyInfo?) {
        if (result != null) {
            eapCompanyInfo = result
        }
        title_tv.text = result?.companyName
        // Each tap dials the number, then opens the chat screen when logged in and the login flow
        // otherwise.
        iv_customer.setOnClickListener {
            PhoneUtils.dial("4000000000")
            if (!AccountHelper.isLogin()) {
                toLogin()
            } else {
                SobutChatUtils().startAct(this)
            }
        }
        // A null result or bannerList passes null instead of a URL list.
        eap_expert_list_banner?.setImages(result?.bannerList?.map {
            it.imageUrl
        })
        eap_expert_list_banner?.start()

        // Ids follow insertion order and so equal tab positions. For example, isActivity false and
        // isPeriodical true gives ids 0 and 1, while both true gives 0, 1 and 2.
        tabDataList.add(EAPExpertTabBean("咨询师", 0, eapCompanyInfo.companyId))
        if (eapCompanyInfo.isActivity) {
            tabDataList.add(EAPExpertTabBean("企业活动", 1, eapCompanyInfo.companyId, EAPCompanyArticleType.ACTIVITY.value))
            if (eapCompanyInfo.isPeriodical) {
                tabDataList.add(EAPExpertTabBean("企业期刊", 2, eapCompanyInfo.companyId, EAPCompanyArticleType.PERIODICAL.value))
            }
        } else {
            if (eapCompanyInfo.isPeriodical) {
                tabDataList.add(EAPExpertTabBean("企业期刊", 1, eapCompanyInfo.companyId, EAPCompanyArticleType.PERIODICAL.value)) }
        }

        // This is the first access of the lazy adapter, so all tabs above are already in place.
        eap_expert_viewpager.adapter=eapExpertListChildAdapter
        // Keeps every page alive; three tabs give a limit of 3.
        eap_expert_viewpager.offscreenPageLimit=tabDataList.size
        eap_expert_tab_layout.setupWithViewPager(eap_expert_viewpager, true)
        eap_expert_tab_layout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(eap_expert_viewpager))
        // Runs alongside the pager listener to recolor the tab text.
        eap_expert_tab_layout.addOnTabSelectedListener(onEAPSelectedListener)

    }

    override fun onEapCompanyInfoFailure(httpThrowable: HttpThrowable) {
        // Only this error type closes the screen; any other failure leaves it open.
        if (httpThrowable.errorType == 403001) {
            finish()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f).init()
        back.setOnClickListener { finish() }
        // Posted so that the banner has been measured. The height becomes half the width, so 1080
        // px wide gives 540 px tall.
        eap_expert_list_banner.post {
            val layoutParams = eap_expert_list_banner.layoutParams
            layoutParams.height = eap_expert_list_banner.width / 2
            eap_expert_list_banner.layoutParams = layoutParams
        }
        eap_expert_list_banner?.setImageLoader(BannerImageLoader()) //设置图片加载器
        eap_expert_list_banner?.setDelayTime(3000) //设置轮播时间
        eap_expert_list_banner?.setIndicatorGravity(6) //设置指示器位置（当banner模式中有指示器时）
        eap_expert_list_banner?.setOnBannerListener { }

        // The reply arrives in onEapCompanyInfoSuccess or onEapCompanyInfoFailure.
        presenter.getEapCompanyInfo()
    }

    /**
     * Selected and reselected tabs get the dark text color and unselected tabs the light one. Safe
     * calls skip any tab without a custom view or tv_tab_item.
     */
    private val onEAPSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab != null) {
                Log.e("onTabSelected", "onTabSelected" + tab.position)
                tab.customView?.findViewById<TextView>(R.id.tv_tab_item)
                    ?.setTextColor(resources.getColor(R.color.color_333333))
                // false jumps to the page without a scroll animation.
                eap_expert_viewpager.setCurrentItem(tab.position, false)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<TextView>(R.id.tv_tab_item)?.setTextColor(resources.getColor(R.color.color_999999))

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            if (tab != null) {
                tab.customView?.findViewById<TextView>(R.id.tv_tab_item)?.setTextColor(resources.getColor(R.color.color_333333))
                eap_expert_viewpager.setCurrentItem(tab.position, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        eap_expert_list_banner?.startAutoPlay()//开始轮播（默认轮播可以不调用）

    }

    /**
     * Autoplay runs only between onResume and onStop.
     */
    override fun onStop() {
        super.onStop()
        eap_expert_list_banner?.stopAutoPlay()//结束轮播

    }
}
