/*
 * Shows a searchable, pageable list of consultants, with filter, sort and theme popups that narrow
 * the list. Every change to the search text or filters is sent to the presenter as a fresh query,
 * and the presenter's results come back through onDataSuccess, which replaces or appends rows.
 * Popup data is preloaded in initData; if a popup is tapped before its data has arrived, the tap
 * requests it again with a tag, and the matching update callback opens that popup. Each popup is
 * built once and kept for reuse, but it is only kept after its adapter or data exists.
 */
package com.lorviza.psychological.ui.activity.consult.x

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.CommonViewUtil
import com.chen.mvvpmodule.widget.flowlayout.FlowLayout
import com.chen.mvvpmodule.widget.flowlayout.TagAdapter
import com.chen.mvvpmodule.widget.flowlayout.TagFlowLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.ConsultBean
import com.lorviza.psychological.bean.ConsultCategoryListBean
import com.lorviza.psychological.bean.ConsultTypeBean
import com.lorviza.psychological.bean.ExpertSelectListBean
import com.lorviza.psychological.bean.OrderByTypeListBean
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.ui.activity.message.PrivateMessageActivity
import com.lorviza.psychological.util.EnumUtils
import com.lorviza.psychological.util.NumberUtil
import com.lorviza.psychological.util.SobutChatUtils
import com.lorviza.psychological.widget.popupWindow.ConsultSortPopupWindowX
import com.lorviza.psychological.widget.popupWindow.ConsultThemePopupWindowX
import com.lorviza.psychological.widget.popupWindow.PourPopupWindowX
import com.lorviza.psychological.widget.popupWindow.SortAdapterX
import com.lorviza.psychological.widget.popupWindow.ThemeAdapterX
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.rong.imlib.model.Conversation

import kotlinx.android.synthetic.main.activity_consulting_list.*

import java.io.Serializable
import java.util.concurrent.TimeUnit

//咨询大厅
class ConsultingListActivity : BaseActivity<ConsultingListPresenter>(), OnRefreshListener, OnLoadMoreListener {


    /**
     * Created on the first tap on the theme bar that finds themeAdapter ready, then reused on
     * every later tap.
     */
    var consultThemePopupWindow: ConsultThemePopupWindowX? = null
    var themeAdapter: ThemeAdapterX? = null
    var consultSortPopupWindow: ConsultSortPopupWindowX? = null
    var sortAdapter: SortAdapterX? = null
    var consultSelectPopupWindow: PourPopupWindowX? = null

    /**
     * Filter options from getExpertSelectList; set on each non-null response, and required by the
     * filter popup.
     */
    var mExpertSelectListBean: ExpertSelectListBean? = null
    /**
     * Consult type data; the filter popup only builds once this and mExpertSelectListBean are both
     * non-null.
     */
    var mConsultTypeBean: ConsultTypeBean? = null

    /**
     * Last text sent as a search query; starting as an empty string means an empty search box
     * causes no extra request.
     */
    var searchStr: String? = ""
    /**
     * Sort id sent with every query; it stays 10 until the sort popup reports a choice, which
     * replaces it with the chosen OrderByTypeListBean id.
     */
    var expertOrderBy = 10
    /**
     * Ids of the themes picked in the theme popup; cleared and refilled on each selection, and
     * sent with every query.
     */
    var consultCategoryList: MutableList<String> = ArrayList()
    var consultTypeList: MutableList<String> = ArrayList()
    /**
     * Age filter values from the filter popup; cleared and refilled on each filter selection.
     */
    var enumAgeTypeList: MutableList<Int> = ArrayList()
    var expertCertificateList: MutableList<String> = ArrayList()
    var enumOtherFilterList: MutableList<Int> = ArrayList() //其他筛选标签
    /**
     * Sex filter value from the filter popup; it starts at 0 and is replaced on each filter
     * selection.
     */
    private var enumSexType = 0
    private val listenOrImmediately = 10   //倾诉或私聊

    private var mAdapter: BaseAdapter<ConsultBean>? = null

    override fun setPresenter(): ConsultingListPresenter {
        return ConsultingListPresenter()
    }

    override fun initView() {

        // Binds one consultant per row; every row's tag list and head image are set again on each
        // bind, so reused views show no old data.
        mAdapter = object : BaseAdapter<ConsultBean>(R.layout.item_home_pour, null, recycler_view) {
            override fun bind(holder: ViewHolder, item: ConsultBean) {
                // Turns the score into a percentage on a five-point scale, e.g. a score of 4.5
                // gives 4.5 / 5.0 * 100 = 90.0, which is shown as the rating percentage.
                val good: Double = item.syntheticalScore / 5.0 * 100
                val text = Html.fromHtml(
                    "倾听次数<font color=#222222> " + item.saleCount + "</font>人\t" +
                            "好评率<font color=#222222> " + NumberUtil.format(good, NumberUtil.PATTERN_DOUBLE_B) + "%</font>"
                )
                holder.setText(R.id.item_home_consult_name, item.name)
                    .setText(R.id.item_home_consult_price, NumberUtil.format(item.price, NumberUtil.PATTERN_DOUBLE))
                    .setText(R.id.item_home_consult_number, text)
                    .setText(R.id.item_certificate_name, item.certificateName)
                    .setText(R.id.item_home_consult_status, item.workStatusName)
                    .setBackgroundRes(
                        R.id.item_home_consult_status,
                        when (item.workStatus) {
                            5 -> R.drawable.shape_00953d_r2
                            15 -> R.drawable.shape_9e9e9e_r2
                            else -> R.drawable.shape_ec6d66_r2
                        }
                    ).addOnClickListener(R.id.item_home_consult_start)
                    .setBackgroundRes(
                        R.id.item_home_consult_start,
                        when (item.workStatus) {
                            5 -> R.mipmap.icon_consult_status_call
                            10 -> R.mipmap.icon_consult_status_calling
                            else -> R.mipmap.icon_consult_status_msg2
                        }
                    )

                val tagFlowLayout = holder.getView<TagFlowLayout>(R.id.item_home_consult_tag)
                // A new TagAdapter is built on each bind from the item's category names, and one
                // inflated TextView is created per tag.
                tagFlowLayout.adapter = object : TagAdapter<String>(item.consultCategoryList) {
                    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                        val inflater = LayoutInflater.from(mContext)
                        val text = inflater.inflate(R.layout.consult_tag_layout, null) as TextView
                        text.text = t
                        return text
                    }
                }
                val img = holder.getView<ImageView>(R.id.item_home_consult_image)
                MyApplication.getGlideManager().loadNet(item.headImageUrl, img)
            }
        }
        // Only the start button is registered for child clicks, so this handler opens a private
        // chat with the consultant.
        mAdapter?.setOnItemChildClickListener { adapter, _, position ->
            if (!AccountHelper.isLogin()) {
                toLogin()
                return@setOnItemChildClickListener
            }
            // A missing item or a consultant without a userId ends the click quietly, because the
            // chat needs userId as its target.
            val item = adapter.getItem(position) as ConsultBean? ?: return@setOnItemChildClickListener
            item.userId ?: return@setOnItemChildClickListener
            val intent = Intent(this, PrivateMessageActivity::class.java)
            // The conversation type is passed as a Serializable so that PrivateMessageActivity can
            // read it back with getSerializableExtra.
            intent.putExtra("ConversationType", Conversation.ConversationType.PRIVATE as Serializable)
            intent.putExtra("targetId", item.userId)
            val bundle = Bundle()
            // The bundle carries the consultant id, the pour view index and the current work
            // status for the chat screen.
            bundle.putString("INTENT_ID", item.id)
            bundle.putInt("INTENT_INDEX", EnumUtils.ShowViewIndex.INDEX_POUR.type)
            bundle.putInt("INTENT_STATUS", item.workStatus)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // A tap anywhere else on a row opens the detail screen, passing the consultant id as
        // "dataString"; this needs no login.
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as ConsultBean? ?: return@setOnItemClickListener
            val intent = Intent(this, ConsultDetailsActivity::class.java)
            intent.putExtra("dataString", item.id)
            startActivity(intent)
        }

        // The refresh layout calls back into onRefresh and onLoadMore below.
        smartRefresh.setOnRefreshListener(this)
        smartRefresh.setOnLoadMoreListener(this)
    }

    override fun initData() {
        // Typing is debounced to 300 ms so that one query goes out after the user pauses, not one
        // per keystroke.
        RxTextView.afterTextChangeEvents(search_two) //监听输入框输入内容
            .debounce(300, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val text = it.editable()?.toString() ?: ""
                // Skips events whose text equals the last searched text, so repeated or unchanged
                // text sends no duplicate query.
                if (text == searchStr) return@subscribe
                searchStr = text
                mPresenter?.getExpertSingleShortListForApp(
                    true, searchStr, consultCategoryList, expertOrderBy,
                    enumAgeTypeList, enumSexType, listenOrImmediately
                )
            }
        iv_back.setOnClickListener(this)
        consult_theme.setOnClickListener(this)
        consult_sort.setOnClickListener(this)
        consult_sift.setOnClickListener(this)
        iv_kefu.setOnClickListener(this)

        // Preloads the popup data with rs false and tag -1, so neither update callback opens a
        // popup on this first load.
        mPresenter?.getExpertCertAndConsultTypeList(false, -1)
        mPresenter?.getExpertSelectList(false, -1)
        // First page of the list, loaded with the initial empty search, no themes, default sort
        // and empty age and sex filters.
        mPresenter?.getExpertSingleShortListForApp(
            true, searchStr, consultCategoryList, expertOrderBy,
            enumAgeTypeList, enumSexType
        )
    }

    /**
     * The callbacks keep the given view, because the window is built only once and reused on every
     * later tap.
     */
    private fun showPopupTheme(view: TextView) {
        if (consultThemePopupWindow == null) {
            val window = ConsultThemePopupWindowX(this, object : ConsultThemePopupWindowX.Callback {
                override fun onSelect(popupWindow: ConsultThemePopupWindowX, categoryList: List<ConsultCategoryListBean>) {
                    // Replaces, rather than adds to, the theme filter, then shows the chosen names
                    // joined by commas on the theme bar.
                    consultCategoryList.clear()
                    consultCategoryList.addAll(categoryList.map { it.id })
                    findViewById<TextView>(R.id.consult_theme_text).text = categoryList.joinToString { it.name }
                    mPresenter?.getExpertSingleShortListForApp(
                        true, searchStr, consultCategoryList, expertOrderBy,
                        enumAgeTypeList, enumSexType
                    )
                    popupWindow.dismiss()
                }

                override fun onDismiss() {
                    // The arrow icon goes grey when the popup closes and blue when it opens, so
                    // the bar shows whether its popup is open.
                    CommonViewUtil.setDraw(view, this@ConsultingListActivity, -1, -1, R.mipmap.ic_sort_gray, -1)
                }

                override fun onShow() {
                    CommonViewUtil.setDraw(view, this@ConsultingListActivity, -1, -1, R.mipmap.ic_sort_blue, -1)
                }

            })
            // If themeAdapter is still null the window is dropped and not kept, and the call below
            // does nothing; the click handler avoids this by checking the adapter first.
            themeAdapter?.let {
                window.setAdapter(it)
                consultThemePopupWindow = window
            }
        }
        consultThemePopupWindow?.showAsDropDown(view)
    }

    /**
     * Built once like the theme popup, but it holds a single sort choice instead of a list.
     */
    private fun showPopupSort(view: TextView) {
        if (consultSortPopupWindow == null) {
            val window =
                ConsultSortPopupWindowX(this, object : ConsultSortPopupWindowX.Callback {
                    override fun onSelect(popupWindow: ConsultSortPopupWindowX, orderByTypeBean: OrderByTypeListBean) {
                        // The chosen sort id is used by this query and by every later one,
                        // including searches, refreshes and page loads.
                        expertOrderBy = orderByTypeBean.id
                        findViewById<TextView>(R.id.consult_sort_text).text = orderByTypeBean.description
                        mPresenter?.getExpertSingleShortListForApp(
                            true, searchStr, consultCategoryList, expertOrderBy,
                            enumAgeTypeList, enumSexType
                        )
                        popupWindow.dismiss()
                    }

                    override fun onDismiss() {
                        CommonViewUtil.setDraw(view, this@ConsultingListActivity, -1, -1, R.mipmap.ic_sort_gray, -1)
                    }

                    override fun onShow() {
                        CommonViewUtil.setDraw(view, this@ConsultingListActivity, -1, -1, R.mipmap.ic_sort_blue, -1)
                    }
                })
            sortAdapter?.let {
                window.setAdapter(it)
                consultSortPopupWindow = window
            }
        }
        consultSortPopupWindow?.showAsDropDown(view)
    }

    /**
     * The filter popup needs both preloaded beans; until both exist nothing is kept, and the show
     * call at the end does nothing.
     */
    private fun showPopupSelect(view: TextView) {
        if (consultSelectPopupWindow == null) {
            val window = PourPopupWindowX(this, object : PourPopupWindowX.Callback {
                override fun onSelect(popupWindow: PourPopupWindowX, ageList: List<Int>, sex: Int) {
                    // Clears all filter lists and then refills only the age list and the sex value
                    // from the popup's result.
                    consultTypeList.clear()
                    enumAgeTypeList.clear()
                    enumOtherFilterList.clear()
                    expertCertificateList.clear()
                    enumAgeTypeList.addAll(ageList)
                    enumSexType = sex
                    mPresenter?.getExpertSingleShortListForApp(
                        true, searchStr, consultCategoryList, expertOrderBy,
                        enumAgeTypeList, enumSexType, listenOrImmediately
                    )
                    popupWindow.dismiss()
                }

                override fun onDismiss() {
                    CommonViewUtil.setDraw(view, this@ConsultingListActivity, -1, -1, R.mipmap.ic_sort_gray, -1)
                }

                override fun onShow() {
                    CommonViewUtil.setDraw(view, this@ConsultingListActivity, -1, -1, R.mipmap.ic_sort_blue, -1)
                }
            })

            // Only the select list bean is passed to the window, but mConsultTypeBean must also be
            // loaded before the window is kept.
            val data = mExpertSelectListBean
            val dataType = mConsultTypeBean
            if (dataType != null && data != null) {
                window.setData(data)
                consultSelectPopupWindow = window
            }

        }
        consultSelectPopupWindow?.showAsDropDown(view)
    }

    /**
     * Each popup bar opens its popup if the data is ready; otherwise it asks the presenter again
     * with rs true and a tag (1 filter, 2 sort, 3 theme), and the update callback then opens that
     * popup.
     */
    override fun onClick(v: View) {
        super.onClick(v)

        when (v.id) {
            com.sobot.chat.R.id.iv_back -> {
                finish()
            }
            R.id.consult_theme -> {
                val data = themeAdapter
                if (data != null) {
                    val view = findViewById<TextView>(R.id.consult_theme_text);
                    showPopupTheme(view)
                } else {
                    mPresenter?.getExpertSelectList(true, 3)
                }
            }
            R.id.consult_sort -> {
                val data = sortAdapter
                if (data != null) {
                    val view = findViewById<TextView>(R.id.consult_sort_text);
                    showPopupSort(view)
                } else {
                    mPresenter?.getExpertSelectList(true, 2)
                }
            }
            R.id.consult_sift -> {
                val data = mConsultTypeBean
                val dataType = mExpertSelectListBean
                if (data != null && dataType != null) {
                    val view = findViewById<TextView>(R.id.consult_sift_text);
                    showPopupSelect(view)
                } else {
                    // The filter popup needs both responses, so both are requested; whichever
                    // arrives first finds the other still missing and shows nothing, and the
                    // second one opens the popup.
                    mPresenter?.getExpertCertAndConsultTypeList(true, 1)
                    mPresenter?.getExpertSelectList(true, 1)
                }
            }
            R.id.iv_kefu -> {
                // Customer service chat also needs login; a user who is not logged in is sent to
                // login first.
                if (!AccountHelper.isLogin()) {
                    toLogin()
                    return
                }
                SobutChatUtils().startAct(this)
            }
        }
    }

    /**
     * Hides the soft keyboard only when the input method is active and a focused view with a
     * window token exists; otherwise it does nothing.
     */
    fun hintKbTwo() { //隐藏软键盘
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive && currentFocus != null
            && currentFocus!!.windowToken != null
        ) {
            imm.hideSoftInputFromWindow(
                currentFocus!!.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    /**
     * The loading animation is stopped at once; the next page is added later by onDataSuccess with
     * refresh false.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore()
        mPresenter?.getExpertSingleShortListForApp(
            false, searchStr, consultCategoryList, expertOrderBy,
            enumAgeTypeList, enumSexType, listenOrImmediately
        )
    }

    /**
     * Stops the refresh animation and asks for the first page again with the current filters;
     * onDataSuccess then replaces the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
        mPresenter?.getExpertSingleShortListForApp(
            true, searchStr, consultCategoryList, expertOrderBy,
            enumAgeTypeList, enumSexType, listenOrImmediately
        )
    }

    /**
     * Called with the presenter's results: a refresh replaces the rows, even with null, and
     * scrolls to the top, while a next page is appended and ignored if null.
     */
    fun onDataSuccess(refresh: Boolean, datas: List<ConsultBean>?) {
        if (refresh) {
            mAdapter?.setNewData(datas)
            recycler_view.scrollToPosition(0)
        } else {
            if (datas == null) return
            mAdapter?.addData(datas)
        }
    }

    /**
     * Stores the consult type data even when it is null, and opens the filter popup only when this
     * response was requested by a tap.
     */
    fun upExpertCertAndConsultTypeList(data: ConsultTypeBean?, rs: Boolean, tag: Int) {
        mConsultTypeBean = data
        if (rs) {
            val view = findViewById<TextView>(R.id.consult_sift_text);
            showPopupSelect(view)
        }
    }

    /**
     * A null response changes nothing and opens no popup. The first non-null response builds both
     * adapters from its lists; later responses only notify the existing adapters.
     */
    fun upDateExpertSelectList(data: ExpertSelectListBean?, rs: Boolean, tag: Int) {   //1、筛选 2、排序 3、主题
        data ?: return

        mExpertSelectListBean = data
        if (sortAdapter == null) {
            sortAdapter = SortAdapterX(this, data.orderByTypeList)
        } else {
            sortAdapter?.notifyDataSetChanged()
        }
        if (themeAdapter == null) {
            themeAdapter = ThemeAdapterX(this, data.consultCategoryList)
        } else {
            themeAdapter?.notifyDataSetChanged()
        }

        if (rs) {
            // The tag tells which bar tap asked for this data, so only that popup opens; the tag
            // -1 from initData matches no case.
            when (tag) {
                    1 -> {
                        val view = findViewById<TextView>(R.id.consult_sift_text);
                        showPopupSelect(view)
                    }
                    2 -> {
                        val view = findViewById<TextView>(R.id.consult_sort_text);
                        showPopupSort(view)
                    }
                    3 -> {
                        val view = findViewById<TextView>(R.id.consult_theme_text);
                        showPopupTheme(view)
                    }
                }
        }


    }

    override fun layoutId(): Int {
        return R.layout.activity_consulting_list
    }

    companion object {
        /**
         * A null context is a no-op; the index travels as the "INTENT_INDEX" extra.
         */
        fun start(context: Context?, index: Int) {
            context ?: return
            val intent = Intent(context, ConsultingListActivity::class.java)
            intent.putExtra("INTENT_INDEX", index)
            context.startActivity(intent)
        }
    }
}
