/*
 * Builds the consulting home screen: an auto-playing banner, four image shortcut tiles, an
 * enterprise (EAP) tile, a hot-question card, a list of single-session experts, and a tabbed pager
 * of HomeChildFragment pages, one per consult type. initData wires the clicks, fires the presenter
 * requests and installs a placeholder page; onRefresh fires the same requests again. The loaded
 * data comes in through public methods such as onBannerSuccess, onQuickLinkSuccess, onTypeSuccess
 * and onExpertSingleDataSuccess, which fill the views. State saved from those results (banners,
 * talkInTimeLinkParams, mFragments) is read later by the click handlers and the tab listener.
 * EventBus delivers UserAgentEvent to loadUserAgent between onActivityCreated and onDestroy.
 */
package com.lorviza.psychological.ui.activity.main.x

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.bean.ButtonModel
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.PhoneUtils
import com.chen.mvvpmodule.util.ToastUtils
import com.chen.mvvpmodule.widget.flowlayout.FlowLayout
import com.chen.mvvpmodule.widget.flowlayout.TagAdapter
import com.chen.mvvpmodule.widget.flowlayout.TagFlowLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.BannerBean
import com.lorviza.psychological.bean.ConsultBean
import com.lorviza.psychological.bean.PsyTestTempTokenBean
import com.lorviza.psychological.common.BannerImageLoader
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.MyFragmentPagerAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFragment
import com.lorviza.psychological.coom.Constant
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.ui.activity.EnterpriseActivity
import com.lorviza.psychological.ui.activity.article.x.ArticleActivity
import com.lorviza.psychological.ui.activity.consult.ConsultListAct
import com.lorviza.psychological.ui.activity.consult.x.ConsultDetailsActivity
import com.lorviza.psychological.ui.activity.consult.x.ConsultingListActivity
import com.lorviza.psychological.ui.activity.eap.EAPLandingActivity
import com.lorviza.psychological.ui.activity.eap.EapAuthenticationData
import com.lorviza.psychological.ui.activity.eap.expert.EAPExpertListAct
import com.lorviza.psychological.ui.activity.life.LifeQAHallActivity
import com.lorviza.psychological.ui.activity.main.biz.MainBiz
import com.lorviza.psychological.ui.activity.main.event.UserAgentEvent
import com.lorviza.psychological.ui.activity.main.web.PsyTestWebAct
import com.lorviza.psychological.ui.activity.message.PrivateMessageActivity
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.util.EnumUtils
import com.lorviza.psychological.util.NoDoubleClickListener
import com.lorviza.psychological.util.NumberUtil
import com.lorviza.psychological.util.SobutChatUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.rong.imlib.model.Conversation
import kotlinx.android.synthetic.main.fragment_consult_home.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class ConsultHomeFragment : BaseFragment<ConsultHomePresenter>(),
    OnRefreshListener {

    /**
     * A ScrollingViewBehavior subclass. The (Context, AttributeSet) constructor is the form
     * CoordinatorLayout needs when a behavior is named in a layout file.
     */
    open class MyBehavior : AppBarLayout.ScrollingViewBehavior {
        var searchLayout: View? = null

        constructor() {}
        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    }

    /**
     * The banner click listener indexes into this list with the clicked position, so it must stay
     * in the same order as the images passed to header_banner in onBannerSuccess.
     */
    private var banners: List<BannerBean>? = null
    /**
     * Comes from the second quick link's linkParams and is forwarded as BANNER_LINK_PARAMS when
     * the talk-in-time tile is tapped; it stays null until a quick-link result with that field
     * arrives.
     */
    private var talkInTimeLinkParams: java.util.ArrayList<String>? = null
    /**
     * Pages of viewpage in tab order; the tab listener uses a tab's position directly as an index
     * here, so the two must stay in step.
     */
    private val mFragments = ArrayList<BaseFragment<*>>()
    private var mHeaderAdapter: BaseAdapter<ButtonModel>? = null
    private var mPagerAdapter: MyFragmentPagerAdapter? = null
    private var bannerData: List<BannerBean>? = null
    /**
     * Placeholder page created with an empty id and index -1 so the pager has a page before types
     * load; onTypeSuccess checks for it to know whether the first real type list has arrived.
     */
    private var mEmptyFragment: HomeChildFragment? = null
    private var eapAuthenticationData: EapAuthenticationData? = null

    var biz = MainBiz()

    override fun setPresenter(): ConsultHomePresenter {
        return ConsultHomePresenter()
    }

    override fun layoutId(): Int = R.layout.fragment_consult_home

    override fun initView() {
        smartRefresh.setOnRefreshListener(this)

        // Deferred with post so the banner has been laid out and has a real width; the height is
        // then set to half of it, e.g. 1080 px wide gives 540 px tall.
        header_banner.post {
            val params = header_banner.layoutParams
            params.height = header_banner.width / 2
            header_banner.layoutParams = params
        }
        header_banner?.setImageLoader(BannerImageLoader())

        // Slides advance every 3000 ms while auto-play runs between onResume and onStop.
        header_banner?.setDelayTime(3000)
        header_banner?.setIndicatorGravity(6)
        header_banner?.setOnBannerListener {
            this.banners?.get(it)?.jumpActivity(mActivity)
        }

        pour_recycler_view.layoutManager = LinearLayoutManager(activity)
        mConsultingAdapter = object :
            BaseAdapter<ConsultBean>(
                R.layout.item_home_pour,
                null,
                pour_recycler_view
            ) {
            override fun bind(holder: ViewHolder, item: ConsultBean) {
                // Turns the 0–5 score into a percentage, e.g. 4.5 / 5.0 * 100 = 90.0, which is
                // then formatted with PATTERN_DOUBLE_B for the rating text.
                val number: Double = item.syntheticalScore / 5.0 * 100
                holder.setText(R.id.item_home_consult_name, item.name)
                    .setText(
                        R.id.item_home_consult_price,
                        NumberUtil.format(item.price, NumberUtil.PATTERN_DOUBLE)
                    )
                    .setText(
                        R.id.item_home_consult_number,
                        Html.fromHtml(
                            "倾听次数<font color=#222222> ${item.saleCount}</font>人" +
                                    "\t好评率<font color=#222222> ${NumberUtil.format(
                                        number,
                                        NumberUtil.PATTERN_DOUBLE_B
                                    )}" + "%</font>"
                        )
                    )
                    .setText(R.id.item_certificate_name, item.certificateName)
                    .setText(R.id.item_home_consult_status, item.workStatusName)

                    .setBackgroundRes(
                        R.id.item_home_consult_status,
                        when (item.workStatus) {
                            // The status badge background is chosen from workStatus: 5 and 15 each
                            // have their own shape, and any other value falls back to
                            // shape_ec6d66_r2.
                            5 -> R.drawable.shape_00953d_r2
                            15 -> R.drawable.shape_9e9e9e_r2
                            else -> R.drawable.shape_ec6d66_r2
                        }
                    )
                    .addOnClickListener(R.id.item_home_consult_start)
                    .setBackgroundRes(
                        R.id.item_home_consult_start,
                        when (item.workStatus) {
                            // The start button uses a separate mapping from the badge: 5 gives the
                            // call icon, 10 the calling icon, and anything else, 15 included, the
                            // message icon. Taps on this button go to the item-child listener
                            // below.
                            5 -> R.mipmap.icon_consult_status_call
                            10 -> R.mipmap.icon_consult_status_calling
                            else -> R.mipmap.icon_consult_status_msg2
                        }
                    )

                val tagView = holder.getView<TagFlowLayout>(R.id.item_home_consult_tag)
                // A new TagAdapter is set on every bind, so a recycled row shows only the current
                // item's categories.
                tagView.adapter = object : TagAdapter<String>(item.consultCategoryList) {
                    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                        // Each category string gets its own view inflated from consult_tag_layout;
                        // the cast assumes that layout's root is a TextView.
                        val tv: TextView = LayoutInflater.from(mContext)
                            .inflate(R.layout.consult_tag_layout, null) as TextView
                        tv.text = t
                        return tv
                    }
                }

                val headImageView = holder.getView<ImageView>(R.id.item_home_consult_image)
                MyApplication.getGlideManager().loadNet(item.headImageUrl, headImageView)
            }
        }
        // Tapping a row opens the expert's details by id, with no login check, unlike the start
        // button.
        mConsultingAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ConsultBean?
            item?.let {
                ConsultDetailsActivity.start(activity, it.id);
            }
        }
        // Handles the start button. A logged-out user is sent to login. Otherwise a private
        // conversation opens only when the expert has a userId, and the expert id, the pour view
        // index and the current workStatus are passed along.
        mConsultingAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (!AccountHelper.isLogin()) {
                toLogin()
                return@setOnItemChildClickListener
            }
            val item = adapter.getItem(position) as ConsultBean?
            item?.let {
                if (null != it.userId) {
                    val intent =
                        Intent(activity, PrivateMessageActivity::class.java)
                    intent.putExtra("ConversationType", Conversation.ConversationType.PRIVATE)
                    intent.putExtra("targetId", item.userId)
                    val bundle = Bundle()
                    bundle.putString("INTENT_ID", it.id)
                    bundle.putInt("INTENT_INDEX", EnumUtils.ShowViewIndex.INDEX_POUR.type)
                    bundle.putInt("INTENT_STATUS", it.workStatus)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }
        //类型选择tablayout
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting a tab refreshes the same page that selecting it does.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let { mFragments[it.position].upDateFragment(true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Asks the page at the tab's position to refresh; this relies on mFragments matching
            // the tab order.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { mFragments[it.position].upDateFragment(true) };
            }
        });

    }

    override fun initData() {
        // Every shortcut, search and "more" view routes to this fragment's onClick.
        ll_psy_counseling.setOnClickListener(this)
        ll_psy_test.setOnClickListener(this)
        ll_talk_in_time.setOnClickListener(this)
        ll_psy_school.setOnClickListener(this)
        ll_enterprise.setOnClickListener(this)
        et_search.setOnClickListener(this)
        consult_more.setOnClickListener(this)
        pour_more.setOnClickListener(this)
        iv_online_kefu.setOnClickListener(this)

        // Indices 0, 3 and 4 of Constant.moduleTypeId choose the module for banners, quick links
        // and the EAP image respectively.
        mPresenter?.getBanner(Constant.moduleTypeId[0])
        mPresenter?.getQuickLink(Constant.moduleTypeId[3])
        mPresenter?.getEAPLink(Constant.moduleTypeId[4])
        mPresenter?.getHomeQuestion()
        mPresenter?.getHomeTypeList()
        mPresenter?.getExpertSingleShortListForApp()

        // The pager gets this single placeholder with one empty title until onTypeSuccess replaces
        // it; setupWithViewPager builds the tabs from the adapter's titles.
        mEmptyFragment = HomeChildFragment.newInstence("", -1)
        mFragments.add(mEmptyFragment as HomeChildFragment)
        mPagerAdapter = MyFragmentPagerAdapter(mFragments, arrayOf(""), childFragmentManager)
        viewpage.adapter = mPagerAdapter
        tab_layout.setupWithViewPager(viewpage)
        initStatusBar(v_consult_home_title)
    }

    /**
     * Only the hot question is fetched again here; the other sections reload through onRefresh or
     * onHiddenChanged.
     */
    override fun resume() {
        mPresenter?.getHomeQuestion()
    }

    @Subscribe
    fun loadUserAgent(event: UserAgentEvent) {
        // The badge appears only for a consultNum above zero, shown truncated (e.g. 2.0 shows
        // "2"); null or zero hides it.
        if (event.bean?.consultNum != null && event.bean?.consultNum!! > 0f && event.bean?.consultNum.toString() != "") {
            tv_psy_order_num.visibility = View.VISIBLE
            tv_psy_order_num.text = event.bean?.consultNum!!.toInt().toString()
        } else {
            tv_psy_order_num.visibility = View.GONE
        }
    }

    /**
     * Shows the hot-question card with the title and latest answer. NoDoubleClickListener guards
     * the tap that opens the Q&A hall. A missing last_answer passes null content.
     */
    fun loadQuestion(model: MultiFunctionModel) {
        ll_hot_question.visibility = View.VISIBLE
        rl_hot_question.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                val i = Intent(activity, LifeQAHallActivity::class.java)
                startActivity(i)
            }
        })
        tv_hot_question.text = model.title
        etv_hot_answer.setContent(model.last_answer?.content)
    }

    fun initStatusBar(view: View) {
        // Makes the status bar transparent, pads the given title view below it and uses dark
        // status-bar icons.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(view)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onResume() {
        super.onResume()
        header_banner?.startAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        header_banner?.stopAutoPlay()
    }

    /**
     * When the fragment is shown again after being hidden, the expert list is reloaded.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mPresenter?.getExpertSingleShortListForApp()
        }
    }

    companion object {
        var searchLayoutId: Int? = null
    }

    /**
     * The refresh indicator is closed at once rather than when the data arrives; the same requests
     * as initData are then reissued, without rebuilding the pager.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh();
        mPresenter?.getBanner(Constant.moduleTypeId[0])
        mPresenter?.getQuickLink(Constant.moduleTypeId[3])
        mPresenter?.getEAPLink(Constant.moduleTypeId[4])
        mPresenter?.getHomeTypeList()
        mPresenter?.getHomeQuestion()
        mPresenter?.getExpertSingleShortListForApp()
    }

    /**
     * Stores the list first so banner clicks resolve against the same data whose image URLs are
     * shown.
     */
    fun onBannerSuccess(data: List<BannerBean>) {
        //加载banner
        banners = data
        header_banner?.setImages(data.map { it.imageUrl })
        header_banner?.start()
    }

    /**
     * Needs at least four links; the fixed order maps 0 to counseling, 1 to talk-in-time, 2 to
     * test and 3 to school. With fewer links the whole card is hidden.
     */
    fun onQuickLinkSuccess(data: List<BannerBean>) {
        //加载快捷方式按钮图片
        if (data.size >= 4) {
            cardview_li.visibility = View.VISIBLE
            setImageToLi(data[0].imageUrl, ll_psy_counseling)
            setImageToLi(data[1].imageUrl, ll_talk_in_time)
            setImageToLi(data[2].imageUrl, ll_psy_test)
            setImageToLi(data[3].imageUrl, ll_psy_school)
            // Only overwritten when linkParams is present, so an earlier value survives a refresh
            // without it.
            if (data[1].linkParams != null) {
                talkInTimeLinkParams = data[1].linkParams.expertCertificateTypeList
            }
            bannerData = data
        } else {
            cardview_li.visibility = View.GONE
        }
    }


    /**
     * Only the first image is used; an empty list hides the enterprise frame.
     */
    fun onEapBgSuccess(data: List<BannerBean>) {
        if(data.size > 0) {
            eap_framelayout.visibility = View.VISIBLE
            Glide.with(this).load(data[0].imageUrl).into(ll_enterprise)
        }
        else {
            eap_framelayout.visibility = View.GONE
        }
    }

    private fun setImageToLi(url: String, li: LinearLayout) {
        // A custom target is used because the tiles are LinearLayouts, not ImageViews; the loaded
        // drawable becomes the tile background.
        Glide.with(this).load(url).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                li.background = resource
            }
        })
    }

    /**
     * Hides the soft keyboard, but only when the input method is active and the activity has a
     * focused view attached to a window.
     */
    open fun hintKbTwo() {
        activity?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive && it.currentFocus != null) {
                if (it.currentFocus!!.windowToken != null) {
                    imm.hideSoftInputFromWindow(it.currentFocus!!.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        }
    }

    /**
     * A null result sends the user to the generic enterprise page; otherwise IsEap picks the EAP
     * expert list or the EAP landing page.
     */
    fun onEapAuthentication(data: EapAuthenticationData?) {
        if (data != null) {
            if (data.IsEap) {
                val intent = Intent(activity, EAPExpertListAct::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(activity, EAPLandingActivity::class.java)
                startActivity(intent)
            }
        } else {
            EnterpriseActivity.start(activity, "企业", "企事业服务")
        }
    }

    /**
     * On the first call the placeholder is still in mFragments, so the pager, the fragment list
     * and the tabs are cleared and one page per type is built. On later calls the placeholder is
     * gone and mFragments is not empty, so only the first tab is selected and a changed type list
     * is not applied.
     */
    fun onTypeSuccess(data: List<ButtonModel>) {
        //加载类型列表
        mHeaderAdapter?.setNewData(data)

        if (null != mEmptyFragment) {
            if (mFragments.contains(mEmptyFragment!!)) {
                mPagerAdapter?.clear(viewpage)
                mFragments.clear()
                tab_layout.removeAllTabs()
            }
        }
        childFragmentManager

        if (mFragments.isEmpty()) {
            val typeTitle = ArrayList<String>()
            data.forEachIndexed { index, it ->
                mFragments.add(HomeChildFragment.newInstence(it.id.toString(), index))
                // A type with a null name gets "--" as its tab title.
                typeTitle.add(it.name ?: "--")
            }

            mPagerAdapter?.setData(mFragments, typeTitle.toTypedArray())
            viewpage.adapter = mPagerAdapter
            // Keeps every type page alive off-screen, e.g. five types keep all five pages loaded.
            viewpage.offscreenPageLimit = data.size
        } else {
            tab_layout.selectTab(tab_layout.getTabAt(0))
        }

    }

    private var mConsultingAdapter: BaseAdapter<ConsultBean>? = null
    /**
     * A null or empty list hides both the list and its title; the adapter still receives the value
     * either way.
     */
    fun onExpertSingleDataSuccess(items: List<ConsultBean>?) {
        //刷新专家单次倾听列表
        if (null != items && !items.isEmpty()) {
            pour_recycler_view.visibility = View.VISIBLE
            pour_title_layout.visibility = View.VISIBLE
        } else {
            pour_recycler_view.visibility = View.GONE
            pour_title_layout.visibility = View.GONE
        }

        mConsultingAdapter?.setNewData(items)
    }

    /**
     * The base class handles the click first; this method then dispatches on the view id.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.ll_psy_counseling -> {
                startActivity(
                    Intent(activity, ConsultListAct::class.java).putExtra(
                        "dataString",
                        "00000000-0000-0000-0000-000000000000"
                    )
                )
            }
            R.id.ll_psy_test -> {
                // The test tile needs login because the web test is opened with a token tied to
                // the user.
                if (!AccountHelper.isLogin()) {
                    toLogin()
                } else {
                    jumpPsyTestWebView()
                }
            }
            R.id.ll_talk_in_time -> {
                startActivity(
                    Intent(activity, ConsultListAct::class.java)
                        .putExtra("dataString", "00000000-0000-0000-0000-000000000000")
                        .putStringArrayListExtra("BANNER_LINK_PARAMS", talkInTimeLinkParams)
                )
            }
            R.id.ll_psy_school -> {
                startActivity(Intent(activity, ArticleActivity::class.java))
            }
            // The enterprise tile requires login; the presenter's authentication result then
            // decides the destination in onEapAuthentication.
            R.id.ll_enterprise -> {
                if (!AccountHelper.isLogin()) {
                    toLogin()
                } else {
                    mPresenter?.getEapAuthentication()
                }
            }
            // The search field and the consult "more" link open the same consult list as the
            // counseling tile.
            R.id.consult_more, R.id.et_search -> {
                startActivity(
                    Intent(activity, ConsultListAct::class.java).putExtra(
                        "dataString",
                        "00000000-0000-0000-0000-000000000000"
                    )
                )
            }
            // The dial call comes before the login check, so it runs for logged-out users as well;
            // only the chat screen needs login.
            R.id.iv_online_kefu -> {
                PhoneUtils.dial("4000000000")
                //跳转咨询 创建会话
                if (!AccountHelper.isLogin()) {
                    toLogin()
                    return
                }
                SobutChatUtils().startAct(requireActivity())
            }
            R.id.pour_more -> {
                ConsultingListActivity.start(activity, 10)

            }
            else -> {

            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Checked first because EventBus throws when the same subscriber is registered twice,
        // which could happen if this callback runs again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in onActivityCreated so events stop reaching this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 获取短期有效安全登录密钥
     */
    fun jumpPsyTestWebView() {
        // Fetches a short-lived token and appends it to the psych-test base URL. The web page
        // opens with FLAG_ACTIVITY_CLEAR_TOP, and a failed request only shows a toast.
        biz.getTempTokenByToken(object : BaseBiz.Callback<PsyTestTempTokenBean> {
            override fun onSuccess(bean: PsyTestTempTokenBean?) {
                val intent = Intent(mActivity, PsyTestWebAct::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("dataString", Constant.getPsyTestUrl() + bean?.TempToken)
                mActivity!!.startActivity(intent)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                ToastUtils.shortToast("获取测试链接失败，请重试")
            }
        })
    }

}
