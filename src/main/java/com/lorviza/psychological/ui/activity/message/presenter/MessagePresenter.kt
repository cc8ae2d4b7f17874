/*
 * Presenter for the message, group, follow and comment screens. Each request method calls the
 * matching MessageBiz method with an anonymous BaseBiz.Callback. On success it posts an EventBus
 * event carrying the result and the request's own arguments, so results reach subscribers through
 * the bus rather than through the view. Most methods turn the view's loading indicator on before
 * the call and off in both callbacks; getUserInfo, getExpertUserInfo and getMessageType leave it
 * alone. On failure no event is posted. setBiz has to run before any request; until then biz is
 * null and every biz?. call is skipped.
 */
package com.lorviza.psychological.ui.activity.message.presenter

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.bean.UserInfo
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.lorviza.psychological.model.CommentModel
import com.lorviza.psychological.ui.activity.hobby.model.HobbyModel
import com.lorviza.psychological.ui.activity.main.model.MessageModel
import com.lorviza.psychological.ui.activity.main.model.MessageTypeModel
import com.lorviza.psychological.ui.activity.message.biz.MessageBiz
import com.lorviza.psychological.ui.activity.message.contract.MessageContract
import com.lorviza.psychological.ui.activity.message.event.DeleteGroupSuccessEvent
import com.lorviza.psychological.ui.activity.message.event.ExpertUserInfoEvent
import com.lorviza.psychological.ui.activity.message.event.GroupDetailSuccessEvent
import com.lorviza.psychological.ui.activity.message.event.GroupMemberSuccessEvent
import com.lorviza.psychological.ui.activity.message.event.MessageListSuccessEvent
import com.lorviza.psychological.ui.activity.message.event.MessageTypeSuccessEvent
import com.lorviza.psychological.ui.activity.message.event.UpdateReadStatusEvent
import com.lorviza.psychological.ui.activity.message.model.ExpertUserModel
import com.lorviza.psychological.ui.activity.message.model.GroupInfoModel
import com.lorviza.psychological.ui.activity.message.model.GroupMemberModel
import com.lorviza.psychological.ui.activity.message.model.ReadBean
import com.lorviza.psychological.ui.activity.mine.event.CommentInfoSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.DelCommentSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.GroupListSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.MineInfoSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UserNoteNameSuccessEvent
import com.lorviza.psychological.ui.activity.mine.model.UserNoteNameBean
import com.lorviza.psychological.ui.activity.topic.event.JoinSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.QuitSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.RemoveMemberSuccessEvent
import com.lorviza.psychological.ui.activity.topic.model.RemoveMemberBean
import com.lorviza.psychological.ui.activity.treehole.event.FollowUserSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.CommentReplyListSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.SendCommentReplySuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.SendCommentSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.SendPraiseSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.SendCommentBean

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 *
 * 消息模块 业务
 *
 */
class MessagePresenter @Inject
/**
 * The view arrives through injection and may be null, but the methods that show loading use
 * view!!, so a null view throws NullPointerException on the first such call. Because view is a
 * val, the compiler treats it as non-null after that check, which is why the callbacks can call
 * view.loading without another check.
 */
constructor(val view: MessageContract.View?) : MessageContract.Presenter {

    // Set only through setBiz. While it is null, every request is skipped without error.
    var biz: MessageBiz? = null

    override fun setBiz(biz: BaseBiz?) {
        // A null argument leaves biz null. A non-null BaseBiz that is not a MessageBiz throws
        // ClassCastException here.
        this.biz = biz as MessageBiz?
    }

    // Shows no loading indicator. The tag is passed through to the event so a subscriber can match
    // the result to the request that asked for it.
    override fun getUserInfo(tag: String, userId: String) {
        biz?.getUserInfo(userId, object : BaseBiz.Callback<UserInfo?> {
            override fun onSuccess(t: UserInfo?) {
                // A null UserInfo is dropped, so subscribers see no event at all for that request,
                // the same as on failure.
                if (t != null) {
                    EventBus.getDefault().post(MineInfoSuccessEvent(tag, userId, t))
                }
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {

            }
        })
    }

    override fun getExpertUserInfo(tag: String, userId: String) {
        biz?.getExpertUserInfo(userId, object : BaseBiz.Callback<ExpertUserModel> {
            override fun onSuccess(t: ExpertUserModel?) {
                // Unlike getUserInfo, this posts even when the model is null, so subscribers must
                // handle a null payload.
                EventBus.getDefault().post(ExpertUserInfoEvent(tag, userId, t))
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {

            }
        })
    }

    override fun getMessageType() {
        biz?.getMessageType(object : BaseBiz.Callback<List<MessageTypeModel>> {
            override fun onSuccess(t: List<MessageTypeModel>?) {
                // The list is forwarded as received and may be null. There is no tag or argument
                // to match it against, so every subscriber gets every result.
                EventBus.getDefault().post(MessageTypeSuccessEvent(t))
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
            }
        })
    }

    override fun setReaded(bean: ReadBean) {
        view!!.loading(true)
        biz?.setReaded(bean, object : BaseBiz.Callback<Any> {
            override fun onSuccess(t: Any?) {
                // The id comes from the request bean, not from the response, which is ignored.
                EventBus.getDefault().post(UpdateReadStatusEvent(bean.id))
                view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view.loading(false)
            }
        })
    }

    override fun getMessageList(type: String, page: Int, limit: Int) {
        view!!.loading(true)
        biz?.getMessageList(type, page, limit, object : BaseBiz.Callback<List<MessageModel>> {
            override fun onSuccess(t: List<MessageModel>?) {
                // Echoing type and page lets subscribers tell which list and which page this
                // result belongs to when several requests are in flight.
                EventBus.getDefault().post(MessageListSuccessEvent(type, page, t))
                view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view.loading(false)
            }
        })
    }

    override fun getGroupDetail(id: Int, code: String) {
        view!!.loading(true)
        biz?.getGroupDetail(id, code, object : BaseBiz.Callback<GroupInfoModel> {
            override fun onSuccess(t: GroupInfoModel) {
                // The event repeats the request's id and code next to the returned model.
                EventBus.getDefault().post(GroupDetailSuccessEvent(id, code, t))
                view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view.loading(false)
            }
        })
    }

    override fun getGroupMember(hobbyId: Int, page: Int, limit: Int) {
        view!!.loading(true)
        biz?.getGroupMember(hobbyId, page, limit, object : BaseBiz.Callback<List<GroupMemberModel>> {
            override fun onSuccess(t: List<GroupMemberModel>) {
                // The event carries hobbyId and page with the member list so a subscriber can
                // place it.
                EventBus.getDefault().post(GroupMemberSuccessEvent(hobbyId, page, t))
                view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view.loading(false)
            }
        })
    }

    override fun deleteGroup(id: Int) {
        view!!.loading(true)
        biz?.deleteGroup(id, object : BaseBiz.Callback<Any> {
            override fun onSuccess(t: Any) {
                // Only the deleted id is sent. The response body is ignored.
                EventBus.getDefault().post(DeleteGroupSuccessEvent(id))
                view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view.loading(false)
            }
        })
    }

    override fun join(tag: String, itemType: Int, itemId: Int) {
        view!!.loading(true)
        biz?.join(itemType, itemId, object : BaseBiz.Callback<Any> {
            override fun onSuccess(t: Any?) {
                // The event always uses the fixed string "group" and itemId. itemType is sent to
                // biz but is not part of the event.
                EventBus.getDefault().post(JoinSuccessEvent("group", itemId))
                view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view.loading(false)
            }
        })
    }

    override fun quit(itemType: Int, itemId: Int) {
        view!!.loading(true)
        biz?.quit(itemType, itemId, object : BaseBiz.Callback<Any> {
            override fun onSuccess(t: Any?) {
                // Only itemId goes into the event, so subscribers cannot tell which itemType was
                // quit.
                EventBus.getDefault().post(QuitSuccessEvent(itemId))
                view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view.loading(false)
            }
        })
    }

    override fun removeMember(bean: RemoveMemberBean) {
        view!!.loading(true)
        biz?.removeMember(bean, object : BaseBiz.Callback<Any> {
            override fun onSuccess(t: Any?) {
                // The event carries the bean's index and user_id from the request, not data from
                // the response.
                EventBus.getDefault().post(RemoveMemberSuccessEvent(bean.index, bean.user_id))
                view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view.loading(false)
            }
        })
    }

    override fun getGroupList(
        type: String,
        page: Int,
        limit: Int,
        is_recommend: Int?,
        cate_id: Int?,
        search: String?
    ) {
        view!!.loading(true)
        // The nullable filters are handed to biz unchanged. How null is treated in the request is
        // decided there.
        biz?.getGroupList(
            type,
            page,
            limit,
            is_recommend,
            cate_id,
            search,
            object : BaseBiz.Callback<List<HobbyModel>> {
                override fun onSuccess(t: List<HobbyModel>?) {
                    // A null response becomes an empty list, so subscribers always get a non-null
                    // list. For example, a null result for page 3 posts
                    // GroupListSuccessEvent(type, 3, []).
                    EventBus.getDefault().post(GroupListSuccessEvent(type, page, t ?: emptyList()))
                    view.loading(false)
                }

                override fun onFailure(httpThrowable: HttpThrowable?) {
                    view.loading(false)
                }
            })
    }

    override fun followUser(tag: String, type: Int, userId: String, isFollow: Int) {
        view!!.loading(true)
        biz?.followUser(type, userId, isFollow, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double?) {
                // The Double result is ignored. The event reports the requested isFollow value, so
                // subscribers apply the state that was asked for rather than one confirmed by the
                // response.
                EventBus.getDefault().post(FollowUserSuccessEvent(tag, userId, isFollow))
                view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view.loading(false)
            }
        })
    }

    override fun setUserNoteName(bean: UserNoteNameBean) {
        view!!.loading(true)
        biz?.setUserNoteName(bean, object : BaseBiz.Callback<Any> {
            override fun onSuccess(t: Any?) {
                // Both fields come from the request bean, so subscribers see the name exactly as
                // it was sent.
                EventBus.getDefault().post(UserNoteNameSuccessEvent(bean.item_id, bean.notename))
                view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view.loading(false)
            }
        })
    }

    override fun getCommentInfo(commentId: Int) {
        view!!.loading(true)
        biz?.getCommentInfo(commentId, object : BaseBiz.Callback<CommentModel> {
            override fun onSuccess(t: CommentModel?) {
                // The model is forwarded even when null. No id is attached, so a subscriber cannot
                // match it to commentId.
                EventBus.getDefault().post(CommentInfoSuccessEvent(t))
                view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view.loading(false)
            }
        })
    }

    override fun delComment(tag: String, itemId: Int) {
        view!!.loading(true)
        biz?.delComment(itemId, object : BaseBiz.Callback<Any> {
            override fun onSuccess(t: Any?) {
                // The tag and itemId are echoed so that only the screen that issued the delete
                // reacts to it.
                EventBus.getDefault().post(DelCommentSuccessEvent(tag, itemId))
                view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view.loading(false)
            }
        })
    }

    override fun sendPraise(item_type: Int, item_id: Int, is_praise: Int) {
        view!!.loading(true)
        biz?.sendPraise(item_type, item_id, is_praise, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double?) {
                // The event has no payload. The returned Double and the item fields are not passed
                // on, so a subscriber knows only that some praise succeeded.
                EventBus.getDefault().post(SendPraiseSuccessEvent())
                view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view.loading(false)
            }
        })
    }

    override fun sendComment(bean: SendCommentBean) {
        view!!.loading(true)
        biz?.sendComment(bean, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double?) {
                // The event names the item that was commented on using the bean's item_type and
                // item_id. The returned Double is dropped.
                EventBus.getDefault().post(SendCommentSuccessEvent(bean.item_type,bean.item_id))
                view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view.loading(false)
            }
        })
    }

    override fun sendCommentReply(item_type: Int, item_id: Int, content: String) {
        view!!.loading(true)
        biz?.sendCommentReply(item_type, item_id, content, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double?) {
                // As with sendComment, the event identifies the target by the request's item_type
                // and item_id. The content is not included.
                EventBus.getDefault().post(SendCommentReplySuccessEvent(item_type,item_id))
                view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view.loading(false)
            }
        })
    }

    override fun getCommentReplyList(itemType: Int, itemId: Int) {
        view!!.loading(true)
        biz?.getCommentReplyList(itemType, itemId, object : BaseBiz.Callback<List<CommentModel>> {
            override fun onSuccess(t: List<CommentModel>?) {
                // toMutableList builds a new mutable list from the response, so subscribers can
                // change their copy. A null response stays null through ?. and is posted as null.
                EventBus.getDefault().post(CommentReplyListSuccessEvent(t?.toMutableList()))
                view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view.loading(false)
            }
        })
    }
}
