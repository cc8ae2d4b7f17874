/*
 * Declares the app's HTTP endpoints as one Retrofit interface; Retrofit builds the implementation
 * and turns each method into a request whose reply is delivered through an RxJava Observable. Two
 * groups of endpoints share the interface. Test, guess, report, cart and order-creation calls
 * build absolute URLs from Constant.psychologicalUrl and decode into Response. Consult, expert,
 * account, billing, order, review and article calls use relative paths resolved against the
 * client's base URL and mostly decode into ResponseX. No state is held here; any ordering between
 * calls, such as refreshing a token or confirming a cart before creating an order, is up to
 * callers.
 */
package com.lorviza.psychological.common.api

import com.alibaba.fastjson.JSONObject
import com.chen.mvvpmodule.base.BaseResp
import com.chen.mvvpmodule.bean.ButtonModel
import com.chen.mvvpmodule.bean.UserInfo
import com.lorviza.psychological.bean.ArticleCategoryItemBean
import com.lorviza.psychological.bean.ArticleInfoBean
import com.lorviza.psychological.bean.ArticleItemBean
import com.lorviza.psychological.bean.AssureBean
import com.lorviza.psychological.bean.BannerBean
import com.lorviza.psychological.bean.CarItemBean
import com.lorviza.psychological.bean.CityBean
import com.lorviza.psychological.bean.ConsultBean
import com.lorviza.psychological.bean.ConsultDetailsBean
import com.lorviza.psychological.bean.ConsultEvaluateItemBean
import com.lorviza.psychological.bean.ConsultGoodsBean
import com.lorviza.psychological.bean.ConsultTypeBean
import com.lorviza.psychological.bean.ConsultantItemBean
import com.lorviza.psychological.bean.CreateListenOrderBean
import com.lorviza.psychological.bean.CreateListenOrderReq
import com.lorviza.psychological.bean.EvaluateItemBean
import com.lorviza.psychological.bean.ExpertInfoBean
import com.lorviza.psychological.bean.ExpertSelectListBean
import com.lorviza.psychological.bean.ExpertWorkStatusBean
import com.lorviza.psychological.bean.FirstLevelBean
import com.lorviza.psychological.bean.GuessDataBean
import com.lorviza.psychological.bean.GuessPriceBean
import com.lorviza.psychological.bean.HisJobIdBean
import com.lorviza.psychological.bean.MeforpsyBean
import com.lorviza.psychological.bean.OrderBean
import com.lorviza.psychological.bean.OrderDetailBean
import com.lorviza.psychological.bean.OrderPreServiceStatusBean
import com.lorviza.psychological.bean.PageBean
import com.lorviza.psychological.bean.PaperInfoBean
import com.lorviza.psychological.bean.PsychologicalTestItemBean
import com.lorviza.psychological.bean.PsychologicalTestTypeItemBean
import com.lorviza.psychological.bean.RechargeRecordItemBean
import com.lorviza.psychological.bean.ReviewLikeResult
import com.lorviza.psychological.bean.ReviewOrderBean
import com.lorviza.psychological.bean.ReviewedOrderResetConsultDateReq
import com.lorviza.psychological.bean.SecondLevelBean
import com.lorviza.psychological.bean.TestPersonBean
import com.lorviza.psychological.bean.TestResultBean
import com.lorviza.psychological.bean.TokenBean
import com.lorviza.psychological.bean.UserAssectBean
import com.lorviza.psychological.bean.VersionBean
import com.lorviza.psychological.bean.WeiXinPayBean
import com.lorviza.psychological.bean.req.EditUserInfoReq
import com.lorviza.psychological.bean.req.ExpertListReq
import com.lorviza.psychological.bean.req.ExpertReportReq
import com.lorviza.psychological.common.api.req.AnswerOneReq
import com.lorviza.psychological.common.api.req.ArticleCommentPraiseReq
import com.lorviza.psychological.common.api.req.ArticleCommentReq
import com.lorviza.psychological.common.api.req.ArticleFavoriteReq
import com.lorviza.psychological.common.api.req.ArticlePraiseReq
import com.lorviza.psychological.common.api.req.RechargeReq
import com.lorviza.psychological.common.api.req.RefreshTokenReq
import com.lorviza.psychological.common.api.req.ReviewLikeReq
import com.lorviza.psychological.common.api.req.ReviewOrderAddReq
import com.lorviza.psychological.common.api.req.ReviewReplyReq
import com.lorviza.psychological.coom.Constant
import com.lorviza.psychological.ui.activity.eap.EapAuthenticationData
import com.lorviza.psychological.ui.activity.eap.expert.GetEapCompanyInfo
import com.lorviza.psychological.ui.activity.eap.expert.SignedConsultData
import com.lorviza.psychological.ui.activity.oderdetail.model.PrivateNumberModel
import com.lorviza.psychological.ui.activity.profile.model.UserProfileInfo

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface PsycTestService {
    /**
     * Overloaded with the next method; the two differ in parameter type and in the element type
     * they decode (test items here, report DTOs there). Because url is the first positional
     * parameter, a call such as getGuessList("x") binds "x" as the URL. Callers therefore name
     * group_id to set only the filter. When group_id is null Retrofit leaves the guess_group_id
     * parameter out of the query string.
     */
    @GET
    fun getGuessList(
        @Url url: String = Constant.psychologicalUrl + "apiv1/activity/guess/guess_list",
        @Query("guess_group_id") group_id: String? = null
    ): Observable<Response<PageResponse<List<PsychologicalTestItemBean>>>>

    @GET
    fun getGuessList(
        @Url url: String = Constant.psychologicalUrl + "apiv1/activity/guess/guess_list",
        @QueryMap body: HashMap<String, Any>
    ): Observable<Response<PageResponse<List<PaperInfoBean.PsyReportDTO>>>>

    /**
     * Same map-to-query handling as the overload above, against the per-user list path; it decodes
     * into the test-item type rather than report DTOs.
     */
    @GET
    fun getMyGuessList(
        @Url url: String = Constant.psychologicalUrl + "apiv1/activity/guess/my_guess_list",
        @QueryMap body: HashMap<String, Any>
    ): Observable<Response<PageResponse<List<PsychologicalTestItemBean>>>>

    /**
     * The JSONObject body is serialized by whatever converter the Retrofit instance was built
     * with. The reply is left untyped as Any, so callers must not depend on its shape.
     */
    @POST
    fun assignreport(
        @Url url: String = Constant.psychologicalUrl + "apiv1/activity/guess/assignreport",
        @Body body: JSONObject
    ): Observable<Response<Any>>

    /**
     * Unlike its neighbours, the body comes before url. A single positional argument,
     * addPsychologicalLog(json), is therefore enough and the default log URL is used.
     */
    @POST
    fun addPsychologicalLog(
        @Body body: JSONObject,
        @Url url: String = Constant.psychologicalUrl + "apiv1/activity/guess/upsert_user_view_log",
    ): Observable<Response<Any>>

    /**
     * The HashMap body is serialized by the configured converter, so its values must be types that
     * converter can write.
     */
    @POST
    fun addLike(
        @Url url: String = Constant.psychologicalUrl + "apiv1/activity/guess/upsert_user_guess_like",
        @Body body: HashMap<String, Any>
    ): Observable<Response<Any>>

    /**
     * guess_id is a non-null Int and is always sent, for example guess_id=42 appended to the
     * default URL.
     */
    @GET
    fun getGuessItem(
        @Url url: String = Constant.psychologicalUrl + "apiv1/activity/guess/guess_item",
        @Query("guess_id") guess_id: Int
    ): Observable<Response<GuessDataBean>>

    /**
     * The two fixed headers are attached only to this request. Other methods in this interface
     * declare no headers, so anything they need must come from the client setup.
     */
    @GET
    @Headers(
        "Tl-Client-Id: 10000382",
        "Tl-Tool-Channel: LtTestAPP"
    )
    /**
     * Takes no filter or paging arguments; the whole query is defined by the URL.
     */
    fun getReportList(
        @Url url: String = Constant.psychologicalUrl + "apiv1/activity/guess/get_user_guess_results"
    ): Observable<Response<PageResponse<List<PaperInfoBean.PsyReportDTO>>>>

    /**
     * Despite the get prefix this is a POST, and its parameters travel in the JSON body rather
     * than the query.
     */
    @POST
    fun getPaperInfo(
        @Url url: String = Constant.psychologicalUrl + "apiv1/psyct/submit/paperinfo",
        @Body body: HashMap<String, Any>
    ): Observable<Response<PaperInfoBean>>

    /**
     * The form-encoded annotation makes every map entry a form field written with toString. As
     * with query maps, a null key or value makes Retrofit throw before anything is sent. The reply
     * is decoded as a page of results, not just an acknowledgement.
     */
    @FormUrlEncoded
    @POST
    fun submitJoinAll(
        @Url url: String = Constant.psychologicalUrl + "apiv1/activity/guess/upsert_user_guess_result",
        @FieldMap body: HashMap<String, Any>
    ): Observable<Response<PageResponse<List<TestResultBean>>>>

    /**
     * Sends one answer as a typed AnswerOneReq body; the reply is untyped.
     */
    @POST
    fun submitJoinOne(
        @Url url: String = Constant.psychologicalUrl + "apiv1/activity/guess/join",
        @Body body: AnswerOneReq
    ): Observable<Response<Any>>

    /**
     * Has no default URL, so every caller must supply the complete address.
     */
    @GET
    fun getGuessPrice(
        @Url url: String
    ): Observable<Response<GuessPriceBean>>

    /**
     * paper_id is non-null and always sent. The reply is a list of items rather than a single
     * item, unlike getGuessItem.
     */
    @GET
    fun getGuessAliasItem(
        @Url url: String = Constant.psychologicalUrl + "apiv1/psyct/paper/allinfo",
        @Query("paper_id") paper_id: String
    ): Observable<Response<List<GuessDataBean>>>

    /**
     * The JSON body is sent as-is; the result is decoded into HisJobIdBean for callers to read the
     * created id.
     */
    @POST
    fun getHisJobId(
        @Url url: String = Constant.psychologicalUrl + "apiv1/medical/tjpsyuser/save",
        @Body body: JSONObject,
    ): Observable<Response<HisJobIdBean>>

    /**
     * dept_id defaults to "DeptHZ", so callers that omit it always ask for that department.
     */
    @GET
    fun getMeforpsy(
        @Url url: String = Constant.psychologicalUrl + "apiv1/user/info/meforpsy",
        @Query("dept_id") dept_id: String = "DeptHZ",
    ): Observable<Response<MeforpsyBean>>

    /**
     * Creates a test person from the JSON body and returns the saved record as TestPersonBean.
     */
    @POST
    fun createTestPerson(
        @Url url: String = Constant.psychologicalUrl + "apiv1/medical/person/save",
        @Body body: JSONObject
    ): Observable<Response<TestPersonBean>>

    /**
     * Paging defaults to cursor=1 and limit=15, so a bare call asks for the first 15 themes.
     */
    @GET
    fun getRecommendConsultant(
        @Url url: String = Constant.psychologicalUrl + "apiv1/content/psy/themes",
        @Query("cursor") cursor: Int = 1,
        @Query("limit") limit: Int = 15
    ): Observable<Response<PageResponse<List<ConsultantItemBean>>>>

    /**
     * status defaults to "published", which filters the groups unless the caller passes another
     * value.
     */
    @GET
    fun getGuessTypeList(
        @Url url: String = Constant.psychologicalUrl + "apiv1/activity/guess/guess_group",
        @Query("status") status: String = "published"
    ): Observable<Response<PageResponse<ArrayList<PsychologicalTestTypeItemBean>>>>

    /**
     * Reads a configuration item and decodes it into the same group type as getGuessTypeList, so
     * both can feed the same list UI model.
     */
    @GET
    fun getGuessTypeMenu(
        @Url url: String = Constant.psychologicalUrl + "apiv1/kvconfig/items/psyicon"
    ): Observable<Response<PageResponse<ArrayList<PsychologicalTestTypeItemBean>>>>

    /**
     * Of the three cart calls, only adding an item returns a typed record (CarItemBean).
     */
    @POST
    fun addCar(
        @Url url: String = Constant.psychologicalUrl + "apiv1/store2/shopping_cart/add",
        @Body body: HashMap<String, Any>
    ): Observable<Response<CarItemBean>>


    /**
     * Cart confirmation returns Any, so callers must read any result fields without type help.
     */
    @POST
    fun confirmOrder(
        @Url url: String = Constant.psychologicalUrl + "apiv1/store2/shopping_cart/confirm/order",
        @Body body: HashMap<String, Any>
    ): Observable<Response<Any>>


    /**
     * Also untyped; any payment parameters in the reply have to be read from the raw decoded
     * value.
     */
    @POST
    fun createOrder(
        @Url url: String = Constant.psychologicalUrl + "apiv1/store2/pay/v2/shopping_cart/order",
        @Body body: HashMap<String, Any>
    ): Observable<Response<Any>>

    /**
     * The URL is relative, so Retrofit resolves it against the client's base URL; a path with no
     * leading slash is appended to the base URL's path. isContainAll has no default and must
     * always be given.
     */
    @GET
    fun getHomeTypeList(
        @Url url: String = "consult-api/api/v1/ConsultCategory/GetConsultCategoryShortList",
        @Query("KeyWords") keyWords: String = "",
        @Query("IsContainAll") isContainAll: Boolean
    ): Observable<ResponseX<MutableList<ButtonModel>>>//获取首页类型列表

    /**
     * POST overload of getExpertShortListForApp that carries filters in an ExpertListReq body; the
     * GET overload below takes query values instead.
     */
    @POST("consult-api/api/v1/Expert/GetExpertShortListForAppByPost")
    fun getExpertShortListForApp(@Body body: ExpertListReq): Observable<ResponseX<PageBean<ConsultBean>>>//获取专家列表

    @GET("consult-api/api/v1/Expert/GetExpertSingleShortListForApp")
    fun getExpertSingleShortListForApp(
        @Query("PageIndex") pageIndex: Int?,
        @Query("PageSize") pageSize: Int?,
        @Query("KeyWords") keyWords: String? = null,
        @Query("ConsultCategoryList") consultCategoryList: List<String>? = null,
        @Query("ListenOrImmediately") listenOrImmediately: Int? = null,
        @Query("ExpertOrderBy") expertOrderBy: Int? = null,
        @Query("EnumAgeTypeList") enumAgeTypeList: List<Int>? = null,
        @Query("EnumSexType") enumSexType: Int? = null,
    ): Observable<ResponseX<PageBean<ConsultBean>>>//获取单个专家列表

    /**
     * GET overload of the POST above, told apart by parameter types. All three arguments are
     * required, but each may be null, in which case that parameter is omitted.
     */
    @GET("consult-api/api/v1/Expert/GetExpertShortListForApp")
    fun getExpertShortListForApp(
        @Query("ConsultCategoryList") consultCategoryList: List<String>?,
        @Query("PageIndex") pageIndex: Int?,
        @Query("PageSize") pageSize: Int?
    ): Observable<ResponseX<PageBean<ConsultBean>>>//获取多个专家列表

    /**
     * All three parameters are non-null and always sent; parentCode selects whose child areas are
     * listed.
     */
    @GET("base-api/api/v1/Area/GetAreaShortListByParentCode")
    fun getCityList(
        @Query("KeyWords") keyWords: String,
        @Query("IsContainAll") isContainAll: Boolean, @Query("ParentCode") parentCode: String
    ): Observable<ResponseX<MutableList<CityBean>>>//获取城市cc列表

    /**
     * Sends no user id; the server decides whose profile to return from the request alone.
     */
    @GET
    fun getUserInfo(@Url url: String = "identitymanage-api/api/v1/User/GetUserByToken"): Observable<ResponseX<UserInfo>>//获取个人信息

    /**
     * url has no default, so callers must pass the endpoint along with the user id.
     */
    @GET
    fun getUserById(@Url url: String, @Query("UserId") userId: String): Observable<ResponseX<UserInfo>>//获取任意用户信息

    /**
     * AppTypeId defaults to "Android", so banners for other app types are requested only when a
     * caller overrides it.
     */
    @GET
    fun getModuleShortListByAppTypeIdAndFuncationTypeId(
        @Url url: String = "base-api/api/v1/Module/GetModuleShortListByAppTypeIdAndFuncationTypeId",
        @Query("ModuleTypeId") moduleTypeId: String,
        @Query("FuncationTypeId") funcationTypeId: String,
        @Query("AppTypeId") appTypeId: String = "Android"
    ): Observable<ResponseX<MutableList<BannerBean>>>

    /**
     * Sends the edited fields as a typed PUT body; the reply carries no typed data.
     */
    @PUT("identitymanage-api/api/v1/User/PersonalUpdateUser")
    fun editUserInfo(@Body body: EditUserInfoReq): Observable<ResponseX<Any>>//跟新用户信息

    /**
     * The String-to-String map is serialized as the JSON body, so the server sees it as an object
     * with string values.
     */
    @PUT
    fun updateUserHeadImageByToken(
        @Url url: String = "identitymanage-api/api/v1/User/UpdateUserHeadImageByToken",
        @Body body: HashMap<String, String>
    ): Observable<ResponseX<Any>>

    /**
     * No parameters; the whole option set for expert filtering comes back in one
     * ExpertSelectListBean.
     */
    @GET
    fun getExpertSelectList(@Url url: String = "consult-api/api/v1/Expert/GetExpertSelectList"): Observable<ResponseX<ExpertSelectListBean>>//选项

    /**
     * A null expertId leaves ExpertId out of the query entirely rather than sending an empty
     * value.
     */
    @GET("consult-api/api/v1/Expert/GetExpertWorkStatus")
    fun getExpertWorkStatus(
        @Query("ExpertId") expertId: String?
    ): Observable<ResponseX<ExpertWorkStatusBean>>//专家工作状态

    /**
     * Either id may be null, and a null one is dropped from the query. Passing companyId only when
     * it applies is therefore enough to switch between scoped and unscoped product lists.
     */
    @GET
    fun getAllExpertProductListByExpertId(
        @Url url: String = "consult-api/api/v1/ExpertProduct/GetAllExpertProductListByExpertId",
        @Query("ExpertId") expertId: String?,
        @Query("CompanyId") companyId: String?,
    ): Observable<ResponseX<MutableList<ConsultGoodsBean>>>//商品数据列表

    /**
     * The reply is decoded as ExpertWorkStatusBean, the same type getExpertWorkStatus returns.
     */
    @POST("consult-api/api/v1/ExpertFavorite/AddExpertFavorite")
    fun addExpertFavorite(@Body body: HashMap<String, String>): Observable<ResponseX<ExpertWorkStatusBean>>

    /**
     * AppClientTypeId defaults to "Android_User", which selects the update record for this client
     * type.
     */
    @GET
    fun getVersionInfo(
        @Url url: String = "base-api/api/v1/AppUpdate/GetAppUpdateByAppClientTypeId",
        @Query("AppClientTypeId") typeId: String = "Android_User"
    ): Observable<ResponseX<VersionBean>>

    /**
     * No parameters; the summary returned is chosen by the server for the current caller.
     */
    @GET("order-api/api/v1/BillSummary/GetBillSummaryByToken")
    fun getBillSummaryByToken(): Observable<ResponseX<UserAssectBean>>

    /**
     * Every parameter except endDate is required. A null endDate omits EndDate from the query,
     * while startDate is always sent.
     */
    @GET("order-api/api/v1/Bill/GetBillListByToken")
    fun getRechargeRecord(
        @Query("KeyWords") keyWords: String,
        @Query("StartDate") startDate: String,
        @Query("EndDate") endDate: String?,
        @Query("PageSize") pageSize: Int,
        @Query("PageIndex") pageIndex: Int
    ): Observable<ResponseX<PageResponseX<List<RechargeRecordItemBean>>>>

    /**
     * Same path and request type as submotRechargeAliPay below; only the declared reply type
     * differs. The converter decodes the data as WeiXinPayBean here, so callers must use this
     * method only when the RechargeReq asks for that payment kind.
     */
    @POST("order-api/api/v1/Bill/ReCharge")
    fun submotRechargeWxPay(
        @Body body: RechargeReq
    ): Observable<ResponseX<WeiXinPayBean>>//充值请求微信

    /**
     * Decodes the same endpoint's data as a plain String, so it must be paired with a RechargeReq
     * for this payment kind; using the wrong twin makes decoding fail or yield wrong data.
     */
    @POST("order-api/api/v1/Bill/ReCharge")
    fun submotRechargeAliPay(
        @Body body: RechargeReq
    ): Observable<ResponseX<String>>//充值请求支付宝

    /**
     * Retrofit's plain DELETE annotation does not allow a request body, so the generic HTTP form
     * with hasBody = true is used. That lets the comment id travel as a form-encoded field instead
     * of in the query.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "article-api/api/v1/ArticleComment/DeleteArticleComment", hasBody = true)//删除评论
    fun deleteArticleComment(@Field("ArticleCommentId") id: String): Observable<ResponseX<Any>>

    /**
     * The report travels as a typed ExpertReportReq body; the reply is untyped.
     */
    @POST
    fun createExpertReport(
        @Url url: String = "consult-api/api/v1/ExpertReport/CreateExpertReport",
        @Body body: ExpertReportReq
    ): Observable<ResponseX<Any>>

    //咨询专家信息
    @GET
    fun getExpertFullInfoByExpertId(
        @Url url: String = "consult-api/api/v1/Expert/GetExpertFullInfoByExpertId",
        @Query("ExpertId") expertId: String?,
        @Query("CompanyId") companyId: String?,
    ): Observable<ResponseX<ConsultDetailsBean>>

    /**
     * Short form of the assurance text; it shares the default CallName with getAssureByCallName
     * below and differs only in path.
     */
    @GET("base-api/api/v1/Assure/GetAssureShortByCallName")
    fun getAssureShortByCallName(
        @Query("CallName") callName: String = "ServiceAssure",
    ): Observable<ResponseX<AssureBean>>

    /**
     * Full form of the same record, decoded into the same AssureBean type as the short form.
     */
    @GET("base-api/api/v1/Assure/GetAssureByCallName")
    fun getAssureByCallName(
        @Query("CallName") callName: String = "ServiceAssure",
    ): Observable<ResponseX<AssureBean>>

    //检查是否有私密号
    @GET("order-api/api/v1/Order/GetPrivateNumberInfo")
    fun getPrivateNumberInfo(
        @Query("OrderId") orderId: String?,
    ): Observable<ResponseX<PrivateNumberModel>>

    /**
     * Returns a fresh TokenBean; storing it and retrying any failed call is left to the caller.
     */
    @POST("identity-api/api/v1/Account/RefreshToken")
    fun refreshToken(@Body body: RefreshTokenReq): Observable<ResponseX<TokenBean>>

    //专家自动回复
    @POST("rong-api/api/v1/AutoReply/PublishAutoReplyPrivateMessage")
    fun publishAutoReplyPrivateMessage(
        @Body body: HashMap<String, String>
    ): Observable<ResponseX<Any>>

    //预登记的专家是否已分配
    @GET
    fun getOrderPreServiceStatus(
        @Url url: String = "order-api/api/v1/Order/GetOrderPreServiceStatus",
        @Query("UserId") userId: String,
    ): Observable<ResponseX<OrderPreServiceStatusBean>>

    /**
     * Sent as PUT with a typed body; the reply carries no typed data.
     */
    @PUT("order-api/api/v1/OrderResetConsultDate/ReviewedOrderResetConsultDate")
    fun reviewedOrderResetConsultDate(
        @Body body: ReviewedOrderResetConsultDateReq
    ): Observable<ResponseX<Any>>

    //企业信息
    @GET("eap-api/api/v1/EapCompany/GetEapCompanyInfo")
    fun getEapCompanyInfo(): Observable<Response<GetEapCompanyInfo>>

    //专家短信息
    @GET("consult-api/api/v1/Expert/GetExpertShortByUserId")
    fun getExpertShortByUserId(
        @Query("UserId") userId: String?,
    ): Observable<ResponseX<ExpertInfoBean>>

    /**
     * The reply's data is a Boolean. A null productId drops ProductId from the query.
     */
    @GET("order-api/api/v1/BillSummary/CheckIsCanListenByToken")
    fun checkIsCanListenByToken(
        @Query("ProductId") productId: String?,
    ): Observable<ResponseX<Boolean>>

    /**
     * Uses the same request and response types as createImmediatelyOrder below; only the endpoint
     * path decides which kind of order is created.
     */
    @POST("order-api/api/v1/Order/CreateListenOrder")
    fun createListenOrder(
        @Body body: CreateListenOrderReq
    ): Observable<ResponseX<CreateListenOrderBean>>

    /**
     * Twin of createListenOrder: it shares its request and reply types and differs only in the
     * server path.
     */
    @POST("order-api/api/v1/Order/CreateImmediatelyOrder")
    fun createImmediatelyOrder(
        @Body body: CreateListenOrderReq
    ): Observable<ResponseX<CreateListenOrderBean>>

    //专家订单列表
    @GET("order-api/api/v1/Order/GetOrderListForApp")
    fun getOrderListForApp(
        @Query("KeyWords") keyWords: String,
        @Query("OrderState") orderState: Int,
        @Query("PageIndex") pageIndex: Int?,
        @Query("PageSize") pageSize: Int?,
    ): Observable<BaseResp<PageBean<OrderBean>>>

    //专家订单列表1
    @GET("order-api/api/v1/Order/GetOrderListForApp")
    fun getOrderListForApp(
        @Query("OrderState") orderState: Int = 10,
        @Query("PageIndex") pageIndex: Int = 1,
        @Query("PageSize") pageSize: Int = 1000,
        @Query("OrderStates") orderStates: String,
        @Query("ExpertUserId") expertUserId: String
    ): Observable<ResponseX<PageBean<OrderBean>>>

    //专家订单列表1
    @GET("order-api/api/v1/Order/GetOrderListForApp")
    fun getOrderListForApp(
        @Query("OrderState") orderState: Int = 10,
        @Query("PageIndex") pageIndex: Int = 1,
        @Query("PageSize") pageSize: Int = 1000,
        @Query("OrderStates") orderStates: String,
        @Query("ExpertUserId") expertUserId: String,
        @Query("ConsultType") consultType: String,
    ): Observable<ResponseX<PageBean<OrderBean>>>

    //企业认证信息
    @GET("eap-api/api/v1/EapCompany/GetEapAuthentication")
    fun getEapAuthentication(
    ): Observable<ResponseX<EapAuthenticationData>>

    //订单详情
    @GET
    fun getOrderInfo(
        @Url url: String = "order-api/api/v1/Order/GetOrderById",
        @Query("OrderId") orderId: String?,
    ): Observable<ResponseX<OrderDetailBean>>

    //协议详情
    @GET("consult-api/api/v1/ConsultProfile/GetConsultTerms")
    fun getConsultTermsByToken(
        @Query("ExpertId") orderId: String?
    ): Observable<ResponseX<SignedConsultData>>

    //协议详情
    @GET("consult-api/api/v1/ConsultProfile/GetConsultTermsByOrderId")
    fun getConsultTermsByOrderId(
        @Query("OrderId") orderId: String?
    ): Observable<ResponseX<SignedConsultData>>

    /**
     * Unlike the neighbouring lookups that accept String?, orderId is non-null here, so OrderId is
     * always present in the query.
     */
    @GET("consult-api/api/v1/ConsultProfile/GetConsultProfileByOrderId")
    fun getUserProfileByOrderId(
        @Query("OrderId") orderId: String
    ): Observable<ResponseX<UserProfileInfo>>

    //签署协议
    @POST("consult-api/api/v1/ConsultProfile/SignConsultTerms")
    fun signConsultTerms(
        @Body body: HashMap<String, String>
    ): Observable<ResponseX<Any>>

    //评价订单列表
    @GET("Review/Orders")
    fun getExpertEvaluateOrderList(
        @Query("OrderState") orderState: Int,
        @Query("PageSize") pageSize: Int,
        @Query("PageIndex") pageIndex: Int
    ): Observable<ResponseX<PageResponseX<List<EvaluateItemBean>>>>

    //用户对我的评论回复
    @POST("Review/Reply")
    fun reviewReplyReq(@Body body: ReviewReplyReq): Observable<ResponseX<Any>>

    //获取某个专家评论信息
    @GET("Review")
    fun getExpertEvaluateList(
        @Query("ExpertId") expertId: String?,
        @Query("SortField") sortField: String?,
        @Query("PageSize") pageSize: Int,
        @Query("PageIndex") pageIndex: Int
    ): Observable<ResponseX<PageResponse2<List<ConsultEvaluateItemBean>>>>

    //点赞
    @POST("Review/Like")
    fun reviewLikeReq(@Body body: ReviewLikeReq): Observable<ResponseX<ReviewLikeResult>>

    //获取订单对应的专家评价详情
    @GET("Review/ReviewOrder?")
    fun getExpertEvaluateDetails(
        @Query("OrderId") orderId: String
    ): Observable<ResponseX<ReviewOrderBean>>//我的评价详情

    //提交评价
    @POST("Review/ReviewOrder")
    fun submitEvaluate(@Body body: ReviewOrderAddReq): Observable<ResponseX<Any>>

    //获取专家数据
    @GET
    fun getExpertCertAndConsultTypeList(
        @Url url: String = "base-api/api/v1/DataItem/GetExpertCertAndConsultTypeList",
    ): Observable<ResponseX<ConsultTypeBean>>//服务类型

    //获取文章分类列表
    @GET("article-api/api/v1/ArticleCategory/GetArticleCategoryShortList")
    fun getArticleCategoryList(
        @QueryMap body: HashMap<String, String>
    ): Observable<ResponseX<List<ArticleCategoryItemBean>>>

    //获取文章列表（关键字+类型）
    @GET("article-api/api/v1/Article/GetAppArticleList")
    fun getArticleList(
        @QueryMap body: HashMap<String, String>
    ): Observable<ResponseX<PageResponseX<List<ArticleItemBean>>>>

    //动态详情
    @GET("article-api/api/v1/Article/GetAppArticleInfo")
    fun getArticleInfo(
        @Query("ArticleId") articleId: String?
    ): Observable<ResponseX<ArticleInfoBean>>

    //获取文章一级评论
    @GET("article-api/api/v1/ArticleComment/GetArticleCommentList")
    fun getArticleCommentList(
        @Query("ArticleId") articleId: String?,
        @Query("EnumCommentSortType") type: Int,
        @Query("PageSize") pageSize: Int,
        @Query("PageIndex") pageIndex: Int
    ): Observable<ResponseX<PageResponseX<List<FirstLevelBean>>>>

    //文章收藏
    @POST("article-api/api/v1/ArticleFavorite/AddOrCancelArticleFavorite")
    fun articleFavorite(@Body body: ArticleFavoriteReq): Observable<ResponseX<Any>>

    //文章评论点赞
    @POST("article-api/api/v1/ArticleCommentPraise/AddOrCancelArticleCommentPraise")
    fun articleCommentPraise(@Body body: ArticleCommentPraiseReq): Observable<ResponseX<Any>>

    //文章评论
    @POST("article-api/api/v1/ArticleComment/CreateArticleComment")
    fun createArticleComment(@Body body: ArticleCommentReq): Observable<ResponseX<Any>>

    //文章点赞
    @POST("article-api/api/v1/ArticlePraise/AddOrCancelArticlePraise")
    fun articlePraise(@Body body: ArticlePraiseReq): Observable<ResponseX<Any>>

    //二级评论列表
    @GET("article-api/api/v1/ArticleComment/GetArticleChildrenCommentList")
    fun getArticleChildrenCommentList(
        @Query("MainCommentId") articleId: String,
        @Query("PageSize") pageSize: Int,
        @Query("PageIndex") pageIndex: Int
    ): Observable<ResponseX<PageResponseX<List<SecondLevelBean>>>>

    //获取专家的文章列表
    @GET
    fun getAppArticleListByExpertd(
        @Url url: String = "article-api/api/v1/Article/GetAppArticleListByExpertd",
        @Query("ExpertId") expertId: String?,
        @Query("PageSize") pageSize: Int = 10,
        @Query("PageIndex") pageIndex: Int = 1
    ): Observable<ResponseX<PageResponseX<List<ArticleItemBean>>>>
}
