/*
 * Shows one tab of a paged list of life questions, where the tab id is 0 for newest or 1 for most
 * commented. Injection wires the presenter and biz, init reads the tab id, and loadData requests
 * page 1 and hooks up refresh and load-more. Results come back through EventBus rather than a
 * return value. getListSuccess either rebuilds the adapter for page 1 or appends to it. The shared
 * page counter decides which page the next request asks for, and the page echoed back in the event
 * decides replace versus append.
 */
package com.lorviza.psychological.ui.activity.life.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.core.date.DateUtil
import com.chen.mvvpmodule.util.ToastUtils
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz
import com.lorviza.psychological.ui.activity.life.component.DaggerLifeQAHallFragComponent
import com.lorviza.psychological.ui.activity.life.contract.LifeQAHallContract
import com.lorviza.psychological.ui.activity.life.event.AddStorySuccessEvent
import com.lorviza.psychological.ui.activity.life.module.LifeQAHallFragModule
import com.lorviza.psychological.ui.activity.life.presenter.LifeQAHallPresenter
import com.lorviza.psychological.ui.activity.mine.fragment.ShareFragment
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity
import com.lorviza.psychological.ui.activity.uservlog.event.MultiFunctionListSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.widget.head.UserHeadView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

/**
 *
 *  说明：生活问答-向来人问答
 */
class LifeQAHallFragment : BaseFrag(),LifeQAHallContract.View {

 @BindView(R.id.srl_ask_list)
 lateinit var srl_ask_list: SmartRefreshLayout
 @BindView(R.id.rv_ask_list)
 lateinit var rv_ask_list: RecyclerView


 /**
  * Null until the first page-1 result arrives, and replaced by a new adapter on every page-1
  * result.
  */
 private var askListAdapter: BaseAdapter<MultiFunctionModel>? = null

 //0 最新，1 最热
 private var childId: Int = 0

 /**
  * Reset to 1 on pull-to-refresh and after a question is added, and increased by one on load-more.
  * It is sent with every query.
  */
 private var page: Int = 1   //页码
 /**
  * Page size sent with every request.
  */
 private val limit: Int = 10

 companion object {
  /**
   * The id is stored under the key that init reads back. Without arguments, init falls back to tab
   * 0.
   */
  fun getInstance(id: Int): LifeQAHallFragment {
   val lifeQAHallFragment = LifeQAHallFragment()
   val bundle = Bundle()
   bundle.putInt("LIFE_QA_CHILD_ID", id)
   lifeQAHallFragment.arguments = bundle
   return lifeQAHallFragment
  }
 }

 @Inject
 @JvmField
 var biz: LifeQAHallBiz? = null

 @Inject
 @JvmField
 var presenter: LifeQAHallPresenter? = null

 open override fun setup() {
  // Until this injection runs, presenter and biz are null, and every presenter?. call in this
  // class is silently skipped.
  DaggerLifeQAHallFragComponent.builder().lifeQAHallFragModule(LifeQAHallFragModule(this)).build().inject(this)
  presenter?.setBiz(biz)
 }

 open override fun layoutId(): Int {
  return R.layout.fragment_life_qa_hall
 }

 open override fun init(view: View, savedInstanceState: Bundle?) {
  childId = arguments?.getInt("LIFE_QA_CHILD_ID") ?: 0
  rv_ask_list.layoutManager = LinearLayoutManager(context)
 }

 open override fun loadData() {
  // The first request uses page 1. The listeners are attached only afterwards.
  queryQuestionList()

  srl_ask_list.setOnRefreshListener {
   page = 1
   queryQuestionList()
  }

  srl_ask_list.setOnLoadMoreListener {
   // Increased before the request, so the query asks for the next page. For example, after the
   // first page it asks for page 2.
   page++
   queryQuestionList()
  }
 }

 override fun isRegisterEventBus(): Boolean {
  return true
 }

 /*获取动态reply动态列表数据*/
 @Subscribe
 fun getListSuccess(event: MultiFunctionListSuccessEvent) {
  // The list event reaches every tab instance, so each tab keeps only results whose id matches its
  // own childId (and questions only: the story lists post the same event with ids 0 and 1).
  if (event.id == childId && event.type == "life_question") {
   // Page 1 means a full reload: the refresh spinner stops and a fresh adapter is built around the
   // new list.
   if (event.page == 1) {
    srl_ask_list.finishRefresh()
    askListAdapter = object :
     BaseAdapter<MultiFunctionModel>(R.layout.item_ask_question, event.multiFunctionList, rv_ask_list) {
     override fun bind(holder: ViewHolder, item: MultiFunctionModel) {
      holder.setText(R.id.tv_ask_question, item.title)
      holder.setText(R.id.tv_ask_tag, "#" + item.emotion_source_text + "#")
      val ll_last_answer = holder.getView<LinearLayout>(R.id.ll_last_answer)
      val tv_answer_name = holder.getView<TextView>(R.id.tv_answer_name)
      val uv_head = holder.getView<UserHeadView>(R.id.uv_head)
      val etv_last_answer = holder.getView<ExpandableTextView>(R.id.etv_last_answer)
      val ll_ask_like = holder.getView<LinearLayout>(R.id.ll_ask_like)
      val ll_ask_share = holder.getView<LinearLayout>(R.id.ll_ask_share)
      val iv_ask_like = holder.getView<ImageView>(R.id.iv_ask_like)

      val lastAnswer = item.last_answer
      // Questions without a last answer hide the whole answer block.
      if (lastAnswer == null) {
       ll_last_answer.visibility = View.GONE
      } else {
       ll_last_answer.visibility = View.VISIBLE

       val avatar: String?
       if (lastAnswer.is_anonymous == 1) { //如果匿名
        // An anonymous answer gets an empty avatar and the placeholder name. Gender and user_id
        // are still passed to the head view below.
        avatar = ""
        tv_answer_name.text = getString(R.string.common_no_name)
       } else {
        avatar = lastAnswer.user?.avatar
        tv_answer_name.text = lastAnswer.user?.getNickName()
       }

       uv_head.setUserInfo(avatar, lastAnswer.user?.gender, lastAnswer.user?.user_id)

       // The time shown is the question's createtime, not the answer's. It is multiplied by 1000
       // to convert seconds to milliseconds, so 60 becomes 60000.
       holder.setText(R.id.tv_answer_time, DateUtil.date(item.createtime * 1000).toDateStr())

       //如果answer的内容不为空，将包含标签的那部分文字设置为可点击
       if (!lastAnswer.content.isNullOrEmpty()) {
        etv_last_answer.visibility = View.VISIBLE

        var content = lastAnswer.content
        // Reset on every bind so a reused row does not keep an earlier item's setting. It turns
        // true only when the mood tag is appended.
        etv_last_answer.needSelf = false
        if (!lastAnswer.mood_text.isNullOrEmpty()) {
         // The mood text is appended as a "[#mood#]()" tag after the answer text.
         content += "[#" + lastAnswer.mood_text + "#]()"
         etv_last_answer.needSelf = true
        }

        etv_last_answer.content = content

       } else {
        etv_last_answer.visibility = View.GONE
       }
      }

      //设置分享数、回答数、点赞数
      if (item.share_num > 0) {
       // A count of zero shows a label in place of the number. The same pattern is used for
       // comments and likes.
       holder.setText(R.id.tv_ask_share_num, item.share_num.toString())
      } else {
       holder.setText(R.id.tv_ask_share_num, "转发")
      }

      if (item.comment_num > 0) {
       holder.setText(R.id.tv_ask_comment_num, item.comment_num.toString())
      } else {
       holder.setText(R.id.tv_ask_comment_num, "我来回答")
      }

      if (item.like_num > 0) {
       holder.setText(R.id.tv_ask_like_num, item.like_num.toString())
      } else {
       holder.setText(R.id.tv_ask_like_num, "点赞")
      }

      //点击点赞
      ll_ask_like.setOnClickListener {
       // Likes are toggled locally. The like count moves by one and praise is sent with 1 for like
       // or 0 for unlike. For example, 3 likes become 4 after a tap and 3 again after a second
       // tap.
       iv_ask_like.isSelected = !iv_ask_like.isSelected
       if (iv_ask_like.isSelected) {
        item.like_num++
        presenter?.sendPraise(0, item.id, 1)
       } else {
        item.like_num--
        presenter?.sendPraise(0, item.id, 0)
       }

       if (item.like_num > 0) {
        holder.setText(R.id.tv_ask_like_num, item.like_num.toString())
       } else {
        holder.setText(R.id.tv_ask_like_num, "点赞")
       }
      }

      //如果已经点赞了，设置为true
      iv_ask_like.isSelected = item.userPriseStatus == 1

      //点击分享
      ll_ask_share.setOnClickListener {
       val imagePath = item.image
       var firstImage: String? = null

       if (!imagePath.isNullOrEmpty()) {
        // Only the first image is shared. It stays null when the image list is null or empty.
        firstImage = imagePath[0]
       }

       // is_my 1 maps to "my_qa" and 0 to "other_qa". Any other value passes a null type.
       val type = when (item.is_my) {
        1 -> {
         "my_qa"
        }
        0 -> {
         "other_qa"
        }
        else -> {
         null
        }
       }
       val fragment = ShareFragment.getInstance(ShareFragment.SHARE_ALL)
       fragment.setShareWx(item.id,item.ShareInfo)
       fragment.setShareDate(type, item.id, item.title, item.content, firstImage)
       fragment.show(childFragmentManager, "share")
      }
     }
    }
   } else {
    srl_ask_list.finishLoadMore()
    // An empty later page only shows a toast and returns before the listener and adapter lines, so
    // the list on screen stays unchanged.
    if (event.multiFunctionList!!.isEmpty()) {
     ToastUtils.shortToast("没有更多数据")
     return
    }
    askListAdapter?.addData(event.multiFunctionList)
   }

   // Reattached after every page. A tap opens the detail screen with the item's id and type.
   askListAdapter?.setOnItemClickListener { adapter, _, position ->
    val item = adapter.getItem(position) as MultiFunctionModel
    val intent = Intent(activity, CommonDetailActivity::class.java)
    intent.putExtra("COMMON_ITEM_ID", item.id)
    intent.putExtra("COMMON_ITEM_TYPE", item.type)
    startActivity(intent)
   }

   // Reassigned even after an append, with the same adapter instance.
   rv_ask_list.adapter = askListAdapter
  }
 }

 /*添加问答成功*/
 @Subscribe
 fun addSuccess(event: AddStorySuccessEvent) {
  // A newly added question triggers a full page-1 reload, which goes through the replace branch.
  page = 1
  queryQuestionList()
 }

 private fun queryQuestionList() {
  // Tab 0 sorts by createtime and tab 1 by comment_num. Any other childId sends no request at all.
  when (childId) {
   0 -> { //最新
    presenter?.getMultiFunctionList("life_question", childId, page, limit, "createtime", null)
   }
   1 -> { //最热
    presenter?.getMultiFunctionList("life_question", childId, page, limit, "comment_num", null)
   }
  }
 }
}
