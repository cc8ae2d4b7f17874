/*
 * Shows an expert's consultation profile page, and lets the user chat with, favourite, share, or
 * book that expert. initData reads the expert id and company id from the launching intent and
 * fires the presenter requests. Each answer comes back through a public callback here
 * (onUserInfoSuccess, onAllExpertProductListSuccess and so on), which fills an adapter and shows
 * or hides its section. Scrolling fades the title bar in and highlights the tab of the section in
 * view, using offsets measured once after a delay; tapping a tab scrolls there. Two RongCloud call
 * events are handled: one writes an order id onto the call room with retries, the other opens a
 * private chat when a call ends.
 */
package com.lorviza.psychological.ui.activity.consult.x

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback
import cn.rongcloud.rtc.base.RCAttributeType
import cn.rongcloud.rtc.base.RTCErrorCode
import cn.rongcloud.rtc.engine.RTCEngineImpl

import com.chen.mvvpmodule.autolayout.utils.DimenUtils
import com.chen.mvvpmodule.base.ChenConstants
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.PhoneUtils
import com.chen.mvvpmodule.util.ScreenUtils
import com.chen.mvvpmodule.util.ToastUtils
import com.chen.mvvpmodule.util.log.ChenLogUtils
import com.chen.mvvpmodule.widget.SuperText.CircleImageView
import com.chen.mvvpmodule.widget.flowlayout.FlowLayout
import com.chen.mvvpmodule.widget.flowlayout.TagAdapter
import com.chen.mvvpmodule.widget.flowlayout.TagFlowLayout
import com.chen.mvvpmodule.widget.ratingbar.BaseRatingBar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.ArticleItemBean
import com.lorviza.psychological.bean.AssureBean
import com.lorviza.psychological.bean.AssureItemBean
import com.lorviza.psychological.bean.ConsultDetailsBean
import com.lorviza.psychological.bean.ConsultEvaluateItemBean
import com.lorviza.psychological.bean.ConsultGoodsBean
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.adapter.decoration.LinearDecoration
import com.lorviza.psychological.common.api.PageResponse2
import com.lorviza.psychological.common.api.PageResponseX
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.common.dialog.CreateOrderBottomDialog
import com.lorviza.psychological.common.dialog.PlateBottomDialog
import com.lorviza.psychological.common.layoutmanage.FlowLayoutManager
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.ui.activity.article.x.ArticleDetailActivity
import com.lorviza.psychological.ui.activity.consult.adapter.ConsultGoodsAdapter
import com.lorviza.psychological.ui.activity.consult.model.ExpertFavoritesBean
import com.lorviza.psychological.ui.activity.message.PrivateMessageActivity
import com.lorviza.psychological.ui.activity.mine.fragment.ShareFragment
import com.lorviza.psychological.ui.activity.pay.SubmitOrderAct
import com.lorviza.psychological.ui.adapter.ConsultInfoAdapter1
import com.lorviza.psychological.ui.adapter.ConsultInfoAdapter2
import com.lorviza.psychological.util.EnumUtils
import com.lorviza.psychological.util.SingleClickUtils
import com.lorviza.psychological.util.SobutChatUtils
import com.lorviza.psychological.widget.CommonDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import io.rong.callkit.util.event.RongSingleCallDisconnectedEvent
import io.rong.callkit.util.event.UpdateRongCallListenerEvent
import io.rong.calllib.RongCallClient
import io.rong.imlib.model.Conversation

import kotlinx.android.synthetic.main.activity_consult_details_v3.*

import kotlin.math.abs

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the view for ConsultDetailsPresenter and as the pull-to-refresh listener. The presenter
 * reports results by calling the public methods of this class.
 */
class ConsultDetailsActivity : BaseActivity<ConsultDetailsPresenter>() , OnRefreshListener{

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance. Each initView overwrites it
         * with the id of title_layout.
         */
        var titleBarLayoutId:Int? = null
        /**
         * The expert id goes under "dataString" and the optional company id under
         * "EAP_COMPANY_ID"; initData reads both keys back. A null context starts nothing.
         */
        fun start(context: Context?, dataString: String?, companyId: String? = null) {
            context?.startActivity(
                Intent(context, ConsultDetailsActivity::class.java)
                    .putExtra("dataString", dataString)
                    .putExtra("EAP_COMPANY_ID", companyId))
        }
    }

    /**
     * These adapters are created in initView and filled later by the presenter callbacks. They are
     * null before initView, which is why every use goes through ?.
     */
    private var consultGoodsAdapter: ConsultGoodsAdapter? = null
    private var consultBeGoodAtRvAdapter: ConsultInfoAdapter1? = null
    private var consultTrainingRvAdapter: ConsultInfoAdapter2? = null
    private var mProductTypeAdapter: BaseAdapter<ConsultDetailsBean.ConsultCategoryListBean>? = null
    private var mPeopleTagAdapter: BaseAdapter<String>? = null
    private var mLanguageAdapter: BaseAdapter<String>? = null

    private var mArticleAdapter: BaseAdapter<ArticleItemBean>? = null
    val TAG = "ConsultDetailsActivity"
    /**
     * Built on the first order-dialog request and reused afterwards. Its target id and company id
     * are fixed at the moment it is created.
     */
    private var mCreateOrderBottomDialog: CreateOrderBottomDialog? = null


    private var mGoodAtTherapyAdapter: BaseAdapter<String>? = null
    private var mConsultNoticeAdapter: BaseAdapter<AssureItemBean>? = null
    /**
     * Filled by onAssureByCallName. While it is null, tapping the assure area fetches the data
     * first; once set, the sheet opens directly.
     */
    private var mAssureData: AssureBean?=null
    private var mExpertId: String? = null
    private var mCompanyId:String? = null
    private var mBottomSheetDialog: BottomSheetDialog? = null
    private var mReviewAdapter: BaseAdapter<ConsultEvaluateItemBean>? = null
    /**
     * This field and the other tops below are scroll thresholds in pixels, set once by the delayed
     * measurement in initData. Until then they are null, and the scroll listener treats them as
     * Int.MAX_VALUE, so no threshold can match.
     */
    private var tabServiceViewTop:Int? = null


    private var tabLayoutTop:Int? = null
    private var userReviewLayout:Int ?=null
    private var userDescViewTop:Int? = null
    private var articleViewTop:Int? = null

    /**
     * Set by onUserInfoSuccess. Its userId gates the chat button, the order dialog and the
     * call-disconnect handler, and its name is used as the article author.
     */
    var mConsultDetailsBean:ConsultDetailsBean? = null
    private var mArticleFooterView: View? = null
    /**
     * Product list cached by onAllExpertProductListSuccess. The order dialog opens without a new
     * request only when this and the expert's userId are both present.
     */
    private var mProductDatas: List<ConsultGoodsBean>? = null


    /**
     * Attempt budget for upDateRongRoom. It is decremented before every attempt and a failure
     * retries while it is still >= 0. Starting from 5, the attempts run at 4, 3, 2, 1, 0 and -1:
     * six tries in all, with the hang-up coming after the sixth failure.
     */
    var setAttributeValueRetryCout = 5


    override fun setPresenter(): ConsultDetailsPresenter {
        return ConsultDetailsPresenter()
    }


    override fun initStatusBar() {
        // Makes the status bar transparent and has ImmersionBar treat title_layout as the title
        // bar. statusBarDarkFont(true) asks for dark status-bar icons over the light header.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(title_layout)
            .statusBarDarkFont(true)
            .init()
    }


    override fun initView() {
        titleBarLayoutId = title_layout.id
        consultBeGoodAtRvAdapter = ConsultInfoAdapter1(this)
        consult_be_good_at_rv.setAdapter(consultBeGoodAtRvAdapter)
        consultTrainingRvAdapter = ConsultInfoAdapter2(this)
        consult_training_rv.setAdapter(consultTrainingRvAdapter)
        consultGoodsAdapter = ConsultGoodsAdapter(this)
        consult_product_list_rv.setAdapter(consultGoodsAdapter)
        // Adds 8dp spacing between product cards in the horizontal list.
        consult_product_list_rv.addItemDecoration(
            LinearDecoration(DimenUtils.dpToPx(8), LinearLayoutManager.HORIZONTAL)
        )
        // Tap flow for a product card. Login is checked first. Type 15 opens the order dialog on
        // its default page, type 10 opens it on the pour page, and any other product goes straight
        // to SubmitOrderAct.
        consultGoodsAdapter?.setOnItemChildViewClickListener { view, t, position ->
            if (!AccountHelper.isLogin()) {
                toLogin()
                return@setOnItemChildViewClickListener
            }
            if(t.productType == EnumUtils.ProductType.ProductType_15.type){
                showCreateOrderDialog()
                return@setOnItemChildViewClickListener
            }
            if( t.productType == EnumUtils.ProductType.ProductType_10.type){
                showCreateOrderDialog(EnumUtils.ShowViewIndex.INDEX_POUR.type)
                return@setOnItemChildViewClickListener
            }
            // The company id from the launching intent takes precedence over the product's own
            // companyId. If neither is set, no companyId extra is sent.
            var intent = Intent(this,SubmitOrderAct::class.java).putExtra("data",t)
            if(mCompanyId != null){
                intent.putExtra("companyId",mCompanyId)
            }else if(t.companyId != null){
                intent.putExtra("companyId",t.companyId)
            }
            startActivity(intent)
        }

        // Starts with the default guarantee tags. getAssureShortByCallName replaces this adapter
        // once the server list arrives.
        consult_details_plate_tag.adapter = object : TagAdapter<String>(ChenConstants.CONSULT_DETAILS_TAG) {
            override fun getView(parent: FlowLayout?, position: Int, t: String): View {
                val view = LayoutInflater.from(this@ConsultDetailsActivity)
                    .inflate(R.layout.item_system_guarantee_layout, null)
                view.findViewById<TextView>(R.id.tv_tag).text = t
                return view
            }
        }
        // A tap on any tag behaves exactly like a tap on assure_layout. Returning true consumes
        // the tap.
        consult_details_plate_tag.setOnTagClickListener { view, position, parent ->
            onClick(assure_layout)
            true
        }

        // FlowLayoutManager wraps the tags onto as many rows as needed. The checked state of each
        // category chip comes from the item's isSelect.
        consult_product_type_rv.layoutManager = FlowLayoutManager()
        mProductTypeAdapter =
            object : BaseAdapter<ConsultDetailsBean.ConsultCategoryListBean>(R.layout.item_product_type, null, consult_product_type_rv, false) {
                override fun bind(holder: ViewHolder, item: ConsultDetailsBean.ConsultCategoryListBean) {
                    holder.setText(R.id.tv_tag, item.consultCategoryName).setChecked(R.id.tv_tag, item.isSelect)
                }
            }
        consult_people_tag_rv.layoutManager = FlowLayoutManager()
        mPeopleTagAdapter = object : BaseAdapter<String>(R.layout.item_text_r5, null, consult_people_tag_rv, false) {
            override fun bind(holder: ViewHolder, item: String) {
                holder.setText(R.id.item_tv, item)
            }
        }

        consult_language_rv.layoutManager = FlowLayoutManager()
        mLanguageAdapter = object : BaseAdapter<String>(R.layout.item_text_r5, null, consult_language_rv, false) {
            override fun bind(holder: ViewHolder, item: String) {
                holder.setText(R.id.item_tv, item)
            }
        }

        consult_be_good_at_therapy_rv.layoutManager = FlowLayoutManager()
        mGoodAtTherapyAdapter = object : BaseAdapter<String>(R.layout.item_text_r5, null, consult_be_good_at_therapy_rv, false) {
            override fun bind(holder: ViewHolder, item: String) {
                holder.setText(R.id.item_tv, item)
            }
        }
        // Each notice row loads its image through the app's Glide manager on every bind, and the
        // row's image visibility is set from whether ImageUrl is empty.
        mConsultNoticeAdapter = object :
            BaseAdapter<AssureItemBean>(R.layout.item_assure2, null, consult_notice_rv) {
            override fun bind(holder: ViewHolder, item: AssureItemBean) {
                val imageView = holder.getView(R.id.item_assure_img) as ImageView
                MyApplication.getGlideManager().loadNet(item.ImageUrl, imageView)
                holder.setText(R.id.item_assure_title, item.Name)
                    .setText(R.id.item_assure_desc, item.Description)
                    .setGone(R.id.item_assure_img,!TextUtils.isEmpty(item.ImageUrl))
            }
        }

        // Article rows choose between a single-image layout and a three-slot grid, based on how
        // many entries FileList holds.
        mArticleAdapter = object : BaseAdapter<ArticleItemBean>(R.layout.item_article, null, consult_article_rv, false) {
            override fun bind(holder: ViewHolder, item: ArticleItemBean) {
                val imageView = holder.getView(R.id.iv_img1) as ImageView
                val imageView2 = holder.getView(R.id.iv_img2) as ImageView
                val imageView3 = holder.getView(R.id.iv_img3) as ImageView
                val imageView4 = holder.getView(R.id.iv_img11) as ImageView
                holder
                    .setText(R.id.item_content, item.Name)
                    .setText(R.id.item_author, mConsultDetailsBean?.name?:item.CreatedByName)
                    .setText(R.id.item_reading_count, "${item.ReadCount}次")
                    .setGone(R.id.is_hot_view,item.IsHot)
                    .setGone(R.id.is_top_view,item.IsTop)
                    .setGone(R.id.linearLayout_img, (item.FileList?.size?:0)>1)
                    .setGone(R.id.block_view, (item.FileList?.size?:0)<=1)
                    .setGone(R.id.iv_img11, (item.FileList?.size?:0)<=1)
                // A single file goes to the single-image view. With more files, files 0 to 2 fill
                // the three grid slots, and files from index 3 on are not shown.
                val multi = (item.FileList?.size?:0)>1
                // Clears the second and third grid slots, so a recycled row does not keep a
                // previous article's pictures when this article has fewer files.
                imageView2.setImageDrawable(null)
                imageView3.setImageDrawable(null)
                item.FileList?.forEachIndexed{index, s ->
                    when(index){
                        0->MyApplication.getGlideManager().loadNet(s, if(multi) imageView else imageView4)
                        1->MyApplication.getGlideManager().loadNet(s, imageView2)
                        2->MyApplication.getGlideManager().loadNet(s, imageView3)
                    }
                }
            }
        }.also {
            // Opens the article by its Id. If the tapped item cannot be cast to ArticleItemBean,
            // nothing happens.
            it.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as? ArticleItemBean
                item?.let {
                    ArticleDetailActivity.start(this,it.Id)
                }
            }
        }


        mProductTypeAdapter?.setOnItemClickListener { adapter, view, position ->

        }

        // Review rows show the avatar, star score, label tags, like count and an optional reply
        // line.
        mReviewAdapter = object : BaseAdapter<ConsultEvaluateItemBean>(R.layout.item_evaluate_3, null, consult_review_list_rv, false) {
            override fun bind(holder: ViewHolder, item: ConsultEvaluateItemBean) {
                val avatorIv = holder.getView(R.id.item_avator_iv) as CircleImageView
                MyApplication.getGlideManager().loadNet("${item.UserHeadImageUrl}", avatorIv)
                val itemScaleRatingBar = holder.getView(R.id.item_scale) as BaseRatingBar
                // A missing score is drawn as five stars.
                itemScaleRatingBar.setRating(item.Score?.toFloat()?:5f)
                val manyGV = holder.getView(R.id.tag_flowlayout) as TagFlowLayout
                if (!item.Labels.isNullOrEmpty()) {
                    manyGV.visibility = View.VISIBLE
                    // A fresh TagAdapter is built on every bind because each review carries its
                    // own labels. With no labels, the flow layout is set to GONE.
                    manyGV.adapter = object : TagAdapter<String>(item.Labels) {
                        override fun getView(parent: FlowLayout, position: Int, t: String): View {
                            val label =
                                LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_tag, null) as TextView
                            label.text = t
                            return label
                        }
                    }
                } else {
                    manyGV.visibility = View.GONE
                }
                holder.setText(R.id.item_name_tv, item.UserName)
                    .setText(R.id.item_content_tv, item.Content)
                    .setText(R.id.item_date_tv, item.ReviewDate)
                    .setText(R.id.item_praise_ctv, if (item.LikedCount > 0) "${item.LikedCount}" else "赞")
                    .setChecked(R.id.item_praise_ctv, item.IsLiked == true)
                    .setGone(R.id.tag_flowlayout, !item.Labels.isNullOrEmpty())
                    .setGone(R.id.item_reply_layout, !TextUtils.isEmpty(item.ReplyContent))
                    .setGone(R.id.item_more, holder.adapterPosition == 2)
                    .setText(R.id.item_reply_tv, "${item.ReplyName} 回复：${item.ReplyContent}")
                    .addOnClickListener(R.id.item_praise_ctv)
                    .addOnClickListener(R.id.item_more)

            }
        }
        // Both registered child views, the praise toggle and the more link, lead here and open the
        // full evaluation list for this expert. Nothing happens before the expert bean has loaded.
        mReviewAdapter?.setOnItemChildClickListener { adapter, view, position ->
            mConsultDetailsBean?.let {
                ConsultEvaluateListActivity.start(this,it)
            }
        }
    }




    /**
     * Reads the two ids written by start() and fires six presenter requests back to back without
     * waiting between them. Each answer is delivered through its own callback method further down.
     */
    override fun initData() {
        mExpertId = intent.getStringExtra("dataString")
        mCompanyId = intent.getStringExtra("EAP_COMPANY_ID")
        mPresenter?.getExpertFullInfoByExpertId(mExpertId,mCompanyId)

        // false means the product result only fills mProductDatas and opens no dialog.
        mPresenter?.getAllExpertProductListByExpertId(mExpertId,mCompanyId,false)

        mPresenter?.getAppArticleListByExpertd(mExpertId)
        mPresenter?.getAssureShortByCallName()
        //获取须知
        mPresenter?.getNoticeToCustomersByCallName()
        //评价列表
        mPresenter?.getExpertEvaluateList(mExpertId)
        // Pull to refresh goes to onRefresh, which repeats part of the requests above.
        smartRefresh.setOnRefreshListener(this)

        // All of these views route to this activity's onClick.
        iv_back.setOnClickListener(this)
        iv_online_kefu.setOnClickListener(this)
        iv_collect_consult.setOnClickListener(this)
        btn_chat.setOnClickListener(this)
        btn_consulting.setOnClickListener(this)
        assure_layout.setOnClickListener(this)
        header_tab_service.setOnClickListener(this)
        header_tab_desc.setOnClickListener(this)
        header_tab_article.setOnClickListener(this)
        header_tab_review.setOnClickListener(this)
        tab_service.setOnClickListener(this)
        iv_share_wx.setOnClickListener(this)


        tab_review.setOnClickListener(this)
        tab_desc.setOnClickListener(this)
        tab_article.setOnClickListener(this)

        val offsetY_end = DimenUtils.dpToPx(300).toDouble() //当滑动这么多时透明度达到最大值


        // Screen height is used below to place the article threshold one screen above the article
        // title.
        val screenHeight = ScreenUtils.getScreenHeight(this)
        // Runs once, 1000 ms after initData, reading view tops at that moment. Later layout
        // changes, such as sections hidden by callbacks, do not update these thresholds.
        content_layout.postDelayed({
            tabLayoutTop = tab_layout.top + DimenUtils.dpToPx(48)
            tabServiceViewTop = tab_layout.top - DimenUtils.dpToPx(70)
            userReviewLayout =  user_review_layout.top - DimenUtils.dpToPx(150)
            userDescViewTop =  user_desc_layout.top - DimenUtils.dpToPx(150)
            // Uses the article title's top minus one screen height if that is larger than desc top
            // - 140dp; otherwise it uses desc top - 110dp. Example: an article top of 3000px on a
            // 2000px screen gives 1000; with 140dp = 420px and a desc top of 1500px, 1000 is not
            // above 1080, so the result is 1080 + 90 = 1170.
            articleViewTop =  if((article_title_layout.top - screenHeight)>(user_desc_layout.top - DimenUtils.dpToPx(140))) article_title_layout.top - screenHeight
            else (user_desc_layout.top - DimenUtils.dpToPx(140) + DimenUtils.dpToPx(30))
        },1000)

        // The small avatar, name and rating in the title bar start invisible and fade in with the
        // bar in initTitleBarLayout.
        iv_user_avator?.alpha = 0f
        tv_user_name?.alpha = 0f
        user_rating_bar?.alpha = 0f
        // On every scroll, the title bar alpha is updated and one tab is chosen. Checks go from
        // the lowest section upward: article, then review, then description, otherwise service.
        content_scroll_view.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            initTitleBarLayout(scrollY,offsetY_end)
            //列表标签跟随，切换tab
            if(tab_article.visibility == View.VISIBLE &&scrollY >= (articleViewTop ?: Int.MAX_VALUE)) {
                setArticleTabChecked()
                header_tab_layout.visibility = View.VISIBLE
            }else if (scrollY >= (userReviewLayout?:Int.MAX_VALUE)) {
                setReviewTabChecked()
                header_tab_layout.visibility = View.VISIBLE
            } else if (scrollY >= (userDescViewTop?:Int.MAX_VALUE)) {
                setDescTabChecked()
                header_tab_layout.visibility = View.VISIBLE
            } else {
                setServiceTabChecked()
            }

            // This runs after the branches above, so it alone decides the header tab row's final
            // visibility. The row shows only once scrollY passes tabServiceViewTop, which is
            // tab_layout's top minus 70dp.
            if (scrollY > (tabServiceViewTop ?: Int.MAX_VALUE)) {
                header_tab_layout.visibility = View.VISIBLE
            }else {
                header_tab_layout.visibility = View.GONE
            }
        })

        // Inflated once and reused; onExpertdArticleListSuccess attaches it at most one time.
        mArticleFooterView = LayoutInflater.from(this).inflate(R.layout.layout_footer_more, null)
    }

    /**
     * Main-thread EventBus handler; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun  onEvent(event: UpdateRongCallListenerEvent?){
        if(event != null){
            upDateRongRoom(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun  onEvent(event: RongSingleCallDisconnectedEvent){
        if(!SingleClickUtils.isFastDoubleClick(2000)) {
            var intent = Intent(this, PrivateMessageActivity::class.java)
            intent.putExtra("ConversationType", Conversation.ConversationType.PRIVATE)
            intent.putExtra("targetId",mConsultDetailsBean!!.userId)
            startActivity(intent)
        }
    }

    /**
     * Writes the event's orderId as a room attribute named "orderId" on the RTC room identified by
     * callId. A failure calls this method again until the budget in setAttributeValueRetryCout
     * runs out.
     */
    fun upDateRongRoom(event: UpdateRongCallListenerEvent){
        // Decremented before the request, so the check in onFailed sees the count after this
        // attempt.
        setAttributeValueRetryCout--
        ChenLogUtils.e(TAG,"UpdateRongCallListenerEvent: ${event}")
        val engine = RTCEngineImpl.getInstance()
        engine.setAttributeValue(
            event.callId,
            RCAttributeType.ROOM,
            "orderId",
            event.orderId,
            null,
            object : IRCRTCResultCallback{
                override fun onSuccess() {
                    ChenLogUtils.e(TAG,"setChatRoomEntry: onSuccess")
                    // A success restores the full budget for the next event.
                    setAttributeValueRetryCout = 5
                }
                override fun onFailed(errorCode: RTCErrorCode?) {
                    ChenLogUtils.e(TAG,"setChatRoomEntry: onError -> ${errorCode}")
                    if(setAttributeValueRetryCout>= 0){
                        upDateRongRoom(event)
                    }else {
                        // Once the budget is spent, it is reset for the next event. The call is
                        // then hung up and the error dialog is shown.
                        setAttributeValueRetryCout = 5
                        RongCallClient.getInstance().hangUpCall()
                        showCallErrorDialog()
                    }

                }
            }
        )
    }

    /**
     * A null argument means the request failed, and the icon is left unchanged. Otherwise the
     * icon's selected state is set to the new favourite state and a matching toast is shown.
     */
    fun changeFavorites(isFavorites:Boolean?){
        if(isFavorites == null){
            ToastUtils.shortToast("请求失败,请稍后再试")
        }else {
            iv_collect_consult.isSelected = isFavorites
            if(isFavorites){
                ToastUtils.shortToast("收藏成功")
            }else {
                ToastUtils.shortToast("取消收藏")
            }
        }
    }

    fun showCallErrorDialog() {
        try {
            // Non-cancelable, so the user must press confirm, which reopens the order dialog on
            // the pour page. Any exception while building or showing it is only printed.
            val dialog = CommonDialog(this);
            dialog.setCancelable(false)
            dialog.commonTitleDialog("温馨提示",
                "通话异常，请重试。","确定",null){
                showCreateOrderDialog(EnumUtils.ShowViewIndex.INDEX_POUR.type)
                dialog.dismiss()
            }
            dialog.show();
        } catch(e:Exception) {
            e.printStackTrace();
        }

    }

    /**
     * Maps scroll distance to an alpha from 0 to 255 over offsetY_end pixels (300dp). Example:
     * with offsetY_end = 900px, scrollY 450 gives 450 / 900 * 255 = 127, a value of about 0.5;
     * anything past 900px is capped at 255.
     */
    private fun initTitleBarLayout(scrollY:Int,offsetY_end:Double) {
        var alpha = (abs(scrollY)/offsetY_end*255).toInt()
        if(alpha>255)alpha = 255
        title_layout?.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
        val value = alpha / 255f
        // A value at or below 0.1 means an alpha of 25 or less, so white icons are used over the
        // mostly transparent bar. Above that, dark icons are used and the back icon's alpha
        // follows the bar.
        if(value<=0.1){
            iv_back?.setImageResource(R.mipmap.ic_back_white)
            iv_share_wx?.setImageResource(R.mipmap.share_white_icon)
            iv_online_kefu?.setImageResource(R.mipmap.customer_white)
            iv_back?.alpha = 1f
        }else {
            iv_back?.setImageResource(R.mipmap.icon_back)
            iv_share_wx?.setImageResource(R.mipmap.share_black_icon)
            iv_online_kefu?.setImageResource(R.mipmap.customer_black)
            iv_back?.alpha = value
        }

        iv_user_avator?.alpha = value
        tv_user_name?.alpha = value
        user_rating_bar?.alpha = value
    }


    /**
     * Ends the refresh animation at once and re-requests four of the six initData loads: profile,
     * products, articles and notices. The short assure list and the evaluation list are not
     * reloaded.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
        mPresenter?.getExpertFullInfoByExpertId(mExpertId,mCompanyId)
        mPresenter?.getAllExpertProductListByExpertId(mExpertId,mCompanyId,false)

        mPresenter?.getAppArticleListByExpertd(mExpertId)
        mPresenter?.getNoticeToCustomersByCallName()
    }



    /**
     * Unchecks the consulting, pour and subscribe tabs inside the given dialog content view and
     * hides all three of their panels. A caller is expected to then check and show the one it
     * wants.
     */
    fun initDialogTabView(dialogContent:View){
        dialogContent.apply {
            findViewById<CheckedTextView>(R.id.tab_cb_consulting).isChecked = false
            findViewById<CheckedTextView>(R.id.tab_cb_pour).isChecked = false
            findViewById<CheckedTextView>(R.id.tab_cb_subscribe).isChecked = false
            findViewById<LinearLayout>(R.id.layout_subscribe).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout_consulting).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.layout_pour).visibility = View.GONE

        }
    }

    /**
     * Stores the bean for later use (chat, order dialog, article author) and fills every profile
     * section. Each optional section's title and body are set to GONE together when its text or
     * list is empty.
     */
    fun onUserInfoSuccess(data: ConsultDetailsBean) {
        mConsultDetailsBean = data
        data.let {
            MyApplication.getGlideManager().loadNet("${it.headImageUrl}", iv_user_avator)
            MyApplication.getGlideManager().loadNet("${it.headImageUrl}", iv_user_avator_main)
            setText(tv_user_name,it.name)
            setText(tv_user_name_main,it.name)
            setText(tv_user_desc,it.expertLevelName)
            setText(tv_user_qualifications,it.certificateName)
            // A score of 0 shows an empty label, while the star bar still gets the 0 rating.
            setText(consult_details_score,"${if(it.syntheticalScore == 0f) "" else it.syntheticalScore}")
            consult_details_star.rating = it.syntheticalScore
            setText(consult_details_comment_number,"${it.commentCount}人评价")
            setText(consult_details_year,it.holdCertificateYearLength)
            setText(consult_details_help_number,it.consultCount)
            // A service length of 0.0 shows "--"; any other value is truncated to an Int, so 12.7
            // shows as 12.
            setText(consult_details_service_time,"${if(it.serviceLength == 0.0) "--" else it.serviceLength.toInt() }")
            user_desc_title.visibility = if(TextUtils.isEmpty(it.description)) View.GONE else View.VISIBLE
            consult_desc_tv.visibility = if(TextUtils.isEmpty(it.description)) View.GONE else View.VISIBLE
            setText(consult_desc_tv,it.description)
            consult_certificate_name_title.visibility = if(TextUtils.isEmpty(it.fullCertificateName)) View.GONE else View.VISIBLE
            consult_certificate_name_tv.visibility = if(TextUtils.isEmpty(it.fullCertificateName)) View.GONE else View.VISIBLE
            setText(consult_certificate_name_tv,it.fullCertificateName)
            //擅长心里问题
            setText(tv_user_tag,it.consultCategoryList?.joinToString(" ") { "#${it.consultCategoryName}" })

            consult_be_good_at_title.visibility = if(!it.consultCategoryList.isNullOrEmpty()) View.VISIBLE else View.GONE
            consult_be_good_at_rv.visibility = if(!it.consultCategoryList.isNullOrEmpty()) View.VISIBLE else View.GONE
            consultBeGoodAtRvAdapter?.setDatas(it.consultCategoryList)

            consult_people_tag_rv.visibility = if(!it.expertiseGroupList.isNullOrEmpty()) View.VISIBLE else View.GONE
            consult_people_tag_title.visibility = if(!it.expertiseGroupList.isNullOrEmpty()) View.VISIBLE else View.GONE
            mPeopleTagAdapter?.setNewData(it.expertiseGroupList)

            consult_be_good_at_therapy_title.visibility = if(!it.goodAtTherapyList.isNullOrEmpty()) View.VISIBLE else View.GONE
            consult_be_good_at_therapy_rv.visibility = if(!it.goodAtTherapyList.isNullOrEmpty()) View.VISIBLE else View.GONE
            mGoodAtTherapyAdapter?.setNewData(it.goodAtTherapyList)

            consult_language_title.visibility = if(!it.languageTypeList.isNullOrEmpty()) View.VISIBLE else View.GONE
            consult_language_rv.visibility = if(!it.languageTypeList.isNullOrEmpty()) View.VISIBLE else View.GONE
            mLanguageAdapter?.setNewData(it.languageTypeList)

            consult_staly_desc_title.visibility = if(TextUtils.isEmpty(it.consultStyle)) View.GONE else View.VISIBLE
            consult_staly_desc_tv.visibility = if(TextUtils.isEmpty(it.consultStyle)) View.GONE else View.VISIBLE
            setText(consult_staly_desc_tv,it.consultStyle)
            consult_years_title.visibility = if(TextUtils.isEmpty(it.personalCaseLengthDescription)) View.GONE else View.VISIBLE
            consult_years_tv.visibility = if(TextUtils.isEmpty(it.personalCaseLengthDescription)) View.GONE else View.VISIBLE
            setText(consult_years_tv,it.personalCaseLengthDescription)

            consult_training_title.visibility = if(it.expertTrainingList.isNullOrEmpty()) View.GONE else View.VISIBLE
            consult_training_rv.visibility = if(it.expertTrainingList.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The training list is shown in reverse order of how it arrives.
            consultTrainingRvAdapter?.setDatas(it.expertTrainingList.reversed())


            consult_personal_message_title.visibility = if(TextUtils.isEmpty(it.personalMessage)) View.GONE else View.VISIBLE
            consult_personal_message_tv.visibility = if(TextUtils.isEmpty(it.personalMessage)) View.GONE else View.VISIBLE
            setText(consult_personal_message_tv,it.personalMessage)
            // This only sets the favourite icon to selected. A false value leaves whatever state
            // the icon already has.
            if(it.isOwnFavorites){
                iv_collect_consult.isSelected = true
            }
            val addressList = it.consultAddressList
            var allAddress= ""
            // Each address gets a trailing newline, and the substring then drops the final one.
            // For example, ["A", "B"] becomes "A\nB\n", which is cut to "A\nB".
            if(addressList!= null && addressList.size>0) {
                addressList.forEach {
                    allAddress += it +"\n"
                }
                consult_address_tv.setText(allAddress.substring(0,allAddress.lastIndexOf("\n")))
            }else {
                consult_address_message_title.visibility = View.GONE
                consult_address_tv.visibility = View.GONE
            }

            //产品
            consultGoodsAdapter?.setDatas(it.expertProductList)

            // The product-type chips reuse the same category list as the specialities section.
            mProductTypeAdapter?.setNewData(it.consultCategoryList)

        }

    }

    /**
     * The header tab row and the in-page tab row mirror each other, so each tab's pair is cleared
     * together. The set*TabChecked methods call this first, so exactly one pair is checked.
     */
    fun initTabView() {
        header_tab_service.isChecked = false
        tab_service.isChecked = false
        header_tab_review.isChecked = false
        tab_review.isChecked = false
        header_tab_desc.isChecked = false
        tab_desc.isChecked = false
        header_tab_article.isChecked = false
        tab_article.isChecked = false
    }

    fun setServiceTabChecked() {
        initTabView()
        header_tab_service.isChecked = true
        tab_service.isChecked = true
    }

    fun setReviewTabChecked() {
        initTabView()
        header_tab_review.isChecked = true
        tab_review.isChecked = true
    }

    fun setDescTabChecked() {
        initTabView()
        header_tab_desc.isChecked = true
        tab_desc.isChecked = true
    }

    fun setArticleTabChecked() {
        initTabView()
        header_tab_article.isChecked = true
        tab_article.isChecked = true
    }


    /**
     * Dispatches every click registered in initData, plus the forwarded guarantee-tag taps.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.iv_share_wx ->{
                val instance = ShareFragment.getInstance(ShareFragment.SHARE_WX)
                instance.setShareWx(mConsultDetailsBean?.shareInfo)
                instance.show(supportFragmentManager,"share")
            }
            // Requests the opposite of the icon's current state. The icon itself changes only when
            // changeFavorites receives the response.
            R.id.iv_collect_consult ->{
                if(!AccountHelper.isLogin()){
                    toLogin()
                    return
                }
                var bean = ExpertFavoritesBean()
                bean.expertId = mExpertId
                bean.isFavorites = !iv_collect_consult.isSelected
                mPresenter?.changeExpertFavorites(bean)
            }
            R.id.iv_online_kefu->{
                PhoneUtils.dial("4000000000")
                if(!AccountHelper.isLogin()){
                    toLogin()
                    return
                }
                SobutChatUtils().startAct(this)
            }
            R.id.btn_chat->{
                if(!AccountHelper.isLogin()){
                    toLogin()
                    return
                }
                // Without the expert's userId, the chat cannot open. The profile is fetched again
                // instead, and the user has to tap once more.
                if(mConsultDetailsBean?.userId == null){
                    mPresenter?.getExpertFullInfoByExpertId(mExpertId,mCompanyId)
                    return
                }

                var intent = Intent(this,PrivateMessageActivity::class.java)
                intent.putExtra("ConversationType",Conversation.ConversationType.PRIVATE)
                intent.putExtra("targetId",mConsultDetailsBean?.userId)

                // The chat screen receives the target user id, and the expert bean's id under
                // INTENT_ID.
                val data = Bundle()
                data.putString("INTENT_ID",mConsultDetailsBean?.id)
                intent.putExtras(data)
                startActivity(intent)

            }
            R.id.btn_consulting->{
                showCreateOrderDialog()
            }
            // Tapping a tab checks it and jumps the scroll view. The service and article jumps use
            // a 100dp offset and the review and description jumps use 150dp. The resulting scroll
            // event then re-runs the tab selection in the listener.
            R.id.header_tab_service, R.id.tab_service -> {
                setServiceTabChecked()
                content_scroll_view.scrollTo(0, tab_layout.top - DimenUtils.dpToPx(100))
            }
            R.id.header_tab_review, R.id.tab_review -> {
                setReviewTabChecked()
                content_scroll_view.scrollTo(0, user_review_layout.top - DimenUtils.dpToPx(150))
            }
            R.id.header_tab_desc, R.id.tab_desc -> {
                setDescTabChecked()
                content_scroll_view.scrollTo(0, user_desc_layout.top - DimenUtils.dpToPx(150))
            }
            R.id.header_tab_article, R.id.tab_article ->{
                setArticleTabChecked()
                content_scroll_view.scrollTo(0,article_title_layout.top  - DimenUtils.dpToPx(100))
            }
            // Uses the cached assure data if present. Otherwise it requests it with showDialog =
            // true, so onAssureByCallName opens the sheet when the data arrives.
            R.id.assure_layout->{
                if(mAssureData == null){
                    mPresenter?.getAssureByCallName(true)
                }else {
                    PlateBottomDialog(this,mAssureData!!).show()
                }
            }

        }
    }

    /**
     * Requires login. If the products and the expert's userId are both cached, the dialog opens
     * now. Otherwise the products are fetched with showDialog = true, and
     * onAllExpertProductListSuccess opens the dialog with the same page index.
     */
    private fun showCreateOrderDialog(showViewIndex: Int = 0){
        if(!AccountHelper.isLogin()){
            toLogin()
            return
        }
        if(mProductDatas != null && mConsultDetailsBean?.userId != null){
            showCreateOrderDialog(mConsultDetailsBean!!.userId,showViewIndex)
        }else {
            mPresenter?.getAllExpertProductListByExpertId(mExpertId,mCompanyId, showDialog = true, showViewIndex = showViewIndex)
        }
    }

    /**
     * Creates the dialog once and reuses it. Each call updates the page index and product data
     * before showing, but the target id stays as it was on the first call.
     */
    private fun showCreateOrderDialog(targetId:String,showViewIndex: Int = 0) {
        if(mCreateOrderBottomDialog == null){
            mCreateOrderBottomDialog =   CreateOrderBottomDialog(
                this,
                targetId,
                mCompanyId
            )
        }
        mCreateOrderBottomDialog?.showViewIndex = showViewIndex
        mCreateOrderBottomDialog?.setContentData(mProductDatas)
        mCreateOrderBottomDialog?.show()
    }

    override fun layoutId(): Int {
        return R.layout.activity_consult_details_v3
    }

    /**
     * Always caches the list. It opens the dialog only when a caller asked for it, the activity is
     * not destroyed and the expert's userId is known. If the profile has not loaded yet, the
     * request is dropped silently.
     */
    fun onAllExpertProductListSuccess(data: List<ConsultGoodsBean>, showDialog: Boolean,showViewIndex: Int){
        mProductDatas = data
        if(showDialog && !this.isDestroyed && mConsultDetailsBean?.userId != null){
            showCreateOrderDialog(mConsultDetailsBean!!.userId,showViewIndex = showViewIndex)
        }
    }

    /**
     * With no articles, the section is made INVISIBLE while both article tabs become GONE. Hiding
     * the tab also stops the scroll listener from selecting it.
     */
    fun onExpertdArticleListSuccess(data: PageResponseX<List<ArticleItemBean>>){
        if(data.Items.isNullOrEmpty()){
            article_title_layout.visibility = View.INVISIBLE
            consult_article_rv.visibility = View.INVISIBLE
            header_tab_article.visibility = View.GONE
            tab_article.visibility = View.GONE
        }else {
            header_tab_article.visibility = View.VISIBLE
            tab_article.visibility = View.VISIBLE
            article_title_layout.visibility = View.VISIBLE
            consult_article_rv.visibility = View.VISIBLE
            mArticleAdapter?.setNewData(data.Items)
            // Adds the "more" footer only when the server reports more articles than were
            // returned, e.g. 10 of 25. The footer count check keeps it from being added twice
            // across refreshes.
            if (data.Items!!.size < data.TotalItemCount) {
                if ((mArticleAdapter?.footerLayoutCount ?: 0) <= 0) {
                    mArticleAdapter?.addFooterView(mArticleFooterView)
                }
            }
        }
    }
    /**
     * Caches the full assure data. The sheet opens only for requests made by a tap, which pass
     * showDialog = true.
     */
    fun onAssureByCallName(data: AssureBean,showDialog:Boolean){
        mAssureData = data
        if(showDialog && data != null){
            PlateBottomDialog(this,mAssureData!!).show()
        }
    }
    fun getAssureShortByCallName(data: AssureBean){
        // Shows the first three names only when there are more than three, otherwise the default tags
        val plate_list = data.AssureExtensionList?.map { it.Name }?.let {
            if(it.isNotEmpty() && it.size>3){
                it.subList(0,3)
            }else {
               ChenConstants.CONSULT_DETAILS_TAG.toList()
           }
         }?: ChenConstants.CONSULT_DETAILS_TAG.toList()
        // Replaces the default-tag adapter set in initView. The click listener set there stays in
        // place.
        consult_details_plate_tag.adapter = object : TagAdapter<String>(plate_list) {
            override fun getView(parent: FlowLayout?, position: Int, t: String): View {
                val view = LayoutInflater.from(this@ConsultDetailsActivity).inflate(R.layout.item_system_guarantee_layout, null)
                view.findViewById<TextView>(R.id.tv_tag).text = t
                return view
            }
        }
    }

    /**
     * Shows the notice section only when it has entries. When the list is empty, the section's
     * visibility is not changed here.
     */
    fun onNoticeToCustomersSuccess(data: AssureBean?){
        if(data != null && !data.AssureExtensionList.isNullOrEmpty()){
            consult_personal_desc_title.visibility = View.VISIBLE
            consult_notice_rv.visibility = View.VISIBLE
            mConsultNoticeAdapter?.setNewData(data.AssureExtensionList)
        }
    }
    /**
     * With no reviews, the review title, list and both review tabs are hidden. The scroll
     * listener's review threshold is still measured from user_review_layout either way.
     */
    fun onEvaluateListSuccess(data: PageResponse2<List<ConsultEvaluateItemBean>>){
        if(data.Items.isNullOrEmpty()){
            user_review_title.visibility = View.GONE
            consult_review_list_rv.visibility = View.GONE
            header_tab_review.visibility = View.GONE
            tab_review.visibility = View.GONE
        }else {
            header_tab_review.visibility = View.VISIBLE
            tab_review.visibility = View.VISIBLE
            user_review_title.visibility = View.VISIBLE
            consult_review_list_rv.visibility = View.VISIBLE
            mReviewAdapter?.setNewData(data.Items)
        }
    }

}
