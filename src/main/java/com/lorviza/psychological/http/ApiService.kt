/*
 * Declares the app's remote HTTP calls as a Retrofit interface. Each method returns an RxJava
 * Observable that wraps the decoded JSON in a BaseResp, ResponseX or Response envelope. Methods
 * with a fixed path resolve it against the Retrofit base URL. Methods that take an @Url parameter
 * send the request to that full address instead, and most of them default it to Constant.growUpUrl
 * plus a path. These Observable return types work only if an RxJava call adapter is registered on
 * the Retrofit builder that creates this interface. Some endpoints are declared twice with
 * different envelopes, so a caller picks the variant whose wrapper its response handling expects.
 */
package com.lorviza.psychological.http

import com.alibaba.fastjson.JSONObject
import com.chen.mvvpmodule.base.BaseResp
import com.chen.mvvpmodule.bean.ButtonModel
import com.chen.mvvpmodule.bean.CountryBean
import com.chen.mvvpmodule.bean.UserAgent
import com.chen.mvvpmodule.bean.UserInfo
import com.lorviza.psychological.bean.AddOrderBean
import com.lorviza.psychological.bean.ArticleItemBean
import com.lorviza.psychological.bean.BannerBean
import com.lorviza.psychological.bean.CityBean
import com.lorviza.psychological.bean.ConsultBean
import com.lorviza.psychological.bean.ConsultDataBean
import com.lorviza.psychological.bean.ConsultDetailsBean
import com.lorviza.psychological.bean.ConsultGoodsBean
import com.lorviza.psychological.bean.ConsultTypeBean
import com.lorviza.psychological.bean.ConsultUserBean
import com.lorviza.psychological.bean.ExpertSelectListBean
import com.lorviza.psychological.bean.NewOrderDateBean
import com.lorviza.psychological.bean.OrderBean
import com.lorviza.psychological.bean.OrderDetailBean
import com.lorviza.psychological.bean.PageBean
import com.lorviza.psychological.bean.PsyTestTempTokenBean
import com.lorviza.psychological.bean.RongInfoBean
import com.lorviza.psychological.bean.SubmitTypeBean
import com.lorviza.psychological.bean.VersionBean
import com.lorviza.psychological.bean.WeiXinPayBean
import com.lorviza.psychological.bean.WeiXinPayBeanX
import com.lorviza.psychological.bean.req.ExpertListReq
import com.lorviza.psychological.bean.req.OrderResetDateReq
import com.lorviza.psychological.common.api.Response
import com.lorviza.psychological.common.api.ResponseX
import com.lorviza.psychological.coom.Constant
import com.lorviza.psychological.model.CommentModel
import com.lorviza.psychological.model.FileModel
import com.lorviza.psychological.model.HeadBgModel
import com.lorviza.psychological.model.UserModel
import com.lorviza.psychological.ui.activity.consult.model.ExpertFavoritesBean
import com.lorviza.psychological.ui.activity.eap.EAPAddressData
import com.lorviza.psychological.ui.activity.eap.EAPSubmitSignData
import com.lorviza.psychological.ui.activity.eap.EapAuthenticationData
import com.lorviza.psychological.ui.activity.eap.expert.GetEapCompanyInfo
import com.lorviza.psychological.ui.activity.hobby.model.DeleteGroupBean
import com.lorviza.psychological.ui.activity.hobby.model.HobbyGroupBean
import com.lorviza.psychological.ui.activity.hobby.model.HobbyModel
import com.lorviza.psychological.ui.activity.life.model.RealNameBean
import com.lorviza.psychological.ui.activity.life.model.StoryCollectionModel
import com.lorviza.psychological.ui.activity.life.model.StoryDetailModel
import com.lorviza.psychological.ui.activity.login.model.LoginByLocalPhoneBean
import com.lorviza.psychological.ui.activity.main.model.MessageModel
import com.lorviza.psychological.ui.activity.main.model.MessageTypeModel
import com.lorviza.psychological.ui.activity.main.model.UservlogCountModel
import com.lorviza.psychological.ui.activity.message.model.ExpertUserModel
import com.lorviza.psychological.ui.activity.message.model.GroupInfoModel
import com.lorviza.psychological.ui.activity.message.model.GroupMemberModel
import com.lorviza.psychological.ui.activity.message.model.ReadBean
import com.lorviza.psychological.ui.activity.message.model.UnReadMsgModel
import com.lorviza.psychological.ui.activity.mine.model.DelCommentBean
import com.lorviza.psychological.ui.activity.mine.model.MineQuestionStoryModel
import com.lorviza.psychological.ui.activity.mine.model.RemoveFansBean
import com.lorviza.psychological.ui.activity.mine.model.ReportBean
import com.lorviza.psychological.ui.activity.mine.model.ReportModel
import com.lorviza.psychological.ui.activity.mine.model.UpdateUserInfoBean
import com.lorviza.psychological.ui.activity.mine.model.UserNoteNameBean
import com.lorviza.psychological.ui.activity.mine.model.UserRecentlyModel
import com.lorviza.psychological.ui.activity.oderdetail.model.PrivateNumberModel
import com.lorviza.psychological.ui.activity.profile.model.CheckConsultProfile
import com.lorviza.psychological.ui.activity.profile.model.UserProfileForm
import com.lorviza.psychological.ui.activity.profile.model.UserProfileInfo
import com.lorviza.psychological.ui.activity.profile.model.UserProfileUploadBean
import com.lorviza.psychological.ui.activity.square.model.CommonDetailModel
import com.lorviza.psychological.ui.activity.topic.model.AddTopicBean
import com.lorviza.psychological.ui.activity.topic.model.CategoryModel
import com.lorviza.psychological.ui.activity.topic.model.EditTopicBean
import com.lorviza.psychological.ui.activity.topic.model.MemberModel
import com.lorviza.psychological.ui.activity.topic.model.PostTopBean
import com.lorviza.psychological.ui.activity.topic.model.RemoveMemberBean
import com.lorviza.psychological.ui.activity.topic.model.TopicDetailModel
import com.lorviza.psychological.ui.activity.topic.model.TopicModel
import com.lorviza.psychological.ui.activity.topic.model.TopicRecentlyModel
import com.lorviza.psychological.ui.activity.treehole.model.FlowerNameModel
import com.lorviza.psychological.ui.activity.user.model.QueryRefundBillModel
import com.lorviza.psychological.ui.activity.user.model.RefundBillBean
import com.lorviza.psychological.ui.activity.user.model.RefundBillModel
import com.lorviza.psychological.ui.activity.uservlog.model.AddMultiFunctionBean
import com.lorviza.psychological.ui.activity.uservlog.model.DelectBean
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionDetailsModel
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.activity.uservlog.model.SendCommentBean
import com.lorviza.psychological.ui.activity.uservlog.model.VariousTagModel

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {
    /**
     * 获取应用数据
     */
    @GET("base-api/api/v1/AppData/GetAppData")
    fun userAgent(): Observable<BaseResp<UserAgent>>

    /**
     * 普通登录
     */
    @POST("identity-api/api/v1/Account/LoginByUserName")
    fun accountLogin(
        @Body body: RequestBody
    ): Observable<BaseResp<UserInfo?>>

    /**
     * 手机验证码登录
     */
    @POST("identity-api/api/v1/Account/LoginByPhoneNumber")
    fun phoneLogin(
        @Body body: RequestBody
    ): Observable<BaseResp<UserInfo?>>

    /**
     * 刷新登录
     */
    @POST("identity-api/api/v1/Account/RefreshToken")
    fun refreshToken(
        @Body body: RequestBody
    ): Observable<BaseResp<UserInfo?>>

    /**
     * 获取国家地区区号列表
     */
    @GET("sms-api/api/v1/CountryCode/GetCountryCodeListForAll")
    fun getCountryCodeListForAll(
        @Query("KeyWords") keyWords: String,
    ): Observable<BaseResp<List<CountryBean>>>

    /**
     * 发送手机验证码
     */
    @POST("sms-api/api/v1/Sms/SendSmsVerifyCode")
    fun sendSmsVerifyCode(
        @Header("Authorization") headers: String,
        @Body jsonStr: RequestBody
    ): Observable<BaseResp<Boolean>>

    /**
     * 手机本机号码登录
     */
    @POST("identity-api/api/v1/Account/LoginByLocalPhoneNumber")
    fun loginByLocalPhoneNumber(
        @Body bean: LoginByLocalPhoneBean
    ): Observable<BaseResp<UserInfo?>>

    /**
     * 客户端授权
     */
    @POST("identity-api/api/v1/Account/LoginByClientCredential")
    fun loginAuthorization(
        @Body body: RequestBody
    ): Observable<BaseResp<UserInfo?>>

    /**
     * 根据令牌获取用户信息
     */
    @GET("identitymanage-api/api/v1/User/GetUserByToken")
    fun getUserByToken(): Observable<BaseResp<UserInfo?>>

    /**
     * 根据用户ID获取用户信息
     */
    @GET("identitymanage-api/api/v1/User/GetUserById")
    fun getUserById(
        @Query("UserId") userId: String,
    ): Observable<BaseResp<UserInfo?>>

    /**
     * 修改用户信息
     */
    @PUT("identitymanage-api/api/v1/User/UpdateUserInfoByToken")
    fun updateUserInfo(
        @Body bean: UpdateUserInfoBean
    ): Observable<BaseResp<Any?>>

    /**
     * 根据令牌获取临时Token
     */
    @GET("identitymanage-api/api/v1/User/GetTempTokenByToken")
    fun getTempTokenByToken(): Observable<BaseResp<PsyTestTempTokenBean>>

    /**
     * 根据用户身份获取融云Token
     */
    @GET("rong-api/api/v1/User/GetRongTokenAutoExpireBefore")
    fun getRongToken(): Observable<BaseResp<RongInfoBean>>

    /**
     * 文件上传(用户头像和背景图)
     */
    @Multipart
    @POST("file-api/api/v1/UserFile/Upload")
    fun uploadHeadAndBgFile(
        @Part("token") tokenBody: RequestBody,
        @Part fileBody: MultipartBody.Part,
    ): Observable<BaseResp<HeadBgModel>>

    /**
     * 获取用户动态专辑和Vlog日志统计
     */
    @GET
    fun getUservlogCount(
        @Url url: String = Constant.growUpUrl + "api/uservlog/count",
        @Query("type") type: String,
    ): Observable<ResponseX<UservlogCountModel>>

    /**
     * 获取动态专辑列表
     */
    @GET
    fun getVlogOrDynamicPostList(
        @Url url: String = Constant.growUpUrl + "api/uservlog/list",
        @Query("type") type: String? = null,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("date_type") date_type: String,
        @Query("date") date: String,
        @Query("order") order: String,
    ): Observable<ResponseX<List<MultiFunctionModel>>>

    /**
     * 获取动态专辑和Vlog日志列表
     */
    @GET
    fun getUserVlogList(
        @Url url: String = Constant.growUpUrl + "api/uservlog/list",
        @Query("type") type: String? = null,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("date_type") date_type: String,
        @Query("date") date: String,
        @Query("order") order: String,
    ): Observable<BaseResp<List<MultiFunctionModel>?>>

    /**
     * 获取多功能动态列表
     */
    @GET
    fun getMultiFunctionList(
        @Url url: String = Constant.growUpUrl + "api/uservlog/list",
        @Query("type") type: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("date_type") date_type: String,
        @Query("date") date: String? = null,
        @Query("order") order: String? = null,
        @Query("story_collection_id") storyCollectionId: Int? = null,
        @Query("topic_id") topicId: Int? = null,
        @Query("is_top") isTop: Int? = null,
        @Query("status") status: Int? = 1,
        @Query("search") search: String? = null
    ): Observable<BaseResp<List<MultiFunctionModel>?>>

    /**
     * 获取多功能详情【动态专辑】
     */
    @GET
    fun getMultiFunctionDetails(
        @Url url: String = Constant.growUpUrl + "api/uservlog/detail",
        @Query("id") id: Int,
    ): Observable<BaseResp<MultiFunctionDetailsModel>?>

    /**
     * 随机生成Vlog匿名花名
     */
    @GET
    fun randGenerateFlowerName(
        @Url url: String = Constant.growUpUrl + "api/uservlog/randGenerateFlowerName",
    ): Observable<BaseResp<FlowerNameModel>?>

    /**
     * 删除 vlog日志和多功能分享
     */
    @POST
    fun delete(
        @Url url: String = Constant.growUpUrl + "api/uservlog/del",
        @Body bean: DelectBean
    ): Observable<BaseResp<Double?>>

    /**
     * 设置vlog 置顶
     */
    @POST
    fun setPostTop(
        @Url url: String = Constant.growUpUrl + "api/uservlog/setVlogTop",
        @Body bean: PostTopBean
    ): Observable<BaseResp<Double?>>

    /**
     * 添加 vlog日志和多功能分享
     */
    @POST
    fun addMultiFunction(
        @Url url: String = Constant.growUpUrl + "api/uservlog/add",
        @Body bean: AddMultiFunctionBean
    ): Observable<BaseResp<Double?>>

    /**
     * 获取分类列表
     */
    @GET
    fun getCategoryList(
        @Url url: String = Constant.growUpUrl + "api/common/getCategoryList",
        @Query("type") type: String
    ): Observable<BaseResp<List<CategoryModel>?>>

    /**
     * 获取话题列表
     */
    @GET
    fun getTopicList(
        @Url url: String = Constant.growUpUrl + "api/topic/list",
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("is_recommend") is_recommend: Int?,
        @Query("cate_id") cate_id: Int?,
        @Query("search") search: String
    ): Observable<BaseResp<List<TopicModel>?>>

    /**
     * 获取话题详情
     */
    @GET
    fun getTopicDetail(
        @Url url: String = Constant.growUpUrl + "api/topic/detail",
        @Query("id") id: Int
    ): Observable<BaseResp<TopicDetailModel>?>

    /**
     * 获取话题近期数据
     */
    @GET
    fun getTopicRecentlyData(
        @Url url: String = Constant.growUpUrl + "api/topic/getTopicRecentlyData",
        @Query("topic_id") topicId: Int
    ): Observable<BaseResp<TopicRecentlyModel>?>

    /**
     * 点赞或取消点赞
     */
    @POST
    fun sendPraise(
        @Url url: String = Constant.growUpUrl + "api/useraction/praise",
        @Query("item_type") item_type: Int,
        @Query("item_id") item_id: Int,
        @Query("is_praise") is_praise: Int
    ): Observable<BaseResp<Double?>>

    /**
     * 浏览
     */
    @GET
    fun topicView(
        @Url url: String = Constant.growUpUrl + "api/useraction/view",
        @Query("item_type") itemType: Int,
        @Query("item_id") itemId: Int,
    ): Observable<BaseResp<Double?>>

    /**
     * 举报
     */
    @POST
    fun report(
        @Url url: String = Constant.growUpUrl + "api/useraction/report",
        @Body bean: ReportBean
    ): Observable<BaseResp<Any?>>

    /**
     * 获取团队成员
     */
    @GET
    fun getMemberList(
        @Url url: String = Constant.growUpUrl + "api/topic/topicUserList",
        @Query("topic_id") topicId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Observable<BaseResp<List<MemberModel>?>>

    /**
     * 分享
     */
    @GET
    fun share(
        @Url url: String = Constant.growUpUrl + "api/useraction/share",
        @Query("item_type") itemType: Int,
        @Query("item_id") itemId: Int,
    ): Observable<BaseResp<Any?>>

    /**
     * 加入话题
     */
    @GET
    fun join(
        @Url url: String = Constant.growUpUrl + "api/useraction/join",
        @Query("item_type") itemType: Int,
        @Query("item_id") itemId: Int,
    ): Observable<BaseResp<Any?>>

    /**
     * 退出话题
     */
    @GET
    fun quit(
        @Url url: String = Constant.growUpUrl + "api/useraction/quit",
        @Query("item_type") itemType: Int,
        @Query("item_id") itemId: Int,
    ): Observable<BaseResp<Any?>>

    /**
     * 踢出当前话题
     */
    @POST
    fun removeMember(
        @Url url: String = Constant.growUpUrl + "api/useraction/remove",
        @Body bean: RemoveMemberBean
    ): Observable<BaseResp<Any?>>

    /**
     * 移除成员
     */
    @POST
    fun remove(
        @Url url: String = Constant.growUpUrl + "api/useraction/remove",
        @Body bean: RemoveMemberBean
    ): Observable<BaseResp<Any?>>

    /**
     * 修改话题
     */
    @POST
    fun editTopic(
        @Url url: String = Constant.growUpUrl + "api/topic/edit",
        @Body bean: EditTopicBean
    ): Observable<BaseResp<Double?>>

    /**
     * 添加话题
     */
    @POST
    fun addTopic(
        @Url url: String = Constant.growUpUrl + "api/topic/add",
        @Body addTopicBean: AddTopicBean
    ): Observable<BaseResp<Double?>>

    /**
     * 获取专辑列表
     */
    @GET
    fun getStoryList(
        @Url url: String = Constant.growUpUrl + "api/story/list",
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("tag_id") tagId: Int?,
        @Query("search") search: String
    ): Observable<BaseResp<List<StoryCollectionModel>?>>

    /**
     * 获取专辑详情
     */
    @GET
    fun getStoryDetail(
        @Url url: String = Constant.growUpUrl + "api/story/detail",
        @Query("id") id: Int,
    ): Observable<BaseResp<StoryDetailModel?>>

    /**
     * 设置真名可见
     */
    @POST
    fun setRealName(
        @Url url: String = Constant.growUpUrl + "api/uservlog/setRealname",
        @Body bean: RealNameBean
    ): Observable<BaseResp<Any?>>

    /**
     * 获取消息类型列表
     */
    @GET
    fun getMessageType(
        @Url url: String = Constant.growUpUrl + "api/message/getMessageType",
    ): Observable<BaseResp<List<MessageTypeModel>?>>

    /**
     * 获取消息列表
     */
    @GET
    fun getMessageList(
        @Url url: String = Constant.growUpUrl + "api/message/list",
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Observable<BaseResp<List<MessageModel>?>>

    /**
     * 检测消息列表内容是否存在未读消息
     */
    @GET
    fun isUnreadMsg(
        @Url url: String = Constant.growUpUrl + "api/message/isUnreadMsg",
    ): Observable<BaseResp<UnReadMsgModel>?>

    /**
     * 设置未读消息已读（批量操作）
     */
    @POST
    fun setReaded(
        @Url url: String = Constant.growUpUrl + "api/message/setReaded",
        @Body bean: ReadBean
    ): Observable<BaseResp<Any?>>

    /**
     * 获取指定评论回复列表
     */
    @GET
    fun getCommentReplyList(
        @Url url: String = Constant.growUpUrl + "api/useraction/getCommentReplyList",
        @Query("item_type") itemType: Int = 0,
        @Query("item_id") itemId: Int
    ): Observable<BaseResp<List<CommentModel>?>>

    /**
     * 获取评论详情
     */
    @GET
    fun getCommentInfo(
        @Url url: String = Constant.growUpUrl + "api/useraction/getCommentInfo",
        @Query("comment_id") commentId: Int
    ): Observable<BaseResp<CommentModel>?>

    /**
     * 发表评论
     */
    @POST
    fun sendComment(
        @Url url: String = Constant.growUpUrl + "api/useraction/comment",
        @Body sendCommentBean: SendCommentBean
    ): Observable<BaseResp<Double?>>

    /**
     * 回复评论
     */
    @POST
    fun sendCommentReply(
        @Url url: String = Constant.growUpUrl + "api/useraction/reply",
        @Body sendCommentBean: SendCommentBean
    ): Observable<BaseResp<Double?>>

    /**
     * 删除单条评论或回复
     */
    @POST
    fun delComment(
        @Url url: String = Constant.growUpUrl + "api/useraction/delComment",
        @Body delCommentBean: DelCommentBean
    ): Observable<BaseResp<Any?>>

    /**
     * 获取爱好列表
     */
    @GET
    fun getHobbyList(
        @Url url: String = Constant.growUpUrl + "api/hobby/list",
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("is_recommend") is_recommend: Int? = null,
        @Query("cate_id") cate_id: Int? = null,
        @Query("search") search: String? = null,
    ): Observable<BaseResp<List<HobbyModel>?>>

    /**
     * 获取基础配置
     */
    @GET
    fun getBasicConfig(
        @Url url: String = Constant.growUpUrl + "api/common/getBasicConfig",
        @Query("type") type: String
    ): Observable<BaseResp<List<VariousTagModel>?>>

    /**
     * 公共爱好添加分组
     */
    @POST
    fun addHobbyGroup(
        @Url url: String = Constant.growUpUrl + "api/hobby/add",
        @Body bean: HobbyGroupBean
    ): Observable<BaseResp<Any?>>

    /**
     * 公共爱好-编辑分组
     */
    @POST
    fun editHobbyGroup(
        @Url url: String = Constant.growUpUrl + "api/hobby/edit",
        @Body bean: HobbyGroupBean
    ): Observable<BaseResp<Any?>>

    /**
     * 公共爱好-删除分组
     */
    @POST
    fun deleteGroup(
        @Url url: String = Constant.growUpUrl + "api/hobby/del",
        @Body bean: DeleteGroupBean
    ): Observable<BaseResp<Any?>>

    /**
     * 获取分组详情
     */
    @GET
    fun getGroupDetail(
        @Url url: String = Constant.growUpUrl + "api/hobby/detail",
        @Query("id") id: Int,
        @Query("code") code: String
    ): Observable<BaseResp<GroupInfoModel?>>

    /**
     * 获取指定分组成员信息
     */
    @GET
    fun getGroupMember(
        @Url url: String = Constant.growUpUrl + "api/hobby/hobbyUserList",
        @Query("hobby_id") hobbyId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): Observable<BaseResp<List<GroupMemberModel>?>>

    /**
     * 获取关注用户信息列表
     */
    @GET
    fun getUserFollowList(
        @Url url: String = Constant.growUpUrl + "api/user/getUserFollowList",
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("user_id") userId: String,
        @Query("search") search: String
    ): Observable<BaseResp<List<UserModel>?>>

    /**
     * 获取粉丝用户信息列表
     */
    @GET
    fun getUserFansList(
        @Url url: String = Constant.growUpUrl + "api/user/getUserFansList",
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("user_id") userId: String,
        @Query("search") search: String
    ): Observable<BaseResp<List<UserModel>?>>

    /**
     * 测试接口
     */
    @POST
    fun test(@Url url: String): Observable<BaseResp<Any?>>

    /**
     * 获取应用版本更新
     */
    @GET("base-api/api/v1/AppUpdate/GetAppUpdateByAppClientTypeId")
    fun getVersionInfo(
        @Query("AppClientTypeId") typeId: String
    ): Observable<BaseResp<VersionBean>>


    /**
     * 用户主页信息统计
     */
    @GET
    fun getUserStatics(
        @Url url: String = Constant.growUpUrl + "api/user/getUserStatatics",
    ): Observable<BaseResp<MineQuestionStoryModel>?>

    /**
     * 获取互关用户信息列表
     */
    @GET
    fun getUserFriendList(
        @Url url: String = Constant.growUpUrl + "api/user/getUserFriendList",
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("user_id") userId: String? = null,
        @Query("search") search: String? = null
    ): Observable<BaseResp<List<UserModel>?>>

    /**
     * 查找用户信息列表
     */
    @GET
    fun getUserList(
        @Url url: String = Constant.growUpUrl + "api/user/getUserList",
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("search") search: String? = null
    ): Observable<BaseResp<List<UserModel>?>>

    /**
     * 移除粉丝
     */
    @POST
    fun removeFans(
        @Url url: String = Constant.growUpUrl + "api/useraction/removeFans",
        @Body bean: RemoveFansBean
    ): Observable<BaseResp<Double?>>

    /**
     * 设置用户备注名称
     */
    @POST
    fun setUserNoteName(
        @Url url: String = Constant.growUpUrl + "api/user/setUserNotename",
        @Body bean: UserNoteNameBean
    ): Observable<BaseResp<Any?>>

    /**
     * 用户关注/取消关注
     */
    @GET
    fun followUser(
        @Url url: String = Constant.growUpUrl + "api/useraction/follow",
        @Query("item_type") type: Int,
        @Query("item_id") userId: String,
        @Query("is_follow") isFollow: Int
    ): Observable<BaseResp<Double?>>

    /**
     * 用户投诉列表
     */
    @GET
    fun getUserComplaintReport(
        @Url url: String = Constant.growUpUrl + "api/user/getUserComplaintReport",
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): Observable<BaseResp<List<ReportModel>?>>

    /**
     * 用户被投诉列表
     */
    @GET
    fun getUserComplainedReport(
        @Url url: String = Constant.growUpUrl + "api/user/getUserComplainedReport",
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): Observable<BaseResp<List<ReportModel>?>>

    /**
     * 获取用户发表vlog或多功能日志信息列表
     */
    @GET
    fun getUserPostVlog(
        @Url url: String = Constant.growUpUrl + "api/user/getUserPostVlog",
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("is_anonymous") is_anonymous: Int?,
        @Query("user_id") userId: String
    ): Observable<BaseResp<List<MultiFunctionModel>?>>

    /**
     * 获取用户主页近期动态
     */
    @GET
    fun getUserRecently(
        @Url url: String = Constant.growUpUrl + "api/user/getUserRecentlyData",
        @Query("user_id") userId: String,
    ): Observable<BaseResp<UserRecentlyModel>?>

    /**
     * 获取用户的专辑
     */
    @GET
    fun getUserStoryCollection(
        @Url url: String = Constant.growUpUrl + "api/user/getUserStoryCollection",
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("user_id") userId: String,
    ): Observable<BaseResp<List<StoryCollectionModel>?>>

    /**
     * 获取用户点赞的vlog/动态
     */
    @GET
    fun getUserPraiseVlog(
        @Url url: String = Constant.growUpUrl + "api/user/getUserPraiseVlog",
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): Observable<BaseResp<List<MultiFunctionModel>?>>

    /**
     * 获取用户发表的评论
     */
    @GET
    fun getUserComment(
        @Url url: String = Constant.growUpUrl + "api/user/getUserComment",
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("user_id") userId: String,
    ): Observable<BaseResp<List<MultiFunctionModel>?>>

    /**
     * 获取用户点赞的评论
     */
    @GET
    fun getUserPraiseComment(
        @Url url: String = Constant.growUpUrl + "api/user/getUserPraiseComment",
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): Observable<BaseResp<List<MultiFunctionModel>?>>

    /**
     * 公共上传文件
     */
    @Multipart
    @POST
    fun uploadFile(
        @Url url: String = Constant.growUpUrl + "api/common/upload",
        @Part("token") tokenBody: RequestBody,
        @Part fileBody: MultipartBody.Part
    ): Observable<BaseResp<FileModel>?>

    /**
     * 获取通用详情
     */
    @GET
    fun getCommonDetail(
        @Url url: String = Constant.growUpUrl + "api/uservlog/detail",
        @Query("id") id: Int,
    ): Observable<BaseResp<CommonDetailModel>?>

    /**
     * 获取微信支付参数
     */
    @GET("order-api/api/v1/Pay/GetWeiXinAppPayParams")
    fun getWeiXinAppPayParams(
        @Query("OrderId") orderId: String,
        @Query("OrderModuleType") orderModuleType: Int,
    ): Observable<BaseResp<WeiXinPayBean>>

    /**
     * 获取支付宝支付参数
     */
    @GET("order-api/api/v1/Pay/GetAliAppPayParams")
    fun getAliAppPayParams(
        @Query("OrderId") orderId: String,
        @Query("OrderModuleType") orderModuleType: Int,
    ): Observable<BaseResp<String>>

    /**
     * 获取支付宝支付参数
     */
    @POST
    fun getPsychologicalAliPayParams(
        @Url url: String,
        @Body body: JSONObject
    ): Observable<Response<JSONObject>>

    /**
     * 获取微信支付参数
     */
    @POST
    fun getPsychologicalWeiXinPayParams(
        @Url url: String,
        @Body body: JSONObject
    ): Observable<Response<WeiXinPayBeanX>>

    /**
     * 取消订单
     */
    @PUT("order-api/api/v1/Order/CancelOrder")
    fun cancelOrder(@Body jsonStr: RequestBody): Observable<BaseResp<Any?>>

    /**
     * 完成订单
     */
    @PUT("order-api/api/v1/Order/FinishOrder")
    fun finishOrder(@Body body: RequestBody): Observable<BaseResp<Any?>>

    /**
     * 删除订单
     */
    @HTTP(method = "DELETE", path = "order-api/api/v1/Order/UserDeleteOrder", hasBody = true)
    fun deleteOrder(@Body jsonStr: RequestBody): Observable<BaseResp<Any?>>

    /**
     * 创建订单
     */
    @POST("order-api/api/v1/Order/CreateOrder")
    fun createOrder(@Body body: RequestBody): Observable<BaseResp<AddOrderBean>>

    /**
     * 检查订单是否已支付
     */
    @GET("order-api/api/v1/Order/CheckOrderIsPayed")
    fun checkOrderIsPayed(
        @Query("OrderId") orderId: String
    ): Observable<BaseResp<Boolean>>

    /**
     * 分页获取订单列表
     */
    @GET("order-api/api/v1/Order/GetOrderListForApp")
    fun getOrderListForApp(
        @Query("KeyWords") keyWords: String,
        @Query("OrderState") orderState: Int,
        @Query("PageIndex") pageIndex: Int?,
        @Query("PageSize") pageSize: Int?
    ): Observable<BaseResp<PageBean<OrderBean>>>

    /**
     * 分页获取评价订单列表
     */
    @GET("Review/Orders")
    fun getReviewOrders(
        @Query("KeyWords") keyWords: String,
        @Query("OrderState") orderState: Int,
        @Query("PageIndex") pageIndex: Int?,
        @Query("PageSize") pageSize: Int?
    ): Observable<BaseResp<PageBean<OrderBean>>>

    /**
     * 获取订单详情
     */
    @GET("order-api/api/v1/Order/GetOrderById")
    fun getOrderById(
        @Query("OrderId") orderId: String
    ): Observable<ResponseX<OrderDetailBean>>

    /**
     * 获取订单隐私号信息
     */
    @GET("order-api/api/v1/Order/GetPrivateNumberInfo")
    fun getPrivateNumberInfo(
        @Query("OrderId") orderId: String
    ): Observable<BaseResp<PrivateNumberModel>>

    /**
     * 创建订单改约
     */
    @POST("order-api/api/v1/OrderResetConsultDate/CreateOrderResetConsultDate")
    fun CreateOrderResetConsultDate(
        @Body body: OrderResetDateReq
    ): Observable<ResponseX<Any>>

    /**
     * 获取订单最新改约时间
     */
    @GET("order-api/api/v1/OrderResetConsultDate/GetNewOrderResetConsultDateByOrderId")
    fun GetNewOrderResetConsultDateByOrderId(
        @Query("OrderId") orderId: String
    ): Observable<ResponseX<NewOrderDateBean>>

    /**
     * 查询退款账单汇总
     */
    @GET("order-api/api/v2/BillSummary/RefundBillSummary")
    fun queryRefundBillSummary(): Observable<BaseResp<QueryRefundBillModel>>

    /**
     * 提交退款账单汇总
     */
    @POST("order-api/api/v2/BillSummary/RefundBillSummary")
    fun refundBillSummary(
        @Body bean: RefundBillBean
    ): Observable<BaseResp<RefundBillModel>>

    /**
     * 获取文章列表
     */
    @GET("article-api/api/v1/Article/GetAppArticleList")
    fun getArticleList(
        @QueryMap body: HashMap<String, String>
    ): Observable<BaseResp<PageBean<ArticleItemBean>>>

    /**
     * 获取模块列表
     */
    @GET("base-api/api/v1/Module/GetModuleShortListByAppTypeIdAndFuncationTypeId")
    fun getModuleShortListByAppTypeIdAndFuncationTypeId(
        @Query("ModuleTypeId") moduleTypeId: String,
        @Query("FuncationTypeId") funcationTypeId: String,
        @Query("AppTypeId") appTypeId: String = "Android"
    ): Observable<BaseResp<List<BannerBean>>>

    /**
     * 根据上级编码获取地区列表
     */
    @GET("base-api/api/v1/Area/GetAreaShortListByParentCode")
    fun getAreaShortListByParentCode(
        @Query("KeyWords") keyWords: String?,
        @Query("IsContainAll") isContainAll: Boolean,
        @Query("ParentCode") parentCode: String?
    ): Observable<BaseResp<List<CityBean>>>

    // ---------------------------------------咨询--------------------------------------
    /**
     * 获取咨询分类列表
     */
    @GET("consult-api/api/v1/ConsultCategory/GetConsultCategoryShortList")
    fun getConsultCategoryShortList(
        @Query("KeyWords") keyWords: String?,
        @Query("IsContainAll") isContainAll: Boolean
    ): Observable<BaseResp<List<ButtonModel>>>

    /**
     * 获取咨询用户信息
     */
    @GET("consult-api/api/v1/ConsultUser/GetConsultUserInfo")
    fun getConsultUserInfo(): Observable<BaseResp<ConsultUserBean>>

    /**
     * 保存咨询用户信息
     */
    @POST("consult-api/api/v1/ConsultUser/SaveConsultUser")
    fun saveConsultUser(
        @Body body: RequestBody
    ): Observable<BaseResp<Any?>>

    /**
     * 检查咨询档案
     */
    @GET("consult-api/api/v1/ConsultProfile/CheckConsultProfile")
    fun CheckConsultProfile(
        @Query("ExpertId") expertId: String
    ): Observable<BaseResp<CheckConsultProfile>>

    /**
     * 获取咨询档案表单
     */
    @GET("base-api/api/v1/DataItem/GetConsultFormDict?Type=ConsultProfile")
    fun getUserProfileForm(): Observable<BaseResp<UserProfileForm>>

    /**
     * 获取咨询档案
     */
    @GET("consult-api/api/v1/ConsultProfile/GetConsultProfile")
    fun getUserProfileInfo(): Observable<BaseResp<UserProfileInfo>>

    /**
     * 保存咨询档案
     */
    @POST("consult-api/api/v1/ConsultProfile/SaveConsultProfile")
    fun updateUserProfile(
        @Body bean: UserProfileUploadBean
    ): Observable<BaseResp<Any?>>

    /**
     * 收藏/取消收藏咨询师
     */
    @POST("consult-api/api/v1/Expert/Favorites")
    fun cancelExpertFavorites(
        @Body bean: ExpertFavoritesBean
    ): Observable<BaseResp<Any?>>

    /**
     * 收藏/取消收藏咨询师
     */
    @POST("consult-api/api/v1/Expert/Favorites")
    fun changeExpertFavorites(
        @Body bean: ExpertFavoritesBean
    ): Observable<ResponseX<Any?>>

    /**
     * 获取咨询师筛选条件
     */
    @GET("consult-api/api/v1/Expert/GetExpertSelectList")
    fun getExpertSelectList(): Observable<BaseResp<ExpertSelectListBean>>

    /**
     * 分页获取咨询师列表
     */
    @GET("consult-api/api/v1/Expert/GetExpertShortListForApp")
    fun getExpertShortListForApp(
        @Query("PageIndex") page: Int,
        @Query("PageSize") limit: Int,
        @Query("KeyWords") search: String? = null,
        @Query("OnlyFavorites") onlyFavorites: Boolean? = false
    ): Observable<BaseResp<PageBean<ConsultBean>>>

    /**
     * 分页获取咨询师列表
     */
    @POST("consult-api/api/v1/Expert/GetExpertShortListForAppByPost")
    fun getExpertShortListForApp(
        @Body body: ExpertListReq
    ): Observable<BaseResp<PageBean<ConsultBean>>>

    /**
     * 按条件分页获取咨询师列表
     */
    @GET("consult-api/api/v1/Expert/GetExpertShortListForApp")
    fun getExpertShortListForApp(
        @Query("KeyWords") keyWords: String?,
        @Query("ConsultCategoryList") consultCategoryList: List<String>?,
        @Query("ProvinceCode") provinceCode: String?,
        @Query("CityCode") cityCode: String?,
        @Query("AreaCode") areaCode: String?,
        @Query("ExpertOrderBy") expertOrderBy: Int?,
        @Query("ConsultTypeList") consultTypeList: List<String>?,
        @Query("EnumAgeTypeList") enumAgeTypeList: List<Int>?,
        @Query("ExpertCertificateList") expertCertificateList: List<String>?,
        @Query("EnumOtherFilterList") enumOtherFilterList: List<Int>?,
        @Query("PageIndex") pageIndex: Int?,
        @Query("PageSize") pageSize: Int?
    ): Observable<BaseResp<PageBean<ConsultBean>>>

    /**
     * 按咨询分类分页获取咨询师列表
     */
    @GET("consult-api/api/v1/Expert/GetExpertShortListForApp")
    fun getExpertShortListForApp(
        @Query("ConsultCategoryList") consultCategoryList: List<String>?,
        @Query("PageIndex") pageIndex: Int?,
        @Query("PageSize") pageSize: Int?
    ): Observable<BaseResp<PageBean<ConsultBean>>>

    /**
     * 根据用户ID获取咨询师信息
     */
    @GET("consult-api/api/v1/Expert/GetExpertShortByUserId")
    fun getExpertUserInfo(
        @Query("UserId") userId: String
    ): Observable<BaseResp<ExpertUserModel>>

    /**
     * 获取咨询师详情
     */
    @GET("consult-api/api/v1/Expert/GetExpertFullInfoByExpertId")
    fun getExpertFullInfoByExpertId(
        @Query("ExpertId") expertId: String
    ): Observable<BaseResp<ConsultDetailsBean>>

    /**
     * 获取咨询师产品列表
     */
    @GET("consult-api/api/v1/ExpertProduct/GetExpertProductListByExpertId")
    fun getExpertProductListByExpertId(
        @Query("EnumExpertProductPublish") enumExpertProductPublish: Int?,
        @Query("ExpertId") expertId: String
    ): Observable<BaseResp<PageBean<ConsultGoodsBean>>>

    /**
     * 获取咨询师可预约时间
     */
    @GET("consult-api/api/v1/ExpertConsultDate/GetExpertConsultDateListByExpertId")
    fun getExpertConsultDateListByExpertId(
        @Query("ExpertId") expertId: String,
        @Query("CompanyId") companyId: String?
    ): Observable<BaseResp<ConsultDataBean>>

    /**
     * 获取咨询师可预约时间（改约）
     */
    @GET("consult-api/api/v1/ExpertConsultDate/GetExpertConsultDateListByExpertId")
    fun GetExpertConsultDateListByExpertId(
        @Query("ExpertId") expertId: String,
        @Query("IsAllTime") isAllTime: Boolean?
    ): Observable<ResponseX<ConsultDataBean>>
    // ---------------------------------------咨询--------------------------------------

    // ---------------------------------------Eap--------------------------------------
    /**
     * 根据数据项值获取数据项明细列表
     */
    @GET("base-api/api/v1/DataItem/GetDataItemDetailListByItemValue")
    fun getDataItemDetailListByItemValue(
        @Query("ItemValue") itemValue: String
    ): Observable<BaseResp<List<SubmitTypeBean>>>

    /**
     * 获取咨询师资质和咨询类型列表
     */
    @GET("base-api/api/v1/DataItem/GetExpertCertAndConsultTypeList")
    fun getExpertCertAndConsultTypeList(
    ): Observable<BaseResp<ConsultTypeBean>>

    /**
     * Eap公司简介信息
     */
    @GET("eap-api/api/v1/EapCompany/GetEapCompanyInfo")
    fun getEapCompanyInfo(
    ): Observable<BaseResp<GetEapCompanyInfo>>

    /**
     * 获取咨询师Eap公司列表
     */
    @GET("eap-api/api/v1/EapCompany/GetExpertEapCompanyList")
    fun getExpertEapCompanyList(): Observable<BaseResp<Any?>>

    /**
     * 按条件获取Eap咨询师列表
     */
    @POST("consult-api/api/v1/Expert/GetExpertShortListForAppByPost")
    fun getEAPExpertShortListForApp(
        @Body body: ExpertListReq
    ): Observable<BaseResp<PageBean<ConsultBean>>>

    /**
     * 关联Eap
     */
    @POST("eap-api/api/v1/EapCompany/SubmitEapAuthentication")
    fun signEAP(
        @Body body: EAPSubmitSignData
    ): Observable<BaseResp<Any>>

    /**
     * 获取Eap认证信息
     */
    @GET("eap-api/api/v1/EapCompany/GetEapAuthentication")
    fun getEapAuthentication(
    ): Observable<BaseResp<EapAuthenticationData>>

    /**
     * 获取咨询师Eap地址列表
     */
    @GET("eap-api/api/v1/EapAddress/GetExpertEapAddressListByExpertId")
    fun getExpertEapAddressListByExpertId(
        @Query("ExpertId") expertId: String,
        @Query("CompanyId") companyId: String?
    ): Observable<BaseResp<List<EAPAddressData>>>

    /**
     * 获取咨询师Eap地址列表（改约）
     */
    @GET("eap-api/api/v1/EapAddress/GetExpertEapAddressListByExpertId")
    fun getExpertEapAddressListByExpertIdForReset(
        @Query("ExpertId") expertId: String,
        @Query("CompanyId") companyId: String?
    ): Observable<ResponseX<List<EAPAddressData>>>

    // ---------------------------------------Eap--------------------------------------

    /**
     * 微信提现请求认证
     */
    @FormUrlEncoded
    @POST("organization/queryPersonalInfo")
    fun wexiConfirm(@Field("money") money:String): Observable<BaseResp<String>?>
}
