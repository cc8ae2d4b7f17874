/*
 * Shows the user's own "life_question" posts as a paged list that can be refreshed and extended.
 * setup injects the presenter and biz with Dagger, and init reads the tab arguments. loadData then
 * requests page 1 and wires up refresh and load-more. Results do not come back from those calls
 * directly; they arrive as EventBus events. The page-result handler either rebuilds or appends to
 * the shared questionAdapter, and it also adjusts the shared page counter. Rename and delete
 * events patch that same adapter in place once the presenter reports success.
 */
package com.lorviza.psychological.ui.activity.mine.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.chen.mvvpmodule.util.ToastUtils
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.ui.activity.life.event.ChangeRealNameEvent
import com.lorviza.psychological.ui.activity.life.model.RealNameBean
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerMineLifeQuestionComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.UserPostVlogSuccessEvent
import com.lorviza.psychological.ui.activity.mine.module.MineLifeQuestionModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity
import com.lorviza.psychological.ui.activity.uservlog.event.DelectSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.adapter.SpaceVItemDecoration
import com.lorviza.psychological.util.DateUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

/**
 * Function: 我的-生活提问
 */
class MineLifeQuestionFragment : BaseFrag(), MineHomeContract.View {

    /**
     * Filled by Dagger in setup and passed on to the presenter; it stays null until setup runs.
     */
    @JvmField
    @Inject
    var biz: MineHomeBiz? = null

    /**
     * Every call uses the safe-call operator, so requests and actions do nothing if injection has
     * not happened.
     */
    @JvmField
    @Inject
    var presenter: MineHomePresenter? = null

    /**
     * Bound by ButterKnife; the result handler stops its refresh or load-more animation when a
     * page arrives.
     */
    @BindView(R.id.srl_mine_life_question)
    lateinit var srl_mine_life_question: SmartRefreshLayout

    @BindView(R.id.rv_mine_life_question)
    lateinit var rv_mine_life_question: RecyclerView

    /**
     * Set in init from the fragment arguments; it becomes -1 when the index key is absent and null
     * when there are no arguments.
     */
    private var tabIndex: Int? = null
    private var tabName: String? = null

    /**
     * One-based page counter shared by the load-more listener and the result handler. A load-more
     * raises it before the request, and an empty result lowers it again. For example, if page 3
     * comes back empty, page returns to 2, and the next load-more asks for 3 again.
     */
    private var page = 1
    /**
     * Page size sent with every request.
     */
    private val limit = 10

    companion object {
        /**
         * Stores index and name in the fragment arguments, which Android keeps when the fragment
         * is recreated; init reads them back under the same keys.
         */
        fun getInstance(index: Int, name: String): MineLifeQuestionFragment {
            val fragment = MineLifeQuestionFragment()
            val args = Bundle()
            args.putInt("MINE_TAB_INDEX", index)
            args.putString("MINE_TAB_NAME", name)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Builds the component around this fragment and injects it. setBiz must come after inject,
     * because biz is null until then.
     */
    override fun setup() {
        DaggerMineLifeQuestionComponent.builder()
            .mineLifeQuestionModule(MineLifeQuestionModule(this))
            .build()
            .inject(this)

        presenter?.setBiz(biz)
    }

    override fun layoutId(): Int = R.layout.fragment_mine_life_question

    override fun isRegisterEventBus(): Boolean = true

    override fun init(view: View, savedInstanceState: Bundle?) {
        tabIndex = arguments?.getInt("MINE_TAB_INDEX", -1)
        tabName = arguments?.getString("MINE_TAB_NAME")
        // Added once here; adding it in loadData as well would stack the spacing on every call.
        rv_mine_life_question.addItemDecoration(SpaceVItemDecoration(20))
    }

    override fun loadData() {
        presenter?.getUserPostVlog("life_question", page, limit, null, null)
        // A refresh resets page to 1, so the result handler treats the reply as a fresh first
        // page.
        srl_mine_life_question.setOnRefreshListener {
            page = 1
            presenter?.getUserPostVlog("life_question", page, limit, null, null)
        }
        srl_mine_life_question.setOnLoadMoreListener {
            // Pre-increment, so the request asks for the page after the last one shown.
            ++page
            presenter?.getUserPostVlog("life_question", page, limit, null, null)
        }
    }

    @Subscribe
    fun loadData(event: UserPostVlogSuccessEvent) {
        // Other lists post this same event, so only "life_question" results are handled here.
        if (event.type == "life_question") {
            // Page 1, whether from the first load or a refresh, replaces the adapter with a new
            // one built on this list, which drops any pages loaded earlier.
            if (event.page == 1) {
                srl_mine_life_question.finishRefresh()
                questionAdapter = object : BaseAdapter<MultiFunctionModel>(
                    R.layout.item_mine_question,
                    event.postVlogList,
                    rv_mine_life_question
                ) {
                    override fun bind(holder: ViewHolder, item: MultiFunctionModel) {
                        val etv_question_intro = holder.getView<ExpandableTextView>(R.id.etv_question_intro)
                        holder.setText(R.id.tv_question_title, item.title)
                        // createtime is multiplied by 1000 before it is formatted; for example, 5
                        // becomes 5000.
                        holder.setText(R.id.tv_question_time, DateUtils.getTimeInterval(item.createtime * 1000))
                        holder.setText(R.id.tv_question_answer_num, "${item.comment_num}个回答")
                        // 有内容时才展示问题描述
                        if (!item.content.isNullOrEmpty()) {
                            etv_question_intro.visibility = View.VISIBLE
                            etv_question_intro.setContent(item.content)
                        } else {
                            etv_question_intro.visibility = View.GONE
                        }
                        // The label offers the opposite of the current state: an anonymous
                        // question (1) offers the switch to a real name.
                        if (item.is_anonymous == 1) {
                            holder.setText(R.id.tv_is_anonymous, "改为实名")
                        } else {
                            holder.setText(R.id.tv_is_anonymous, "改为匿名")
                        }
                        // Registering these views routes their taps to the adapter's child-click
                        // listener set below.
                        holder.addOnClickListener(R.id.tv_is_anonymous)
                        holder.addOnClickListener(R.id.iv_delete_question)
                    }
                }
            } else {
                srl_mine_life_question.finishLoadMore()
                // The non-null assertion assumes that pages after the first always carry a list.
                if (event.postVlogList!!.isEmpty()) {
                    // Rolls back the earlier increment, so the next load-more requests the same
                    // page number.
                    --page
                    ToastUtils.shortToast("没有更多数据")
                    return
                } else {
                    questionAdapter?.addData(event.postVlogList!!)
                }
            }
            // Listeners are attached after every page. On the page-1 path this is required,
            // because the adapter is new.
            questionAdapter?.setOnItemChildClickListener { adapter, view, position ->
                val questionBean = adapter.getItem(position) as MultiFunctionModel
                when (view.id) {
                    R.id.iv_delete_question -> {
                        showDeleteDialog(questionBean.id, "我的提问")
                    }
                    R.id.tv_is_anonymous -> {
                        // Sends 0 when the question is anonymous and 1 otherwise. The row changes
                        // only when a ChangeRealNameEvent comes back.
                        if (questionBean.is_anonymous == 1) {
                            val realNameBean = RealNameBean(questionBean.id, 0)
                            presenter?.setRealName(realNameBean)
                        } else {
                            val realNameBean = RealNameBean(questionBean.id, 1)
                            presenter?.setRealName(realNameBean)
                        }
                    }
                }
            }
            // A tap on the row itself opens the detail screen with the item's id and type.
            questionAdapter?.setOnItemClickListener { adapter, view, position ->
                val multiFunctionModel = adapter.getItem(position) as MultiFunctionModel
                val intent = Intent(activity, CommonDetailActivity::class.java)
                intent.putExtra("COMMON_ITEM_ID", multiFunctionModel.id)
                intent.putExtra("COMMON_ITEM_TYPE", multiFunctionModel.type)
                startActivity(intent)
            }
            // On later pages the same adapter is assigned again; only page 1 installs a new one.
            rv_mine_life_question.adapter = questionAdapter
        }
    }

    /**
     * 动态改变问题的匿名与实名
     * @param event ChangeRealNameEvent
     */
    @Subscribe
    fun changeRealName(event: ChangeRealNameEvent) {
        // Does nothing before the first page has created the adapter. Otherwise every row whose id
        // matches gets the new flag and is redrawn.
        questionAdapter?.let {
            val dataList: List<MultiFunctionModel>? = it.data
            if (dataList != null && dataList.isNotEmpty()) {
                for (i in dataList.indices) {
                    val dataListItem = dataList[i]
                    if (dataListItem.id == event.id) {
                        dataListItem.is_anonymous = event.is_anonymous
                        questionAdapter?.updateItem(i, dataListItem)
                    }
                }
            }
        }
    }

    /**
     * 删除我的提问成功
     * @param event DelectSuccessEvent
     */
    @Subscribe
    fun deleteQuestion(event: DelectSuccessEvent) {
        // Matches the tag that showDeleteDialog passes to presenter.delete, so deletions made by
        // other screens are ignored.
        if (event.tag == "mineQuestion") {
            questionAdapter?.let {
                val dataList: MutableList<MultiFunctionModel>? = it.data
                if (dataList != null && dataList.isNotEmpty()) {
                    // Walks backwards so that removing a row does not shift rows still to be
                    // visited. With matches at 2 and 4, removing 4 first leaves 2 in place.
                    for (i in dataList.indices.reversed()) {
                        val dataListItem = dataList[i]
                        val id = dataListItem.id
                        if (event.id != null && id == event.id) {
                            questionAdapter?.removeItem(i)
                        }
                    }
                }
            }
        }
    }

    /**
     * Stays null until the first page-1 result arrives.
     */
    private var questionAdapter: BaseAdapter<MultiFunctionModel>? = null

    /**
     * Asks the user to confirm deleting the given question id. Confirming only sends the request;
     * the row is removed later by deleteQuestion, when the success event arrives.
     */
    private fun showDeleteDialog(id: Int, tips: String) {
        val dialog = Dialog(requireContext(), com.lorviza.psychological.R.style.delete_common)
        val layoutInflater = LayoutInflater.from(context)
        val dialogView = layoutInflater.inflate(com.lorviza.psychological.R.layout.dialog_delete_story, null)

        val tv_delete_tips = dialogView.findViewById<TextView>(com.lorviza.psychological.R.id.tv_delete_tips)
        val tv_delete_cancel = dialogView.findViewById<TextView>(com.lorviza.psychological.R.id.tv_delete_cancel)
        val tv_delete_confirm = dialogView.findViewById<TextView>(com.lorviza.psychological.R.id.tv_delete_confirm)

        dialog.setContentView(dialogView)
        tv_delete_tips.text = "确定删除${tips}吗？"
        // Clears the dialog window's default background, so only the inflated layout's own look
        // shows.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        tv_delete_cancel.setOnClickListener {
            dialog.dismiss()
        }
        tv_delete_confirm.setOnClickListener {
            presenter?.delete("mineQuestion", 0, id)
            dialog.dismiss()
        }
        dialog.show()
    }
}
