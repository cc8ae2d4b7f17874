/*
 * Turns the view's requests about topics, topic posts, comments, praise, follows and membership
 * into calls on the business object. Results go out as events on the default EventBus, so
 * subscribers receive the data rather than the view. Most methods turn the view's loading
 * indicator on first and clear it in both callbacks. getTopicDetail only clears it, and topicView
 * never touches it. setBiz must run before any request, because every call goes through biz?. and
 * makes no request while biz is null.
 */
package com.lorviza.psychological.ui.activity.topic.presenter

import android.util.Log
import com.alibaba.fastjson.JSON
import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.model.CommentModel
import com.lorviza.psychological.model.FileModel
import com.lorviza.psychological.ui.activity.mine.event.CommentInfoSuccessEvent
import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz
import com.lorviza.psychological.ui.activity.topic.contract.TopicContract
import com.lorviza.psychological.ui.activity.topic.event.AddTopicSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.ChangePostTopSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.EditTopicSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.JoinSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.MemberListSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.QuitSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.RemoveMemberSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.TopicCategorySuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.TopicDetailSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.TopicListSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.TopicRecentlySuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.TopicRecomendListSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.TopicPostListSuccessEvent
import com.lorviza.psychological.ui.activity.topic.model.AddTopicBean
import com.lorviza.psychological.ui.activity.topic.model.CategoryModel
import com.lorviza.psychological.ui.activity.topic.model.EditTopicBean
import com.lorviza.psychological.ui.activity.topic.model.MemberModel
import com.lorviza.psychological.ui.activity.topic.model.PostTopBean
import com.lorviza.psychological.ui.activity.topic.model.RemoveMemberBean
import com.lorviza.psychological.ui.activity.topic.model.TopicDetailModel
import com.lorviza.psychological.ui.activity.topic.model.TopicModel
import com.lorviza.psychological.ui.activity.topic.model.TopicRecentlyModel
import com.lorviza.psychological.ui.activity.treehole.event.FollowUserSuccessEvent
import com.lorviza.psychological.ui.activity.treehole.event.TopicPostDetailSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.CommentReplyListSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.SendCommentReplySuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.SendCommentSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.SendPraiseSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.UploadFileSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.AddMultiFunctionBean
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionDetailsModel
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * @brief 话题模块
 */
class TopicPresenter @Inject constructor(val view: TopicContract.View?): TopicContract.Presenter {
    /**
     * 业务层对象
     */
    var biz: TopicBiz? = null

    /**
     * The cast accepts null, but a non-null BaseBiz that is not a TopicBiz throws
     * ClassCastException here.
     */
    override fun setBiz(biz: BaseBiz?) {
        this.biz = biz as TopicBiz?
    }

    /**
     * tag and index are never sent to biz. They are only copied into TopicListSuccessEvent along
     * with page, type and cate_id, so subscribers can tell which list and position asked for the
     * result. A null view makes view!! throw before any request is made.
     */
    override fun getTopicList(tag: String, type: String, page:Int, limit: Int, is_recommend:Int?, index: Int, cate_id:Int?, search: String?) {
        view!!.loading(true)
        biz?.getTopicList(type, page, limit, is_recommend, cate_id, search, object : BaseBiz.Callback<List<TopicModel>> {
            override fun onSuccess(t: List<TopicModel>) {
                EventBus.getDefault().post(TopicListSuccessEvent(tag, page, type, index, cate_id, t))
                view!!.loading(false)
            }
            override fun onFailure(httpThrowable: HttpThrowable) {view!!.loading(false)}
        })
    }
    /**
     * Calls the same biz endpoint as getTopicList, but is_recommend cannot be null here. The
     * result is posted as TopicRecomendListSuccessEvent, which has no tag, so subscribers can tell
     * it apart from a normal list result only by event type.
     */
    fun getTopicRecomendList(type: String, page:Int, limit: Int, is_recommend:Int, index: Int, cate_id:Int?, search: String?) {
        view!!.loading(true)
        biz?.getTopicList(type, page, limit, is_recommend, cate_id, search, object : BaseBiz.Callback<List<TopicModel>> {
            override fun onSuccess(t: List<TopicModel>) {
                EventBus.getDefault().post(TopicRecomendListSuccessEvent(page, type, index, cate_id, t))
                view!!.loading(false)
            }
            override fun onFailure(httpThrowable: HttpThrowable) {view!!.loading(false)}
        })
    }

    /**
     * Only type reaches biz; the nullable tag is copied into the event so subscribers can match
     * the reply to their request.
     */
    override fun getCategoryList(type: String, tag: String?) {
        view!!.loading(true)
        biz?.getCategoryList(type, object : BaseBiz.Callback<List<CategoryModel>> {
            override fun onSuccess(t: List<CategoryModel>) {
                EventBus.getDefault().post(TopicCategorySuccessEvent(tag, t))
                view!!.loading(false)
            }
            override fun onFailure(httpThrowable: HttpThrowable) {view!!.loading(false)}
        })
    }

    /**
     * Unlike the other requests, this one never sets loading to true and clears it through view?.,
     * so a null view is tolerated. A successful reply with a null body makes t!! throw before the
     * event is posted.
     */
    override fun getTopicDetail(id: Int) {
        biz?.getTopicDetail(id, object : BaseBiz.Callback<TopicDetailModel> {
            override fun onSuccess(t: TopicDetailModel?) {
                EventBus.getDefault().post(TopicDetailSuccessEvent(id, t!!))
                view?.loading(false)
            }
            override fun onFailure(httpThrowable: HttpThrowable) {view?.loading(false)}
        })
    }

    /**
     * order, topicId, isTop and status are forwarded to biz. tag and index are used only in the
     * event, which also carries page and topicId so subscribers can append or replace the right
     * list.
     */
    override fun getMultiFunctionList(type: String, tag: String?,index: Int, page: Int, limit: Int, order: String?, topicId:Int?, isTop:Int?, status: Int?) {
        view!!.loading(true)
        biz?.getMultiFunctionList(type, page, limit, order, topicId,isTop,status,object : BaseBiz.Callback<List<MultiFunctionModel>> {
            override fun onSuccess(t: List<MultiFunctionModel>) {
                EventBus.getDefault().post(TopicPostListSuccessEvent(page, index, tag, topicId, t))
                view!!.loading(false)
            }
            override fun onFailure(httpThrowable: HttpThrowable) {view!!.loading(false)}
        })
    }

    /**
     * tag and fileType are not sent with the upload. They come back in UploadFileSuccessEvent
     * together with the server's FileModel. That model's localPath is set to the uploaded path so
     * subscribers can pair the remote file with the local one. A null body posts no event but
     * still clears loading.
     */
    override fun uploadFile(tag: String, fileType: Int, filePath: String) {
        view!!.loading(true)
        biz?.uploadFile(filePath, object : BaseBiz.Callback<FileModel> {
            override fun onSuccess(t: FileModel?) {
                t?.let {
                    it.localPath = filePath
                    EventBus.getDefault().post(UploadFileSuccessEvent(tag, fileType, it))
                }
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                view!!.loading(false)
            }
        })
    }

    /**
     * Posts no event. On success it clears loading, shows a long toast and calls finishAct on the
     * view. On failure the view stays open, with only loading cleared.
     */
    override fun addTopicPost(addBean: AddMultiFunctionBean) {
        view!!.loading(true)
        biz?.addTopicPost(addBean, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double) {
                view!!.loading(false)
                ToastUtils.longToast("发布成功")
                view!!.finishAct()
            }
            override fun onFailure(httpThrowable: HttpThrowable) {
                view!!.loading(false)
            }

        })
    }

    /**
     * The event is posted even when the body is null, so TopicRecentlySuccessEvent subscribers
     * must accept a null model.
     */
    override fun getTopicRecentlyData(topicId: Int) {
        view!!.loading(true)
        biz?.getTopicRecentlyData(topicId, object : BaseBiz.Callback<TopicRecentlyModel> {
            override fun onSuccess(t: TopicRecentlyModel?) {
                EventBus.getDefault().post(TopicRecentlySuccessEvent(t))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                view!!.loading(false)
            }

        })

    }

    /**
     * The event carries the request bean, not anything returned by the server. Subscribers
     * therefore see the values that were sent.
     */
    override fun editTopic(bean: EditTopicBean) {
        view!!.loading(true)
        biz?.editTopic(bean, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double) {
                EventBus.getDefault().post(EditTopicSuccessEvent(bean))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                view!!.loading(false)
            }

        })
    }

    override fun setPostTop(bean: PostTopBean) {
        view!!.loading(true)
        biz?.setPostTop(bean, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double) {
                // Only is_top == 1 counts as pinned. For example, 1 gives true, while 0, 2 or null
                // all give false.
                var isSetIsTop = bean.is_top?.let {
                    it == 1
                }?:false
                // topicId and id are force-unwrapped, so a bean missing either one throws here,
                // after the server has already accepted the change.
                EventBus.getDefault().post(ChangePostTopSuccessEvent(bean.topicId!!, bean.id!!, isSetIsTop))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                view!!.loading(false)
            }

        })
    }

    /**
     * Only the request's cate_id goes into the event. Subscribers learn which category gained a
     * topic, not the new topic's data.
     */
    override fun addTopic(addTopicBean: AddTopicBean) {
        view!!.loading(true)
        biz?.addTopic(addTopicBean, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double) {
                EventBus.getDefault().post(AddTopicSuccessEvent(addTopicBean.cate_id))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                view!!.loading(false)
            }

        })
    }

    /**
     * The full detail model is serialized with fastjson and logged at error level on every
     * success, after the event is posted.
     */
    override fun getTopicPostDetail(id: Int) {
        view!!.loading(true)
        biz?.getTopicPostDetail(id, object : BaseBiz.Callback<MultiFunctionDetailsModel> {
            override fun onSuccess(it: MultiFunctionDetailsModel) {
                EventBus.getDefault().post(TopicPostDetailSuccessEvent(id, it))
                Log.e("getTopicPostDetail", JSON.toJSONString(it))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                view!!.loading(false)
            }

        })
    }

    /**
     * The event holds only item_type and item_id, not the new comment. The returned Double is
     * serialized only for the log.
     */
    override fun sendComment(item_type: Int, item_id: Int, content: String?) {
        view!!.loading(true)
        biz?.sendComment(item_type, item_id, content, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double) {
                Log.e("sendComment", JSON.toJSONString(t))
                EventBus.getDefault().post(SendCommentSuccessEvent(item_type, item_id))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                view!!.loading(false)
            }
        })
    }

    /**
     * Mirrors sendComment but calls the reply endpoint and posts SendCommentReplySuccessEvent with
     * the same two identifiers.
     */
    override fun sendCommentReply(item_type: Int, item_id: Int, content: String?) {
        view!!.loading(true)
        biz?.sendCommentReply(item_type, item_id, content, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double) {
                Log.e("sendCommentReply", JSON.toJSONString(t))
                EventBus.getDefault().post(SendCommentReplySuccessEvent(item_type, item_id))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                view!!.loading(false)
            }
        })
    }

    /**
     * SendPraiseSuccessEvent carries no data. A subscriber cannot tell from the event which item
     * or which is_praise value succeeded.
     */
    override fun sendPraise(item_type: Int, item_id: Int, is_praise:Int) {
        view!!.loading(true)
        biz?.sendPraise(item_type, item_id, is_praise, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double) {
                EventBus.getDefault().post(SendPraiseSuccessEvent())
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                view!!.loading(false)
            }
        })
    }

    /**
     * The received list is copied into a mutable list before posting, so subscribers can change
     * the event's list without touching the callback's list.
     */
    override fun getCommentReplyList(itemType: Int, itemId:Int) {
        view!!.loading(true)
        biz?.getCommentReplyList(itemType, itemId, object : BaseBiz.Callback<List<CommentModel>> {
            override fun onSuccess(t: List<CommentModel>) {
                EventBus.getDefault().post(CommentReplyListSuccessEvent(t.toMutableList()))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                view!!.loading(false)
            }
        })
    }

    /**
     * type is sent to biz but left out of the event. tag, userId and isFollow are copied into
     * FollowUserSuccessEvent so subscribers can update the matching follow state.
     */
    override fun followUser(tag: String, type: Int, userId: String, isFollow: Int) {
        view!!.loading(true)
        biz?.followUser(type, userId, isFollow, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double) {
                EventBus.getDefault().post(FollowUserSuccessEvent(tag, userId, isFollow))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                view!!.loading(false)
            }
        })
    }

    /**
     * page and limit go only to biz. MemberListSuccessEvent carries topicId and the list but not
     * the page, so subscribers cannot tell from the event which page arrived.
     */
    override fun getMemberList(topicId: Int, page:Int, limit: Int) {
        view!!.loading(true)
        biz?.getMemberList(topicId, page, limit, object : BaseBiz.Callback<List<MemberModel>> {
            override fun onSuccess(t: List<MemberModel>) {
                EventBus.getDefault().post(MemberListSuccessEvent(topicId, t))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                view!!.loading(false)
            }

        })
    }

    /**
     * The whole bean is sent to biz. The event takes index and user_id from that bean, so a
     * subscriber can drop the row at that index.
     */
    override fun removeMember(bean: RemoveMemberBean) {
        view!!.loading(true)
        biz?.removeMember(bean, object : BaseBiz.Callback<Any> {
            override fun onSuccess(t: Any) {
                EventBus.getDefault().post(RemoveMemberSuccessEvent(bean.index, bean.user_id))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                view!!.loading(false)
            }

        })
    }

    /**
     * No loading state, no event, and both callbacks are empty. Neither success nor failure has
     * any visible effect.
     */
    override fun topicView(itemType: Int, itemId: Int) {
        biz?.topicView(itemType, itemId, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double) {
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
            }
        })
    }

    /**
     * The event's first argument is always the literal "topic", whatever itemType was passed. Only
     * itemId from the request is included.
     */
    override fun join(itemType: Int, itemId: Int) {
        view!!.loading(true)
        biz?.join(itemType, itemId, object : BaseBiz.Callback<Any> {
            override fun onSuccess(t: Any) {
                EventBus.getDefault().post(JoinSuccessEvent("topic", itemId))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                view!!.loading(false)
            }
        })
    }

    /**
     * QuitSuccessEvent carries only itemId. itemType is used for the request alone.
     */
    override fun quit(itemType: Int, itemId: Int) {
        view!!.loading(true)
        biz?.quit(itemType, itemId, object : BaseBiz.Callback<Any> {
            override fun onSuccess(t: Any) {
                EventBus.getDefault().post(QuitSuccessEvent(itemId))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                view!!.loading(false)
            }
        })
    }

    /**
     * The single fetched CommentModel is posted as CommentInfoSuccessEvent, an event class from
     * the mine package, so its subscribers receive comments requested here.
     */
    override fun getCommentInfo(commentId: Int) {
        view!!.loading(true)
        biz?.getCommentInfo(commentId, object : BaseBiz.Callback<CommentModel> {
            override fun onSuccess(t: CommentModel) {
                EventBus.getDefault().post(CommentInfoSuccessEvent(t))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                view!!.loading(false)
            }
        })
    }

}
