/*
 * Shows the user's favorited experts as a paged, searchable list and lets them open an expert or
 * remove a favorite. Every load, refresh, load-more and search change goes through the presenter,
 * and the results come back as a MineFavoritesSuccessEvent to getFavoritesData. That handler
 * builds a new adapter when the event is for page 1 and appends rows for later pages. The page and
 * searchText fields hold the query state shared by all these triggers. A cancel tap only sends a
 * request; the row disappears when a matching CancelFavoriteEvent arrives. setup must inject the
 * presenter before init runs, otherwise every presenter?. call does nothing.
 */
package com.lorviza.psychological.ui.activity.mine

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.chen.mvvpmodule.widget.flowlayout.FlowLayout
import com.chen.mvvpmodule.widget.flowlayout.TagAdapter
import com.chen.mvvpmodule.widget.flowlayout.TagFlowLayout
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.ConsultBean
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.consult.model.ExpertFavoritesBean
import com.lorviza.psychological.ui.activity.consult.x.ConsultDetailsActivity
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerMineFavoritesComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.CancelFavoriteEvent
import com.lorviza.psychological.ui.activity.mine.event.MineFavoritesSuccessEvent
import com.lorviza.psychological.ui.activity.mine.module.MineFavoritesModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.util.NumberUtil
import com.lorviza.psychological.util.glide.GlideUtils
import com.lorviza.psychological.widget.ToolBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.willy.ratingbar.BaseRatingBar

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

/**
 * 我的收藏
 */
class MineFavoritesActivity : BaseAct(), MineHomeContract.View {


    @BindView(R.id.tl_favorites)
    lateinit var tl_favorites: ToolBarLayout

    @BindView(R.id.rv_mine_favorites)
    lateinit var rv_mine_favorites: RecyclerView

    @BindView(R.id.srl_mine_favorites)
    lateinit var srl_mine_favorites: SmartRefreshLayout

    @BindView(R.id.et_search_favorites)
    lateinit var et_search_favorites: EditText

    /**
     * Replaced with a fresh instance each time a page-1 result arrives, so it always reflects the
     * latest refresh or search.
     */
    private var mineFavoritesAdapter: BaseAdapter<ConsultBean>? = null //适配器

    @JvmField
    @Inject
    var biz: MineHomeBiz? = null

    @JvmField
    @Inject
    var presenter: MineHomePresenter? = null

    /**
     * One-based page number: reset to 1 by refresh and search, raised before a load-more request,
     * and lowered again when that page comes back empty.
     */
    private var page: Int = 1

    private val limit: Int = 20

    /**
     * Stays null until the first text change and is passed to the presenter unchanged.
     */
    private var searchText: String? = null

    override fun setRoot() {
        setContentView(R.layout.activity_mine_favorites)
    }

    override fun setup() {

        // Builds the Dagger component around a module that wraps this activity, filling the
        // injected biz and presenter fields.
        DaggerMineFavoritesComponent.builder().mineFavoritesModule(MineFavoritesModule(this)).build().inject(this)
        presenter?.setBiz(biz)

    }

    override fun init(savedInstanceState: Bundle?) {
        tl_favorites.setLeftButtonOnClickListener { view: View? ->
            finish()
        }

        // First load asks for page 1 with no search text.
        presenter?.getExpertShortListForApp(page, limit, searchText, true)

        srl_mine_favorites.setOnRefreshListener {
            page = 1
            presenter?.getExpertShortListForApp(page, limit, searchText, true)
        }

        srl_mine_favorites.setOnLoadMoreListener {
            // Prefix increment, so the page advances before the call: on page 1 this requests page
            // 2 and keeps 2 as the current page.
            presenter?.getExpertShortListForApp(++page, limit, searchText, true)
        }

        et_search_favorites.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit restarts from page 1 with the new text; each keystroke sends its own
                // request.
                page = 1
                searchText = s.toString()
                presenter?.getExpertShortListForApp(page, limit, searchText, true)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }


    @Subscribe
    fun getFavoritesData(event: MineFavoritesSuccessEvent){
        // The event's page decides whether the list is rebuilt or extended.
        if(event.page==1){
            srl_mine_favorites.finishRefresh()
            val data = event.favoritesModel?.items
            mineFavoritesAdapter = object : BaseAdapter<ConsultBean>(R.layout.item_mine_favorites, data, rv_mine_favorites) {
                override fun bind(holder: ViewHolder, item: ConsultBean) {
                    GlideUtils
                            .getInstance()
                            .loadCornerImageByUrl(holder.getView<ImageView>(R.id.iv_consult_image), item.headImageUrl, R.mipmap.icon_default_avator)

                    // A score of exactly 0 is shown as five stars instead of an empty bar.
                    holder.getView<BaseRatingBar>(R.id.srb_rating_bar).rating = if (item.syntheticalScore == 0f) 5f else item.syntheticalScore

                    // Service length is cut to a whole number, so 12.7 hours shows as 12.
                    var syntheticalScore = Html.fromHtml("帮助<font color=#222222> " + item.consultCount + "</font>人" +
                            "\t服务时长<font color=#222222> " + item.serviceLength.toInt() + "</font>小时")

                    // Shows whichever of province or city is present, or "province · city" when
                    // both are. If both are empty, the empty city value is used.
                    var address = if (TextUtils.isEmpty(item.provinceCodeName)) {
                        item.cityCodeName
                    } else if (TextUtils.isEmpty(item.cityCodeName)) {
                        item.provinceCodeName
                    } else {
                        "${item.provinceCodeName} · ${item.cityCodeName}"
                    }

                    holder.setText(R.id.tv_consult_name, item.name)
                            .setText(R.id.tv_consult_price, NumberUtil.format(item.minPrice, NumberUtil.PATTERN_DOUBLE))
                            .setText(R.id.tv_consult_number, syntheticalScore)
                            .setText(R.id.tv_certificate_name, item.certificateName)
                            .setText(R.id.tv_consult_comment, Html.fromHtml("<font color=#222222> " + item.commentCount + "</font>条评价"))
                            .setText(R.id.tv_consult_city, address)

                    val tfl_consult_tag = holder.getView<TagFlowLayout>(R.id.tfl_consult_tag)
                    // Each bind gives the tag row a new adapter over that expert's category list.
                    tfl_consult_tag.adapter = object : TagAdapter<String>(item.consultCategoryList) {
                        override fun getView(parent: FlowLayout, position: Int, t: String?): View {
                            val tv = LayoutInflater.from(mContext).inflate(R.layout.consult_frame_tag_layout, null) as TextView
                            tv.text = t
                            return tv
                        }
                    }

                    // Registers both child views so taps on them reach the listener set further
                    // down.
                    holder.addOnClickListener(R.id.cl_consult)
                    holder.addOnClickListener(R.id.tv_cancel_favorite)
                }
            }.apply {
                setEmtyView(R.layout.empty_favorite)
            }
        }else{
            srl_mine_favorites.finishLoadMore()
            event.favoritesModel?.items?.let {
                if(it.isNullOrEmpty()){
                    // Undoes the earlier ++page, so the next load-more asks for the same page
                    // number again. The return also skips re-attaching the listener and adapter.
                    page--
                    return
                }else{
                    mineFavoritesAdapter?.addData(it)
                }
            }
        }

        // Set again after every result so the listener always lands on the adapter currently in
        // use.
        mineFavoritesAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ConsultBean
            when (view.id) {
                R.id.cl_consult -> {
                    val intent = Intent(this, ConsultDetailsActivity::class.java)
                    // The detail screen gets the expert id under the "dataString" key.
                    intent.putExtra("dataString", item.id)
                    startActivity(intent)
                }
                R.id.tv_cancel_favorite -> {
                    val bean = ExpertFavoritesBean()
                    bean.expertId = item.id
                    bean.isFavorites = false

                    // Only sends the cancel request; the row stays until cancelFavorite handles
                    // the matching event.
                    presenter?.cancelExpertFavorites(bean)
                }
            }
        }
        rv_mine_favorites.adapter = mineFavoritesAdapter
    }

    /**
     * 取消收藏
     */
    @Subscribe
    fun cancelFavorite(event: CancelFavoriteEvent){
        // Removes the first row whose id matches the event, and only when the event reports
        // isFavorites as false.
        mineFavoritesAdapter?.data?.forEachIndexed { index, any ->
            if(event.expertId == (any as ConsultBean).id && event.isFavorites == false){
                mineFavoritesAdapter?.removeItem(index)
                // The return exits the whole function after one removal, so the loop never
                // continues over a list whose indices have just shifted.
                return
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
