/*
 * Shows the user's own answers of type "life_question" as a paged, pull-to-refresh list. setup
 * injects the presenter and biz with Dagger. loadData asks for page 1 and wires refresh and
 * load-more to ask for more pages. Results come back asynchronously as UserCommentSuccessEvent:
 * page 1 rebuilds the adapter, later pages append to it. Deleting goes through a confirmation
 * dialog to presenter.delete, and the row is removed only when a DelectSuccessEvent tagged
 * "mineAnswer" arrives, so the page counter and adapter are state shared between the listeners and
 * both handlers.
 */
package com.lorviza.psychological.ui.activity.mine.fragment

import android.app.Dialog
import android.content.Intent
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
import com.lorviza.psychological.ui.activity.mine.component.DaggerMineLifeAnswerComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.UserCommentSuccessEvent
import com.lorviza.psychological.ui.activity.mine.module.MineLifeAnswerModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity
import com.lorviza.psychological.ui.activity.uservlog.event.DelectSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.adapter.SpaceVItemDecoration
import com.lorviza.psychological.util.DateUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class MineLifeAnswerFragment : BaseFrag(),MineHomeContract.View {

    companion object{
        /**
         * Stores the tab index and name under the same keys that init reads back, so fragments
         * built without this factory end up with null tab fields.
         */
        fun getInstance(index:Int,name:String):MineLifeAnswerFragment{
            val args = Bundle()
            args.putInt("MINE_TAB_INDEX",index)
            args.putString("MINE_TAB_NAME",name)
            val fragment = MineLifeAnswerFragment()
            fragment.arguments = args

            return  fragment
        }
    }

    /**
     * Both injected fields are nullable and every call uses ?., so calls made before setup runs
     * are silently skipped.
     */
    @Inject
    @JvmField
    var biz:MineHomeBiz?=null
    @Inject
    @JvmField
    var presenter :MineHomePresenter?=null

    private var tabIndex:Int?=null
    private var tabName:String?=null
    /**
     * One-based page counter; load-more raises it before requesting, and the event handler lowers
     * it again when a page comes back empty.
     */
    private var page:Int = 1
    private val limit:Int = 10

    /**
     * Null until the first page-1 event arrives, so appends that arrive earlier are dropped by the
     * safe calls.
     */
    private var answerAdapter :BaseAdapter<MultiFunctionModel>?=null

    @BindView(R.id.srl_mine_life_answer) lateinit var srl_mine_life_answer :SmartRefreshLayout
    @BindView(R.id.rv_mine_life_answer) lateinit var rv_mine_life_answer :RecyclerView

    override fun layoutId(): Int {
        return R.layout.fragment_mine_life_answer
    }

    override fun isRegisterEventBus(): Boolean {
        return  true
    }

    override fun setup() {
        /**
         * 初始换Dagger2
         */
        DaggerMineLifeAnswerComponent.builder().mineLifeAnswerModule(MineLifeAnswerModule(this)).build().inject(this)
        // Hands the injected biz to the presenter; this must happen before loadData issues its
        // first request.
        presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // Falls back to -1 when the key is absent, and becomes null when there is no arguments
        // bundle at all.
        tabIndex = arguments?.getInt("MINE_TAB_INDEX", -1)
        tabName = arguments?.getString("MINE_TAB_NAME")

        rv_mine_life_answer.addItemDecoration(SpaceVItemDecoration(20))
    }

    override fun loadData() {

        presenter?.getUserComment("life_question",page,limit,null)

        // Resetting page to 1 makes the response take the rebuild branch in the event handler
        // instead of appending.
        srl_mine_life_answer.setOnRefreshListener {
            page = 1
            presenter?.getUserComment("life_question",page,limit,null)
        }

        // For example, page 2 becomes 3 and page 3 is requested; if it returns empty, the handler
        // restores 2, so the next pull asks for page 3 again.
        srl_mine_life_answer.setOnLoadMoreListener {
            page += 1
            presenter?.getUserComment("life_question",page,limit,null)
        }
    }

    @Subscribe
    fun loadData(event:UserCommentSuccessEvent){

        // Other comment types on the same event are ignored here.
        if("life_question" == event.type){

            // Rebuild versus append is chosen from the page carried by the event, not from this
            // fragment's page field.
            if(event.page == 1){
                srl_mine_life_answer.finishRefresh()

                // A fresh adapter is built over the returned list; it is attached to the
                // RecyclerView at the end of this handler.
                answerAdapter = object: BaseAdapter<MultiFunctionModel>(R.layout.item_mine_answer,event.commentList,rv_mine_life_answer){
                    override fun bind(holder: ViewHolder, item: MultiFunctionModel) {

                        val etv_answer = holder.getView(R.id.etv_mine_answer) as ExpandableTextView
                        val ll_answer_share = holder.getView(R.id.ll_share_comment) as LinearLayout
                        val ll_answer_like = holder.getView(R.id.ll_answer_like) as LinearLayout
                        val img_answer_like = holder.getView(R.id.iv_answer_like) as ImageView

                        // Hides the text when the content is null or empty; otherwise shows it
                        // after a fixed prefix.
                        if(item.comment_content?.isNotEmpty() == true){
                            etv_answer.visibility = View.VISIBLE
                            etv_answer.setContent("[我来回答:]()"+item.comment_content)
                        }else{
                            etv_answer.visibility = View.GONE
                        }


                        holder.setText(R.id.tv_answer_time,DateUtils.getTimeInterval(item.createtime*1000))
                        // Each counter shows its number when positive; at zero or below it shows
                        // the action label instead.
                        if( item.comment_share_num > 0 ){
                            holder.setText(R.id.tv_answer_share_num,item.comment_share_num.toString())
                        }else{
                            holder.setText(R.id.tv_answer_share_num,"转发")
                        }
                        if(item.comment_reply_num > 0){
                            holder.setText(R.id.tv_answer_comment_num,item.comment_reply_num.toString())
                        }else{
                            holder.setText(R.id.tv_answer_comment_num,"评论")
                        }

                        if(item.comment_like_num > 0){
                            holder.setText(R.id.tv_answer_like_num,item.comment_like_num.toString())
                        }else{
                            holder.setText(R.id.tv_answer_like_num,"点赞")
                        }

                        // Updates the row locally before the server call: it flips the icon,
                        // status and count, then sends praise 1 or 0. For example, a count of 0
                        // becomes 1 and shows "1"; tapping again returns it to 0, which shows the
                        // label.
                        ll_answer_like.setOnClickListener {
                            img_answer_like.isSelected = !img_answer_like.isSelected
                            item.userPriseStatus = if (img_answer_like.isSelected) 1 else 0
                            if(img_answer_like.isSelected){
                                item.comment_like_num += 1
                                presenter?.sendPraise(0, item.id,1)
                            }else{
                                item.comment_like_num -= 1
                                presenter?.sendPraise(0,item.id,0)
                            }

                            if( item.comment_like_num > 0 ){
                                holder.setText(R.id.tv_answer_like_num,item.comment_like_num.toString())
                            }else{
                                holder.setText(R.id.tv_answer_like_num,"点赞")
                            }
                        }

                        // Restored from the item on every bind because holders are recycled and
                        // would otherwise keep another row's liked state.
                        img_answer_like.isSelected = item.userPriseStatus == 1

                        // These registrations route taps on these views to the child-click
                        // listener set below.
                        holder.addOnClickListener(R.id.ll_share_comment)
                        holder.addOnClickListener(R.id.iv_delete_answer)

                    }
                }
            }else{

                // Stops the load-more indicator before the empty check, so it also stops when no
                // more data exists.
                srl_mine_life_answer.finishLoadMore()

                // An empty page means the end of the list: the counter is rolled back and nothing
                // is appended.
                if(event.commentList!!.isEmpty()){
                    page -= 1 //直接恢复原来的值
                    ToastUtils.shortToast("没有更多数据")
                    return
                }

                answerAdapter?.addData(event.commentList)

            }

            // Listeners are re-set on every matching event, including appends; on the same adapter
            // instance the newer listener replaces the older one.
            answerAdapter?.setOnItemChildClickListener { adapter, view, position ->
                var item = adapter.getItem(position) as MultiFunctionModel
                if(view.id == R.id.iv_delete_answer ){
                   showDeleteDialog(item.id,"我的回答")
                }
            }

            // A row tap opens the detail screen with the item's id and type.
            answerAdapter?.setOnItemClickListener { adapter, view, position ->
                var item = adapter.getItem(position) as MultiFunctionModel

                val intent = Intent(activity,CommonDetailActivity::class.java)
                intent.putExtra("COMMON_ITEM_ID",item.id )
                intent.putExtra("COMMON_ITEM_TYPE",item.type)
                startActivity(intent)
            }

            // Reassigning after an append is harmless because it is the same adapter instance.
            rv_mine_life_answer.adapter = answerAdapter
        }

    }

    /**
     * Removes only the first row whose id matches the event; nothing happens when the list is null
     * or empty or the id is not found.
     */
    @Subscribe
    fun deleteAnswer(event: DelectSuccessEvent){
        if(event.tag == "mineAnswer"){
            var items = answerAdapter?.data

            if(!items.isNullOrEmpty()){
                for ((index,item) in items.withIndex()){
                    if( item.id == event.id ){
                        answerAdapter?.removeItem(index)
                        break
                    }
                }
            }

        }
    }

    /**
     * Builds a custom confirmation dialog whose prompt wraps tips, e.g. "我的回答". Confirm sends
     * delete with the "mineAnswer" tag that deleteAnswer filters on, then dismisses.
     */
    private fun showDeleteDialog(id:Int,tips:String){

        val dialog = Dialog(requireContext(), R.style.delete_common)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_story, null)
        val tv_delete_tips = view.findViewById<TextView>(R.id.tv_delete_tips)
        val tv_delete_cancel = view.findViewById<TextView>(R.id.tv_delete_cancel)
        val tv_delete_confirm = view.findViewById<TextView>(R.id.tv_delete_confirm)

        dialog.setContentView(view)

        tv_delete_tips.text = "确定删除"+tips+"吗？"

        // The transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        tv_delete_cancel.setOnClickListener {
            dialog.dismiss()
        }

        tv_delete_confirm.setOnClickListener {
            presenter?.delete("mineAnswer",1,id)
            dialog.dismiss()
        }

        dialog.show()

    }
}
