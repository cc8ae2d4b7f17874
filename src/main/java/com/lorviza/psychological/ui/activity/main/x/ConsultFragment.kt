package com.lorviza.psychological.ui.activity.main.x

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chen.mvvpmodule.util.CommonViewUtil
import com.chen.mvvpmodule.widget.flowlayout.FlowLayout
import com.chen.mvvpmodule.widget.flowlayout.TagAdapter
import com.chen.mvvpmodule.widget.flowlayout.TagFlowLayout
import com.gyf.immersionbar.ImmersionBar
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.CityBean
import com.lorviza.psychological.bean.ConsultBean
import com.lorviza.psychological.bean.ConsultCategoryListBean
import com.lorviza.psychological.bean.ConsultTypeBean
import com.lorviza.psychological.bean.ExpertSelectListBean
import com.lorviza.psychological.bean.OrderByTypeListBean
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFragment
import com.lorviza.psychological.common.event.ConsultSearchEvent
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.ui.activity.consult.x.ConsultDetailsActivity
import com.lorviza.psychological.util.NumberUtil
import com.lorviza.psychological.widget.popupWindow.ConsultCityPopupWindowX
import com.lorviza.psychological.widget.popupWindow.ConsultSelectPopupWindowX
import com.lorviza.psychological.widget.popupWindow.ConsultSortPopupWindowX
import com.lorviza.psychological.widget.popupWindow.ConsultThemePopupWindowX
import com.lorviza.psychological.widget.popupWindow.SortAdapterX
import com.lorviza.psychological.widget.popupWindow.ThemeAdapterX
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.willy.ratingbar.ScaleRatingBar

import kotlinx.android.synthetic.main.fragment_consult_x.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Handles its own pull-to-refresh and load-more, and is the click target for the filter buttons
 * through the onClick override, which calls super first.
 */
class ConsultFragment : BaseFragment<ConsultPresenter>(), OnRefreshListener, OnLoadMoreListener {


    /**
     * Keyword sent with every query; an empty string means no keyword. It is set only by an IME
     * search, the reset button or a ConsultSearchEvent, and the text watcher clears it when the
     * box is emptied.
     */
    var searchStr: String = ""
    /**
     * Ids of the chosen themes. onSelect in the theme popup replaces the contents and keeps the
     * same list object.
     */
    var ConsultCategoryList: MutableList<String> = mutableListOf()
    /**
     * Sort id sent with every query; picking a sort option overwrites it with that option's id.
     */
    var ExpertOrderBy: Int = 10
    /**
     * Consult types chosen in the select popup, which replaces the contents.
     */
    var ConsultTypeList: MutableList<String> = mutableListOf()
    /**
     * Stays null until a city is picked; onConsultCitySelect fills it from the bean's parentCode.
     */
    var ProvinceCode: String? = null
    /**
     * Filled from the picked bean's areaCode in onConsultCitySelect.
     */
    var CityCode: String? = null
    var AreaCode: String? = null
    /**
     * Replaced only by the select popup's onSelect.
     */
    var EnumAgeTypeList: MutableList<Int> = mutableListOf() // 年龄段
    /**
     * Replaced only by the select popup's onSelect.
     */
    var ExpertCertificateList: MutableList<String> = mutableListOf() // 可以证书


    /**
     * Two places write this list: the select popup's onSelect and updateEnumFilter.
     * updateEnumFilter clears it and rebuilds it from the four toggles, so whichever ran last sets
     * what is sent.
     */
    var EnumOtherFilterList: MutableList<Int> = mutableListOf() //(1-女 2-男 3-今日可预约 4-正在接单(在线))


    /**
     * Stays null until initView builds it.
     */
    private var mAdapter: BaseAdapter<ConsultBean>? = null
    /**
     * Stays null until onCountryListSuccess. An area click fetches it again while it is null or
     * empty.
     */
    private var mCountryList: MutableList<CityBean>? = null
    /**
     * Set by upExpertCertAndConsultTypeList, even to null. The select popup is built only when
     * this and mExpertSelectListBean are both non-null.
     */
    var mConsultTypeBean: ConsultTypeBean? = null
    var mExpertSelectListBean: ExpertSelectListBean? = null
    /**
     * Built once from the first ExpertSelectListBean. Later beans only trigger
     * notifyDataSetChanged and are never handed to it. A null value makes the sort button fetch
     * data instead of showing the popup.
     */
    var sortAdapter: SortAdapterX? = null
    /**
     * Same lifecycle as sortAdapter, built from consultCategoryList. A null value makes the theme
     * button fetch first.
     */
    var themeAdapter: ThemeAdapterX? = null
    /**
     * Cached only after it is built with both beans present; while it is null, the next show
     * builds it again.
     */
    var consultSelectPopupWindow: ConsultSelectPopupWindowX? = null
    /**
     * Unlike the other popups, this one is cached as soon as it is built, whether or not country
     * data exists.
     */
    private var consultCityPopupWindow: ConsultCityPopupWindowX? = null
    var consultSortPopupWindow: ConsultSortPopupWindowX? = null
    var consultThemePopupWindow: ConsultThemePopupWindowX? = null


    override fun layoutId(): Int {
        return R.layout.fragment_consult_x
    }

    override fun setPresenter(): ConsultPresenter {
        return ConsultPresenter()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This pairs with the unregister in onDestroyView. ConsultSearchEvent is delivered on the
        // main thread only while registered, and its handler touches search_two.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Builds the row adapter and wires the click and refresh listeners. It then prefetches the
     * lookup data with showDialog false and tag -1, so those callbacks only cache the results.
     */
    override fun initView() {
        mAdapter = object : BaseAdapter<ConsultBean>(
            R.layout.item_home_consult_new,
            null,
            recycler_view
        ) {
            // Fills one row of the list. Each value comes straight from the ConsultBean apart from
            // the formatting below.
            override fun bind(holder: ViewHolder, item: ConsultBean) {
                // Dark font tags mark the two numbers inside grey text. If serviceLength carries a
                // fraction, toInt() drops it, so 12.9 hours shows as 12.
                val numberStr = Html.fromHtml(
                    "帮助<font color=#222222> ${item.consultCount}</font>人" +
                            "\t服务时长<font color=#222222> ${item.serviceLength.toInt()}</font>小时"
                )

                // Builds the area label. If both names are empty it is null; if one is empty it is
                // the other; if both are present it is "A · B" with a middle dot.
                val areaStr = if (item.provinceCodeName.isNullOrEmpty() && item.cityCodeName.isNullOrEmpty()) {
                    null
                } else if (item.provinceCodeName.isNullOrEmpty()) {
                    item.cityCodeName
                } else if (item.cityCodeName.isNullOrEmpty()) {
                    item.provinceCodeName
                } else {
                    "${item.provinceCodeName ?: ""} · ${item.cityCodeName ?: ""}"
                }

                // A null commentCount shows "--" instead of a number.
                val keshi = "<font color=#222222> ${item.commentCount ?: "--"}</font>条评价"

                // The price goes through NumberUtil with PATTERN_DOUBLE; the other values are set
                // as they are.
                holder.setText(R.id.item_home_consult_name, item.name)
                    .setText(
                        R.id.item_home_consult_price,
                        NumberUtil.format(item.minPrice, NumberUtil.PATTERN_DOUBLE)
                    )
                    .setText(R.id.item_home_consult_number, numberStr)
                    .setText(R.id.item_certificate_name, item.certificateName)
                    .setText(R.id.item_home_consult_city, areaStr)
                    .setText(R.id.item_consult_comment, Html.fromHtml(keshi))

                // 设置 ScaleRatingBar 的值
                val scaleRatingBar: ScaleRatingBar = holder.getView(R.id.item_scaleRatingBar)
                // Rating bar filled from syntheticalScore.
                scaleRatingBar.rating = item.syntheticalScore


                // Every bind gives the view a new TagAdapter, so a recycled row shows only the
                // current item's categories.
                val tagView = holder.getView<TagFlowLayout>(R.id.item_home_consult_tag)
                tagView.adapter = object : TagAdapter<String>(item.consultCategoryList) {
                    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                        // Each tag is a new TextView inflated from consult_frame_tag_layout for
                        // one category string.
                        var tv = LayoutInflater.from(mContext)
                            .inflate(R.layout.consult_frame_tag_layout, null) as TextView
                        tv.setText(t)
                        return tv
                    }

                }

                val avatarView = holder.getView<ImageView>(R.id.item_home_consult_image)
                // Avatar loaded from headImageUrl through the app's Glide manager.
                MyApplication.getGlideManager().loadNet(item.headImageUrl, avatarView)
            }
        }

        // A row tap opens ConsultDetailsActivity with the item's id under "dataString". The cast
        // allows null, and a null item does nothing.
        mAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val item: ConsultBean? = adapter.getItem(position) as ConsultBean?
            item?.let {
                val intent = Intent(activity, ConsultDetailsActivity::class.java)
                intent.putExtra("dataString", it.id)
                startActivity(intent)
            }
        })

        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        // Both pass showDialog false with tag -1, so the results are only cached and no popup
        // opens at startup.
        mPresenter?.getExpertCertAndConsultTypeList(false, -1)
        mPresenter?.getExpertSelectList(false, -1);
        mPresenter?.getCountryList()
    }

    /**
     * Registers the click targets and the search box listeners, then runs the first query with the
     * default filters.
     */
    override fun initData() {
        search_reset.setOnClickListener(this);
        consult_theme.setOnClickListener(this);
        consult_sort.setOnClickListener(this);
        consult_sift.setOnClickListener(this);
        consult_area.setOnClickListener(this);
        consult_female.setOnClickListener(this);
        consult_male.setOnClickListener(this);
        consult_now.setOnClickListener(this);
        consult_today.setOnClickListener(this);
        search_two.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // trim with it <= ' ' strips leading and trailing spaces and control characters,
                // so "  calm\n" becomes "calm".
                searchStr = search_two.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(searchStr)) {
                    //搜索查询
                    mPresenter?.getExpertShortListForApp(
                        true,
                        searchStr,
                        ConsultCategoryList,
                        ProvinceCode,
                        CityCode,
                        AreaCode,
                        ExpertOrderBy,
                        ConsultTypeList,
                        EnumAgeTypeList,
                        ExpertCertificateList,
                        EnumOtherFilterList
                    )
                    hintKbTwo();
                } else {
                    // An empty box still runs the search, now with no keyword, so pressing search
                    // on a cleared box shows the unfiltered list.
                    searchStr = ""
                    //搜索
                    mPresenter?.getExpertShortListForApp(
                        true,
                        searchStr,
                        ConsultCategoryList,
                        ProvinceCode,
                        CityCode,
                        AreaCode,
                        ExpertOrderBy,
                        ConsultTypeList,
                        EnumAgeTypeList,
                        ExpertCertificateList,
                        EnumOtherFilterList
                    )
                    hintKbTwo();
                }
                // Returns true only for the search action so it is consumed; other IME actions get
                // the default handling.
                return@setOnEditorActionListener true;
            }
            false;
        }
        // Typing does not update searchStr; only an IME search does. Refresh and paging keep the
        // last submitted keyword until the box is emptied, and then they drop it.
        search_two.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val keyword: String = editable.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(keyword)) {
                    searchStr = ""
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
        // First query of the list, with refresh true and every filter at its default.
        mPresenter?.getExpertShortListForApp(
            true,
            searchStr,
            ConsultCategoryList,
            ProvinceCode,
            CityCode,
            AreaCode,
            ExpertOrderBy,
            ConsultTypeList,
            EnumAgeTypeList,
            ExpertCertificateList,
            EnumOtherFilterList
        )

        initStatusBar()
    }


    /**
     * Makes the status bar transparent with dark icons, and titleBar lets ImmersionBar push
     * title_bar below the status bar.
     */
    fun initStatusBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏，不写默认透明色
            .titleBar(title_bar)
            .statusBarDarkFont(true)
            .init();
    }

    // 获取专家快捷查询数据成功显示  refresh 是否刷新
    fun onDataSuccess(refresh: Boolean, items: List<ConsultBean>?) {
        // true replaces the data and scrolls back to the top. false appends the items, and a null
        // list is ignored.
        if (refresh) {
            mAdapter?.setNewData(items)
            recycler_view.scrollToPosition(0);
        } else {
            items?.let {
                mAdapter?.addData(it)
            }

        }
    }


    //数据显示弹框显示
    fun upExpertCertAndConsultTypeList(
        consultTypeBean: ConsultTypeBean?,
        showDialog: Boolean,
        tag: Int
    ) {
        // Stores the bean even if it is null; tag is not read. showPopupSelect opens the popup
        // only if mExpertSelectListBean has also arrived; otherwise the popup is not cached and
        // nothing is shown yet.
        mConsultTypeBean = consultTypeBean;
        if (showDialog) {
            //跳转去筛选
            var item = consult_sift_text;
            showPopupSelect(item);
        }
    }

    //数据显示弹框显示
    fun upDateExpertSelectList(
        expertSelectListBean: ExpertSelectListBean?,
        showDialog: Boolean,
        tag: Int
    ) {
        // A null bean is ignored, so earlier data and adapters stay.
        if (expertSelectListBean == null) {
            return
        }
        mExpertSelectListBean = expertSelectListBean;
        // Each adapter is made once; after that, only notifyDataSetChanged runs.
        if (sortAdapter == null) {
            sortAdapter = SortAdapterX(activity, expertSelectListBean.orderByTypeList)
        } else {
            sortAdapter?.notifyDataSetChanged()
        }
        if (themeAdapter == null) {
            themeAdapter = ThemeAdapterX(activity, expertSelectListBean.consultCategoryList)
        } else {
            themeAdapter?.notifyDataSetChanged()
        }
        if (showDialog) {
            //跳转去相应筛选
            when (tag) {
                1 -> {
                    //筛选
                    var item = consult_sift_text;
                    showPopupSelect(item);
                }
                2 -> {
                    //排序
                    var item = consult_sort_text;
                    showPopupSort(item);
                }
                3 -> {
                    //主题
                    var item = consult_theme_text;
                    showPopupTheme(item);
                }
            }
        }
    }

    /**
     * Returns at once when the fragment is detached. The keyboard is hidden only if the IME is
     * active and a focused view has a window token. HIDE_NOT_ALWAYS leaves a keyboard that was
     * shown with SHOW_FORCED.
     */
    fun hintKbTwo() {
        var activity = activity ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //隐藏软键盘
        if (imm.isActive && activity.currentFocus != null) {
            if (activity.currentFocus!!.windowToken != null) {
                imm.hideSoftInputFromWindow(
                    activity.currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                );
            }
        }
    }

    /**
     * Builds the theme popup on first use. The popup is cached only when themeAdapter exists;
     * otherwise it is dropped and showAsDropDown on the null cache does nothing.
     */
    private fun showPopupTheme(contentView: TextView) {
        if (consultThemePopupWindow == null) {
            val popupWindow =
                ConsultThemePopupWindowX(activity, object : ConsultThemePopupWindowX.Callback {
                    override fun onSelect(
                        popupWindow: ConsultThemePopupWindowX,
                        categoryList: List<ConsultCategoryListBean>
                    ) {
                        // 设置主题
                        ConsultCategoryList.clear()
                        // Only the ids are kept for the query, while the label joins the names
                        // with the default ", " separator, so themes A and B show "A, B". An empty
                        // selection clears both.
                        ConsultCategoryList.addAll(categoryList.map { it.id })
                        consult_theme_text.text = categoryList.joinToString(
                            transform = { it.name })
                        mPresenter?.getExpertShortListForApp(
                            true,
                            searchStr,
                            ConsultCategoryList,
                            ProvinceCode,
                            CityCode,
                            AreaCode,
                            ExpertOrderBy,
                            ConsultTypeList,
                            EnumAgeTypeList,
                            ExpertCertificateList,
                            EnumOtherFilterList
                        )
                        popupWindow.dismiss()
                    }

                    // Show and dismiss differ only in the icon (blue or grey) given to
                    // CommonViewUtil.setDraw. The TextView passed on first creation stays bound to
                    // these callbacks.
                    override fun onShow() {
                        CommonViewUtil.setDraw(
                            contentView,
                            activity,
                            -1,
                            -1,
                            R.mipmap.ic_sort_blue,
                            -1
                        );
                    }

                    override fun onDismiss() {
                        CommonViewUtil.setDraw(
                            contentView,
                            activity,
                            -1,
                            -1,
                            R.mipmap.ic_sort_gray,
                            -1
                        );
                    }
                });
            // The popup gets the adapter and is kept only when themeAdapter is non-null.
            themeAdapter?.let {
                popupWindow.setAdapter(it)
                consultThemePopupWindow = popupWindow
            }
        }
        consultThemePopupWindow?.showAsDropDown(contentView)
    }

    /**
     * Shows the area popup and reloads the cached country list into it on each show.
     */
    private fun showPopupCity(contentView: TextView) {
        if (consultCityPopupWindow == null) {
            consultCityPopupWindow =
                ConsultCityPopupWindowX(activity, object : ConsultCityPopupWindowX.Callback {

                    // A picked city updates the filter and requery through onConsultCitySelect,
                    // then closes the popup.
                    override fun onCitySelect(x: ConsultCityPopupWindowX?, bean: CityBean?) {
                        onConsultCitySelect(bean)
                        x?.dismiss()
                    }

                    override fun onCountrySelect(x: ConsultCityPopupWindowX?, bean: CityBean?) {
                        // Picking a country fetches its cities; a null bean or areaCode sends "".
                        // The result comes back through onCityListSuccess.
                        mPresenter?.getCityList(bean?.areaCode ?: "", false)
                    }

                    override fun onShow() {
                        CommonViewUtil.setDraw(
                            contentView,
                            activity,
                            -1,
                            -1,
                            R.mipmap.ic_sort_blue,
                            -1
                        );
                    }

                    override fun onDismiss() {
                        CommonViewUtil.setDraw(
                            contentView,
                            activity,
                            -1,
                            -1,
                            R.mipmap.ic_sort_gray,
                            -1
                        );
                    }
                });
        }

        consultCityPopupWindow?.let {
            it.upCountryData(mCountryList)
            it.showAsDropDown(contentView)
        }
    }

    /**
     * Same lazy pattern as the theme popup, cached only when sortAdapter exists.
     */
    private fun showPopupSort(contentView: TextView) {
        if (consultSortPopupWindow == null) {
            val popupWindow =
                ConsultSortPopupWindowX(activity, object : ConsultSortPopupWindowX.Callback {
                    override fun onSelect(
                        popupWindow: ConsultSortPopupWindowX,
                        orderByTypeBean: OrderByTypeListBean
                    ) {
                        // The chosen option's id becomes the sort sent to the server, and its
                        // description becomes the button label.
                        ExpertOrderBy = orderByTypeBean.id
                        consult_sort_text.setText(orderByTypeBean.description)
                        mPresenter?.getExpertShortListForApp(
                            true,
                            searchStr,
                            ConsultCategoryList,
                            ProvinceCode,
                            CityCode,
                            AreaCode,
                            ExpertOrderBy,
                            ConsultTypeList,
                            EnumAgeTypeList,
                            ExpertCertificateList,
                            EnumOtherFilterList
                        )
                        popupWindow.dismiss()
                    }

                    override fun onShow() {
                        CommonViewUtil.setDraw(
                            contentView,
                            activity,
                            -1,
                            -1,
                            R.mipmap.ic_sort_blue,
                            -1
                        );
                    }

                    override fun onDismiss() {
                        CommonViewUtil.setDraw(
                            contentView,
                            activity,
                            -1,
                            -1,
                            R.mipmap.ic_sort_gray,
                            -1
                        );
                    }
                });
            sortAdapter?.let {
                popupWindow.setAdapter(it)
                consultSortPopupWindow = popupWindow
            }
        }
        consultSortPopupWindow?.showAsDropDown(contentView)
    }

    //当筛选有数据了，再根据情况 去筛选数据
    private fun showPopupSelect(contentView: TextView) {
        if (consultSelectPopupWindow == null) {
            val popupWindow = ConsultSelectPopupWindowX(
                activity,
                object : ConsultSelectPopupWindowX.Callback {
                    override fun onSelect(
                        popupWindow: ConsultSelectPopupWindowX,
                        consultTypeList: List<String>,
                        enumAgeTypeList: List<Int>,
                        expertCertificateList: List<String>,
                        enumOtherFilterList: List<Int>
                    ) {
                        // 筛选
                        ConsultTypeList.clear()
                        // clear plus addAll copies the popup's choices into the fragment's own
                        // lists. This overwrites any toggle state already written into
                        // EnumOtherFilterList.
                        ConsultTypeList.addAll(consultTypeList)
                        EnumAgeTypeList.clear()
                        EnumAgeTypeList.addAll(enumAgeTypeList)
                        ExpertCertificateList.clear()
                        ExpertCertificateList.addAll(expertCertificateList)
                        EnumOtherFilterList.clear()
                        EnumOtherFilterList.addAll(enumOtherFilterList)
                        mPresenter?.getExpertShortListForApp(
                            true,
                            searchStr,
                            ConsultCategoryList,
                            ProvinceCode,
                            CityCode,
                            AreaCode,
                            ExpertOrderBy,
                            ConsultTypeList,
                            EnumAgeTypeList,
                            ExpertCertificateList,
                            EnumOtherFilterList
                        )
                        popupWindow.dismiss()
                    }

                    override fun onShow() {
                        CommonViewUtil.setDraw(
                            contentView,
                            activity,
                            -1,
                            -1,
                            R.mipmap.ic_sort_blue,
                            -1
                        );
                    }

                    override fun onDismiss() {
                        CommonViewUtil.setDraw(
                            contentView,
                            activity,
                            -1,
                            -1,
                            R.mipmap.ic_sort_gray,
                            -1
                        );
                    }
                });

            // setData needs both beans, and the popup is cached only inside this nested check.
            mConsultTypeBean?.let { consultTypeBean ->
                mExpertSelectListBean?.let { expertSelectListBean ->
                    popupWindow.setData(
                        consultTypeBean,
                        expertSelectListBean
                    )
                    consultSelectPopupWindow = popupWindow
                }
            }
        }

        consultSelectPopupWindow?.showAsDropDown(contentView)
    }

    /**
     * A null bean is ignored. ProvinceCode comes from parentCode and CityCode from areaCode;
     * AreaCode is left untouched. The label shows the city name, and the list is queried again.
     */
    fun onConsultCitySelect(bean: CityBean?) {
        if (bean == null) {
            return
        }
        ProvinceCode = bean.parentCode;
        CityCode = bean.areaCode;
        consult_area_text.text = bean.name
        mPresenter?.getExpertShortListForApp(
            true,
            searchStr,
            ConsultCategoryList,
            ProvinceCode,
            CityCode,
            AreaCode,
            ExpertOrderBy,
            ConsultTypeList,
            EnumAgeTypeList,
            ExpertCertificateList,
            EnumOtherFilterList
        )
    }

    /***************************************************************************
     * eventbus方法
     ***************************************************************************/
    //  主页搜索跳转过来监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConsultSearchEvent(event: ConsultSearchEvent?) {
        // A null event or keyword gives "". setText fires the text watcher, which resets searchStr
        // to "" only when the box is blank. ThreadMode.MAIN lets this touch the EditText.
        searchStr = event?.keyWords ?: ""
        search_two.setText(searchStr)
        mPresenter?.getExpertShortListForApp(
            true,
            searchStr,
            ConsultCategoryList,
            ProvinceCode,
            CityCode,
            AreaCode,
            ExpertOrderBy,
            ConsultTypeList,
            EnumAgeTypeList,
            ExpertCertificateList,
            EnumOtherFilterList
        )
    }


    /**
     * Rebuilds the list from the four toggles in the order 3, 4, 2, 1. For example, "today" plus
     * "female" checked gives [3, 1]. Anything the select popup put there is lost.
     */
    fun updateEnumFilter() {
        EnumOtherFilterList.clear()
        if (consult_today.isChecked) EnumOtherFilterList.add(3)
        if (consult_now.isChecked) EnumOtherFilterList.add(4)
        if (consult_male.isChecked) EnumOtherFilterList.add(2)
        if (consult_female.isChecked) EnumOtherFilterList.add(1)
    }

    /**
     * Each popup button shows its cached popup when its data is held. Otherwise it asks the
     * presenter with showDialog true and a tag, and the reply opens the popup.
     */
    override fun onClick(v: View) {
        super.onClick(v)

        when (v.id) {
            R.id.search_reset -> {
                //搜索重置
                search_two.setText("");
                searchStr = "";
                mPresenter?.getExpertShortListForApp(
                    true,
                    searchStr,
                    ConsultCategoryList,
                    ProvinceCode,
                    CityCode,
                    AreaCode,
                    ExpertOrderBy,
                    ConsultTypeList,
                    EnumAgeTypeList,
                    ExpertCertificateList,
                    EnumOtherFilterList
                )
                hintKbTwo();
            }

            R.id.consult_theme -> {
                if (themeAdapter == null) {
                    mPresenter?.getExpertSelectList(true, tag = 3)
                } else {
                    //显示主题弹窗
                    var item = consult_theme_text;
                    showPopupTheme(item);
                }

            }
            R.id.consult_sort -> {
                if (sortAdapter == null) {
                    mPresenter?.getExpertSelectList(true, tag = 2)
                } else {
                    //显示排序弹窗
                    var item = consult_sort_text;
                    showPopupSort(item);
                }
            }
            R.id.consult_sift -> {
                // Needs both beans. Otherwise both requests go out with tag 1, and whichever reply
                // completes the pair opens the popup.
                if (mConsultTypeBean != null && mExpertSelectListBean != null) {
                    //跳转去筛选
                    var item = consult_sift_text;
                    showPopupSelect(item);
                } else {
                    mPresenter?.getExpertCertAndConsultTypeList(true, tag = 1)
                    mPresenter?.getExpertSelectList(true, tag = 1);
                }
            }
            R.id.consult_area -> {
                // With no countries cached, onCountryListSuccess opens the popup when they arrive.
                if (mCountryList.isNullOrEmpty()) {
                    mPresenter?.getCountryList(true, true);
                } else {
                    //显示弹窗
                    var item = consult_area_text;
                    showPopupCity(item);
                }
            }
            R.id.consult_female -> {
                //只查询女
                consult_female.isChecked = !consult_female.isChecked;
                updateEnumFilter();
                onRefresh(smartRefresh)
            }
            R.id.consult_male -> {
                //只查询男
                consult_male.isChecked = !consult_male.isChecked;
                updateEnumFilter();
                onRefresh(smartRefresh)
            }
            R.id.consult_now -> {
                //正在接单
                consult_now.isChecked = !consult_now.isChecked;
                updateEnumFilter();
                onRefresh(smartRefresh)
            }
            R.id.consult_today -> {
                //今日可预约
                consult_today.isChecked = !consult_today.isChecked;
                updateEnumFilter();
                onRefresh(smartRefresh)
            }


            else -> {

            }


        }
    }

    // 刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Ends the refresh animation at once, before the request is sent, and asks for data with
        // refresh true so the list is replaced.
        refreshLayout.finishRefresh()
        mPresenter?.getExpertShortListForApp(
            true,
            searchStr,
            ConsultCategoryList,
            ProvinceCode,
            CityCode,
            AreaCode,
            ExpertOrderBy,
            ConsultTypeList,
            EnumAgeTypeList,
            ExpertCertificateList,
            EnumOtherFilterList
        )
    }

    //加载更多
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Ends the load-more indicator at once and asks with refresh false, so onDataSuccess
        // appends the results.
        refreshLayout.finishLoadMore()
        mPresenter?.getExpertShortListForApp(
            false,
            searchStr,
            ConsultCategoryList,
            ProvinceCode,
            CityCode,
            AreaCode,
            ExpertOrderBy,
            ConsultTypeList,
            EnumAgeTypeList,
            ExpertCertificateList,
            EnumOtherFilterList
        )
    }

    /**
     * Caches the countries. showDialog true, from an area click, opens the city popup with them.
     */
    fun onCountryListSuccess(data: MutableList<CityBean>, showDialog: Boolean) {
        mCountryList = data
        if (showDialog) {
            var item = consult_area_text;
            showPopupCity(item)
        }

    }

    /**
     * Passes cities to the popup; if it has not been built yet, the list is dropped.
     */
    fun onCityListSuccess(data: MutableList<CityBean>) {
        consultCityPopupWindow?.updateCityList(data)
    }
}
