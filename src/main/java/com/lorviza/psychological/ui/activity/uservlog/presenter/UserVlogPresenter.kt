/*
 * Presenter that turns screen requests into UserVlogBiz calls and reports their results over the
 * default EventBus instead of calling back into the view. Each request method turns on the view's
 * loading state and hands biz a one-off callback. On success, that callback posts an event
 * carrying the result plus any tags the caller supplied, then turns loading off. Failures only
 * turn loading off, except for the vlog list, which also posts an error event. The view arrives by
 * injection, but biz must be supplied through setBiz before any request, because every call goes
 * through the nullable biz field.
 */
package com.lorviza.psychological.ui.activity.uservlog.presenter

import android.util.Log

import com.alibaba.fastjson.JSON
import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.lorviza.psychological.model.CommentModel
import com.lorviza.psychological.model.FileModel
import com.lorviza.psychological.ui.activity.mine.event.CommentInfoSuccessEvent
import com.lorviza.psychological.ui.activity.treehole.event.FollowUserSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.biz.UserVlogBiz
import com.lorviza.psychological.ui.activity.uservlog.contract.UserVlogContract
import com.lorviza.psychological.ui.activity.uservlog.event.CommentReplyListSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.DelectSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.MultiFunctionDetailsSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.MultiFunctionListErrorEvent
import com.lorviza.psychological.ui.activity.uservlog.event.MultiFunctionListSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.SendCommentReplySuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.SendCommentSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.SendPraiseSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.UploadFileSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.UserVlogAddSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.VariousTagSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.AddMultiFunctionBean
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionDetailsModel
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.activity.uservlog.model.VariousTagModel

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * The view is used only to switch loading on and off; all result data goes to EventBus
 * subscribers.
 */
class UserVlogPresenter @Inject constructor(val view: UserVlogContract.View) : UserVlogContract.Presenter {
    /**
     * Null until setBiz runs; while it is null, each ?. call below skips the request entirely, so
     * the loading(true) set just before that call is never cleared.
     */
    var biz: UserVlogBiz? = null


    /**
     * Accepts any BaseBiz but casts it to UserVlogBiz?, so null is allowed and any other subtype
     * throws ClassCastException.
     */
    override fun setBiz(biz: BaseBiz?) {
        this.biz = (biz as UserVlogBiz?)
    }

    override fun addUserVlog(
        type: String?,
        mood: Int?,
        emotion_source: Int?,
        content: String?,
        is_open: Int,
        position: String?,
        image: MutableList<String>?,
        video: MutableList<String>?
    ) {
        // Copies every argument into one AddMultiFunctionBean so biz receives a single request
        // object; nullable arguments are stored unchanged.
        val bean = AddMultiFunctionBean()
        bean.type = type
        bean.mood = mood
        bean.emotion_source = emotion_source
        bean.content = content
        bean.is_open = is_open
        bean.position = position
        bean.image = image
        bean.video = video
        this.view.loading(true)
        // The Double returned by the server is ignored; success is signalled only by an empty
        // UserVlogAddSuccessEvent.
        this.biz?.addUserVlog(bean, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double) {
                EventBus.getDefault().post(UserVlogAddSuccessEvent())
                this@UserVlogPresenter.view.loading(false)
            }

            // No event is posted on failure, so subscribers waiting for UserVlogAddSuccessEvent
            // hear nothing; only the loading state is reset.
            override fun onFailure(httpThrowable: HttpThrowable) {
                this@UserVlogPresenter.view.loading(false)
            }
        })
    }


    override fun getBasicConfig(type: String) {
        this.view.loading(true)
        this.biz?.getBasicConfig(type, object : BaseBiz.Callback<List<VariousTagModel>> {
            override fun onSuccess(t: List<VariousTagModel>) {
                // type is echoed into the event alongside the tag list, so two getBasicConfig
                // calls with different types post two events that subscribers can tell apart.
                EventBus.getDefault().post(VariousTagSuccessEvent(type, t))
                this@UserVlogPresenter.view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                this@UserVlogPresenter.view.loading(false)
            }
        })
    }

    /**
     * tag and fileType are never sent to biz, which receives only filePath; they come back in
     * UploadFileSuccessEvent together with the resulting FileModel.
     */
    override fun uploadFile(tag: String, fileType: Int, filePath: String) {
        this.view.loading(true)
        this.biz?.uploadFile(filePath, object : BaseBiz.Callback<FileModel> {
            override fun onSuccess(t: FileModel) {
                EventBus.getDefault().post(UploadFileSuccessEvent(tag, fileType, t))
                this@UserVlogPresenter.view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                this@UserVlogPresenter.view.loading(false)
            }
        })
    }

    override fun getUserVlogDetails(id: Int) {
        this.view.loading(true)
        this.biz?.getUserVlogDetails(id, object : BaseBiz.Callback<MultiFunctionDetailsModel> {
            override fun onSuccess(t: MultiFunctionDetailsModel) {
                EventBus.getDefault().post(MultiFunctionDetailsSuccessEvent(t))
                // Serializes the whole detail model with fastjson and writes it to logcat at error
                // level, under the method's name.
                Log.e("getUserVlogDetails", JSON.toJSONString(t))
                this@UserVlogPresenter.view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                this@UserVlogPresenter.view.loading(false)
            }
        })
    }

    /**
     * item_type and item_id go to biz and are also echoed in the event; content, which may be
     * null, is forwarded without checks.
     */
    override fun sendComment(item_type: Int, item_id: Int, content: String?) {
        this.view.loading(true)
        this.biz?.sendComment(
            item_type,
            item_id,
            content,
            object : BaseBiz.Callback<Double> {
                override fun onSuccess(t: Double) {
                    Log.e("sendComment", JSON.toJSONString(t))
                    EventBus.getDefault().post(SendCommentSuccessEvent(item_type, item_id))
                    this@UserVlogPresenter.view.loading(false)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    this@UserVlogPresenter.view.loading(false)
                }
            })
    }

    /**
     * Same flow as sendComment, but it goes through biz.sendCommentReply and posts
     * SendCommentReplySuccessEvent with the same item_type and item_id.
     */
    override fun sendCommentReply(item_type: Int, item_id: Int, content: String?) {
        this.view.loading(true)
        this.biz?.sendCommentReply(
            item_type,
            item_id,
            content,
            object : BaseBiz.Callback<Double> {
                override fun onSuccess(t: Double) {
                    Log.e("sendCommentReply", JSON.toJSONString(t))
                    EventBus.getDefault().post(SendCommentReplySuccessEvent(item_type, item_id))
                    this@UserVlogPresenter.view.loading(false)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    this@UserVlogPresenter.view.loading(false)
                }
            })
    }

    override fun sendPraise(item_type: Int, item_id: Int, is_praise: Int) {
        this.view.loading(true)
        this.biz?.sendPraise(item_type, item_id, is_praise, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double) {
                // SendPraiseSuccessEvent carries no data, so subscribers cannot tell from the
                // event alone which item or is_praise value succeeded.
                EventBus.getDefault().post(SendPraiseSuccessEvent())
                this@UserVlogPresenter.view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                this@UserVlogPresenter.view.loading(false)
            }
        })
    }

    override fun getCommentReplyList(itemType: Int, itemId: Int) {
        this.view.loading(true)
        this.biz?.getCommentReplyList(itemType,itemId,object : BaseBiz.Callback<List<CommentModel>> {
            override fun onSuccess(t: List<CommentModel>) {
                // toMutableList copies the returned list into a new mutable list before it is put
                // into the event.
                EventBus.getDefault().post(CommentReplyListSuccessEvent(t.toMutableList()))
                this@UserVlogPresenter.view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                this@UserVlogPresenter.view.loading(false)
            }
        })
    }

    /**
     * tag is kept out of the biz call and only comes back in FollowUserSuccessEvent, together with
     * userId and isFollow; type is sent to biz but not echoed.
     */
    override fun followUser(tag: String, type: Int, userId: String, isFollow: Int) {
        this.view.loading(true)
        this.biz?.followUser(type, userId, isFollow, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double) {
                EventBus.getDefault().post(FollowUserSuccessEvent(tag, userId, isFollow))
                this@UserVlogPresenter.view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                this@UserVlogPresenter.view.loading(false)
            }
        })
    }

    override fun getCommentInfo(commentId: Int) {
        this.view.loading(true)
        this.biz?.getCommentInfo(commentId, object : BaseBiz.Callback<CommentModel> {
            override fun onSuccess(t: CommentModel) {
                EventBus.getDefault().post(CommentInfoSuccessEvent(t))
                this@UserVlogPresenter.view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                this@UserVlogPresenter.view.loading(false)
            }
        })
    }

    /**
     * Unlike the other requests, a failure here also posts an event, so list subscribers hear back
     * for every page they request.
     */
    override fun getAllUserVlogList(page: Int, limit: Int) {
        this.view.loading(true)
        this.biz?.getAllUserVlogList(
            page,
            limit,
            object : BaseBiz.Callback<List<MultiFunctionModel>> {
                override fun onSuccess(t: List<MultiFunctionModel>) {
                    // Success is tagged with the literal "uservlog", the requested page and 0; for
                    // example, getAllUserVlogList(2, 10) posts
                    // MultiFunctionListSuccessEvent("uservlog", 2, 0, items), and limit is not
                    // echoed.
                    EventBus.getDefault().post(
                        MultiFunctionListSuccessEvent(
                            "uservlog",
                            page,
                            0,
                            t
                        )
                    )
                    this@UserVlogPresenter.view.loading(false)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    // Carries the same page and 0 as the success event, but no tag string.
                    EventBus.getDefault().post(
                        MultiFunctionListErrorEvent(page, 0)
                    )
                    this@UserVlogPresenter.view.loading(false)
                }
            })
    }

    /**
     * Only id reaches biz; tag and type come back in DelectSuccessEvent with id, so subscribers
     * can match the deletion to their own request.
     */
    override fun delete(tag:  String?,type: Int, id: Int) {
        this.view.loading(true)
        this.biz?.delete(id, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double) {
                EventBus.getDefault().post(DelectSuccessEvent(tag, type, id))
                this@UserVlogPresenter.view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                this@UserVlogPresenter.view.loading(false)
            }
        })
    }
}
