/*
 * Shows the signed-in user's posts of type "hole_post" in a pull-to-refresh, load-more list, where
 * each row can be liked, shared, opened or deleted. loadData sends the first page request and
 * wires the refresh and scroll listeners. Results come back through EventBus to loadData(event):
 * page 1 builds and attaches a new adapter, and later pages append to it. The page counter is
 * shared by the request side and the result handler, which rolls it back when a page comes back
 * empty. Video rows auto-play when fully visible after scrolling stops or the fragment resumes,
 * and stop on pause.
 */
package com.lorviza.psychological.ui.activity.mine.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.chen.mvvpmodule.util.ToastUtils
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerMineAnonymousPostComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.UserPostVlogSuccessEvent
import com.lorviza.psychological.ui.activity.mine.module.MineAnonymousPostModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity
import com.lorviza.psychological.ui.activity.topic.TopicDetailActivity
import com.lorviza.psychological.ui.activity.uservlog.event.DelectSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.adapter.SpaceVItemDecoration
import com.lorviza.psychological.util.DateUtils
import com.lorviza.psychological.widget.OptionDialog
import com.lorviza.psychological.widget.head.UserHeadView
import com.lorviza.psychological.widget.upload.UploadMediaView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class MineAnonymousPostFragment : BaseFrag(), MineHomeContract.View {
  override fun setup() {
    // Injection must come first, since biz and presenter stay null until the Dagger component
    // fills them, and setBiz would otherwise hand the presenter a null.
    DaggerMineAnonymousPostComponent.builder().mineAnonymousPostModule(MineAnonymousPostModule(this)).build().inject(this)
    presenter?.setBiz(biz)
  }

  companion object {
    /**
     * Stores the tab name under "MINE_TAB_NAME"; init reads it back from arguments under the same
     * key.
     */
    fun getInstance(name: String): MineAnonymousPostFragment {
      val fragment = MineAnonymousPostFragment()
      val bundle = Bundle()
      bundle.putString("MINE_TAB_NAME", name)
      fragment.arguments = bundle
      return fragment
    }
  }


  @BindView(R.id.srl_mine_post)
  lateinit var srl_mine_post: SmartRefreshLayout

  @BindView(R.id.rv_mine_post)
  lateinit var rv_mine_post: RecyclerView

  @BindView(R.id.tv_anonymous_post_num)
  lateinit var tv_anonymous_post_num: TextView

  @Inject
  @JvmField
  var biz: MineHomeBiz? = null

  @Inject
  @JvmField
  var presenter: MineHomePresenter? = null

  private var tabName: String? = null
  /**
   * One-based page index sent with each request. Refresh resets it to 1 and load-more increments
   * it before asking.
   */
  private var page = 1
  private val limit = 10
  private var minePostAdapter: BaseAdapter<MultiFunctionModel>? = null

  override fun init(view: View, savedInstanceState: Bundle?) {
    tabName = arguments?.getString("MINE_TAB_NAME")
  }

  override fun loadData() {
    // Results arrive through EventBus, not as a return value, so only the page number ties a
    // response to its request.
    presenter?.getUserPostVlog("hole_post", page, limit, 0, null)

    srl_mine_post.setOnRefreshListener {
      page = 1
      presenter?.getUserPostVlog("hole_post", page, limit, 0, null)
    }
    srl_mine_post.setOnLoadMoreListener {
      // Incremented before the response is known. If page 3 comes back empty, the event handler
      // sets it back to 2, so the next load-more asks for 3 again.
      page++
      presenter?.getUserPostVlog("hole_post", page, limit, 0, null)
    }

    rv_mine_post.addItemDecoration(SpaceVItemDecoration(20))

    rv_mine_post.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 滑动停止
          autoPlayVideo(recyclerView)
        }
      }

      // Walks the attached rows top to bottom. The first player whose visible rect spans its full
      // height (top 0, bottom equal to height) starts and ends the walk. Earlier players that are
      // only partly visible are stopped, and players below the one that started are left
      // untouched. Example: row 0 scrolled so rect.top is 40, so it stops; row 1 fully shown, so
      // it plays and the loop returns.
      fun autoPlayVideo(recyclerView: RecyclerView?) {
        if (null == recyclerView) return
        val count = recyclerView.childCount
        for (i in 0 until count) {
          val child = recyclerView.getChildAt(i)
          if (child != null) {
            val player: UploadMediaView? = child.findViewById(R.id.umv_topic_post)
            val rect = Rect()
            if (player != null) {
              player.getLocalVisibleRect(rect)
              val height = player.height
              if (rect.top == 0 && rect.bottom == height) {
                player.startPlay(true)
                return
              } else {
                player.stopPlay()
              }
            }
          }
        }
      }
    })
  }

  override fun layoutId(): Int {
    return R.layout.fragment_mine_anonymous_post
  }

  //事件监听
  override fun isRegisterEventBus(): Boolean {
    return true
  }

  @Subscribe
  fun loadData(event: UserPostVlogSuccessEvent) {
    // Other tabs post the same event type, so only "hole_post" results are handled here.
    if (event.type == "hole_post") {
      if (event.page == 1) {
        srl_mine_post.finishRefresh()
        val postVlogList = event.postVlogList
        // Page 1, including every pull-to-refresh, replaces the adapter with a fresh one over the
        // returned list instead of clearing the old one. The adapter is attached at the end of
        // this handler.
        minePostAdapter = object : BaseAdapter<MultiFunctionModel>(R.layout.item_topic_post, postVlogList, rv_mine_post) {
          override fun bind(holder: ViewHolder, item: MultiFunctionModel) {
            val uv_head = holder.getView(R.id.uv_head) as UserHeadView
            val etv_post_content = holder.getView(R.id.etv_post_content) as ExpandableTextView
            val umv_topic_post = holder.getView(R.id.umv_topic_post) as UploadMediaView
            val ll_topic_tag = holder.getView(R.id.ll_topic_tag) as LinearLayout
            val tv_topic_name = holder.getView(R.id.tv_topic_name) as TextView
            val iv_manage_function = holder.getView(R.id.iv_manage_function) as ImageView
            val ll_post_like = holder.getView(R.id.ll_post_like) as LinearLayout
            val iv_post_like = holder.getView(R.id.iv_post_like) as ImageView

            // The item's createtime is multiplied by 1000 before being formatted as a relative
            // time.
            holder.setText(R.id.tv_publish_time, DateUtils.getTimeInterval(item.createtime * 1000))

            //动态文本内容
            if (!item.content.isNullOrEmpty()) {
              etv_post_content.visibility = View.VISIBLE
              var content = item.content
              //有心情内容有内容
              etv_post_content.setNeedSelf(false)
              if (!item.mood_text.isNullOrEmpty()) {
                // The mood text is appended in "[#...#]()" form, and setNeedSelf(true) is switched
                // on only in this case.
                content = content + "[#${item.mood_text}#]()"
                etv_post_content.setNeedSelf(true)
              }
              etv_post_content.setContent(content)
            } else {
              etv_post_content.visibility = View.GONE
            }
            // Only "hole_post" rows get a name, falling back to the common_no_name string when
            // user_flower_name is empty, and their head view is made unclickable. Other types show
            // an empty name.
            val userName = when (item.type) {
              "hole_post" -> {
                uv_head.setNoClick()
                if (!item.user_flower_name.isNullOrEmpty()) item.user_flower_name else getString(R.string.common_no_name)
              }
              else -> {
                ""
              }
            }
            holder.setText(R.id.tv_post_user_name, userName)

            uv_head.setUserInfo("", item.user?.gender, item.user?.user_id)

            umv_topic_post.isShowAdd(false)
            umv_topic_post.setImageParam(105, 105)
            // Cleared on every bind because the media view is reused across rows. Images take
            // precedence, so an item with both images and a video shows only the images.
            umv_topic_post.clear()
            if (!item.image.isNullOrEmpty()) {
              umv_topic_post.visibility = View.VISIBLE
              umv_topic_post.setImageList(item.image!!)
            } else if (!item.video.isNullOrEmpty()) {
              umv_topic_post.visibility = View.VISIBLE
              umv_topic_post.addVideo(item.videoUrl, item.thumbUrl)
            } else {
              umv_topic_post.visibility = View.GONE
            }

            when (item.type) {
              "square_post" -> {
                ll_topic_tag.visibility = View.VISIBLE
                tv_topic_name.text = item.topic?.name
              }
              "hole_post" -> {
                ll_topic_tag.visibility = View.VISIBLE
                tv_topic_name.text = "树洞"
              }
              else -> {
                ll_topic_tag.visibility = View.GONE
              }
            }

            //显示管理操作
            iv_manage_function.visibility = View.VISIBLE
            iv_manage_function.setOnClickListener {
              showMore(item.id)
            }

            // A zero count shows the label text instead of "0". The same rule applies to comments
            // and likes below.
            if (item.share_num > 0) {
              holder.setText(R.id.tv_post_share_num, item.share_num.toString())
            } else {
              holder.setText(R.id.tv_post_share_num, "转发")
            }
            if (item.comment_num > 0) {
              holder.setText(R.id.tv_post_comment_num, item.comment_num.toString())
            } else {
              holder.setText(R.id.tv_post_comment_num, "评论")
            }
            if (item.like_num > 0) {
              holder.setText(R.id.tv_post_like_num, item.like_num.toString())
            } else {
              holder.setText(R.id.tv_post_like_num, "点赞")
            }
            //点赞
            ll_post_like.setOnClickListener {
              iv_post_like.isSelected = !iv_post_like.isSelected
              item.userPriseStatus = if (iv_post_like.isSelected) 1 else 0
              if (iv_post_like.isSelected) {
                item.like_num += 1
                presenter?.sendPraise(0, item.id, 1)
              } else {
                item.like_num -= 1
                presenter?.sendPraise(0, item.id, 0)
              }
              if (item.like_num > 0) {
                holder.setText(R.id.tv_post_like_num, item.like_num.toString())
              } else {
                holder.setText(R.id.tv_post_like_num, "点赞")
              }
            }
            // Restores the heart state from the item on each bind, since the recycled ImageView
            // may still carry the previous row's selection.
            if (item.userPriseStatus == 1) {
              iv_post_like.isSelected = true
            } else {
              iv_post_like.isSelected = false
            }


            // These ids are routed to the adapter's child-click listener set further down.
            holder.addOnClickListener(R.id.ll_topic_tag)
            holder.addOnClickListener(R.id.ctv_post_content)
            holder.addOnClickListener(R.id.tv_post_user_name)
            holder.addOnClickListener(R.id.ll_post_share)

          }

        }

      } else {
        srl_mine_post.finishLoadMore()
        val postVlogList = event.postVlogList
        // An empty later page rolls the page counter back and returns early, so the count label is
        // not refreshed.
        if (postVlogList!!.isEmpty()) {
          page--
          ToastUtils.shortToast("没有更多数据")
          return
        }
        minePostAdapter?.addData(event.postVlogList)
      }
      // Counts only the rows loaded so far, not a server total.
      val size = minePostAdapter?.data?.size
      tv_anonymous_post_num.text = "全部匿名帖子${size}"
      // The listeners are set again after every page event, so they always point at the current
      // minePostAdapter. The adapter is attached only when a new one is built on page 1.
      minePostAdapter?.setOnItemChildClickListener { adapter, view, position ->
        val item = adapter.getItem(position) as MultiFunctionModel
        when (view.id) {
          R.id.ll_post_share -> {
            val dialog = ShareFragment.getInstance(ShareFragment.SHARE_ALL)
            // The first image, if any, becomes the share preview. Otherwise null is passed.
            val postImage = if (!item.image.isNullOrEmpty()) item.image!![0] else null
            dialog.setShareWx(item.id, item.ShareInfo)
            dialog.setShareDate(
              "tree_post",
              item.id,
              item.title,
              item.content,
              postImage
            )
            dialog.show(childFragmentManager, "share")
          }
          R.id.ll_topic_tag -> {
            val mIntent = Intent(activity, TopicDetailActivity::class.java)
            mIntent.putExtra("TOPIC_ID", item.topic_id)
            // When topic_id is 1, an extra TOPIC_TYPE of "tree" is added to the intent.
            if (item.topic_id == 1) {
              mIntent.putExtra("TOPIC_TYPE", "tree")
            }
            startActivity(mIntent)
          }
        }
      }
      minePostAdapter?.setOnItemClickListener { adapter, view, position ->
        val item = adapter.getItem(position) as MultiFunctionModel
        val mIntent = Intent(activity, CommonDetailActivity::class.java)
        mIntent.putExtra("COMMON_ITEM_ID", item.id)
        mIntent.putExtra("COMMON_ITEM_TYPE", item.type)
        startActivity(mIntent)
      }
      if (event.page == 1) {
        rv_mine_post.setAdapter(minePostAdapter)
      }
    }
  }

  /**
   * Applies the same first-fully-visible-player rule as the scroll listener, so returning to the
   * screen resumes playback without a scroll.
   */
  override fun onResume() {
    super.onResume()
    val count = rv_mine_post.childCount
    for (i in 0 until count) {
      val child = rv_mine_post.getChildAt(i)
      if (child != null) {
        val player: UploadMediaView? = child.findViewById(R.id.umv_topic_post)
        val rect = Rect()
        if (player != null) {
          player.getLocalVisibleRect(rect)
          val height = player.height
          if (rect.top == 0 && rect.bottom == height) {
            player.startPlay(true)
            return
          } else {
            player.stopPlay()
          }
        }
      }
    }
  }

  /**
   * Stops every player that reports isPlaying, not just the first, so nothing keeps playing while
   * the fragment is paused.
   */
  override fun onPause() {
    super.onPause()
    val count = rv_mine_post.childCount
    for (i in 0 until count) {
      val child = rv_mine_post.getChildAt(i)
      if (child != null) {
        val player: UploadMediaView? = child.findViewById(R.id.umv_topic_post)
        if (player != null && player.isPlaying) {
          player.stopPlay()
        }
      }
    }
  }

  /**
   * Builds a one-option menu. The dialog is dismissed whatever was picked, and only the delete
   * literal opens the confirmation.
   */
  private fun showMore(id: Int) {
    val optionDialog = OptionDialog(requireContext())
    val optionArray = ArrayList<String>(0)
    optionArray.add("删除")
    optionDialog.setOptionArray(optionArray)
    optionDialog.setCancleVisible(true)
    optionDialog.setOnSelectListener { optionNum, option ->
      if (option == "删除") {
        // The "mineAnonymous" tag travels through presenter.delete and comes back on
        // DelectSuccessEvent, which is how delete(event) recognizes its own removals.
        showDeleteDialog("mineAnonymous", id)
      }
      optionDialog.dismiss()
    }
    optionDialog.show()
  }

  private fun showDeleteDialog(tag: String, id: Int) {
    val dialog = Dialog(requireContext(), R.style.delete_common)
    val inflate = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_delete_common, null)
    val tvDeleteTips = inflate.findViewById<TextView>(R.id.tv_delete_tips)
    val tvDeleteCancel = inflate.findViewById<TextView>(R.id.tv_delete_cancel)
    val tvDeleteConfirm = inflate.findViewById<TextView>(R.id.tv_delete_confirm)

    dialog.setContentView(inflate)

    tvDeleteTips.text = "确定移除该帖子吗？"

    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    tvDeleteCancel.setOnClickListener {
      dialog.dismiss()
    }
    tvDeleteConfirm.setOnClickListener {
      // Only asks the presenter to delete; the row stays in the list until the success event
      // arrives.
      presenter?.delete(tag, 0, id)
      dialog.dismiss()
    }

    dialog.show()
  }

  @Subscribe
  fun delete(event: DelectSuccessEvent) {
    // Ignores delete events raised with any other tag.
    if (event.tag == "mineAnonymous") {
      minePostAdapter?.data?.let {
        it.toList().forEachIndexed { index, model ->
          val indexId = model.id
          // Items are matched by id. Each matching index is passed to removeItem while the list is
          // being walked (a copy, so removing does not break the walk).
          if (indexId == event.id) {
            minePostAdapter?.removeItem(index)
          }
        }
      }
      // Refreshed after removal so the header count matches the rows left in the adapter.
      val size = minePostAdapter?.data?.size
      tv_anonymous_post_num.text = "全部匿名帖子${size}"
    }
  }

}
