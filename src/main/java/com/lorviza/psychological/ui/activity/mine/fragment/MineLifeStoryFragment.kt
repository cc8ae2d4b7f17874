/*
 * Shows a paged list of story collections with pull-to-refresh and load-more. setup injects the
 * biz and presenter through Dagger and passes the biz to the presenter. loadData asks for page 1
 * and wires the refresh and load-more listeners to adjust page before asking again. Results arrive
 * as UserStoryCollectionSuccessEvent through EventBus: page 1 builds a new adapter, and later
 * pages are appended to it. Tapping a row opens StoryCollectionActivity for that item.
 */
package com.lorviza.psychological.ui.activity.mine.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.ui.activity.life.StoryCollectionActivity
import com.lorviza.psychological.ui.activity.life.model.StoryCollectionModel
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerMineLifeStoryComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.UserStoryCollectionSuccessEvent
import com.lorviza.psychological.ui.activity.mine.module.MineLifeStoryModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.util.glide.GlideUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.io.Serializable

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

/**
 * 我的人生故事收藏
 *
 */
class MineLifeStoryFragment : BaseFrag(), MineHomeContract.View{

    @Inject
    @JvmField
    var biz: MineHomeBiz? = null

    @Inject
    @JvmField
    var presenter: MineHomePresenter? = null

    @BindView(R.id.rv_mine_story_collection)
    lateinit var rv_mine_story_collection: RecyclerView

    @BindView(R.id.srl_mine_story_collection)
    lateinit var srl_mine_story_collection: SmartRefreshLayout

    private var storyListAdapter: BaseAdapter<StoryCollectionModel>? = null

    private var tabIndex: Int? = null
    private var tabName: String? = null

    private var page = 1
    private val limit = 10


    companion object{
        /**
         * Stores index and name in the arguments Bundle under the same keys that init reads back.
         */
        fun getInstance(index: Int, name: String) =
                MineLifeStoryFragment().apply {
                    arguments = Bundle().apply {
                        putInt("MINE_TAB_INDEX", index)
                        putString("MINE_TAB_NAME", name)
                    }
                }
    }

    /**
     * Injection has to run before loadData, because every presenter call goes through ?. and does
     * nothing while the field is still null.
     */
    override fun setup() {
        DaggerMineLifeStoryComponent
                .builder()
                .mineLifeStoryModule(MineLifeStoryModule(this))
                .build()
                .inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {

        // Falls back to -1 when no index was put in the arguments.
        tabIndex = arguments?.getInt("MINE_TAB_INDEX", -1)
        tabName = arguments?.getString("MINE_TAB_NAME")

    }

    /**
     * The first request goes out at once with page 1, and the listeners only handle later
     * gestures.
     */
    override fun loadData() {
        presenter?.getUserStoryCollection(page, limit, null)
        srl_mine_story_collection.setOnRefreshListener {
            page = 1
            presenter?.getUserStoryCollection(page, limit, null)
        }

        srl_mine_story_collection.setOnLoadMoreListener {
            // The page counter moves forward before the result arrives, so after pages 1 and 2 the
            // next load-more asks for 3.
            page ++
            presenter?.getUserStoryCollection(page, limit, null)
        }
    }

    /**
     * The page carried by the event, not the local counter, decides whether the list is rebuilt or
     * extended.
     */
    @Subscribe
    fun loadStoryCollection(event: UserStoryCollectionSuccessEvent){
        if (event.page == 1){
            srl_mine_story_collection.finishRefresh()
            // Building a new adapter from the page-1 list replaces everything shown before, so a
            // refresh drops earlier pages.
            storyListAdapter = object : BaseAdapter<StoryCollectionModel>(
                    R.layout.item_mine_story_collection, event.storyCollectionList, rv_mine_story_collection) {
                override fun bind(holder: ViewHolder, item: StoryCollectionModel) {
                    holder.getView<RelativeLayout>(R.id.rl_story_root)
                            .layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    val collectionImg: ImageView = holder.getView(R.id.iv_story_collection) as ImageView
                    GlideUtils.getInstance().loadCornerImageByUrl(collectionImg,  item.image,
                            R.mipmap.image_fail_icon,  10)
                    holder.setText(R.id.tv_story_collection_name, item.name)
                    // Wraps the tag in hash marks, so a tag of "sleep" shows as "#sleep#".
                    holder.setText(R.id.tv_story_collection_tag, "#" + item.tag_text + "#")
                }

                override fun getItemId(position: Int): Long {
                    // Item ids follow the row position.
                    return position.toLong()
                }
            }
        } else {
            srl_mine_story_collection.finishLoadMore()
            val data: List<StoryCollectionModel>? = event.storyCollectionList
            // An empty later page only shows a toast and returns, leaving the adapter and listener
            // as they were.
            if (data != null && data.isEmpty()){
                ToastUtils.shortToast("没有更多数据")
                return
            } else {
                storyListAdapter?.addData(event.storyCollectionList!!)
            }
        }

        // The click listener is set again after every page that gets this far, always on the
        // current adapter.
        storyListAdapter?.setOnItemClickListener { adapter, _, position ->
            val item: StoryCollectionModel = adapter.getItem(position) as StoryCollectionModel
            startActivity(Intent(activity, StoryCollectionActivity::class.java).apply {
                putExtra("STORY_COLLECTION_IS_MINE" ,true)
                // The item id goes out as a Serializable extra, next to a flag that marks the
                // collection as the user's own.
                putExtra("STORY_COLLECTION_ID", item.id as Serializable)
            })
        }

        // The adapter is reassigned even after an append.
        rv_mine_story_collection.adapter = storyListAdapter
    }

    /**
     * Turns on EventBus registration so that loadStoryCollection receives events.
     */
    override fun isRegisterEventBus(): Boolean = true


    override fun layoutId(): Int = R.layout.fragment_mine_life_story

}
