/*
 * Connects a screen to SquareBiz for square, topic, post, search, follow and comment requests. All
 * methods but getTopicDetail first turn the view's loading indicator on. Each then passes its
 * arguments to the matching biz call with a one-off callback. On success most callbacks post a
 * result event to the default EventBus, often copying caller arguments such as tag, page, type or
 * id into it so subscribers can tell which request the result belongs to; the two publish methods
 * instead finish the view. Every failure callback only hides the indicator and posts nothing.
 * setBiz must run before any request.
 */
package com.lorviza.psychological.ui.activity.square.presenter

import android.util.Log
import com.alibaba.fastjson.JSON
import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.model.CommentModel
import com.lorviza.psychological.model.FileModel
import com.lorviza.psychological.model.UserModel
import com.lorviza.psychological.ui.activity.mine.event.CommentInfoSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.DelCommentSuccessEvent
import com.lorviza.psychological.ui.activity.square.biz.SquareBiz
import com.lorviza.psychological.ui.activity.square.contract.SquareContract
import com.lorviza.psychological.ui.activity.square.event.CommonDetailSuccessEvent
import com.lorviza.psychological.ui.activity.square.event.SearchPostListSuccessEvent
import com.lorviza.psychological.ui.activity.square.event.SearchUserListSuccessEvent
import com.lorviza.psychological.ui.activity.square.event.SquareDynamicListSuccessEvent
import com.lorviza.psychological.ui.activity.square.model.CommonDetailModel
import com.lorviza.psychological.ui.activity.topic.event.JoinSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.QuitSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.TopicCategorySuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.TopicDetailSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.TopicListSuccessEvent
import com.lorviza.psychological.ui.activity.topic.model.CategoryModel
import com.lorviza.psychological.ui.activity.topic.model.TopicDetailModel
import com.lorviza.psychological.ui.activity.topic.model.TopicModel
import com.lorviza.psychological.ui.activity.treehole.event.FollowUserSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.CommentReplyListSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.DelectSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.MultiFunctionDetailsSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.SendCommentReplySuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.SendCommentSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.SendPraiseSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.UploadFileSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.VariousTagSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.AddMultiFunctionBean
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionDetailsModel
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.activity.uservlog.model.SendCommentBean
import com.lorviza.psychological.ui.activity.uservlog.model.VariousTagModel
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * The view is nullable and callbacks reach it through ?., but every request method except
 * getTopicDetail dereferences it with !!. Calling one of them while the view is null throws
 * NullPointerException before anything is sent.
 */
class SquarePresenter @Inject constructor(val view: SquareContract.View?) :
    SquareContract.Presenter {

    /**
     * Stays null until setBiz runs. While it is null, each request method still turns the
     * indicator on but skips the biz call, so no callback ever arrives to turn it off.
     */
    var biz: SquareBiz? = null
    override fun setBiz(biz: BaseBiz?) {
        // The cast lets null through, but any non-null BaseBiz that is not a SquareBiz throws
        // ClassCastException here.
        this.biz = biz as SquareBiz?
    }

    /**
     * Only type, page, limit, is_recommend, cate_id and search reach the biz. tag and index are
     * never sent; they exist only to be copied, with page, type and cate_id, into
     * TopicListSuccessEvent so a subscriber can match the result to the list and slot that asked
     * for it.
     */
    override fun getTopicList(
        tag: String,
        type: String,
        page: Int,
        limit: Int,
        is_recommend: Int,
        index: Int,
        cate_id: Int?,
        search: String?
    ) {
        view!!.loading(true)
        biz?.getTopicList(
            type,
            page,
            limit,
            is_recommend,
            cate_id,
            search,
            object : BaseBiz.Callback<List<TopicModel>> {
                override fun onSuccess(t: List<TopicModel>?) {
                    // The list may be null and is forwarded unchanged. The event is posted before
                    // the indicator is hidden.
                    EventBus.getDefault().post(
                        TopicListSuccessEvent(
                            tag,
                            page,
                            type,
                            index,
                            cate_id,
                            t
                        )
                    )
                    view?.loading(false)
                }

                override fun onFailure(httpThrowable: HttpThrowable?) {
                    // A failed page load posts no TopicListSuccessEvent, so a subscriber waiting
                    // for this tag and page receives nothing.
                    view?.loading(false)
                }
            })
    }

    /**
     * tag is not sent to the biz; it only labels the TopicCategorySuccessEvent, and it may be
     * null.
     */
    override fun getCategoryList(type: String, tag: String?) {
        view!!.loading(true)
        biz?.getCategoryList(type, object : BaseBiz.Callback<List<CategoryModel>> {
            override fun onSuccess(t: List<CategoryModel>?) {
                EventBus.getDefault().post(TopicCategorySuccessEvent(tag, t))
                view?.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view?.loading(false)
            }
        })
    }

    /**
     * Only filePath is uploaded. fileType never reaches the biz and travels with tag in
     * UploadFileSuccessEvent, so a subscriber knows which kind of file the returned FileModel
     * describes.
     */
    override fun uploadFile(tag: String, fileType: Int, filePath: String) {
        view!!.loading(true)
        biz?.uploadFile(filePath, object : BaseBiz.Callback<FileModel> {
            override fun onSuccess(t: FileModel?) {
                EventBus.getDefault().post(UploadFileSuccessEvent(tag, fileType, t))
                view?.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view?.loading(false)
            }
        })
    }

    /**
     * Success posts no event. The callback hides the indicator, shows a long toast and then asks
     * the view to finish, in that order. The Double result is ignored.
     */
    override fun addTopicPost(addBean: AddMultiFunctionBean) {
        view!!.loading(true)
        biz?.addTopicPost(addBean, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double?) {
                view?.loading(false)
                ToastUtils.longToast("发布成功")
                view?.finishAct()
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view?.loading(false)
            }
        })
    }

    override fun getBasicConfig(type: String) {
        view!!.loading(true)
        biz?.getBasicConfig(type, object : BaseBiz.Callback<List<VariousTagModel>> {
            override fun onSuccess(t: List<VariousTagModel>?) {
                // toMutableList copies the list so subscribers get an editable one, while ?. keeps
                // a null result null. The requested type is echoed so answers to different config
                // requests can be told apart.
                EventBus.getDefault().post(VariousTagSuccessEvent(type, t?.toMutableList()))
                view?.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view?.loading(false)
            }
        })
    }

    /**
     * The loose arguments are copied unchanged into a fresh AddMultiFunctionBean, so nullable ones
     * reach the biz as null; is_open is the only non-nullable value.
     */
    override fun addSquareDynamic(
        type: String?,
        emotion_source: Int?,
        content: String?,
        is_open: Int,
        position: String?,
        image: List<String>?,
        video: List<String>?
    ) {
        val bean = AddMultiFunctionBean()
        bean.type = type
        bean.emotion_source = emotion_source
        bean.content = content
        bean.is_open = is_open
        bean.position = position
        bean.image = image
        bean.video = video
        view!!.loading(true)
        // Like addTopicPost, success posts no event and drops the Double result. Unlike
        // addTopicPost, it shows no toast and only hides the indicator before finishing the view.
        biz?.addSquareDynamic(bean, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double?) {
                view?.loading(false)
                view?.finishAct()
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view?.loading(false)
            }
        })
    }

    override fun getSquareDynamicList(page: Int, limit: Int, order: String?) {
        view!!.loading(true)
        biz?.getSquareDynamicList(page, limit, order, object : BaseBiz.Callback<List<MultiFunctionModel>> {
            override fun onSuccess(t: List<MultiFunctionModel>?) {
                // page and order are echoed so a subscriber can tell which page and sort order the
                // result belongs to.
                EventBus.getDefault().post(SquareDynamicListSuccessEvent(page, order, t))
                view?.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view?.loading(false)
            }
        })
    }

    override fun getSearchPostList(page: Int, limit: Int, search: String) {
        view!!.loading(true)
        biz?.getSearchPostList(page, limit, search, object : BaseBiz.Callback<List<MultiFunctionModel>> {
            override fun onSuccess(t: List<MultiFunctionModel>?) {
                // The search term is sent but not echoed; the event carries only page and the
                // possibly null list.
                EventBus.getDefault().post(SearchPostListSuccessEvent(page, t))
                view?.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view?.loading(false)
            }
        })
    }

    override fun getSearchUserList(page: Int, limit: Int, search: String) {
        view!!.loading(true)
        // This calls the biz's getUserList. As with post search, the search term is not placed in
        // SearchUserListSuccessEvent.
        biz?.getUserList(page, limit, search, object : BaseBiz.Callback<List<UserModel>> {
            override fun onSuccess(t: List<UserModel>?) {
                EventBus.getDefault().post(SearchUserListSuccessEvent(page, t))
                view?.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view?.loading(false)
            }
        })
    }

    override fun getCommonDetail(id: Int) {
        view!!.loading(true)
        biz?.getCommonDetail(id, object : BaseBiz.Callback<CommonDetailModel> {
            override fun onSuccess(t: CommonDetailModel?) {
                // The event is posted first, then fastjson serializes the result and writes it at
                // error level under this method's name.
                EventBus.getDefault().post(CommonDetailSuccessEvent(id, t))
                Log.e("getCommonDetail", JSON.toJSONString(t))
                view?.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view?.loading(false)
            }
        })
    }

    override fun getUserVlogDetails(id: Int) {
        view!!.loading(true)
        biz?.getUserVlogDetails(id, object : BaseBiz.Callback<MultiFunctionDetailsModel> {
            override fun onSuccess(t: MultiFunctionDetailsModel?) {
                // The event carries only the details model, not the requested id. The result is
                // then logged as JSON the same way as in getCommonDetail.
                EventBus.getDefault().post(MultiFunctionDetailsSuccessEvent(t))
                Log.e("getUserVlogDetails", JSON.toJSONString(t))
                view?.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view?.loading(false)
            }
        })
    }

    override fun sendComment(bean: SendCommentBean) {
        view!!.loading(true)
        biz?.sendComment(bean, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double?) {
                Log.e("sendComment", JSON.toJSONString(t))
                // item_type and item_id are read from bean when the callback runs, not when the
                // request is made. If the caller reuses and changes the same bean before the reply
                // arrives, the event reports the new values.
                EventBus.getDefault().post(SendCommentSuccessEvent(bean.item_type, bean.item_id))
                view?.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view?.loading(false)
            }
        })
    }

    /**
     * Here item_type and item_id are captured parameters, so the event always reports the ids this
     * request used. The Double result is only logged.
     */
    override fun sendCommentReply(item_type: Int, item_id: Int, content: String?) {
        view!!.loading(true)
        biz?.sendCommentReply(item_type, item_id, content, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double?) {
                Log.e("sendCommentReply", JSON.toJSONString(t))
                EventBus.getDefault().post(SendCommentReplySuccessEvent(item_type, item_id))
                view?.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view?.loading(false)
            }
        })
    }

    override fun sendPraise(item_type: Int, item_id: Int, is_praise: Int) {
        view!!.loading(true)
        biz?.sendPraise(item_type, item_id, is_praise, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double?) {
                // The event carries no data. Neither the item nor is_praise is included, so a
                // subscriber cannot learn from it which item changed or to which state.
                EventBus.getDefault().post(SendPraiseSuccessEvent())
                view?.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view?.loading(false)
            }
        })
    }

    override fun getCommentReplyList(itemType: Int, itemId: Int) {
        view!!.loading(true)
        biz?.getCommentReplyList(itemType, itemId, object : BaseBiz.Callback<List<CommentModel>> {
            override fun onSuccess(t: List<CommentModel>?) {
                // The result is copied to a mutable list, as in getBasicConfig. The requested
                // itemType and itemId are not echoed, so replies to different items cannot be told
                // apart from the event.
                EventBus.getDefault().post(CommentReplyListSuccessEvent(t?.toMutableList()))
                view?.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view?.loading(false)
            }
        })
    }

    override fun followUser(tag: String, type: Int, userId: String, isFollow: Int) {
        view!!.loading(true)
        // type is sent to the biz but not echoed. The event carries tag, userId and isFollow, so a
        // subscriber can update that user's follow state from the event alone.
        biz?.followUser(type, userId, isFollow, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double?) {
                EventBus.getDefault().post(FollowUserSuccessEvent(tag, userId, isFollow))
                view?.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view?.loading(false)
            }
        })
    }

    override fun getCommentInfo(commentId: Int) {
        view!!.loading(true)
        biz?.getCommentInfo(commentId, object : BaseBiz.Callback<CommentModel> {
            override fun onSuccess(t: CommentModel?) {
                // Only the CommentModel is posted; commentId is not included.
                EventBus.getDefault().post(CommentInfoSuccessEvent(t))
                view?.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view?.loading(false)
            }
        })
    }

    override fun getTopicDetail(id: Int) {
        // This method sends no loading(true) before the request, yet both callbacks still call
        // loading(false).
        biz?.getTopicDetail(id, object : BaseBiz.Callback<TopicDetailModel> {
            override fun onSuccess(t: TopicDetailModel?) {
                // A null result posts no event, as a failure does, but still hides the indicator.
                if (t != null) EventBus.getDefault().post(TopicDetailSuccessEvent(id, t))
                view?.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view?.loading(false)
            }
        })
    }

    override fun join(itemType: Int, itemId: Int) {
        view!!.loading(true)
        biz?.join(itemType, itemId, object : BaseBiz.Callback<Any> {
            override fun onSuccess(t: Any?) {
                // The event tag is always the literal "topic", whatever itemType was sent, and
                // itemType itself is not echoed. The Any result is ignored.
                EventBus.getDefault().post(JoinSuccessEvent("topic", itemId))
                view?.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view?.loading(false)
            }
        })
    }

    override fun quit(itemType: Int, itemId: Int) {
        view!!.loading(true)
        biz?.quit(itemType, itemId, object : BaseBiz.Callback<Any> {
            override fun onSuccess(t: Any?) {
                // Only itemId is echoed; itemType and the Any result are dropped.
                EventBus.getDefault().post(QuitSuccessEvent(itemId))
                view?.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view?.loading(false)
            }
        })
    }

    override fun delete(tag: String?, type: Int, id: Int) {
        view!!.loading(true)
        // Only id reaches the biz. tag and type are carried solely in DelectSuccessEvent, so a
        // subscriber can tell which list and kind of item the removed id belongs to.
        biz?.delete(id, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double?) {
                EventBus.getDefault().post(DelectSuccessEvent(tag, type, id))
                view?.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view?.loading(false)
            }
        })
    }

    override fun delComment(tag: String, itemId: Int) {
        view!!.loading(true)
        biz?.delComment(itemId, object : BaseBiz.Callback<Any> {
            override fun onSuccess(t: Any?) {
                // tag and itemId are echoed so a subscriber can tell which comment was removed and
                // for which caller. The Any result is ignored.
                EventBus.getDefault().post(DelCommentSuccessEvent(tag, itemId))
                view?.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view?.loading(false)
            }
        })
    }
}
