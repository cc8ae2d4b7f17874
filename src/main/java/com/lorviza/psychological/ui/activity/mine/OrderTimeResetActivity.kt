/*
 * Lets the user move an existing consultation order to another day and time slot, and, for
 * face-to-face EAP orders, another address. On start the presenter loads the expert's date list.
 * onConsultDateListSuccess fills the date pager and then asks for the order, and
 * onGetOrderByIdSuccess uses the order to preselect its current day and slot and to ask for the
 * expert's address list. Taps in both adapters write into the shared reqBody, which the save
 * button passes to CreateOrderResetConsultDate. When that succeeds, an OrderUpdateEvent is posted
 * and the screen closes.
 */
package com.lorviza.psychological.ui.activity.mine

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.ConsultDataBean
import com.lorviza.psychological.bean.OrderDetailBean
import com.lorviza.psychological.bean.req.OrderResetDateReq
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.adapter.decoration.DividerGridItemDecoration
import com.lorviza.psychological.common.adapter.decoration.GridDividerItemDecoration
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.common.utils.DateUtil
import com.lorviza.psychological.common.utils.DimensionUtil
import com.lorviza.psychological.common.utils.ToastUtil
import com.lorviza.psychological.event.OrderUpdateEvent
import com.lorviza.psychological.ui.activity.eap.EAPAddressData
import com.lorviza.psychological.ui.activity.eap.EAPAddressDialogCallback
import com.lorviza.psychological.ui.activity.eap.EapChooseAddressDialog
import com.lorviza.psychological.ui.activity.mine.presenter.OrderTimeResetPresenter
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager
import kotlinx.android.synthetic.main.activity_order_time_reset.*

import org.greenrobot.eventbus.EventBus

class OrderTimeResetActivity : BaseActivity<OrderTimeResetPresenter>() ,EAPAddressDialogCallback{

    /**
     * Read from the intent in initView and written into reqBody both at init and again at save
     * time.
     */
    private var mOrderId:String? = null
    private var expertId:String? = null

    /**
     * Address chosen in the dialog, or matched from currentEAPExpertAddress when the dialog opens;
     * its Id becomes reqBody.ExpertAddressId, which stays null if neither happens.
     */
    private var currentEAPAddress: EAPAddressData? = null
    /**
     * The order's current address text, used only to find the matching entry in
     * eapAddressDataList.
     */
    private var currentEAPExpertAddress:String? = null


    /**
     * Collects addresses across responses, skipping entries already contained by equals;
     * onEventClicked indexes it with the dialog's position, so the dialog is built over this same
     * list.
     */
    private val eapAddressDataList :ArrayList<EAPAddressData> = ArrayList()
    private var eapChooseAddressDialog: EapChooseAddressDialog? = null

    companion object {
        /**
         * A null context starts nothing; the extra keys must match the ones read in initView.
         */
        fun start(context: Context?, orderId: String?, exportId: String?) {
            context?.let {
                context.startActivity(
                    Intent(context, OrderTimeResetActivity::class.java)
                        .putExtra("INTENT_ORDER_ID", orderId).putExtra("INTENT_ID", exportId)
                )
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_order_time_reset
    }

    override fun setPresenter(): OrderTimeResetPresenter {
        return OrderTimeResetPresenter()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true)
            .statusBarColor(R.color.color_298EFD).keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();
    }

    override fun initView() {

        mOrderId = intent.getStringExtra("INTENT_ORDER_ID")
        expertId = intent.getStringExtra("INTENT_ID")

        reqBody.OrderId = mOrderId

        // The indicator is fixed at three pages, however many dates arrive.
        h_page_indicator_view.initIndicator(3)

        // Each page holds one row of five date cells, paged horizontally; for example, 15 dates
        // fill exactly three pages.
        val pagerLayoutManager = PagerGridLayoutManager(1, 5, PagerGridLayoutManager.HORIZONTAL)
        pagerLayoutManager.setPagerChangedListener(object : PagerGridLayoutManager.PagerChangedListener {
            override fun onPagerIndexSelected(prePagerIndex: Int, currentPagerIndex: Int) {
                h_page_indicator_view.setSelectedPage(currentPagerIndex)
            }

            override fun onPagerCountChanged(pagerCount: Int) {}
        })
        pagerLayoutManager.setHandlingSlidingConflictsEnabled(true)
        h_recycler_view.layoutManager = pagerLayoutManager
        h_recycler_view.addItemDecoration(
            DividerGridItemDecoration().setPaintWidth(
                DimensionUtil.dpToPx(
                    4
                )
            )
        )
        mAdapter = object : BaseAdapter<ConsultDataBean.DateListBean>(
            R.layout.item_goods_date, null, h_recycler_view
        ) {
            override fun bind(
                holder: ViewHolder,
                item: ConsultDataBean.DateListBean
            ) {
                // A day renders selected only if it is also available, so an isSelect flag left on
                // an unavailable day draws as unselected.
                val select = item.isSelect && item.isDayAvailable
                holder.setText(R.id.item_tv, item.enumExpertConsultDateTypeName)
                    .setText(R.id.tv_date, item.weekDayName)
                    .setText(R.id.slanted_tv,DateUtil.parseDateStr(item.serviceDate,DateUtil.PATTERN_E))
                    .setChecked(R.id.tv_date, select)
                    .setChecked(R.id.slanted_tv, select)
                holder.getView<View>(R.id.item_layout).isSelected = select
            }
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as? ConsultDataBean.DateListBean?:return@setOnItemClickListener

            // Taps on unavailable days are ignored, and tapping the already selected day returns
            // early so its chosen slot is kept.
            if (item.isDayAvailable){
                if (item.isSelect){
                    return@setOnItemClickListener
                }
                // Clears the previous day and every slot under it, so going back to that day shows
                // no slot chosen, then redraws that row.
                mAdapter?.data?.let { dataList ->
                    val selectItem = dataList.firstOrNull { it.isSelect }
                    selectItem?.let {
                        it.isSelect = false
                        it.expertDayConsultTimeList?.forEach {time->
                            time.isSelect = false
                        }
                    }
                    val index = dataList.indexOf(selectItem)
                    adapter.notifyItemChanged(index)
                }
                item.isSelect = true
                // Changing the day drops the chosen slot, so save stays blocked by the StartTime
                // check until a new slot is tapped.
                reqBody.AppointmentDate = item.serviceDate
                reqBody.StartTime = null
                reqBody.EndTime = null
                adapter.notifyItemChanged(position)
                mTimeAdapter?.setNewData(item.expertDayConsultTimeList)
            }

        }



        // Slots page in a grid of 2 rows by 3 columns, six per page.
        grid_recycler_view.layoutManager = PagerGridLayoutManager(2, 3, PagerGridLayoutManager.HORIZONTAL)
        grid_recycler_view.addItemDecoration(
            GridDividerItemDecoration(
                DimensionUtil.dpToPx(
                    8
                ), 0
            )
        )
        mTimeAdapter = object :BaseAdapter<ConsultDataBean.DateListBean.TimeListBean>(
            R.layout.item_goods_time, null, grid_recycler_view
        ) {
            override fun bind(
                holder: ViewHolder,
                item: ConsultDataBean.DateListBean.TimeListBean
            ) {
                // The checked state and item_layout show the user's choice, while the selected
                // state of the two text views marks booked slots.
                val select = item.isSelect
                holder.setText(R.id.item_goods_time, "${item.startTime} - ${item.endTime}")
                    .setText(R.id.item_goods_status, if (item.isAvailable) "可约" else "已约")
                    .setChecked(R.id.item_goods_time, select)
                    .setChecked(R.id.item_goods_status, select)
                holder.getView<View>(R.id.item_layout).isSelected = select
                holder.getView<View>(R.id.item_goods_time).isSelected = !item.isAvailable
                holder.getView<View>(R.id.item_goods_status).isSelected = !item.isAvailable
            }
        }

        mTimeAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as? ConsultDataBean.DateListBean.TimeListBean?:return@setOnItemClickListener
            // Booked slots ignore taps; tapping the current slot changes nothing.
            if (item.isAvailable){
                if (item.isSelect){
                    return@setOnItemClickListener
                }
                mTimeAdapter?.data?.let { dataList ->
                    val selectItem = dataList.firstOrNull { it.isSelect }
                    selectItem?.isSelect = false
                    selectItem.let {
                        val index = dataList.indexOf(selectItem)
                        adapter.notifyItemChanged(index)
                    }
                }
                // The chosen slot's start and end strings go straight into reqBody for the save
                // request.
                item.isSelect = true
                reqBody.StartTime = item.startTime
                reqBody.EndTime = item.endTime

                adapter.notifyItemChanged(position)
            }
        }

        // The dialog exists only after an address list with two or more entries arrives; until
        // then this click does nothing.
        address_select.setOnClickListener {
            if (eapChooseAddressDialog!=null){
                // Matching runs only while no address is chosen, so the first entry whose
                // FullAddress equals the order's address becomes the dialog's default.
                for (item in eapAddressDataList) {
                    if (currentEAPAddress == null && item.FullAddress == currentEAPExpertAddress) {
                        currentEAPAddress = item
                    }
                }
                if (currentEAPAddress != null) {
                    eapChooseAddressDialog?.setDefaultCheckedItem(currentEAPAddress!!)
                }
                eapChooseAddressDialog!!.show()
            }
        }

    }

    private var mAdapter: BaseAdapter<ConsultDataBean.DateListBean>? = null
    private var mTimeAdapter: BaseAdapter<ConsultDataBean.DateListBean.TimeListBean>? = null

    override fun initData() {
        toolBar.setLeftButtonOnClickListener(this)
        /*下拉刷新*/
        smartRefresh.setOnRefreshListener {
            smartRefresh.finishRefresh()
            expertId?.let {
                mPresenter?.GetExpertConsultDateListByExpertId(it, true)
            }
        }

        // Without an expert id nothing is loaded and both lists stay empty.
        expertId?.let {
            mPresenter?.GetExpertConsultDateListByExpertId(it, true)
        }

        btn_reset_time_save.setOnClickListener(this)

    }

    /**
     * Runs after the date list is set. Each day is deselected unless its PATTERN_E form equals the
     * order's date, which overrides the first-day preselection. Slots on the matching day are
     * selected when their start and end strings equal FirstStartDate and FirstEndDate, compared
     * case-sensitively.
     */
    fun onGetOrderByIdSuccess(data: OrderDetailBean) {
        mAdapter?.data?.let { dates ->
            for (date in dates){
                val date1 = DateUtil.parseDateStr(date.serviceDate, DateUtil.PATTERN_E)
                val date2 = DateUtil.parseDateStr(data.AppointmentDate, DateUtil.PATTERN_E)
                val startDate = data.FirstStartDate
                val endDate = data.FirstEndDate

                date.isSelect = false
                if (date1.equals(date2,false)){
                    date.isSelect = true
                    // The request date comes from the order, reformatted with parseDate_2, not
                    // from the list's serviceDate.
                    reqBody.AppointmentDate = DateUtil.parseDate_2(data.AppointmentDate,DateUtil.PATTERN_E)

                    val timeList = date.expertDayConsultTimeList
                    timeList?.forEach {
                        it.isSelect = false
                        if (startDate.equals(it.startTime, false) && endDate.equals(it.endTime, false)){
                            it.isSelect = true
                            reqBody.StartTime =  it.startTime
                            reqBody.EndTime = it.endTime
                        }
                    }
                    mTimeAdapter?.setNewData(timeList)
                }
                // The address row stays visible only for face-to-face EAP orders and is hidden
                // otherwise; because this check sits inside the loop, it runs only when at least
                // one date exists.
                if (data.IsEap == true && data.ConsultType == "FaceToFace"
                    ){
                    currentEAPExpertAddress = data.ExpertAddress
                    address_select.text =  data.ExpertAddress
                }else{
                    findViewById<LinearLayout>( R.id.eap_address_update_layout).visibility=View.GONE
                }

            }
        }

        // Addresses are requested only when the order carries both an expert id and a company id.
        data.ExpertId?.let { expertId ->
            data.CompanyId?.let { companyId ->
                mPresenter?.GetExpertEapAddressListByExpertId(expertId, companyId)
            }
        }

        // Setting the same list again redraws every row with the updated isSelect flags.
        mAdapter?.setNewData(mAdapter?.data)
    }


    fun onConsultDateListSuccess(data: ConsultDataBean?) {

       // The first day is preselected, its slots are shown and any earlier slot is cleared. The
       // order is fetched only when the list is non-empty, so an empty list never triggers the
       // order preselection. Exceptions are printed and swallowed.
       try {
           val dates = data?.expertDayConsultDateList
           if(dates!=null&&dates.isNotEmpty()){
               val item = dates[0]
               item.isSelect = true
               reqBody.AppointmentDate = item.serviceDate
               reqBody.StartTime = null
               reqBody.EndTime = null
               mTimeAdapter?.setNewData(item.expertDayConsultTimeList)
               mPresenter?.getOrderById(mOrderId)
           }
       }catch (e:Exception){
           e.printStackTrace()
       }
        // The list is set after the loop, so the flag on the first day is already in place when
        // its rows bind.
        mAdapter?.setNewData(data?.expertDayConsultDateList)
    }

    /**
     * Other screens listening for OrderUpdateEvent are notified before this one closes.
     */
    fun onCreateOrderResetConsultDateSuccess() {
        EventBus.getDefault().post(OrderUpdateEvent())
        finish()
    }
    fun onGetExpertEapAddressListByExpertIdForReset(data: List<EAPAddressData>) {
        // The picker is built only when there are two or more addresses; with zero or one address
        // the row is hidden, since there is nothing to choose.
        if (data.isNotEmpty() && data.size > 1) {
            for (item in data) {
                if (!eapAddressDataList.contains(item)) {
                    eapAddressDataList.add(item)
                }
            }
            if (eapAddressDataList.isNotEmpty()) {
                // A new dialog is created on each such response, always over the accumulated
                // shared list.
                eapChooseAddressDialog =  EapChooseAddressDialog(this@OrderTimeResetActivity, eapAddressDataList)
                eapChooseAddressDialog?.setCallback(this@OrderTimeResetActivity)
            }

        }else{
            findViewById<LinearLayout>( R.id.eap_address_update_layout).visibility=View.GONE
        }

    }

    private var reqBody = OrderResetDateReq()

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {

            R.id.btn_reset_time_save -> {
               // Save needs a chosen slot; StartTime is null after a day change, or when the
               // order's saved slot was not found in the list.
               if( reqBody.StartTime == null) {
                   ToastUtil.showLong("请选择时间段")
                   return
               }
                // The remark and address are read only at save time; ExpertAddressId stays null
                // unless an address was chosen or matched.
                reqBody.Description = findViewById<EditText>(R.id.remark_et).text.toString()
                reqBody.OrderId = mOrderId
                reqBody.ExpertAddressId = currentEAPAddress?.Id
                mPresenter?.CreateOrderResetConsultDate(reqBody)
            }
        }
    }

    override fun onEventClicked(mLastCheckedPosition: Int) {
        // A position of -1 means nothing was picked; any other value indexes eapAddressDataList
        // directly.
        if(mLastCheckedPosition>-1){
            eapChooseAddressDialog?.let {
                if (it.isShowing){
                    it.dismiss()
                }
            }
            currentEAPAddress = eapAddressDataList[mLastCheckedPosition]
            val tvAddressPosition = findViewById<TextView>(R.id.address_select)
            tvAddressPosition.text = currentEAPAddress?.FullAddress
        }

    }

    /**
     * Closing the dialog this way leaves currentEAPAddress and the address text unchanged.
     */
    override fun onEventDismissClicked() {
        eapChooseAddressDialog?.let {
            if (it.isShowing){
                it.dismiss()
            }
        }
    }
}
