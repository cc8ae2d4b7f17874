/*
 * Runs a one-to-one Rong chat with the user whose id arrives in the "targetId" extra, and adds
 * consultation and comment features around it. The presenter fetches data, and the results come
 * back as EventBus events, which are filtered by tag and user id. A user profile that marks the
 * target as an expert leads to an expert info request, and that in turn fills the expert card and
 * prefetches the expert's products. The consult button and the audio, video and phone plugins
 * share the fields expertUser, expertId and mProductDatas to choose between the create-order
 * dialog, the order picker and a direct call. A comment detail sheet is driven by commonItemId and
 * commonItemType, which are set when a share-comment event arrives.
 */
package com.lorviza.psychological.ui.activity.message

import android.accounts.NetworkErrorException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback
import cn.rongcloud.rtc.base.RCAttributeType
import cn.rongcloud.rtc.base.RTCErrorCode
import cn.rongcloud.rtc.engine.RTCEngineImpl

import com.chen.mvvpmodule.bean.UserInfo
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ToastUtils
import com.chen.mvvpmodule.util.log.ChenLogUtils
import com.hey.love.utils.NetWorkUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.ConsultGoodsBean
import com.lorviza.psychological.bean.ExpertInfoBean
import com.lorviza.psychological.bean.OrderBean
import com.lorviza.psychological.bean.PageBean
import com.lorviza.psychological.comm.callback.SelectPhotoPermissionListener2
import com.lorviza.psychological.comm.permission.PermissionTipsPop
import com.lorviza.psychological.common.api.Api
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.PsycTestService
import com.lorviza.psychological.common.api.ResponseX
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.common.dialog.CreateOrderBottomDialog
import com.lorviza.psychological.common.dialog.OrderBottomDialog
import com.lorviza.psychological.common.im.IMManager
import com.lorviza.psychological.common.im.plugin.PhonePlugin
import com.lorviza.psychological.coom.Constant
import com.lorviza.psychological.model.CommentModel
import com.lorviza.psychological.ui.activity.consult.x.ConsultDetailsActivity
import com.lorviza.psychological.ui.activity.message.biz.MessageBiz
import com.lorviza.psychological.ui.activity.message.component.DaggerPrivateMessageComponent
import com.lorviza.psychological.ui.activity.message.contract.MessageContract
import com.lorviza.psychological.ui.activity.message.event.ExpertUserInfoEvent
import com.lorviza.psychological.ui.activity.message.event.ShareCommentEvent
import com.lorviza.psychological.ui.activity.message.fragment.OnClickItemInterceptorListener
import com.lorviza.psychological.ui.activity.message.fragment.PrivateConversationFragment
import com.lorviza.psychological.ui.activity.message.model.ExpertUserModel
import com.lorviza.psychological.ui.activity.message.module.PrivateMessageModule
import com.lorviza.psychological.ui.activity.message.presenter.MessagePresenter
import com.lorviza.psychological.ui.activity.mine.MineHomeActivity
import com.lorviza.psychological.ui.activity.mine.event.CommentInfoSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.DelCommentSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.MineInfoSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UserNoteNameSuccessEvent
import com.lorviza.psychological.ui.activity.mine.fragment.CommentDetailFragment
import com.lorviza.psychological.ui.activity.mine.fragment.ShareFragment
import com.lorviza.psychological.ui.activity.oderdetail.model.PrivateNumberModel
import com.lorviza.psychological.ui.activity.uservlog.event.SendCommentReplySuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.SendCommentSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.SendCommentBean
import com.lorviza.psychological.util.EnumUtils
import com.lorviza.psychological.util.NoDoubleClickListener
import com.lorviza.psychological.util.PermissionUtils
import com.lorviza.psychological.util.SingleClickUtils
import com.lorviza.psychological.util.glide.GlideUtils
import com.lorviza.psychological.widget.CommonDialog
import com.lorviza.psychological.widget.OptionDialog
import com.lorviza.psychological.widget.comment.CommentSendView
import com.lorviza.psychological.widget.comment.CommonCommentView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.rong.callkit.AudioPlugin
import io.rong.callkit.VideoPlugin
import io.rong.callkit.util.event.UpdateRongCallListenerEvent
import io.rong.calllib.RongCallClient
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.HistoryMessageOption
import io.rong.imlib.model.Message

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能:聊天页面
 * 1.请求用户信息(包括咨询师)
 * 2.如果是咨询师聊天,请求咨询师信息
 * 3.底部咨询按钮,获取咨询师所有商品,显示产品列表
 * 4.点击语音/视频咨询,电话咨询,获取订单列表,选择订单发起通话
 */

class PrivateMessageActivity : BaseAct(), MessageContract.View, OnClickItemInterceptorListener, CommentSendView.OnCommentSendListener, CommonCommentView.OnCommentFunctionListener, SelectPhotoPermissionListener2 {
    /**
     * Injected by Dagger in setup and passed to the presenter there; the activity itself never
     * calls it.
     */
    @Inject
    @JvmField
    var biz: MessageBiz? = null

    /**
     * Null until setup injects it; every call goes through ?. so a missing presenter turns
     * requests into no-ops.
     */
    @Inject
    @JvmField
    var presenter: MessagePresenter? = null

    @BindView(R.id.tv_private_user)
    lateinit var tv_private_user: TextView

    @BindView(R.id.iv_private_back)
    lateinit var iv_private_back: ImageView

    @BindView(R.id.iv_private_more)
    lateinit var iv_private_more: ImageView

    /**
     * Shown when expert info arrives, and hidden again when the expert's product list comes back
     * empty.
     */
    @BindView(R.id.iv_consulting)
    lateinit var iv_consulting: ImageView

    /**
     * Filled by loadExpertInfo from ConsultCount; the two views below get workYear() and
     * CommentCount the same way.
     */
    @BindView(R.id.tv_consultative_num)
    lateinit var tv_consultative_num: TextView

    @BindView(R.id.tv_work_year)
    lateinit var tv_work_year: TextView

    @BindView(R.id.tv_custom_appraise)
    lateinit var tv_custom_appraise: TextView

    /**
     * Set to the green or gray dot from the expert's WorkStatus in loadExpertInfo.
     */
    @BindView(R.id.iv_status)
    lateinit var iv_status: ImageView

    @BindView(R.id.tv_status)
    lateinit var tv_status: TextView

    @BindView(R.id.ll_status)
    lateinit var ll_status: LinearLayout

    /**
     * Stays hidden until an ExpertUserInfoEvent for this conversation arrives, so chats with users
     * who are not experts never show the card.
     */
    @BindView(R.id.ll_consultant_info)
    lateinit var ll_consultant_info: LinearLayout

    /**
     * Gets its click listener only after expert data is loaded, and that listener opens the
     * expert's consult detail page.
     */
    @BindView(R.id.iv_expert_head)
    lateinit var iv_expert_head: ImageView

    /**
     * Collects the subscriptions of the requests made here; onDestroy clears it so responses that
     * arrive late are dropped instead of touching views.
     */
    private val apiManager = CompositeDisposable()

    /**
     * Rong target id of this private conversation, and the key that user and expert events must
     * match; it is empty when the extra is missing.
     */
    private var userId: String = ""
    /**
     * Profile of the chat partner, set by loadUserInfo and changed in place by changeNoteNmae.
     */
    private var userModel: UserInfo? = null
    /**
     * Non-null only for an expert conversation; onClickInterceptorListener uses this to choose
     * between the order flow and a direct call.
     */
    private var expertUser: ExpertUserModel? = null

    /**
     * Created on first use in showCreateOrderDialog and reused afterwards.
     */
    private var mCreateOrderBottomDialog: CreateOrderBottomDialog? = null
    /**
     * Null until the first product response. An empty list here, like null, makes the consult
     * button fetch again instead of opening the dialog.
     */
    private var mProductDatas: List<ConsultGoodsBean>? = null
    /**
     * Starts from the INTENT_STATUS extra (-1 when absent) and is overwritten by
     * getExpertShortByUserId.
     */
    private var mWorkStatus: Int = -1
    /**
     * Starts from INTENT_ID. loadExpertInfo replaces it with the lowercased expert Id, and an
     * empty value sends plugin clicks through getExpertShortByUserId first.
     */
    private var expertId: String = ""
    /**
     * Order id from the intent, used by onEvent when a call event carries no order id of its own.
     */
    private var mOrderId: String? = null
    /**
     * View index for the create-order dialog, taken from INTENT_INDEX and 0 when absent.
     */
    private var showIndex = 0
    private var mApiService: PsycTestService =
        Api.getPsycTestServiceInstance()

    /**
     * Sets the layout that holds the views bound above and the fl_private_message fragment
     * container.
     */
    override fun setRoot() {
        setContentView(R.layout.activity_private_message)
    }

    override fun setup() {
        DaggerPrivateMessageComponent.builder()
            .privateMessageModule(PrivateMessageModule(this))
            .build().inject(this)
        presenter?.setBiz(biz)
    }

    /**
     * Reads the extras first, because the fragment, the listeners and the user info request below
     * all rely on userId.
     */
    override fun init(savedInstanceState: Bundle?) {
        userId = intent.getStringExtra("targetId") ?: ""
        expertId = intent.getStringExtra("INTENT_ID") ?: ""
        mWorkStatus = intent.getIntExtra("INTENT_STATUS", -1)
        mOrderId = intent.getStringExtra("INTENT_ORDER_ID")
        showIndex = intent.getIntExtra("INTENT_INDEX", 0)
        // The fragment's plugin clicks are routed back to onClickInterceptorListener. replace()
        // keeps only this fragment in the container.
        val conversationFragment = PrivateConversationFragment()
        conversationFragment.initConversation(userId, Conversation.ConversationType.PRIVATE, null)
        conversationFragment.setOnClickItemInterceptorListener(this)
        supportFragmentManager.beginTransaction().replace(R.id.fl_private_message, conversationFragment).commit()
        iv_private_back.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                finish()
            }

        })
        iv_private_more.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                //融云会话信息设置
                startActivity(Intent(this@PrivateMessageActivity, RongMessageSettingActivity::class.java).apply {
                    putExtra("USER_ID", userId)
                })
            }

        })
        // If no products are cached, the click fetches them with showDialog true, so the dialog
        // appears only after the response arrives and only if the expert's status passes the check
        // in onAllExpertProductListSuccess.
        iv_consulting.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                if (mProductDatas == null || mProductDatas?.isEmpty() == true) {
                    getAllExpertProductListByExpertId(expertUser?.Id, null, true)
                } else {
                    showCreateOrderDialog(showIndex)
                }
            }

        })
        // Asks for the audio, camera, storage and Bluetooth permissions at once;
        // onPermissionRequestFail closes the page if they are refused.
        initVideoPermissions()
        //获取用户信息,咨询师
        presenter?.getUserInfo("privateMessage", userId)
    }

    private fun initVideoPermissions() {
        requestPermissions(1)
    }

    /**
     * Clears pending requests before the base class tears the activity down.
     */
    override fun onDestroy() {
        apiManager.clear()
        super.onDestroy()
    }

    /**
     * Holds the private number from onPrivateNumber until the phone permission result arrives.
     */
    private var phoneNumber: String? = null
    /**
     * The type doubles as the request code: 0 asks for the phone permission and 1 for the media
     * set. Any other value does nothing.
     */
    private fun requestPermissions(type: Int) {
        when (type) {
            0 -> {
                doRequestPermissions(this, type, PermissionTipsPop.PermissionTypeEnum.PERMISSION_PHONE)
            }
            1 -> {
                doRequestPermissions(this, type, PermissionTipsPop.PermissionTypeEnum.PERMISSION_RECORD_AUDIO_CAMERA_STORAGE_BLUETOOTH_CONNECT)
            }
        }
    }

    /**
     * Only code 0 needs an action on success; a granted media request (code 1) just lets the page
     * stay open.
     */
    override fun onPermissionRequestSuccess(requestCode: Int) {
        when (requestCode) {
            0 -> {
                //拨打电话权限
                showPhoneNum(phoneNumber)
            }
        }
    }

    /**
     * Only the media request (code 1) closes the page when refused; a refused phone permission
     * just leaves the number undialled.
     */
    override fun onPermissionRequestFail(requestCode: Int) {
        when (requestCode) {
            1 -> {
                finish()
            }
        }
    }

    /**
     * The tag and userId checks matter because every subscriber receives every
     * MineInfoSuccessEvent, including those requested by other screens.
     */
    @Subscribe
    fun loadUserInfo(event: MineInfoSuccessEvent) {
        if (event.tag == "privateMessage" && event.userId == userId) {
            if (event.model != null) {
                userModel = event.model!!
                tv_private_user.text = userModel?.nickName
                //刷新融云用户信息
                event.model!!.apply {
                    // Refreshing the IM cache lets message bubbles show the partner's current name
                    // and avatar.
                    IMManager.getInstance().updateUserInfoCache(id, userName, Uri.parse(headImageUrl), nickName)
                    // For experts, the newest page of local history is checked. If it holds no
                    // message sent by this side, the server is asked to send the automatic reply.
                    // Only one page is examined, and its size comes from getHistoryMsgOption.
                    if (isExpert) {
                        //没有发送过消息时,发送默认回复消息
                        RongCoreClient.getInstance().getMessages(
                            Conversation.ConversationType.PRIVATE, this@PrivateMessageActivity.userId, getHistoryMsgOption()
                        ) { messageList, code ->
                            val mSentMessageList = messageList.filter { it.messageDirection == Message.MessageDirection.SEND }
                            if (mSentMessageList.isNullOrEmpty()) {
                                publishAutoReplyPrivateMessage()
                            }
                        }
                        // Debug builds show a toast before the expert request.
                        if (Constant.IS_DEBUG) ToastUtils.shortToast("获取咨询师信息")
                        //获取咨询师信息
                        presenter?.getExpertUserInfo("messagePage", event.userId)
                    }
                }
            }

        }
    }

    /**
     * The card, the button and the status row are made visible before the null check, so a null
     * expertUser still reveals an empty card.
     */
    @Subscribe
    fun loadExpertInfo(event: ExpertUserInfoEvent) {
        if (event.tag == "messagePage" && event.userId == userId) {
            ll_consultant_info.visibility = View.VISIBLE
            iv_consulting.visibility = View.VISIBLE
            ll_status.visibility = View.VISIBLE
            if (event.expertUser != null) {
                expertUser = event.expertUser
                GlideUtils.getInstance().loadCornerHeadImageByUrl(
                    iv_expert_head, event.expertUser?.HeadImageUrl,
                    R.mipmap.icon_default_avator, 100,
                    event.expertUser!!.SexType
                )
                iv_expert_head.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(view: View?) {
                        startActivity(Intent(this@PrivateMessageActivity, ConsultDetailsActivity::class.java).putExtra("dataString", expertUser?.Id))
                    }

                })
                // WorkStatus 5 or 10 gets the green dot and every other value gets the gray one.
                // The text next to it comes from WorkStatusName.
                if (event.expertUser!!.WorkStatus == 5 || event.expertUser!!.WorkStatus == 10) {
                    //在线空闲
                    iv_status.setImageResource(R.drawable.green_point)
                } else {
                    iv_status.setImageResource(R.drawable.gray_point)
                }
                tv_status.text = event.expertUser!!.WorkStatusName
                tv_consultative_num.text = event.expertUser!!.ConsultCount.toString()
                tv_work_year.text = event.expertUser!!.workYear()
                tv_custom_appraise.text = event.expertUser!!.CommentCount.toString()
                // Lowercasing with Locale.ROOT keeps the result the same whatever the device
                // language; the order filtering compares against this value.
                expertId = event.expertUser!!.Id?.lowercase(Locale.ROOT).toString()
                // Prefetches the products with showDialog false, so the consult button can open
                // the dialog at once later.
                getAllExpertProductListByExpertId(expertUser?.Id, null, false)
            }
        }
    }


    /**
     *  评论设置
     */

    private var commentDetailFragment: CommentDetailFragment? = null
    /**
     * Set by showComment and used again to refresh the reply list after a comment or reply is
     * sent.
     */
    var commonItemId = 0            //当前评论id
    /**
     * Decides whether the sheet disables head clicks and which share type shareComment uses.
     */
    var commonItemType: String? = ""

    /**
     * The comment details come back asynchronously as a CommentInfoSuccessEvent, which is handled
     * by loadCommentInfo.
     */
    @Subscribe
    fun showComment(event: ShareCommentEvent) {
        commonItemId = event.commentId
        commonItemType = event.type
        presenter?.getCommentInfo(event.commentId)
    }

    /**
     * An event without a comment model is ignored.
     */
    @Subscribe
    fun loadCommentInfo(event: CommentInfoSuccessEvent) {
        event.commentModel?.apply {
            showCommentPop(this)
        }
    }

    /**
     * A sheet that is still resumed only gets its data refreshed. A dismissed or missing sheet is
     * replaced by a new one, so at most one sheet is kept in the field.
     */
    private fun showCommentPop(commentModel: CommentModel) {
        if (commentDetailFragment == null) {
            createCommentFragment(commentModel)
        } else {
            if (commentDetailFragment?.isResumed == true) {
                commentDetailFragment?.refreshData(commentModel)
            } else {
                createCommentFragment(commentModel)
            }
        }
    }

    /**
     * The refresh callback asks the presenter for the comment again. The resulting
     * CommentInfoSuccessEvent reaches showCommentPop, which refreshes the sheet in place while it
     * is resumed.
     */
    private fun createCommentFragment(commentModel: CommentModel) {
        // isCreator is true when the comment was written by the logged-in account.
        commentDetailFragment = CommentDetailFragment(isCreator = commentModel.user_id == AccountHelper.getUserId(), loadListener = object : CommentDetailFragment.OnLoadDataListener {
            override fun loadData() {
                commentDetailFragment?.initData(commentModel, object : CommentDetailFragment.OnCommentRefreshListener {
                    override fun refreshComment() {
                        //刷新列表
                        presenter?.getCommentInfo(commentModel.id)
                    }

                }, this@PrivateMessageActivity, this@PrivateMessageActivity)
            }

            // The tag "detailComment" is what delComment looks for, so a successful delete closes
            // this sheet.
            override fun delete() {
                //删除评论
                presenter?.delComment("detailComment", commentModel.id)
            }

            override fun shareComment(commentId: Int) {
            }
        })
        // Posts of type "hole_post" open the sheet with head clicks turned off.
        when (commonItemType) {
            "hole_post" -> {
                commentDetailFragment?.setHeadClick(false)
            }
        }
        commentDetailFragment?.show(supportFragmentManager, "comment")
    }


    /**
     * Runs on the main thread. An event without an order id takes mOrderId from the intent before
     * the room attribute is written.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateRongCallListenerEvent?) {
        event?.apply {
            if (TextUtils.isEmpty(orderId)) {
                orderId = mOrderId
            }
            upDateRongRoom(event)
        }
    }


    private var setAttributeValueRetryCout = 5
    /**
     * Each attempt lowers the counter before calling, and a failure retries while it is still 0 or
     * more. Starting from 5 that gives six attempts (counter 4, 3, 2, 1, 0, -1). The sixth failure
     * resets it to 5, hangs up the call and shows the error dialog. A success also resets the
     * counter to 5, so a later event starts with the full count.
     */
    fun upDateRongRoom(event: UpdateRongCallListenerEvent) {
        setAttributeValueRetryCout--
        ChenLogUtils.e(packageName, "UpdateRongCallListenerEvent: $event")
        // Stores the order id as the "orderId" attribute of the call's room, so the call room
        // carries the order it belongs to.
        RTCEngineImpl.getInstance().setAttributeValue(
            event.callId,
            RCAttributeType.ROOM,
            "orderId",
            event.orderId,
            null,
            object : IRCRTCResultCallback {
                override fun onSuccess() {
                    setAttributeValueRetryCout = 5
                    ChenLogUtils.e(packageName, "setChatRoomEntry: onSuccess")
                }

                override fun onFailed(code: RTCErrorCode?) {
                    ChenLogUtils.e(packageName, "setChatRoomEntry: onError -> $code")
                    if (setAttributeValueRetryCout >= 0) {
                        upDateRongRoom(event)
                    } else {
                        setAttributeValueRetryCout = 5
                        RongCallClient.getInstance().hangUpCall()
                        // Once the retries are spent, the call is ended before the error dialog
                        // offers to place a new order.
                        showCallErrorDialog()
                    }
                }
            })
    }

    /**
     * The dialog cannot be cancelled, and its only button opens the create-order dialog at the
     * INDEX_POUR view. Exceptions from building or showing it are printed, not thrown.
     */
    fun showCallErrorDialog() {
        try {
            val dialog = CommonDialog(this)
            dialog.setCancelable(false)
            dialog.commonTitleDialog("温馨提示","通话异常，请重试。","确定",null){
                showCreateOrderDialog(EnumUtils.ShowViewIndex.INDEX_POUR.type)
                dialog.dismiss()
            }

            dialog.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests messages in descending order from a starting time of 0, and takes the count from
     * the kit's conversation history setting.
     */
    private fun getHistoryMsgOption(): HistoryMessageOption {
        val option = HistoryMessageOption()
        option.dataTime = 0
        option.count = RongConfigCenter.conversationConfig().conversationHistoryMessageCount
        option.order = HistoryMessageOption.PullOrder.DESCEND
        return option
    }


    /**
     * 发送自动回复私信
     */
    private fun publishAutoReplyPrivateMessage() {
        // Sends the target user id as FromUserId. The response is ignored, but the subscription is
        // tracked so that onDestroy can cancel it.
        mApiService.publishAutoReplyPrivateMessage(hashMapOf("FromUserId" to userId))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                apiManager.add(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserverX<Any>() {
                override fun onSuccess(data: Any) {

                }
            })
    }

    /**
     * 获取咨询师全部商品
     */
    private fun getAllExpertProductListByExpertId(expertUserId: String?, productType: String? = null,showDialog:Boolean) {
        // productType is sent as companyId. When the device is offline, the exception thrown in
        // doOnSubscribe is delivered by RxJava as an error to the observer, so no request is made.
        mApiService.getAllExpertProductListByExpertId(expertId = expertUserId, companyId = productType)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                if (!NetWorkUtils.isConnected()) {
                    throw NetworkErrorException("网络异常，请检查网络")
                }
                apiManager.add(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserverX<MutableList<ConsultGoodsBean>>() {
                override fun onSuccess(data: MutableList<ConsultGoodsBean>) {
                    onAllExpertProductListSuccess(data,showDialog)
                }
            })
    }

    /**
     * 展示下单底部弹框
     */
    private fun showCreateOrderDialog(showIndex: Int) {
        // The dialog is built once and reused. Its view index is set on every show to the
        // requested index.
        if (mCreateOrderBottomDialog == null) {
            mCreateOrderBottomDialog = CreateOrderBottomDialog(this, mTargetId = userId)
        }
        mCreateOrderBottomDialog?.showViewIndex = showIndex
        if (mProductDatas != null && mProductDatas!!.size > 0) {
            mCreateOrderBottomDialog?.setContentData(mProductDatas)
            mCreateOrderBottomDialog?.show()
        } else {
            //没有商品信息,跳转到咨询师详情页
            startActivity(Intent(this, ConsultDetailsActivity::class.java).apply {
                putExtra("dataString", expertUser?.Id)
            })
        }
    }

    /**
     * The list is stored even when empty, so the next consult click fetches again instead of
     * opening an empty dialog.
     */
    private fun onAllExpertProductListSuccess(data: MutableList<ConsultGoodsBean>,showDialog:Boolean) {
        mProductDatas = data
        //咨询师没有商品时,隐藏咨询按钮
        if (!data.isNullOrEmpty()) {
            // Opens the dialog automatically only when the caller asked for it, the expert's
            // WorkStatus is exactly 5, and the activity has not been destroyed while the request
            // was running.
            if (showDialog && (expertUser != null && expertUser?.WorkStatus == 5) && !isDestroyed) {
                showCreateOrderDialog(showIndex)
            }
            iv_consulting.visibility = View.VISIBLE
        } else {
            iv_consulting.visibility = View.GONE
        }
    }


    /**
     * 获取订单列表
     */

    fun getOrderListForApp(pluginModule: IPluginModule?, showIndex: Int, extension: RongExtension?, currentExpertId: String, consultType: String) {
        loading(true)
        mApiService.getOrderListForApp(0, 0, 0, "10,40", userId, consultType)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                if (!NetWorkUtils.isConnected()) {
                    throw NetworkErrorException("网络异常，请检查网络")
                }
                apiManager.add(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserverX<PageBean<OrderBean>>() {
                override fun onSuccess(data: PageBean<OrderBean>) {
                    loading(false)
                    //订单是否存在
                    val orderList =
                        if (!TextUtils.isEmpty(currentExpertId)) data.items.filter { o -> currentExpertId == o.expertId } else data.items
                    if (orderList.isNullOrEmpty()) {
                        //当前用户,没有任何订单
                        showEmptyOrderDialog(showIndex)
                    } else {
                        showOrderBottomDialog(orderList, pluginModule, extension, currentExpertId)
                    }
                }

                override fun onFailed(t: ResponseX<PageBean<OrderBean>>) {
                    super.onFailed(t)
                    loading(false)
                }
            })
    }

    /**
     * The "去下单" button opens the create-order dialog at the given index; the cancel button only
     * closes the dialog.
     */
    private fun showEmptyOrderDialog(showIndex: Int) {
        try {
            val dialog = CommonDialog(this)
            dialog.setCancelable(false)
            dialog.commonTitleDialog("温馨提示","您暂无语言/视频咨询订单哦~请订购咨询订单。","去下单","取消"){
                showCreateOrderDialog(showIndex)
                dialog.dismiss()
            }
            dialog.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shown when the picked order belongs to a different expert; it only informs the user and
     * needs no further action.
     */
    private fun showExpertNotEqualsDailog() {
        try {
            val dialog = CommonDialog(this)
            dialog.setCancelable(false)
            dialog.commonTitleDialog("温馨提示","所选订单不属于当前咨询师，请选择当前咨询师的订单","知道了",null){
                dialog.dismiss()
            }
            dialog.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private var mOrderList: List<OrderBean>? = null
    /**
     * Nothing is shown while the activity is finishing. For an order that matches the expert,
     * audio and video start their call screens with the order id, and the phone plugin first
     * fetches a private number.
     */
    private fun showOrderBottomDialog(
        orderList: List<OrderBean>,
        pluginModule: IPluginModule?,
        extension: RongExtension?,
        currentExpertId: String
    ) {
        mOrderList = orderList
        try {
            if (!isFinishing) {
                OrderBottomDialog(this, orderList, currentExpertId).setOnItemClickListener { orderBean ->
                    //订单所属咨询师是否一致
                    if (!TextUtils.isEmpty(currentExpertId)) {
                        if (currentExpertId == orderBean.expertId) {
                            when (pluginModule) {
                                is AudioPlugin -> pluginModule.startAudioActivity(extension, orderBean.id)
                                is VideoPlugin -> pluginModule.startVideoActivity(extension, orderBean.id)
                                is PhonePlugin -> getPrivateNumberInfo(orderBean.id)
                            }
                        } else {
                            showExpertNotEqualsDailog()
                        }
                    }
                }.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 根据订单获取隐私号
     */
    private fun getPrivateNumberInfo(orderId: String) {
        loading(true)
        mApiService.getPrivateNumberInfo(orderId).subscribeOn(Schedulers.io()).doOnSubscribe {
            if (!NetWorkUtils.isConnected()) {
                loading(false)
                throw NetworkErrorException("网络异常，请检查网络")
            }
            apiManager.add(it)
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserverX<PrivateNumberModel>() {
                override fun onSuccess(data: PrivateNumberModel) {
                    loading(false)
                    onPrivateNumber(data)
                }

                override fun onFailed(t: ResponseX<PrivateNumberModel>) {
                    super.onFailed(t)
                    loading(false)
                }
            })
    }

    /**
     * The number is saved first, so that onPermissionRequestSuccess(0) can show it once the phone
     * permission is granted.
     */
    fun onPrivateNumber(model: PrivateNumberModel) {
        phoneNumber = model.phoneNumber
        requestPermissions(0)
    }

    /**
     * Builds a one-entry list when a number exists and an empty list otherwise. Picking index 0
     * places the call with ACTION_CALL, which needs the phone permission requested just before.
     */
    private fun showPhoneNum(phoneNum: String?) {
        val mOptionDialog = OptionDialog(this)
        val str = ArrayList<String>()
        if (phoneNum != null) str.add(phoneNum)
        mOptionDialog.setOptionArray(str)
        mOptionDialog.setCancleVisible(true)
        mOptionDialog.setOnSelectListener { i, _ ->
            if (i == 0) {
                startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNum")))
            }
            mOptionDialog.dismiss()
        }
        mOptionDialog.show()
    }

    /**
     * Maps the plugin to a consult type: PhonePlugin gives "Telephone", AudioPlugin gives "Voice"
     * and anything else gives "Video". The expertId field is what gets passed on to the order
     * request.
     */
    private fun getExpertShortByUserId(userId: String, pluginModule: IPluginModule? = null, showIndex: Int = 0, extension: RongExtension? = null) {
        mApiService.getExpertShortByUserId(userId).subscribeOn(Schedulers.io()).doOnSubscribe {
            if (!NetWorkUtils.isConnected()) {
                throw NetworkErrorException("网络异常，请检查网络")
            }
            apiManager.add(it)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserverX<ExpertInfoBean>() {
            override fun onSuccess(data: ExpertInfoBean) {
                //记录咨询师工作状态,获取订单列表
                mWorkStatus = data.WorkStatus
                when (pluginModule) {
                    is PhonePlugin -> {
                        getOrderListForApp(pluginModule, showIndex, extension, expertId, "Telephone")
                    }
                    is AudioPlugin -> {
                        getOrderListForApp(pluginModule, showIndex, extension, expertId, "Voice")
                    }
                    else -> {
                        getOrderListForApp(pluginModule, showIndex, extension, expertId, "Video")
                    }
                }
            }
        })
    }


    /**
     * 拦截事件
     */
    override fun onClickInterceptorListener(pluginModule: IPluginModule?, extension: RongExtension?, index: Int?) {
        //电话/语音/视频:咨询师会话先获取订单列表
        if (SingleClickUtils.isFastDoubleClick(2000)) {
            return
        }
        if (pluginModule is AudioPlugin || pluginModule is VideoPlugin || pluginModule is PhonePlugin) {
            if (expertUser != null) {
                if (TextUtils.isEmpty(expertId)) {
                    getExpertShortByUserId(userId, pluginModule, showIndex, extension)
                } else {
                    when (pluginModule) {
                        is PhonePlugin -> getOrderListForApp(pluginModule, showIndex, extension, expertId, "Telephone")
                        is AudioPlugin -> getOrderListForApp(pluginModule, showIndex, extension, expertId, "Voice")
                        else -> getOrderListForApp(pluginModule, showIndex, extension, expertId, "Video")
                    }
                }
            } else {
                //非咨询师会话,直接发起通话
                when (pluginModule) {
                    is AudioPlugin -> pluginModule.startAudioActivity(extension, null)
                    is VideoPlugin -> pluginModule.startVideoActivity(extension, null)
                }
            }
        }
    }

    /**
     * 保存修改备注昵称
     */
    @Subscribe
    fun changeNoteNmae(event: UserNoteNameSuccessEvent) {
        if (event.userId == userId) {
            userModel?.apply {
                noteName = event.noteName
                //刷新聊天会话名称
                tv_private_user.text = nickName
                val info = io.rong.imlib.model.UserInfo(this@PrivateMessageActivity.userId, nickName, Uri.parse(headImageUrl))
                info.alias = nickName
                RongUserInfoManager.getInstance().refreshUserInfoCache(info)
            }
        }
    }

    @Subscribe
    fun delComment(event: DelCommentSuccessEvent) {
        if (event.tag == "detailComment") {
            commentDetailFragment?.dismiss()
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Reloads the first page of replies for the comment last opened through showComment.
     */
    @Subscribe
    fun sendCommentSuccess(event: SendCommentSuccessEvent) {
        presenter?.getCommentReplyList(0, commonItemId)
    }

    /**
     * Replies refresh the same list as new comments, again starting from page 0.
     */
    @Subscribe
    fun sendCommentReplySuccess(event: SendCommentReplySuccessEvent) {
        presenter?.getCommentReplyList(0, commonItemId)
    }

    /**
     * Leaves out USER_ID when the tapped user is the logged-in account, so the profile page opens
     * without a target id.
     */
    override fun onUserPortraitClick(targetId: String?) {
        startActivity(Intent(this, MineHomeActivity::class.java).apply {
            if (!AccountHelper.getUserId().equals(targetId)) {
                putExtra("USER_ID", targetId)
            }
        })
    }


    /**
     * Type 0 posts a new comment with images. Type 1 sends a reply with reply type 0 and type 2
     * with reply type 1, both without images. Other values are ignored.
     */
    override fun sendCommentText(itemType: Int, itemId: Int, content: String, imageList: List<String>) {
        when (itemType) {
            0 -> {
                //评论话题
                var bean = SendCommentBean()
                bean.apply {
                    item_type = itemType
                    item_id = itemId
                    this.content = content
                    image = imageList
                }
                presenter?.sendComment(bean)
            }
            1 -> {
                presenter?.sendCommentReply(0, itemId, content)
            }
            2 -> {
                presenter?.sendCommentReply(1, itemId, content)
            }
        }

    }

    override fun showMoreComment(id: Int) {
    }

    /**
     * The picker opens only when the image permission is granted; a denial does nothing.
     */
    override fun selectImage(itemId: Int) {
        PermissionUtils.getInstance().checkImagePermission(this, object : PermissionUtils.OnPermissionListener {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                openImagePage()
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
            }

        })
    }

    //开启相册
    private fun openImagePage() {
        // Opens the gallery picker for images only, with request code 104.
        val intent1 = Intent(Intent.ACTION_PICK)
        intent1.type = "image/*"
        startActivityForResult(intent1, 104)
    }

    /**
     * Maps commonItemType to the share type: square_dynamic to dynamic_comment, user_vlog to
     * uservlog_comment, square_post to topic_post_comment and hole_post to tree_post_comment. Any
     * other type gets an empty string.
     */
    override fun shareComment(itemId: Int, content: String?, image: String?) {
        ShareFragment.getInstance(ShareFragment.SHARE_APP).apply {
            when (commonItemType) {
                "square_dynamic" -> {
                    setShareDate("dynamic_comment", itemId, "", content, image)
                }
                "user_vlog" -> {
                    setShareDate("uservlog_comment", itemId, "", content, image)
                }
                "square_post" -> {
                    setShareDate("topic_post_comment", itemId, "", content, image)
                }
                "hole_post" -> {
                    setShareDate("tree_post_comment", itemId, "", content, image)
                }
                else -> {
                    setShareDate("", itemId, "", content, image)
                }
            }
            show(supportFragmentManager, "share")
        }

    }

    override fun focusChange(hasFocus: Boolean) {
    }

    /**
     * Type 1 marks a praise on a comment; replyPraiseComment below uses 2 for a reply.
     */
    override fun praiseComment(itemId: Int, isPraise: Int) {
        presenter?.sendPraise(1, itemId, isPraise)
    }

    override fun replyPraiseComment(itemId: Int, isPraise: Int) {
        presenter?.sendPraise(2, itemId, isPraise)

    }

    override fun setCommentItemInfo(itemType: Int, itemId: Int, repliedName: String) {
    }
}
