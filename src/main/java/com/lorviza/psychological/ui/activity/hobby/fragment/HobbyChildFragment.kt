/*
 * Shows one category's hobby groups in a pull-to-refresh list and keeps that list in step with
 * group events. Arguments from getInstance set the tab index and category id. setup injects the
 * presenter through Dagger, and loadData requests page 1 and wires refresh and load-more to the
 * same request. Results arrive as HobbyListSuccessEvent: page 1 rebuilds the adapter, later pages
 * append to it, and events for other tabs are ignored. Join, delete, edit and add events patch or
 * reload the current rows, and tapping a row opens the group conversation or sends the user to log
 * in.
 */
package com.lorviza.psychological.ui.activity.hobby.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.ui.activity.hobby.biz.HobbyBiz
import com.lorviza.psychological.ui.activity.hobby.component.DaggerHobbyChildComponent
import com.lorviza.psychological.ui.activity.hobby.contract.HobbyContract
import com.lorviza.psychological.ui.activity.hobby.event.AddHobbyGroupSuccessEvent
import com.lorviza.psychological.ui.activity.hobby.event.EditHobbyGroupSuccessEvent
import com.lorviza.psychological.ui.activity.hobby.event.HobbyListSuccessEvent
import com.lorviza.psychological.ui.activity.hobby.model.HobbyModel
import com.lorviza.psychological.ui.activity.hobby.module.HobbyChildModule
import com.lorviza.psychological.ui.activity.hobby.presenter.HobbyPresenter
import com.lorviza.psychological.ui.activity.message.GroupConversationActivity
import com.lorviza.psychological.ui.activity.message.event.DeleteGroupSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.JoinSuccessEvent
import com.lorviza.psychological.util.glide.GlideUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

/**
 * Index 0 is the unfiltered tab, which sends no category id; every other index filters by
 * hobbyCategoryId.
 */
class HobbyChildFragment : BaseFrag(), HobbyContract.View {

    private var hobbyType: String? = null
    /**
     * Sent with each request and compared with HobbyListSuccessEvent.index. Two live tabs with the
     * same index would both accept each other's pages.
     */
    private var hobbyCategoryIndex: Int = 0
    /**
     * This is null only when arguments is null. A missing key reads as 0, because Bundle.getInt
     * defaults to 0.
     */
    private var hobbyCategoryId: Int? = null
    private var hobbyCategoryName: String? = null

    @BindView(R.id.srl_hobby_list)
    lateinit var srl_hobby_list: SmartRefreshLayout
    @BindView(R.id.rv_hobby_list)
    lateinit var rv_hobby_list: RecyclerView
    private var hobbyAdapter: BaseAdapter<HobbyModel>? = null

    /**
     * The next page to request, counted from 1. Load-more increments it before the request and
     * steps it back when the response is empty.
     */
    private var page = 1
    private val limit = 10

    /**
     * The presenter calls use ?., so until setup has run, getHobbyList sends nothing.
     */
    @JvmField
    @Inject
    var biz: HobbyBiz? = null
    @JvmField
    @Inject
    var presenter: HobbyPresenter? = null

    override fun layoutId(): Int {
        return R.layout.fragment_hobby_child
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Fills biz and presenter, then hands biz to the presenter. This has to happen before any
     * request is made.
     */
    override fun setup() {
        DaggerHobbyChildComponent.builder().hobbyChildModule(HobbyChildModule(this)).build().inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // These keys must match the ones written by getInstance.
        hobbyType = arguments?.getString("HOBBY_TYPE")
        hobbyCategoryIndex = arguments?.getInt("HOBBY_CATEGORY_INDEX") ?: 0
        hobbyCategoryId = arguments?.getInt("HOBBY_CATEGORY_ID")
        hobbyCategoryName = arguments?.getString("HOBBY_CATEGORY_NAME")
    }

    /**
     * Requests page 1 straight away. Refresh resets page to 1 and load-more advances it, and both
     * go through getHobbyList.
     */
    override fun loadData() {
        getHobbyList()

        srl_hobby_list.setOnRefreshListener {
            page = 1
            getHobbyList()
        }

        srl_hobby_list.setOnLoadMoreListener {
            page++
            getHobbyList()
        }
    }

    private fun getHobbyList() {
        if (hobbyCategoryIndex == 0) {
            presenter?.getHobbyList(0, "all", page, limit, null, null, null)
        } else {
            presenter?.getHobbyList(hobbyCategoryIndex, "all", page, limit, null, hobbyCategoryId, null)
        }
    }

    /**
     * Every fragment receives every list event, so the index check drops results for other tabs.
     * For example, tab 2 on page 3 appends the rows from the event (2, 3, list) and ignores the
     * event (1, 1, list).
     */
    @Subscribe
    fun loadHobbyList(event: HobbyListSuccessEvent) {
        if (event.index == hobbyCategoryIndex) {
            // Page 1 replaces the adapter outright, so rows from before a refresh or an add are
            // discarded.
            if (event.page == 1) {
                srl_hobby_list.finishRefresh()
                hobbyAdapter = object : BaseAdapter<HobbyModel>(R.layout.item_hobby, event.hobbyList, rv_hobby_list) {

                    override fun bind(holder: ViewHolder, item: HobbyModel) {
                        val iv_hobby_image = holder.getView(R.id.iv_hobby_image) as ImageView
                        val tv_hobby_group_name = holder.getView(R.id.tv_hobby_group_name) as TextView
                        val tv_hobby_group_intro = holder.getView(R.id.tv_hobby_group_intro) as TextView
                        val tv_join_group = holder.getView(R.id.tv_join_group) as TextView

                        GlideUtils.getInstance().loadCornerImageByUrl(iv_hobby_image, item.image,
                            R.mipmap.image_fail_icon, 20)
                        tv_hobby_group_name.text = item.name
                        tv_hobby_group_intro.text = item.intro
                        // Any value other than 1, including null, counts as not joined.
                        if (item.is_join == null || item.is_join != 1) {
                            tv_join_group.text = "加入"
                        } else {
                            tv_join_group.text = "已加入"
                        }
                    }
                }
            } else {
                srl_hobby_list.finishLoadMore()
                // An empty later page marks the end of the list. If page 3 comes back empty, page
                // drops to 2, so the next load-more asks for page 3 again.
                if (event.hobbyList.isEmpty()) {
                    page--
                    ToastUtils.shortToast("没有更多数据")
                    return
                }
                hobbyAdapter?.addData(event.hobbyList)
            }
            // After page 1 creates a new adapter, the click listener and the RecyclerView binding
            // have to be set on that new instance.
            hobbyAdapter?.setOnItemClickListener { adapter, _, position ->
                if (isLogin()) {
                    val item = adapter.getItem(position) as HobbyModel
                    startActivity(Intent(activity, GroupConversationActivity::class.java).apply {
                        // The !! operator throws if the row has no id or no code.
                        putExtra("HOBBY_CIRCLE_ID", item.id!!)
                        putExtra("GROUP_ID", item.code!!)
                        // IS_NEW_MEMBER is true unless is_join is exactly 1, which matches the
                        // label logic in bind.
                        if (item.is_join == null || item.is_join != 1) {
                            putExtra("IS_NEW_MEMBER", true)
                        } else {
                            putExtra("IS_NEW_MEMBER", false)
                        }
                    })
                } else {
                    toLogin()
                }
            }
            rv_hobby_list.adapter = hobbyAdapter
        }
    }

    @Subscribe
    fun joinSuccess(event: JoinSuccessEvent) {
        // Only events of type "group" apply. Matching rows are marked joined in place and redrawn.
        if (event.type == "group") {
            if (!hobbyAdapter?.data.isNullOrEmpty()) {
                hobbyAdapter?.data?.forEachIndexed { index, hobbyModel ->
                    if (event.id == hobbyModel.id) {
                        hobbyModel.is_join = 1
                        hobbyAdapter?.updateItem(index, hobbyModel)
                    }
                }
            }
        }
    }

    @Subscribe
    fun deleteSuccess(event: DeleteGroupSuccessEvent) {
        // Falls back to -1 when no row matches or when the adapter or its data is null; in that
        // case nothing is removed.
        val index = hobbyAdapter?.data?.indexOfFirst { hobbyModel -> hobbyModel.id == event.id } ?: -1
        if (index >= 0) {
            hobbyAdapter?.removeItem(index)
        }
    }


    @Subscribe
    fun editGroupInfo(event: EditHobbyGroupSuccessEvent) {
        hobbyAdapter?.data?.forEachIndexed { index, hobbyModel ->
            if (hobbyModel.id == event.bean.id && hobbyModel.cate_id == event.bean.cate_id) {
                hobbyModel.name = event.bean.name
                hobbyModel.intro = event.bean.intro
                hobbyModel.image = event.bean.image
                hobbyAdapter?.updateItem(index, hobbyModel)
            }
        }
    }

    @Subscribe
    fun addSuccess(event: AddHobbyGroupSuccessEvent) {
        // The unfiltered tab reloads for any added group, while a category tab reloads only when
        // cateId equals its own id. Adding a group to category 7 reloads tab 0 and the tab whose
        // id is 7.
        if(hobbyCategoryIndex == 0){
            page = 1
            getHobbyList()
        }else {
            if (event.cateId == hobbyCategoryId) {
                page = 1
                getHobbyList()
            }
        }
    }

    companion object {
        fun getInstance(type: String, index: Int, id: Int?, name: String) = HobbyChildFragment().apply {
            val bundle = Bundle().apply {
                putString("HOBBY_TYPE", type)
                putInt("HOBBY_CATEGORY_INDEX", index)
                // When id is null the key is left out, so init reads the category id as 0.
                if (id != null)
                    putInt("HOBBY_CATEGORY_ID", id)
                putString("HOBBY_CATEGORY_NAME", name)
            }
            arguments = bundle
        }
    }


}
