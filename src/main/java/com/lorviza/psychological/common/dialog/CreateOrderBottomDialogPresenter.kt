/*
 * Issues the network requests behind the order-creation bottom dialog and hands each result to its
 * CreateOrderBottomDialog view. Every method follows one path: call mPsycTestService, apply
 * RxSchedulers.compose(this) tied to this presenter, subscribe with a BaseObserverX, and forward
 * the success data to the view, doing nothing if the view is null. The check and work-status
 * methods echo the productId, expertId and consultType they were given, so the view can carry
 * those values into its next call. The two order-creating methods also post a LoginEvent when the
 * server answers with code 401001.
 */
package com.lorviza.psychological.common.dialog

import android.text.TextUtils
import com.chen.mvvpmodule.bus.event.LoginEvent
import com.lorviza.psychological.bean.AddOrderBean
import com.lorviza.psychological.bean.CreateListenOrderBean
import com.lorviza.psychological.bean.CreateListenOrderReq
import com.lorviza.psychological.bean.ExpertWorkStatusBean
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.ResponseX
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.base.BasePresenter
import com.lorviza.psychological.ui.activity.oderdetail.model.PrivateNumberModel
import org.greenrobot.eventbus.EventBus

class CreateOrderBottomDialogPresenter : BasePresenter<CreateOrderBottomDialog>() {
    /**
     * 判断用户当前是否可以购买倾听服务
     */
    fun checkIsCanListen(productId: String?, expertId: String?, consultType: String?) {
        // Only productId goes to the server; expertId and consultType pass through untouched to
        // checkIsCanListenSuccess along with the Boolean answer.
        mPsycTestService
            .checkIsCanListenByToken(productId)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<Boolean>(this) {
                override fun onSuccess(data: Boolean) {
                    view?.checkIsCanListenSuccess(data, productId, expertId, consultType)
                }
            })
    }


    /**
     * 提供专家工作状态
     */
    fun getExpertWorkStatus(productId: String?, expertId: String?, consultType: String?) {
        // Only expertId is sent; the other two arguments come back with the status bean in
        // onExpertWorkStatusSuccess.
        mPsycTestService
            .getExpertWorkStatus(expertId)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<ExpertWorkStatusBean>(this) {
                override fun onSuccess(data: ExpertWorkStatusBean) {
                    view?.onExpertWorkStatusSuccess(data, productId, expertId, consultType)
                }
            })

    }




    /**
     * 获取隐私号
     */
    fun getPrivateNumberInfo(orderId: String?) {
        mPsycTestService
            .getPrivateNumberInfo(orderId)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<PrivateNumberModel>(this) {
                override fun onSuccess(data: PrivateNumberModel) {
                    view?.onPrivateNumber(data)
                }

            })

    }




    /**
     * 创建倾听服务订单
     */
    fun createListenOrder(productId: String?, expertId: String?, consultType: String?) {
        // The request carries product, expert and consult type; ConsultNumber is left unset here,
        // unlike in createImmediatelyOrder.
        val listenOrderReq = CreateListenOrderReq()
        listenOrderReq.ProductId = productId
        listenOrderReq.ExpertId = expertId
        listenOrderReq.ConsultType = consultType

        mPsycTestService
            .createListenOrder(listenOrderReq)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<CreateListenOrderBean>(this) {
                override fun onSuccess(data: CreateListenOrderBean) {
                    // A success response whose Id is null or empty is dropped without any view
                    // callback.
                    if (null != data && !TextUtils.isEmpty(data.Id)) {
                        // The isEmpty check above rules out a null Id, so the non-null assertion
                        // holds here.
                        view?.createListenOrderSuccess(data.Id!!, consultType)
                    }
                }

                override fun onFailed(t: ResponseX<CreateListenOrderBean>) {
                    // The base failure handling runs first, then code 401001 also broadcasts a
                    // LoginEvent on the default EventBus for whichever subscriber handles it.
                    super.onFailed(t)
                    if (t.Code == 401001) {
                        EventBus.getDefault().post(LoginEvent())
                    }
                }
            })

    }


    /**
     * 直接可以购买立即购买的 创建订单
     */
    fun createImmediatelyOrder(
        productId: String?,
        expertId: String?,
        consultType: String?,
        count: Int,
        addOrderBean: AddOrderBean
    ) {
        val listenOrderReq = CreateListenOrderReq()
        listenOrderReq.ProductId = productId
        listenOrderReq.ExpertId = expertId
        listenOrderReq.ConsultType = consultType
        // count becomes ConsultNumber, so this request carries the quantity passed by the caller.
        listenOrderReq.ConsultNumber = count

        mPsycTestService
            .createImmediatelyOrder(listenOrderReq)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<CreateListenOrderBean>(this) {
                override fun onSuccess(data: CreateListenOrderBean) {
                    if (null != data && !TextUtils.isEmpty(data.Id)) {
                        // The caller's AddOrderBean is changed in place with the new order Id, and
                        // that same object is handed back to the view.
                        addOrderBean.id = data.Id
                        view?.oncreateImmediatelyOrderSuccess(addOrderBean)
                    }
                }

                override fun onFailed(t: ResponseX<CreateListenOrderBean>) {
                    super.onFailed(t)
                    if (t.Code == 401001) {
                        EventBus.getDefault().post(LoginEvent())
                    }
                }
            })
    }


}
