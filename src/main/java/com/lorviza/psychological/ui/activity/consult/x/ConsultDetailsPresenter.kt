/*
 * Loads the data for ConsultDetailsActivity: the expert profile, reviews, articles, products and
 * assurance texts. It also changes the expert's favorite state. Each method builds one request,
 * wraps it with RxSchedulers.compose(this) and subscribes a BaseObserverX tied to this presenter.
 * The observer's onSuccess passes the payload to a matching view callback. Calls go through
 * view?., so a result that arrives while view is null is dropped. Only changeExpertFavorites uses
 * RetrofitLoginHelp's secret API instead of mPsycTestService, and only it tells the view about
 * failures.
 */
package com.lorviza.psychological.ui.activity.consult.x

import com.lorviza.psychological.bean.ArticleItemBean
import com.lorviza.psychological.bean.AssureBean
import com.lorviza.psychological.bean.ConsultDetailsBean
import com.lorviza.psychological.bean.ConsultEvaluateItemBean
import com.lorviza.psychological.bean.ConsultGoodsBean
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.PageResponse2
import com.lorviza.psychological.common.api.PageResponseX
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.api.ResponseX
import com.lorviza.psychological.common.base.BasePresenter
import com.lorviza.psychological.coom.MyApplication
import com.lorviza.psychological.http.RetrofitLoginHelp
import com.lorviza.psychological.ui.activity.consult.model.ExpertFavoritesBean
import com.lorviza.psychological.util.CacheUtil

class ConsultDetailsPresenter : BasePresenter<ConsultDetailsActivity>() {

    private var mCacheUtil: CacheUtil = CacheUtil.get(MyApplication.getContext())

    /**
     * The userId argument is sent as the service's companyId parameter, and the decoded
     * ConsultDetailsBean goes to onUserInfoSuccess.
     */
    fun getExpertFullInfoByExpertId(expertId: String?, userId: String?) {
        mPsycTestService.getExpertFullInfoByExpertId(expertId = expertId, companyId = userId)
                .compose(RxSchedulers.compose(this))
                .subscribe(object : BaseObserverX<ConsultDetailsBean>(this) {
                    override fun onSuccess(data: ConsultDetailsBean) {
                        view?.onUserInfoSuccess(data)
                    }

                })
    }

    fun getAssureShortByCallName() {
        mPsycTestService.getAssureShortByCallName()
                .compose(RxSchedulers.compose(this))
                .subscribe(object : BaseObserverX<AssureBean>(this) {

                    override fun onSuccess(data: AssureBean) {
                        view?.getAssureShortByCallName(data)
                    }
                })
    }

    fun getExpertEvaluateList(expertId: String?, userId: String? = null) {
        // The literals 3 and 0 are fixed arguments passed after expertId and userId, so every call
        // sends the same values. userId defaults to null.
        mPsycTestService.getExpertEvaluateList(expertId, userId, 3, 0)
                .compose(RxSchedulers.compose(this))
                .subscribe(object : BaseObserverX<PageResponse2<List<ConsultEvaluateItemBean>>>(this) {
                    override fun onSuccess(data: PageResponse2<List<ConsultEvaluateItemBean>>) {
                        view?.onEvaluateListSuccess(data)
                    }
                })
    }

    /**
     * showDialog plays no part in the request. It is only passed back unchanged to
     * onAssureByCallName along with the result.
     */
    fun getAssureByCallName(showDialog: Boolean = false) {
        mPsycTestService.getAssureByCallName()
                .compose(RxSchedulers.compose(this))
                .subscribe(object : BaseObserverX<AssureBean>(this) {
                    override fun onSuccess(data: AssureBean) {
                        view?.onAssureByCallName(data, showDialog)
                    }
                })
    }

    fun getNoticeToCustomersByCallName() {
        // This uses the same endpoint as getAssureByCallName but passes the "NoticeToCustomers"
        // argument, and it reports to a separate view callback.
        mPsycTestService.getAssureByCallName("NoticeToCustomers")
                .compose(RxSchedulers.compose(this))
                .subscribe(object : BaseObserverX<AssureBean>(this) {
                    override fun onSuccess(data: AssureBean) {
                        view?.onNoticeToCustomersSuccess(data)
                    }
                })
    }

    fun getAppArticleListByExpertd(expertId: String?) {
        mPsycTestService.getAppArticleListByExpertd(expertId = expertId)
                .compose(RxSchedulers.compose(this))
                .subscribe(object : BaseObserverX<PageResponseX<List<ArticleItemBean>>>(this) {
                    // This result arrives as a PageResponseX, unlike the PageResponse2 wrapper
                    // used for the review list.
                    override fun onSuccess(data: PageResponseX<List<ArticleItemBean>>) {
                        view?.onExpertdArticleListSuccess(data)
                    }
                })
    }

    /**
     * showDialog and showViewIndex do not change the request. They are handed to
     * onAllExpertProductListSuccess with the product list, and showViewIndex defaults to 0.
     */
    fun getAllExpertProductListByExpertId(expertId: String?, userId: String?, showDialog: Boolean, showViewIndex: Int = 0) {
        mPsycTestService.getAllExpertProductListByExpertId(expertId = expertId, companyId = userId)
                .compose(RxSchedulers.compose(this))
                .subscribe(object : BaseObserverX<MutableList<ConsultGoodsBean>>(this) {
                    override fun onSuccess(data: MutableList<ConsultGoodsBean>) {
                        view?.onAllExpertProductListSuccess(data, showDialog, showViewIndex)
                    }
                })
    }

    /**
     * Each of the three callbacks reports to changeFavorites. Success sends the requested
     * bean.isFavorites, and both a failed response and an error send null.
     */
    fun changeExpertFavorites(bean: ExpertFavoritesBean) {
        RetrofitLoginHelp.getSecretApi().changeExpertFavorites(bean)
                .compose(RxSchedulers.compose(this))
                .subscribe(object : BaseObserverX<Any?>(this, true) {
                    override fun onSuccess(data: Any?) {
                        // The value reported is the one that was sent, not one read from the
                        // response, because data is ignored.
                        view?.changeFavorites(bean.isFavorites)
                    }

                    override fun onFailed(t: ResponseX<Any?>) {
                        // super runs first so BaseObserverX's own failure handling still happens.
                        // After that the view gets null instead of a favorite state.
                        super.onFailed(t)
                        view?.changeFavorites(null)
                    }

                    override fun onError(e: Throwable) {
                        // Like onFailed, this keeps the base error handling and then passes null,
                        // so a thrown error and a failed response look the same to the view.
                        super.onError(e)
                        view?.changeFavorites(null)
                    }
                })
    }

}
