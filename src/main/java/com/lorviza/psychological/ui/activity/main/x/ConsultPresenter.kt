/*
 * Presenter for the consult fragment: it loads the paged, filtered expert list and the option
 * lists the filters are built from, and passes each result to the view. The expert list keeps one
 * request object and a page counter across calls; a refresh resets the counter to 1, and other
 * calls continue from the last successful page. The option calls share no state and pass their
 * showLoading, tag or showDialog arguments back to the view unchanged.
 */
package com.lorviza.psychological.ui.activity.main.x

import com.lorviza.psychological.bean.CityBean
import com.lorviza.psychological.bean.ConsultBean
import com.lorviza.psychological.bean.ConsultTypeBean
import com.lorviza.psychological.bean.ExpertSelectListBean
import com.lorviza.psychological.bean.PageBean
import com.lorviza.psychological.bean.req.ExpertListReq
import com.lorviza.psychological.common.api.BaseObserverX
import com.lorviza.psychological.common.api.RxSchedulers
import com.lorviza.psychological.common.base.BasePresenter

class ConsultPresenter : BasePresenter<ConsultFragment>() {

    /**
     * Reused for every call, but each field is overwritten on each request, so no filter from an
     * earlier search carries over.
     */
    private val reqBody = ExpertListReq()
    /**
     * Page the next request will ask for; it starts at 1 and is internal, so code in the same
     * module can read or change it.
     */
    internal var currentPage = 1
    /**
     * 在线咨询 获取专家选择列表
     * @param keyWords  搜索关键字
     * @param ConsultCategoryList  专家分类
     * @param provinceCode  省
     * @param cityCode  市
     * @param areaCode  地区编码
     * @param expertOrderBy 排序类型
     * @param ConsultTypeList  服务方式
     */
    fun getExpertShortListForApp(isRefresh: Boolean, keyWords: String?, ConsultCategoryList: List<String>,provinceCode:String?,cityCode:String?,areaCode:String?,expertOrderBy:Int?,
                                 ConsultTypeList:List<String>, EnumAgeTypeList:List<Int>, ExpertCertificateList:List<String>,EnumOtherFilterList:List<Int>) {
        if (isRefresh) currentPage = 1
        reqBody.KeyWords = keyWords
        reqBody.ConsultCategoryList = ConsultCategoryList//专家分类的id
        reqBody.ProvinceCode = provinceCode
        reqBody.CityCode = cityCode
        reqBody.AreaCode = areaCode
        reqBody.ExpertOrderBy = expertOrderBy//排序类型
        reqBody.ConsultTypeList = ConsultTypeList//咨询方式类型
        reqBody.EnumAgeTypeList = EnumAgeTypeList  //接诊来访者年龄类型
        reqBody.ExpertCertificateList = ExpertCertificateList //认证证书
        reqBody.EnumOtherFilterList = EnumOtherFilterList
        // With PageSize 20, a refresh asks for page 1; if that page has items, currentPage becomes
        // 2, and the next non-refresh call asks for page 2.
        reqBody.PageIndex = currentPage
        reqBody.PageSize = 20
        mPsycTestService.getExpertShortListForApp(reqBody)

            .compose(RxSchedulers.compose())
            .subscribe(object : BaseObserverX<PageBean<ConsultBean>>(this) {
                override fun onSuccess(data: PageBean<ConsultBean>) {
                    // The counter advances only when the page has items, so an empty or null page
                    // keeps the same index for the next request, yet the view is still notified
                    // with isRefresh and that null or empty list.
                    val isLoadMore = data?.items?.isNotEmpty() ?: false
                    if (isLoadMore) {
                        currentPage++
                    }
                    view?.onDataSuccess(isRefresh, data?.items)
                }
            })
    }
    //专家证书类型和专家咨询服务，选择的类型
    fun getExpertCertAndConsultTypeList(showLoading: Boolean,tag : Int){
        mPsycTestService.getExpertCertAndConsultTypeList()
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<ConsultTypeBean>(this,showLoading){
                override fun onSuccess(data: ConsultTypeBean) {
                    view?.upExpertCertAndConsultTypeList(data,showLoading,tag)
                }
            })
    }
    //获取专家选择列表
    fun getExpertSelectList(showLoading: Boolean,tag : Int){
        mPsycTestService.getExpertSelectList()
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<ExpertSelectListBean>(this,showLoading){
                override fun onSuccess(data: ExpertSelectListBean) {
                    view?.upDateExpertSelectList(data,showLoading,tag)
                }
            })
    }

    fun getCountryList(showLoading: Boolean = false,showDialog : Boolean = false){

        mPsycTestService.getCityList("",false,"100000")
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<MutableList<CityBean>>(this,showLoading){
                override fun onSuccess(data: MutableList<CityBean>) {
                    // A CityBean named 全国 is inserted at index 0, so the view's list is one longer
                    // than the server's and its first entry does not come from the server.
                    val cb = CityBean()
                    cb.name="全国"
                    data.add(0,cb)
                    view?.onCountryListSuccess(data,showDialog)

                }

            })
    }
    fun getCityList(code : String, showLoading: Boolean){
        mPsycTestService.getCityList("",true,code)
            .compose(RxSchedulers.compose(this))
            .subscribe(object : BaseObserverX<MutableList<CityBean>>(this,showLoading){
                override fun onSuccess(data: MutableList<CityBean>) {
                    view?.onCityListSuccess(data)
                }
            })
    }

}
