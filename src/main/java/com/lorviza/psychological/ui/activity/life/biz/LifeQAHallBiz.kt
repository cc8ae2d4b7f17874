/*
 * Sends the life Q&A hall's requests to ApiService and returns their results. This covers banners,
 * tag config, question lists, praise, comments and replies, stories, real-name setting and
 * deletion. Every method follows the same path: get an ApiService from
 * RetrofitLoginHelp.getSecretApi(), run the request on the RxJava IO scheduler, and observe it on
 * the Android main thread. It then registers the subscriber with BaseBiz.addSubscribe. Results
 * reach the caller through BaseBiz.Callback: onSuccess gets the payload cast to the expected type,
 * and onFailure gets the HttpThrowable after BaseSubscribe's own failure handling. The class
 * declares no fields, so its methods need no call order and each request completes independently.
 */
package com.lorviza.psychological.ui.activity.life.biz

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.base.BaseResp
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.lorviza.psychological.bean.BannerBean
import com.lorviza.psychological.coom.Constant
import com.lorviza.psychological.http.ApiService
import com.lorviza.psychological.http.BaseSubscribe
import com.lorviza.psychological.http.RetrofitLoginHelp
import com.lorviza.psychological.model.CommentModel
import com.lorviza.psychological.ui.activity.life.model.RealNameBean
import com.lorviza.psychological.ui.activity.life.model.StoryCollectionModel
import com.lorviza.psychological.ui.activity.life.model.StoryDetailModel
import com.lorviza.psychological.ui.activity.uservlog.model.AddMultiFunctionBean
import com.lorviza.psychological.ui.activity.uservlog.model.DelectBean
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionDetailsModel
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.activity.uservlog.model.SendCommentBean
import com.lorviza.psychological.ui.activity.uservlog.model.VariousTagModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 *@描述:生活——问题大厅 业务逻辑类
 */
class LifeQAHallBiz : BaseBiz() {


    /**
     * 获取页面Banner列表
     */
    fun getPageBannerList(moduleTypeId: String = "", callback: BaseBiz.Callback<List<BannerBean>>) {
        // A fresh ApiService is fetched at the start of each method instead of being kept in a
        // field, and every method below does the same.
        val secretApi: ApiService = RetrofitLoginHelp.getSecretApi()
        // subscribeOn puts the request on the IO scheduler and observeOn moves both callbacks to
        // the main thread, so Callback implementations may touch views. subscribeWith returns the
        // subscriber itself, and that subscriber is what addSubscribe receives.
        addSubscribe(
                secretApi.getModuleShortListByAppTypeIdAndFuncationTypeId(moduleTypeId, Constant.FuncationTypeId[0])
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseSubscribe<BaseResp<List<BannerBean>>>() {

                            // obj is typed Any? whatever type argument BaseSubscribe was given, so
                            // the payload's type is fixed only by the cast inside this override.
                            override fun onSuccess(obj: Any?) {
                                // At runtime this cast checks only that obj is a List; the
                                // BannerBean element type is unchecked and would only show when an
                                // element is read. Because the target type is non-null,
                                // callback.onSuccess is reached only with a non-null list.
                                callback.onSuccess(obj as List<BannerBean>)
                            }

                            // super.onFailure runs before the caller is told, so BaseSubscribe's
                            // shared failure handling always comes before callback.onFailure. The
                            // same order holds in every method of this class.
                            override fun onFailure(httpThrowable: HttpThrowable) {
                                super.onFailure(httpThrowable)
                                // The HttpThrowable is passed on as the same instance, with no
                                // wrapping or mapping.
                                callback.onFailure(httpThrowable)
                            }
                        }))
    }

    /**
     * 获取易得到的标签
     */
    fun getBasicConfig(type: String, callback: BaseBiz.Callback<List<VariousTagModel>>) {
        val secretApi: ApiService = RetrofitLoginHelp.getSecretApi()
        // Same pipeline as getPageBannerList; only the endpoint, the type argument and the cast
        // target differ.
        addSubscribe(
                secretApi.getBasicConfig(type = type)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseSubscribe<BaseResp<List<VariousTagModel>?>>() {

                            override fun onSuccess(obj: Any?) {
                                // The BaseSubscribe type argument marks the list nullable, but
                                // this cast targets a non-null List, so the caller's onSuccess
                                // never receives null from this method.
                                callback.onSuccess(obj as List<VariousTagModel>)
                            }

                            override fun onFailure(httpThrowable: HttpThrowable) {
                                super.onFailure(httpThrowable)
                                callback.onFailure(httpThrowable)
                            }
                        }))
    }

    /**
     * 易得到列表
     */
    fun getMultiFunctionList(type: String, page: Int, limit: Int, order: String?, storyId: Int?, callback: BaseBiz.Callback<List<MultiFunctionModel>>) {
        // page and limit go straight through with no checks. For example, page = 2 and limit = 20
        // asks for the page after the first 20 items only if the server counts pages from 1, which
        // is not set here. storyId goes out as storyCollectionId.
        val secretApi: ApiService = RetrofitLoginHelp.getSecretApi()
        // date_type is fixed to "all". Both order and storyId may be null.
        addSubscribe(
                secretApi.getMultiFunctionList(type = type, page = page, limit = limit, date_type = "all", order = order, storyCollectionId = storyId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseSubscribe<BaseResp<List<MultiFunctionModel>?>>() {

                            override fun onSuccess(obj: Any?) {
                                // This gives the same unchecked element cast as the other list
                                // methods; MultiFunctionModel is trusted from the server payload.
                                callback.onSuccess(obj as List<MultiFunctionModel>)
                            }

                            override fun onFailure(httpThrowable: HttpThrowable) {
                                super.onFailure(httpThrowable)
                                callback.onFailure(httpThrowable)
                            }
                        }))
    }

    /**
     * 赞
     */
    fun sendPraise(item_type: Int, item_id: Int, is_praise: Int, callback: BaseBiz.Callback<Double>) {
        // item_type, item_id and is_praise are sent exactly as given. The values that mean praise
        // or un-praise are chosen by callers, not here.
        val secretApi: ApiService = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
                secretApi.sendPraise(item_type = item_type, item_id = item_id, is_praise = is_praise)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseSubscribe<BaseResp<Double?>>() {

                            override fun onSuccess(obj: Any?) {
                                // Kotlin's as does not convert between number types. A payload
                                // boxed as Int or Long would fail this cast, so the payload must
                                // already be a Double.
                                callback.onSuccess(obj as Double)
                            }

                            override fun onFailure(httpThrowable: HttpThrowable) {
                                super.onFailure(httpThrowable)
                                // As in every method, the caller hears about failure only after
                                // the base class has handled it.
                                callback.onFailure(httpThrowable)
                            }
                        }))
    }


    /**
     * 故事列表
     */
    fun getStoryCollectionList(type: String, page: Int, limit: Int, tagId: Int?, search: String?, callback: BaseBiz.Callback<List<StoryCollectionModel>>) {
        val secretApi: ApiService = RetrofitLoginHelp.getSecretApi()
        // The ApiService call is named getStoryList, while this class's own getStoryList returns
        // questions under a story. tagId may be null; a null search is sent empty.
        addSubscribe(
                secretApi.getStoryList(type = type, page = page, limit = limit, tagId = tagId, search = search ?: "")
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseSubscribe<BaseResp<List<StoryCollectionModel>?>>() {

                            override fun onSuccess(obj: Any?) {
                                // The result type is StoryCollectionModel, unlike getStoryList
                                // below, which returns MultiFunctionModel items for a single
                                // story.
                                callback.onSuccess(obj as List<StoryCollectionModel>)
                            }

                            override fun onFailure(httpThrowable: HttpThrowable) {
                                super.onFailure(httpThrowable)
                                callback.onFailure(httpThrowable)
                            }
                        }))
    }

    /**
     * 提交问题
     */
    fun addMultiFunction(bean: AddMultiFunctionBean, callback: BaseBiz.Callback<Double>) {
        // The caller builds the whole AddMultiFunctionBean. It is sent unchanged, with no field
        // validation in this method.
        val secretApi: ApiService = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
                secretApi.addMultiFunction(bean = bean)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseSubscribe<BaseResp<Double?>>() {

                            override fun onSuccess(obj: Any?) {
                                // The Double is passed on without interpretation; its meaning is
                                // decided by the server response.
                                callback.onSuccess(obj as Double)
                            }

                            override fun onFailure(httpThrowable: HttpThrowable) {
                                super.onFailure(httpThrowable)
                                callback.onFailure(httpThrowable)
                            }
                        }))
    }

    /**
     * 提问详情
     */
    fun getQuestionDetails(id: Int, callback: BaseBiz.Callback<MultiFunctionDetailsModel>) {
        // The request goes to getMultiFunctionDetails, so a question's details come from the same
        // detail endpoint as a MultiFunction item, looked up by id.
        val secretApi: ApiService = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
                secretApi.getMultiFunctionDetails(id = id)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseSubscribe<BaseResp<MultiFunctionDetailsModel>>() {

                            override fun onSuccess(obj: Any?) {
                                // Here the BaseSubscribe type argument is non-null, unlike most
                                // other methods, but obj is still Any? and the cast alone decides
                                // the type.
                                callback.onSuccess(obj as MultiFunctionDetailsModel)
                            }

                            override fun onFailure(httpThrowable: HttpThrowable) {
                                super.onFailure(httpThrowable)
                                callback.onFailure(httpThrowable)
                            }
                        }))
    }

    /**
     * 提交评论
     */
    fun sendComment(item_type: Int, item_id: Int, content: String?, callback: BaseBiz.Callback<Double>) {
        // sendComment and sendCommentReply build the same SendCommentBean from the same three
        // values. They differ only in the ApiService method they call.
        val bean = SendCommentBean()
        bean.item_type = item_type
        bean.item_id = item_id
        // content may be null and is stored as it is; nothing trims it or rejects an empty value
        // before sending.
        bean.content = content
        // All three bean fields are set before the request is built, so the service always gets
        // the complete bean.
        val secretApi: ApiService = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
                secretApi.sendComment(sendCommentBean = bean)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseSubscribe<BaseResp<Double?>>() {

                            override fun onSuccess(obj: Any?) {
                                // As with the other Double results, the payload must already be
                                // boxed as Double for this cast to succeed.
                                callback.onSuccess(obj as Double)
                            }

                            override fun onFailure(httpThrowable: HttpThrowable) {
                                super.onFailure(httpThrowable)
                                callback.onFailure(httpThrowable)
                            }
                        }))
    }

    /**
     * 回复评论
     */
    fun sendCommentReply(item_type: Int, item_id: Int, content: String?, callback: BaseBiz.Callback<Double>) {
        // This is the same bean setup as sendComment. item_type and item_id identify whatever
        // target the caller chose for the reply.
        val bean = SendCommentBean()
        bean.item_type = item_type
        bean.item_id = item_id
        bean.content = content
        val secretApi: ApiService = RetrofitLoginHelp.getSecretApi()
        // This call is the only difference from sendComment: the bean goes to sendCommentReply
        // instead.
        addSubscribe(
                secretApi.sendCommentReply(sendCommentBean = bean)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseSubscribe<BaseResp<Double?>>() {

                            override fun onSuccess(obj: Any?) {
                                callback.onSuccess(obj as Double)
                            }

                            override fun onFailure(httpThrowable: HttpThrowable) {
                                super.onFailure(httpThrowable)
                                callback.onFailure(httpThrowable)
                            }
                        }))
    }

    /**
     * 回复列表
     */
    fun getCommentReplyList(itemId: Int, callback: BaseBiz.Callback<List<CommentModel>>) {
        // Only itemId is sent, with no page or limit, so this method cannot request the reply list
        // in pages.
        val secretApi: ApiService = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
                secretApi.getCommentReplyList(itemId = itemId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseSubscribe<BaseResp<List<CommentModel>?>>() {

                            override fun onSuccess(obj: Any?) {
                                // The list cast is unchecked for its elements, like the other list
                                // results.
                                callback.onSuccess(obj as List<CommentModel>)
                            }

                            override fun onFailure(httpThrowable: HttpThrowable) {
                                super.onFailure(httpThrowable)
                                callback.onFailure(httpThrowable)
                            }
                        }))
    }

    /**
     * 评论详情
     */
    fun getCommentInfo(commentId: Int, callback: BaseBiz.Callback<CommentModel>) {
        // A single comment is fetched by commentId, and the result is cast to one CommentModel
        // rather than a list.
        val secretApi: ApiService = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
                secretApi.getCommentInfo(commentId = commentId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseSubscribe<BaseResp<CommentModel>>() {

                            override fun onSuccess(obj: Any?) {
                                // The type argument is non-null here, but obj is still cast from
                                // Any?, so a missing payload never reaches callback.onSuccess.
                                callback.onSuccess(obj as CommentModel)
                            }

                            override fun onFailure(httpThrowable: HttpThrowable) {
                                super.onFailure(httpThrowable)
                                callback.onFailure(httpThrowable)
                            }
                        }))
    }


    /**
     * 故事下面的问题列表
     */
    fun getStoryList(type: String, page: Int, limit: Int, storyCollectionId: Int, callback: BaseBiz.Callback<List<MultiFunctionModel>>) {
        // Unlike getMultiFunctionList, order is always null and storyCollectionId is a non-null
        // Int, so this variant always filters by one story. For example, getStoryList("x", 1, 10,
        // 5, cb) sends type "x", page 1, limit 10, date_type "all", order null and
        // storyCollectionId 5.
        val secretApi: ApiService = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
                secretApi.getMultiFunctionList(type = type, page = page, limit = limit, date_type = "all", order = null, storyCollectionId = storyCollectionId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseSubscribe<BaseResp<List<MultiFunctionModel>?>>() {

                            override fun onSuccess(obj: Any?) {
                                // The items are MultiFunctionModel, the same element type that
                                // getMultiFunctionList returns.
                                callback.onSuccess(obj as List<MultiFunctionModel>)
                            }

                            override fun onFailure(httpThrowable: HttpThrowable) {
                                super.onFailure(httpThrowable)
                                callback.onFailure(httpThrowable)
                            }
                        }))
    }

    /**
     * 故事详情
     */
    fun getStoryDetail(id: Int, callback: BaseBiz.Callback<StoryDetailModel>) {
        // The story is looked up by id alone; the result is one StoryDetailModel, not a list.
        val secretApi: ApiService = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
                secretApi.getStoryDetail(id = id)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseSubscribe<BaseResp<StoryDetailModel?>>() {

                            override fun onSuccess(obj: Any?) {
                                // The cast targets a non-null StoryDetailModel, even though the
                                // BaseSubscribe type argument is nullable.
                                callback.onSuccess(obj as StoryDetailModel)
                            }

                            override fun onFailure(httpThrowable: HttpThrowable) {
                                super.onFailure(httpThrowable)
                                callback.onFailure(httpThrowable)
                            }
                        }))
    }

    /**
     * 设置真实姓名
     */
    fun setRealName(bean: RealNameBean, callback: BaseBiz.Callback<Any>) {
        // Callback<Any> lets this method hand the payload over without casting it to a specific
        // model.
        val secretApi: ApiService = RetrofitLoginHelp.getSecretApi()
        addSubscribe(
                secretApi.setRealName(bean = bean)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseSubscribe<BaseResp<Any?>>() {

                            override fun onSuccess(obj: Any?) {
                                // obj is passed on uncast, so a null payload reaches
                                // callback.onSuccess unchanged. This is the only method in this
                                // class where that can happen.
                                callback.onSuccess(obj)
                            }

                            override fun onFailure(httpThrowable: HttpThrowable) {
                                super.onFailure(httpThrowable)
                                callback.onFailure(httpThrowable)
                            }
                        }))
    }


    /**
     * 删除易得到
     */
    fun delete(id: Int, callback: BaseBiz.Callback<Double>) {
        // Only the id is needed; it is wrapped in DelectBean(id) to form the request body.
        val secretApi: ApiService = RetrofitLoginHelp.getSecretApi()
        // The scheduler calls are split across lines here, but the pipeline is the same as in
        // every other method.
        addSubscribe(
                secretApi.delete(bean = DelectBean(id))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseSubscribe<BaseResp<Double?>>() {

                            override fun onSuccess(obj: Any?) {
                                // The Double payload is returned to the caller as is, under the
                                // same exact-type cast rule as the other Double results.
                                callback.onSuccess(obj as Double)
                            }

                            override fun onFailure(httpThrowable: HttpThrowable) {
                                super.onFailure(httpThrowable)
                                // The failure order stays the same: base handling first, then
                                // callback.onFailure with the same HttpThrowable.
                                callback.onFailure(httpThrowable)
                            }
                        }))
    }
}
