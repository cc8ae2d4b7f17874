/*
 * Shows a share sheet at the bottom of the screen that sends one item to a WeChat chat or the
 * WeChat timeline, copies its link, or sends it to a chosen friend as a private IM message. A
 * caller creates it with getInstance, which picks the option rows to show. The caller then fills
 * in the share data through the setter methods before the user taps anything. The WeChat and copy
 * actions read shareInfo, while sending to a friend reads msgType, msgId, title, content, url,
 * groupId and groupName. Tapping the friend row asks the injected presenter for a page of friends,
 * and loadFriend receives that page over EventBus, switches the sheet to the friend list and wires
 * each friend's send button.
 */
package com.lorviza.psychological.ui.activity.mine.fragment

import android.app.ActionBar
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chen.mvvpmodule.util.AlertUtils
import com.chen.mvvpmodule.util.ToastUtils
import com.nanchen.compresshelper.CompressHelper
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.model.ShareModel
import com.lorviza.psychological.model.UserModel
import com.lorviza.psychological.ui.activity.message.custom.msg.GroupLinkMessage
import com.lorviza.psychological.ui.activity.message.custom.msg.ShareAnswerMessage
import com.lorviza.psychological.ui.activity.message.custom.msg.ShareVlogMessage
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerShareComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.UserFriendListSuccessEvent
import com.lorviza.psychological.ui.activity.mine.module.ShareModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.util.PermissionUtils
import com.lorviza.psychological.util.WeChatShareUtils
import com.lorviza.psychological.widget.head.UserHeadView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

import io.rong.imkit.IMCenter
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import java.io.File
import java.io.Serializable

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The fragment passes itself to ShareModule as the contract view when injection runs in
 * onActivityCreated.
 */
class ShareFragment : DialogFragment(), MineHomeContract.View {

    /**
     * Injected by the Dagger component in onActivityCreated and then given to the presenter
     * through setBiz; it is null until then.
     */
    @Inject
    @JvmField
    var biz: MineHomeBiz? = null

    /**
     * Background layer of the sheet; a tap on it dismisses the dialog.
     */
    @BindView(R.id.rl_share_root)
    lateinit var rl_share_root: RelativeLayout

    //主功能分享布局
    @BindView(R.id.ll_share_function)
    lateinit var ll_share_function: LinearLayout
    /**
     * Holds the WeChat rows; initData shows or hides it by sharetype.
     */
    @BindView(R.id.ll_share_wx)
    lateinit var ll_share_wx: LinearLayout

    //朋友列表分享布局
    @BindView(R.id.ll_share_friend_list)
    lateinit var ll_share_friend_list: LinearLayout
    @BindView(R.id.rv_share_friend)
    lateinit var rv_share_friend: RecyclerView
    @BindView(R.id.iv_close_pop)
    lateinit var iv_close_pop: ImageView
    @BindView(R.id.srl_share_friend)
    lateinit var srl_share_friend: SmartRefreshLayout

    @BindView(R.id.ll_share_wx_chat)
    lateinit var ll_share_wx_chat: LinearLayout

    @BindView(R.id.ll_share_wx_timeline)
    lateinit var ll_share_wx_timeline: LinearLayout

    @BindView(R.id.ll_copy_link)
    lateinit var ll_copy_link: LinearLayout

    /**
     * Row that opens the friend list; it is hidden when sharetype is SHARE_WX.
     */
    @BindView(R.id.ll_share_mine_friend)
    lateinit var ll_share_mine_friend: LinearLayout

    /**
     * A new adapter is built each time a page-1 result arrives, and later pages append to it. It
     * stays null until the first page-1 result, so a later-page event before that adds nothing.
     */
    private var mineFriendAdapter: BaseAdapter<UserModel>? = null

    /**
     * Picks the IM message type and the report code used when sending to a friend; a null or
     * unlisted value makes the send button do nothing.
     */
    private var msgType: String? = null //分享类型
    /**
     * Set by setShareWx(Int?, ...), setShareDate or setGroupLink; when it is non-null, it is
     * passed to presenter.share after a share action.
     */
    private var msgId: Int? = null //分享的信息id
    private var title: String? = null //分享的标题
    private var content: String? = null //分享的内容
    private var url: String? = null //分享的链接

    /**
     * groupId and groupName are used only for "group_link". groupName must be non-null for that
     * type, because sendShareGroup asserts it.
     */
    private var groupId: String? = null //群聊链接id
    private var groupName: String? = null //群聊链接名称

    /**
     * Page number of the last friend request. Refresh resets it to 1, load-more adds one, and an
     * empty later page steps it back.
     */
    private var page = 1
    /**
     * Page size sent with every friend request.
     */
    private val limit = 30

    @Inject
    @JvmField
    var presenter: MineHomePresenter? = null

    /**
     * Data for the WeChat and copy-link rows; when it is null, those rows only close the sheet.
     */
    private var shareInfo: ShareModel? = null
    /**
     * Visibility mode read from the arguments in onCreate; it stays SHARE_ALL when the argument is
     * missing.
     */
    private var sharetype: String = SHARE_ALL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy set the span in which loadFriend
        // receives UserFriendListSuccessEvent. Any such event posted in that span reaches this
        // fragment, whoever asked for it.
        EventBus.getDefault().register(this)
        // Reads the key that getInstance writes.
        sharetype = arguments?.getString("SHARE_TYPE") ?: SHARE_ALL
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ButterKnife.bind has to run before initData, because every listener set there goes
        // through these lateinit views; using one earlier throws
        // UninitializedPropertyAccessException.
        val view = inflater.inflate(R.layout.fragment_share, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    /**
     * onActivityCreated runs after onViewCreated, so initData attaches its listeners while
     * presenter is still null. This works because each listener reads presenter at click time, not
     * when it is attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initWindow()
        DaggerShareComponent.builder()
            .shareModule(ShareModule(this))
            .build().inject(this)
        // Finishes presenter setup with biz; both fields come from the single inject call above.
        presenter?.setBiz(biz)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    /**
     * Lets back and outside touches close the dialog and makes the window background transparent
     * so only the layout draws. It also sizes the window to full width and content height,
     * anchored to the bottom.
     */
    private fun initWindow() {
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.width = ActionBar.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes?.height = ActionBar.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
    }

    /**
     * Sets only the WeChat and copy data and leaves msgId as it was.
     */
    fun setShareWx(shareInfo: ShareModel?) {
        this.shareInfo = shareInfo
    }

    /**
     * Also sets msgId, so WeChat shares get reported through the presenter.
     */
    fun setShareWx(msgId: Int?, shareInfo: ShareModel?) {
        this.shareInfo = shareInfo
        this.msgId = msgId
    }


    /**
     * Prepares a friend share of a post, story, answer or comment; the group fields keep their
     * earlier values.
     */
    fun setShareDate(msgType: String?, msgId: Int?, title: String?, content: String?, url: String?) {
        this.msgType = msgType
        this.msgId = msgId
        this.title = title
        this.content = content
        this.url = url
    }

    /**
     * Prepares a friend share of a group link; title, content and url keep their earlier values.
     */
    fun setGroupLink(msgType: String?, msgId: Int?, groupId: String?, groupName: String?) {
        this.msgType = msgType
        this.msgId = msgId
        this.groupId = groupId
        this.groupName = groupName
    }

    /**
     * Runs from onViewCreated, so each time the view is created it rewires every listener and
     * applies the row visibility for sharetype again.
     */
    fun initData() {
        PermissionUtils.getInstance().checkImagePermission(requireActivity(),
            object : PermissionUtils.OnPermissionListener {
                override fun onGranted(permissions: List<String>, all: Boolean) {

                }

                override fun onDenied(permissions: List<String>, never: Boolean) {

                }
            })


        rl_share_root.setOnClickListener { dismiss() }

        // A sharetype that matches none of the three constants leaves both rows as the layout
        // defines them.
        if (sharetype == SHARE_ALL) {
            ll_share_wx.visibility = View.VISIBLE
            ll_share_mine_friend.visibility = View.VISIBLE
        } else if (sharetype == SHARE_WX) {
            ll_share_wx.visibility = View.VISIBLE
            ll_share_mine_friend.visibility = View.GONE
        } else if (sharetype == SHARE_APP) {
            ll_share_wx.visibility = View.GONE
            ll_share_mine_friend.visibility = View.VISIBLE
        }


        ll_share_wx_chat.setOnClickListener {

            // The local copy keeps the non-null smart cast valid inside the Glide callbacks, which
            // run later.
            val share = shareInfo
            if (share != null) {

                val loadingDialog = AlertUtils.loadingDialog(requireActivity())
                loadingDialog?.show()
                if (!TextUtils.isEmpty(share.ImageUrl)) {

                    // While the loading dialog is showing, Glide downloads the image to a file.
                    // preload() starts the load without a view, and both callbacks return true,
                    // which marks the event as handled so the preload target is not notified.
                    Glide.with(MyApplication.context)
                        .asFile()
                        .load(share.ImageUrl)
                        .listener(object : RequestListener<File> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<File>?,
                                isFirstResource: Boolean
                            ): Boolean {

                                // If the download fails, only the loading dialog closes and no
                                // WeChat share is sent.
                                loadingDialog?.dismiss()
                                return true
                            }

                            // Compresses the downloaded file to fit within 100 by 100 pixels as
                            // PNG and logs its size before and after.
                            override fun onResourceReady(
                                resource: File?,
                                model: Any?,
                                target: Target<File>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {

                                /**
                                 * 获取压缩后的图片文件
                                 */
                                val sysfile =
                                    CompressHelper.Builder(MyApplication.context)
                                        .setMaxWidth(100f)
                                        .setMaxHeight(100f)
                                        .setQuality(80)
                                        .setCompressFormat(Bitmap.CompressFormat.PNG)
                                        .build().compressToFile(resource)

                                Log.e(
                                    "压缩文件",
                                    "原大小: " + resource?.length() + " -- " + sysfile.length()
                                )

                                // Integer division rounds the size down to whole KiB, so the
                                // compressed file is used as the thumbnail up to 33,791 bytes
                                // (33,791 / 1024 is 32, not above 32). At 33,792 bytes the result
                                // is 33, and the bundled launcher logo is used instead.
                                if (sysfile.length() / 1024 > 32) {

                                    WeChatShareUtils.getInstance().shareWebSession(
                                        MyApplication.context,
                                        share.PageUrl,
                                        share.Title,
                                        share.Description,
                                        BitmapFactory.decodeResource(
                                            MyApplication.context!!.resources,
                                            R.mipmap.ic_launcher_logo
                                        )
                                    )
                                } else {
                                    WeChatShareUtils.getInstance().shareWebSession(
                                        MyApplication.context,
                                        share.PageUrl,
                                        share.Title,
                                        share.Description,
                                        BitmapFactory.decodeFile(sysfile.absolutePath)
                                    )

                                }

                                // The loading dialog and the sheet close here, only after the
                                // WeChat call has been made.
                                loadingDialog?.dismiss()
                                dismiss()

                                return true

                            }
                        }).preload()

                } else {
                    // With no image URL, the share runs at once with the bundled logo_icon as the
                    // thumbnail.
                    loadingDialog?.dismiss()
                    WeChatShareUtils.getInstance().shareWebSession(
                        MyApplication.context,
                        share.PageUrl,
                        share.Title,
                        share.Description,
                        BitmapFactory.decodeResource(resources, R.mipmap.logo_icon)
                    )
                }
            }

            // These steps run right after the tap, before the image download finishes, and also
            // when shareInfo is null. So the report with 0 as its first argument happens whether
            // or not a WeChat share is ever made.
            dismiss()
            if (msgId != null) {
                presenter?.share(0, msgId!!)
            }
        }

        // Follows the chat handler step for step but calls shareWebTimeline instead of
        // shareWebSession.
        ll_share_wx_timeline.setOnClickListener {
            val share = shareInfo
            if (share != null) {

                val loadingDialog = AlertUtils.loadingDialog(requireActivity())
                loadingDialog?.show()

                if (!TextUtils.isEmpty(share.ImageUrl)) {

                    Glide.with(MyApplication.context)
                        .asFile()
                        .load(share.ImageUrl)
                        .listener(object : RequestListener<File> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<File>?,
                                isFirstResource: Boolean
                            ): Boolean {

                                loadingDialog?.dismiss()
                                return true
                            }

                            override fun onResourceReady(
                                resource: File?,
                                model: Any?,
                                target: Target<File>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {

                                /**
                                 * 获取压缩后的图片文件
                                 */
                                val sysfile =
                                    CompressHelper.Builder(MyApplication.context)
                                        .setMaxWidth(100f)
                                        .setMaxHeight(100f)
                                        .setQuality(80)
                                        .setCompressFormat(Bitmap.CompressFormat.PNG)
                                        .build().compressToFile(resource)

                                Log.e(
                                    "压缩文件",
                                    "原大小: " + resource?.length() + " -- " + sysfile.length()
                                )

                                // Uses the same whole-KiB threshold as the chat path: up to 33,791
                                // bytes the compressed file is used, and above that the launcher
                                // logo.
                                if (sysfile.length() / 1024 > 32) {

                                    WeChatShareUtils.getInstance().shareWebTimeline(
                                        MyApplication.context,
                                        share.PageUrl,
                                        share.Title,
                                        share.Description,
                                        BitmapFactory.decodeResource(
                                            MyApplication.context!!.resources,
                                            R.mipmap.ic_launcher_logo
                                        )
                                    )

                                } else {
                                    WeChatShareUtils.getInstance().shareWebTimeline(
                                        MyApplication.context,
                                        share.PageUrl,
                                        share.Title,
                                        share.Description,
                                        BitmapFactory.decodeFile(sysfile.absolutePath)
                                    )
                                }

                                loadingDialog?.dismiss()
                                dismiss()

                                return true

                            }
                        }).preload()

                } else {
                    WeChatShareUtils.getInstance().shareWebTimeline(
                        MyApplication.context,
                        share.PageUrl,
                        share.Title,
                        share.Description,
                        BitmapFactory.decodeResource(resources, R.mipmap.logo_icon)
                    )
                    loadingDialog?.dismiss()
                }
            }

            dismiss()
            if (msgId != null) {
                presenter?.share(0, msgId!!)
            }
        }

        // Copies PageUrl as plain text. The toast shows only if the clipboard reports a primary
        // clip after the write, and the sheet closes in every case.
        ll_copy_link.setOnClickListener {
            if (shareInfo != null) {
                val cm =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData = ClipData.newPlainText("Label", shareInfo?.PageUrl)
                cm.setPrimaryClip(mClipData)
                if (cm.hasPrimaryClip()) {
                    ToastUtils.shortToast("复制到剪贴板")
                }
            }
            dismiss()
        }

        // Requests the friend page held in page, which is 1 on a new fragment; the result comes
        // back through loadFriend.
        ll_share_mine_friend.setOnClickListener { presenter?.getUserFriendList(page, limit) }

        iv_close_pop.setOnClickListener { dismiss() }

        // Pull-to-refresh sets paging back to the first page.
        srl_share_friend.setOnRefreshListener {
            page = 1
            presenter?.getUserFriendList(1, limit) }
        // Load-more advances the page before the request, and loadFriend undoes that step if the
        // page is empty: page 2 becomes 3, and an empty result sets it back to 2.
        srl_share_friend.setOnLoadMoreListener { refreshLayout: RefreshLayout? ->
            page += 1
            presenter?.getUserFriendList(page, limit)
        }

    }

    /**
     * Switches the sheet to the friend list on every result. For page 1 it ends the refresh and
     * builds a new adapter over the list, with an empty-data view. For later pages it ends
     * load-more and appends the items, or, if the page is empty, steps page back and shows a
     * toast. The default EventBus thread mode delivers on the posting thread, and this method
     * changes views, so the event must be posted on the main thread.
     */
    @Subscribe
    fun loadFriend(event: UserFriendListSuccessEvent) {
        ll_share_function.visibility = View.GONE
        ll_share_friend_list.visibility = View.VISIBLE

        if (event.page == 1) {
            srl_share_friend.finishRefresh()
            mineFriendAdapter = object :
                BaseAdapter<UserModel>(R.layout.item_share_friend, event.friendList, rv_share_friend) {
                override fun bind(holder: ViewHolder, item: UserModel) {
                    val userHeadView = holder.getView<UserHeadView>(R.id.uv_friend_head)
                    val tvFriendName = holder.getView<TextView>(R.id.tv_friend_name)
                    userHeadView.setUserInfo(item.avatar, item.gender, item.user_id)
                    tvFriendName.text = item.getNickName()
                    holder.addOnClickListener(R.id.tv_share)
                }
            }
            mineFriendAdapter?.setEmtyView(R.layout.empty_data)
        } else {
            srl_share_friend.finishLoadMore()
            if (event.friendList?.isEmpty() == true) {
                --page
                ToastUtils.shortToast("没有更多数据")
                return
            }
            if (mineFriendAdapter != null) {
                mineFriendAdapter?.addData(event.friendList!!)
            }
        }

        // Set again on every event, replacing the earlier listener on the current adapter; only
        // taps on the tv_share child do anything.
        mineFriendAdapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item = adapter.getItem(position) as UserModel
            if (view.id == R.id.tv_share) {
                // When no message type has been set, the tap does nothing and the sheet stays
                // open.
                if (msgType == null) {
                    return@setOnItemChildClickListener
                }
                // Each branch sends a private message to the tapped friend and, when msgId is set,
                // reports it: comment types pass 1 as the first report argument and all other
                // types pass 0. For example, "dynamic_comment" sends a ShareVlogMessage and calls
                // share(1, msgId).
                when (msgType) {
                    "other_story",
                    "other_qa",
                    "my_story",
                    "my_qa",
                    -> {
                        // Stories and answers use ShareAnswerMessage, which carries no url.
                        sendShareAnswer(item.user_id, msgType, msgId, title, content)
                        msgId?.let { presenter?.share(0, it) }
                    }
                    "topic_post",
                    "uservlog",
                    "tree_post",
                    "dynamic",
                    -> {
                        sendShareVlog(item.user_id, msgType, msgId, title, content, url)
                        msgId?.let { presenter?.share(0, it) }
                    }
                    // 评论类分享上报类型为 1
                    "tree_post_comment",
                    "dynamic_comment",
                    "topic_post_comment",
                    "uservlog_comment",
                    -> {
                        sendShareVlog(item.user_id, msgType, msgId, title, content, url)
                        msgId?.let { presenter?.share(1, it) }
                    }
                    "group_link" -> {
                        sendShareGroup(item.user_id, msgId, groupId, groupName)
                        msgId?.let { presenter?.share(0, it) }
                    }
                    else -> {
                    }
                }
            }
            Unit
        }

        // Assigned on every event, so a page-1 result replaces the list on screen, while later
        // pages set the same adapter again.
        rv_share_friend.adapter = mineFriendAdapter
    }

    /**
     * 分享信息到单个用户
     */
    private fun sendShareVlog(
        targetId: String?,
        msgType: String?,
        msgId: Int?,
        title: String?,
        content: String?,
        url: String?,
    ) {

        // A default title is filled in only when title is an empty string; a null title is passed
        // through unchanged. For example, msgType "dynamic" with title "" gets the dynamic default
        // below, while title null sends null.
        var realTitle = title
        if (title != null && title.isEmpty()) {
            // The default text names the kind of item by msgType; any type without its own entry
            // gets the generic message text.
            when (msgType) {
                "uservlog" -> {
                    realTitle = "我分享给你了一条日志"
                }
                "uservlog_comment" -> {
                    realTitle = "我分享给你了一条日志评论"
                }
                "dynamic" -> {
                    realTitle = "我分享给你了一条动态"
                }
                "topic_post" -> {
                    realTitle = "我分享给你了一条帖子"
                }
                "topic_post_comment" -> {
                    realTitle = "我分享给你了一条帖子评论"
                }
                "dynamic_comment" -> {
                    realTitle = "我分享给你了一条动态评论"
                }
                "tree_post" -> {
                    realTitle = "我分享给你了一条树洞帖子"
                }
                "tree_post_comment" -> {
                    realTitle = "我分享给你了一条树洞评论"
                }
                else -> {
                    realTitle = "我分享给你了一条消息"
                }
            }
        }


        // Builds the custom message from msgId, the chosen title, content, url and msgType, and
        // addresses it to targetId in a private conversation.
        val vlogMessage =
            ShareVlogMessage.obtain(msgId, realTitle, content, url, msgType)
        val message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, vlogMessage)
        IMCenter.getInstance().sendMessage(message, null, null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message) {
                }

                // Success and error both show a toast and close the sheet; onAttached does
                // nothing.
                override fun onSuccess(message: Message) {
                    ToastUtils.shortToast("分享成功")
                    this@ShareFragment.dismiss()
                }

                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                    ToastUtils.shortToast("分享失败,请稍后再试!")
                    this@ShareFragment.dismiss()
                }
            })
    }

    /**
     * 分享信息到单个用户
     */
    private fun sendShareAnswer(
        targetId: String?,
        msgType: String?,
        msgId: Int?,
        title: String?,
        content: String?,
    ) {

        // Same flow as sendShareVlog, but with ShareAnswerMessage and the title used as given, so
        // an empty title is sent empty.
        val answerMessage =
            ShareAnswerMessage.obtain(msgId, title, content, msgType)
        val message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, answerMessage)
        IMCenter.getInstance().sendMessage(message, null, null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message) {
                }

                override fun onSuccess(message: Message) {
                    ToastUtils.shortToast("分享成功")
                    this@ShareFragment.dismiss()
                }

                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                    ToastUtils.shortToast("分享失败,请稍后再试!")
                    this@ShareFragment.dismiss()
                }
            })
    }


    /**
     * 分享群聊到单个用户
     */
    private fun sendShareGroup(targetId: String?, msgId: Int?, groupId: String?, groupName: String?) {

        // groupName is asserted non-null, so a null name throws NullPointerException before
        // anything is sent.
        val answerMessage =
            GroupLinkMessage.obtain(msgId, groupId, groupName!!)
        val message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, answerMessage)
        IMCenter.getInstance().sendMessage(message, null, null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message) {
                }

                override fun onSuccess(message: Message) {
                    ToastUtils.shortToast("分享成功")
                    this@ShareFragment.dismiss()
                }

                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                    ToastUtils.shortToast("分享失败,请稍后再试!")
                    this@ShareFragment.dismiss()
                }
            })
    }

    /**
     * Of the contract callbacks below, only getHostActivity does anything; the others leave the
     * sheet unchanged.
     */
    override fun showMsg(msg: String?) {

    }

    override fun loading(isLoading: Boolean) {


    }

    override fun loading(isLoading: Boolean, msg: String?) {
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    override fun getHostActivity(): Context {
        return requireActivity()
    }

    override fun finishAct() {
    }

    override fun finishAllAct() {
    }

    override fun startAct(clz: Class<*>?, serializable: Serializable?) {
    }

    override fun startActString(clz: Class<*>?, data: String?) {
    }

    companion object {
        const val SHARE_WX = "SHARE_WX"
        const val SHARE_APP = "SHARE_APP"
        const val SHARE_ALL = "SHARE_ALL"
        /**
         * Stores the type under the key that onCreate reads back; passing one of the three
         * constants gives a defined set of visible rows.
         */
        fun getInstance(type: String): ShareFragment {
            val fragment = ShareFragment()
            val bundle = Bundle()
            bundle.putString("SHARE_TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }

}
