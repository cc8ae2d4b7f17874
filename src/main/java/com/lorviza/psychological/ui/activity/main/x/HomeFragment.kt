/*
 * Shows the signed-in user's mood log on the home tab: a month calendar marked with each entry's
 * mood text, above a paged list of that month's entries whose fully visible video plays on its
 * own. initView registers the fragment on EventBus. initData wires the listeners and asks
 * HomePresenter for the log count and the first page. Results come back through loadUserVlogCount
 * and, as MultiFunctionListSuccessEvent, through loadData. page and loadMonth are shared state:
 * refresh, login, add and month change reset page to 1, and load-more increments page and reuses
 * loadMonth, so loadData can tell from page whether to rebuild the list or append to it.
 */
package com.lorviza.psychological.ui.activity.main.x

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.chen.mvvpmodule.bus.event.LoginEvent
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lorviza.psychological.R
import com.lorviza.psychological.comm.callback.SelectPhotoPermissionListener2
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.common.base.BaseFragment
import com.lorviza.psychological.ui.activity.login.event.LoginSuccessEvent
import com.lorviza.psychological.ui.activity.main.event.ChangeMonthEvent
import com.lorviza.psychological.ui.activity.main.model.UservlogCountModel
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity
import com.lorviza.psychological.ui.activity.uservlog.UserVlogAddActivity
import com.lorviza.psychological.ui.activity.uservlog.UserVlogListActivity
import com.lorviza.psychological.ui.activity.uservlog.event.DelectSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.MultiFunctionListSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.UserVlogAddSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.util.DateUtils
import com.lorviza.psychological.util.DesignViewUtils
import com.lorviza.psychological.widget.calendar.CustomView
import com.lorviza.psychological.widget.tvspan.tvsegment.SegmentTextView
import com.lorviza.psychological.widget.upload.UploadMediaView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import cn.hutool.core.date.DateUtil

import java.util.Date
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also implements SelectPhotoPermissionListener2, whose onPermissionRequestSuccess opens the
 * add-entry screen; requestPermissions below calls it directly.
 */
class HomeFragment : BaseFragment<HomePresenter>(), SelectPhotoPermissionListener2 {
    /**
     * Looked up on the host activity, not in this fragment's own view, and passed to ImmersionBar
     * as the title bar in initStatusBar.
     */
    private var v_home_title_bar: View? = null
    /**
     * The date is read once, when the fragment is created. Initial load, refresh, login and add all
     * query that month, not the month currently shown in the calendar. Load-more queries loadMonth.
     */
    private val currentDate = Date()
    /**
     * year and month are fixed when the fragment is created and joined as "$year-$month" for every
     * request that targets the fragment's own month.
     */
    val year = DateUtils.getYear(currentDate)
    val month = DateUtils.getMonth(currentDate)
    /**
     * 1-based page index; loadData treats 1 as a fresh list and any higher value as a page to
     * append.
     */
    private var page: Int = 1
    // Month of the list currently shown, used when loading further pages.
    private var loadMonth = "$year-$month"
    /**
     * Rows requested per page, passed unchanged to every getUserVlogList call.
     */
    private val limit = 20
    /**
     * Calendar marks keyed by the built Calendar's toString(). loadData only ever adds to this
     * map, so marks from every loaded page and month pile up, and the whole map is handed to
     * setSchemeDate each time.
     */
    val map = HashMap<String, Calendar>()
    /**
     * Null until the first page-1 result arrives; load-more, item clicks and both delete handlers
     * go through this reference.
     */
    private var userVlogMonthAdapter: BaseAdapter<MultiFunctionModel>? = null
    override fun layoutId(): Int {
        return R.layout.fragment_home
    }

    override fun setPresenter(): HomePresenter? {
        return HomePresenter()
    }

    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Must run before initStatusBar, which reads this field.
        v_home_title_bar = activity?.findViewById(R.id.v_home_title_bar)
        initStatusBar()
    }

    // 判断是否有数据
    override fun initData() {
        // Logged in: fill the empty-state texts and request both the count and page 1. The empty
        // area is not shown here; loadUserVlogCount decides that once the count arrives.
        if (AccountHelper.isLogin()) {
            requireView().findViewById<TextView>(R.id.tv_no_data_tips).text = "暂时没有日志～"
            requireView().findViewById<TextView>(R.id.tv_no_data_prompt).text = "点击右上角添加按钮开始写日志"
            //获取有多少数据
            mPresenter?.getUservlogCount("user_vlog")
            //获取某个月份的数据
            mPresenter?.getUserVlogList(page, limit, "$year-$month")
            //设置点击事件（null）
            requireView().findViewById<LinearLayout>(R.id.ll_no_uservlog).setOnClickListener(null)
        } else {
            // Logged out: no request is made, and the empty area becomes a login prompt that stays
            // until LoginEvent or LoginSuccessEvent triggers a reload.
            requireView().findViewById<LinearLayout>(R.id.ll_no_uservlog)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_no_data_tips)?.text = "点我登录~"
            requireView().findViewById<TextView>(R.id.tv_no_data_prompt)?.text = "记录美好生活，从这里开始！"
            requireView().findViewById<LinearLayout>(R.id.ll_no_uservlog)?.setOnClickListener { toLogin() }
        }

        // Pull-to-refresh always returns to the fragment's own month, not the month the calendar
        // shows, and refetches the count so the header and empty state stay in step.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_vlog_month_list)?.setOnRefreshListener { its ->
            Log.e("setOnRefreshListener", "setOnRefreshListener")
            page = 1
            loadMonth = "$year-$month"
            mPresenter?.getUservlogCount("user_vlog")
            mPresenter?.getUserVlogList(page, limit, "$year-$month")
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.srl_vlog_month_list)
            ?.setOnLoadMoreListener { its ->
                Log.e("setOnLoadMoreListener", "setOnLoadMoreListener")
                // page is bumped before the request. The result comes back as a page above 1, so
                // loadData appends it. For example, after a refresh two pulls ask for page 3 of
                // loadMonth.
                page += 1
                mPresenter?.getUserVlogList(page, limit, loadMonth)
            }
        //下拉刷新
        requireView().findViewById<AppBarLayout>(R.id.abl_home_bar)
            ?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                // disable refresh when card isn't collapse
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_vlog_month_list).isEnabled =
                    verticalOffset >= 0 || DesignViewUtils.isSlideToBottom(requireView().findViewById(R.id.rv_uservlog_month))

            })
        // The calendar and list block stays hidden until showMonthView reveals it for a count
        // above zero.
        requireView().findViewById<CoordinatorLayout>(R.id.cl_uservlog_month)?.visibility =
            View.GONE
        //添加日志
        requireView().findViewById<ImageView>(R.id.iv_add_uservlog)?.setOnClickListener {
            // Both the add icon and the publish card take this same path: the login screen when
            // signed out, otherwise the add screen through requestPermissions(1).
            if (!AccountHelper.isLogin()) {
                toLogin()
            } else {
                // 跳转到添加日志
                initLocationPermissions()
            }
        }
        requireView().findViewById<CardView>(R.id.cv_publish_vlog)?.setOnClickListener {
                if (!AccountHelper.isLogin()) {
                    toLogin()
                } else {
                    // 跳转到添加日志
                    initLocationPermissions()
                }
        }
        // The full-list screen is only opened for a signed-in user.
        requireView().findViewById<TextView>(R.id.tv_all_uservlog)?.setOnClickListener {
            if (!AccountHelper.isLogin()) {
                toLogin()
            } else {
                    startActivity(Intent(activity, UserVlogListActivity::class.java))
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rv_uservlog_month)
            ?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Only an idle state triggers the check, so nothing starts or stops while the list
                // is still scrolling.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    //滚动停止时，自动播放第一个完全可见的视频
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        autoPlayVideo(recyclerView)
                    }
                }

                // Walks the attached children in order. The first media view whose local visible
                // rect spans its full height starts and ends the walk. Media views before it that
                // are cut off are stopped, and those after it are not touched. Example: child 0
                // half visible, child 1 fully visible: child 0 stops, child 1 plays, child 2 is
                // never checked.
                fun autoPlayVideo(recyclerView: RecyclerView?) {
                    if (recyclerView == null) {
                        return
                    }
                    //对于每个条目，你使用 getChildAt() 来获取它们的 View 对象。
                    for (i in 0 until recyclerView.childCount) {
                        val child = recyclerView.getChildAt(i)
                        if (child != null) {
                            // 找到你想要播放的视频播放器视图
                            val uploadMediaView = child.findViewById<UploadMediaView>(R.id.umv_uservlog)
                            // 检查这个视频播放器视图是否在RecyclerView中是可见的
                            val currentRect = Rect()
                            if (uploadMediaView != null) {
                                uploadMediaView.getLocalVisibleRect(currentRect)
                                val currentHeight = uploadMediaView.height
                                // top 0 and bottom equal to the view's height means no row of the
                                // player is clipped vertically.
                                if(currentRect.top==0&&currentRect.bottom==currentHeight){
                                    uploadMediaView.startPlay(true)
                                    return
                                }else{
                                    uploadMediaView.stopPlay()
                                }
                            }

                        }
                    }
                }
            })
    }

    /**
     * Repeats the autoplay walk from the scroll listener on return to the fragment. return leaves
     * onResume as soon as one video starts.
     */
    override fun onResume() {
        super.onResume()
        //自动播放
        if (requireView().findViewById<RecyclerView>(R.id.rv_uservlog_month) != null) {
            val itemCount =
                requireView().findViewById<RecyclerView>(R.id.rv_uservlog_month)?.childCount
            // childCount counts only the rows currently attached to the RecyclerView, not the
            // adapter's full data.
            for (item in 0 until itemCount!!) {
                requireView().findViewById<RecyclerView>(R.id.rv_uservlog_month)?.getChildAt(item)
                    ?.let {
                        val child = requireView().findViewById<RecyclerView>(R.id.rv_uservlog_month)
                            .getChildAt(item)
                        if (child != null) {
                            // 找到你想要播放的视频播放器视图
                            val uploadMediaView =
                                child.findViewById<UploadMediaView>(R.id.umv_uservlog)
                            // 检查这个视频播放器视图是否在RecyclerView中是可见的
                            val currentRect = Rect()
                            if (uploadMediaView != null) {
                                uploadMediaView.getLocalVisibleRect(currentRect)
                                val currentHeight = uploadMediaView.height
                                if(currentRect.top==0&&currentRect.bottom==currentHeight){
                                    uploadMediaView.startPlay(true)
                                    return
                                }else{
                                    uploadMediaView.stopPlay()
                                }
                            }

                        }
                    }
            }
        }
    }

    /**
     * Stops every attached player that reports isPlaying, with no visibility check, so nothing
     * plays while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        if (requireView().findViewById<RecyclerView>(R.id.rv_uservlog_month) != null) {
            val itemCount =
                requireView().findViewById<RecyclerView>(R.id.rv_uservlog_month)?.childCount
            for (item in 0 until itemCount!!) {
                requireView().findViewById<RecyclerView>(R.id.rv_uservlog_month)?.getChildAt(item)
                    ?.let {
                        val child = requireView().findViewById<RecyclerView>(R.id.rv_uservlog_month)
                            .getChildAt(item)
                        if (child != null) {
                            // 找到视频播放器视图，正在播放则停止
                            val uploadMediaView = child.findViewById<UploadMediaView>(R.id.umv_uservlog)
                            if (uploadMediaView != null) {
                                if (uploadMediaView.isPlaying) {
                                    uploadMediaView.stopPlay()
                                }
                            }

                        }
                    }
            }
        }
    }

    /**
     * Both loading helpers cast the host to BaseActivity and forward to its HTTP start and
     * complete hooks.
     */
    fun loadingStart() {
        (activity as BaseActivity<*>)?.onHttpStart()
    }

    fun loadingEnd() {
        (activity as BaseActivity<*>)?.onHttpComplete()
    }

    /**
     * Builds a calendarview Calendar for one day whose scheme carries the mood text that the
     * custom month view shows on that day.
     */
    private fun getSchemeCalendar(
        year: Int, month: Int, day: Int,
        scheme: String
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.scheme = scheme
        return calendar
    }


    /**
     * EventBus 登录 重试
     * @param event LoginEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reLogin(event: LoginEvent) {
        // Reruns the whole of initData, which also installs its listeners again.
        initData()
    }


    /**
     * EventBus 登录成功
     * @param event LoginSuccessEvent
     */
    @Subscribe
    fun loginSuccess(event: LoginSuccessEvent) {
        // Same reset as refresh. The subscriber has no thread mode, so it runs on whichever thread
        // posts the login event.
        loadMonth = "$year-$month"
        //获取有多少数据
        mPresenter?.getUservlogCount("user_vlog")
        page = 1
        // 获取某个月份的数据
        mPresenter?.getUserVlogList(page, limit, "$year-$month")
    }

    /**
     * Reached for every list result; the type check keeps results meant for other screens out of
     * this list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadData(event: MultiFunctionListSuccessEvent) {
        if (event.type == "uservlog_home") {
            if (event.multiFunctionList != null) {
                // Iterates newest-last order reversed. When two entries build the same key, the
                // one earlier in the received list is written last and wins.
                event.multiFunctionList!!.reversed().forEach {
                    //按日期把心情标记添加到日历里
                    val date = Date(it.createtime * 1000)
                    // createtime is in seconds, hence the *1000 to get milliseconds for Date.
                    val year = DateUtils.getYear(date)
                    val month = DateUtils.getMonth(date)
                    val day = DateUtils.getDay(date)
                    // The Calendar is built twice with the same fields: once for its string key,
                    // once as the stored value.
                    map[getSchemeCalendar(year, month, day, it.mood_text!!).toString()] =
                        getSchemeCalendar(
                            year,
                            month,
                            day,
                            it.mood_text!!
                        )
                }
                requireView().findViewById<CalendarView>(R.id.cv_vlog_month)
                    ?.setSchemeDate(map)
            }
            // page 1 comes from initial load, refresh, login, add or month change, and replaces
            // the adapter outright with the received list.
            if (page == 1) {
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_vlog_month_list)
                    ?.finishRefresh()
                // bind shows the time, the media and the content with its mood tag.
                userVlogMonthAdapter = object : BaseAdapter<MultiFunctionModel>(
                    R.layout.item_uservlog_month,
                    event.multiFunctionList, requireView().findViewById<RecyclerView>(R.id.rv_uservlog_month)
                ) {
                    override fun bind(holder: ViewHolder, item: MultiFunctionModel) {
                        (holder.getView(R.id.tv_uservlog_time) as TextView).text = DateUtil.date(item.createtime * 1000).toString()
                        val tvContent = holder.getView(R.id.stv_uservlog_content) as SegmentTextView
                        val uploadMediaView = holder.getView(R.id.umv_uservlog) as UploadMediaView
                        uploadMediaView.isShowAdd(false)
                        uploadMediaView.setImageParam(95, 95)
                        // Images win over video; with neither, the media view is hidden so the row
                        // collapses.
                        if (item.image != null&&item.image!!.isNotEmpty()) {
                            uploadMediaView.visibility = View.VISIBLE
                            uploadMediaView.setImageList(item.image!!)
                        } else if (item.video != null&&item.video!!.isNotEmpty()){
                            uploadMediaView.visibility = View.VISIBLE
                            uploadMediaView.addVideo(item.videoUrl,item.thumbUrl)
                        }else{
                            uploadMediaView.visibility = View.GONE
                        }
                        // The mood text is wrapped in # and appended to the content. Only that tag
                        // is coloured, e.g. content "walk" with mood "calm" gives "walk#calm#"
                        // with "#calm#" tinted.
                        val tag = "#${item.mood_text}#"
                        val content = "${item.content}$tag"
                        tvContent.setSpecifiedTextsColor(
                            content,
                            tag,
                            Color.parseColor("#71AFFD")
                        )
                    }
                }
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_vlog_month_list)
                    ?.finishLoadMore()
                // An empty later page ends paging with a toast, leaves the page counter raised and
                // returns before the listener and adapter steps below. A null list skips only this
                // check.
                if (event.multiFunctionList != null && event.multiFunctionList!!.isEmpty()) {
                    ToastUtils.shortToast("没有更多数据")
                    return
                }
                userVlogMonthAdapter?.addData(event.multiFunctionList!!)
            }
            // The listener and empty view are set again after every page, both fresh and
            // appended. The adapter is attached only when it is a new one.
            userVlogMonthAdapter?.setOnItemClickListener { adapter, view, position ->
                val model = adapter.getItem(position) as MultiFunctionModel
                //跳转
                val intent = Intent(activity, CommonDetailActivity::class.java)
                // Keys the detail screen reads: item id, item type and the row position in this
                // list.
                intent.putExtra("COMMON_ITEM_ID", model.id) //ID
                intent.putExtra("COMMON_ITEM_TYPE", model.type) //TYPE
                intent.putExtra("COMMON_ITEM_INDEX", position) //ITEM
                startActivity(intent)
            }
            // Shown by the adapter when its data is empty.
            userVlogMonthAdapter?.setEmtyView(R.layout.empty_blank)
            val rvMonth = requireView().findViewById<RecyclerView>(R.id.rv_uservlog_month)
            // Reassigning an already attached adapter would rebind the list, so the adapter is set
            // only when a new one was built.
            if (rvMonth.adapter !== userVlogMonthAdapter) {
                rvMonth.adapter = userVlogMonthAdapter
            }
        }

    }

    @Subscribe
    fun refreshMonth(event: DelectSuccessEvent) {
        // Removes at most one row, the first whose id matches, and only when the adapter holds
        // data.
        if (event.tag == "user_vlog") {
            if (userVlogMonthAdapter != null && userVlogMonthAdapter?.data != null && userVlogMonthAdapter?.data!!.isNotEmpty()) {
                for ((index, item) in userVlogMonthAdapter?.data!!.withIndex()) {
                    if (event.id != null && item!!.id == event.id) {
                        userVlogMonthAdapter?.removeItem(index)
                        break
                    }
                }
            }
        }
    }

    /**
     * EventBus 添加成功
     * @param event UserVlogAddSuccessEvent
     */
    @Subscribe
    fun addSuccess(event: UserVlogAddSuccessEvent) {
        // An added entry is reloaded from page 1 of the fragment's own month, even if the calendar
        // is showing another one.
        loadMonth = "$year-$month"
        //获取有多少数据
        mPresenter?.getUservlogCount("user_vlog")
        page = 1
        // 获取某个月份的数据
        mPresenter?.getUserVlogList(page, limit, "$year-$month")
    }

    /**
     * EventBus 删除成功
     * @param event DelectSuccessEvent
     */
    @Subscribe
    fun deleteSuccess(event: DelectSuccessEvent) {
        // Refetches the count, so the month view can switch to the empty state when the last entry
        // is gone, then removes the first row with the deleted id.
        if (event.tag == "user_vlog") {
            //获取有多少数据
            mPresenter?.getUservlogCount("user_vlog")
            if (userVlogMonthAdapter != null && userVlogMonthAdapter?.data != null) {
                for ((index, item) in userVlogMonthAdapter?.data!!.withIndex()) {
                    if (event.id != null && item!!.id == event.id) {
                        userVlogMonthAdapter?.removeItem(index)
                        break
                    }
                }
            }
        }


    }

    /**
     * EventBus 切换月份
     * @param event ChangeMonthEvent
     */
    @Subscribe
    fun changeMonth(event: ChangeMonthEvent) {
        // Posted by the calendar's month listener in showMonthView. It resets paging to the chosen
        // month but does not refetch the count.
        page = 1
        loadMonth = "${event.year}-${event.month}"
        // 获取某个月份的数据
        mPresenter?.getUserVlogList(page, limit, "${event.year}-${event.month}")
    }


    /**
     * 请求权限，成功后跳转到添加日志
     */
    private fun initLocationPermissions() {
        // Request code 1 is the only code that leads to the add-entry screen.
        requestPermissions(1)
    }

    /**
     * Callback for the count request. Any vlog_day above zero shows the calendar block; zero or
     * less hides it and shows the empty area.
     */
    fun loadUserVlogCount(userVlogCountModel: UservlogCountModel) {
        if (userVlogCountModel.vlog_day > 0) {
            showMonthView(userVlogCountModel)
        }else {
            requireView().findViewById<CoordinatorLayout>(R.id.cl_uservlog_month).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_no_uservlog).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_no_data_tips).text = "暂时没有日志~"
        }
    }


    /**
     * 展示日志月视图
     * @param userVlogCountModel UservlogCountModel
     */
    private fun showMonthView(userVlogCountModel: UservlogCountModel) {
        // Runs on every count result above zero, so the month view class, range and listener are
        // set again each time.
        requireView().findViewById<CoordinatorLayout>(R.id.cl_uservlog_month).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.ll_no_uservlog).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_current_day).text =
            userVlogCountModel.currDate
        requireView().findViewById<TextView>(R.id.tv_all_day_num).text =
            "太棒了，你已经记录了" + userVlogCountModel.vlog_day + "天的心晴日志～"
        //自定义月试图
        requireView().findViewById<CalendarView>(R.id.cv_vlog_month)
            .setMonthView(CustomView::class.java)
        // The calendar only lets the user move between February 2023 and December 2050.
        requireView().findViewById<CalendarView>(R.id.cv_vlog_month)
            .setRange(2023, 2, 1, 2050, 12, 31)
        ////月份变化监听
        requireView().findViewById<CalendarView>(R.id.cv_vlog_month)
            .setOnMonthChangeListener(CalendarView.OnMonthChangeListener { year, month ->
                Log.e("切换日志月份", "年份:" + year + ",月份" + month)
                // The fragment receives this itself in changeMonth, which loads page 1 of the new
                // month.
                EventBus.getDefault().post(ChangeMonthEvent(year, month))
            })
    }


    /**
     * 初始化状态栏
     */
    fun initStatusBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).transparentStatusBar().titleBar(v_home_title_bar).statusBarDarkFont(true).init()
    }

    /**
     * Only code 1 starts UserVlogAddActivity; any other code is ignored.
     */
    override fun onPermissionRequestSuccess(requestCode: Int) {
        if (requestCode == 1) {
            //跳转到添加日志
            startActivity(Intent(activity, UserVlogAddActivity::class.java))
        }
    }

    /**
     * No system permission prompt is made here: type 1 goes straight to the success callback, and
     * other values do nothing.
     */
    private fun requestPermissions(type: Int) {
        if (type == 1) {
            onPermissionRequestSuccess(type)
        }
    }
}
