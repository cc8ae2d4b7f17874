/*
 * Presenter for the life Q&A hall that passes each view request to LifeQAHallBiz and announces
 * each successful result as an EventBus event instead of calling the view. Every request method
 * runs in the same order: turn the view's loading indicator on, call biz with an anonymous
 * callback, then on success post an event and turn loading off, or on failure only turn loading
 * off. Results reach whichever subscribers are registered on the default EventBus, and failures
 * post no event. setBiz must run first, because a null biz skips the call and leaves loading on.
 */
package com.lorviza.psychological.ui.activity.life.presenter

import android.util.Log
import com.alibaba.fastjson.JSON
import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.lorviza.psychological.bean.BannerBean
import com.lorviza.psychological.coom.Constant
import com.lorviza.psychological.model.CommentModel
import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz
import com.lorviza.psychological.ui.activity.life.contract.LifeQAHallContract
import com.lorviza.psychological.ui.activity.life.event.AddStorySuccessEvent
import com.lorviza.psychological.ui.activity.life.event.ChangeRealNameEvent
import com.lorviza.psychological.ui.activity.life.event.PageBannerListSuccessEvent
import com.lorviza.psychological.ui.activity.life.event.StoryCollectionListSuccessEvent
import com.lorviza.psychological.ui.activity.life.event.StoryDetailSuccessEvent
import com.lorviza.psychological.ui.activity.life.model.RealNameBean
import com.lorviza.psychological.ui.activity.life.model.StoryCollectionModel
import com.lorviza.psychological.ui.activity.life.model.StoryDetailModel
import com.lorviza.psychological.ui.activity.mine.event.CommentInfoSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.CommentReplyListSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.DelectSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.MultiFunctionDetailsSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.MultiFunctionListSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.SendCommentReplySuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.SendCommentSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.SendPraiseSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.VariousTagSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.AddMultiFunctionBean
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionDetailsModel
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.activity.uservlog.model.VariousTagModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * The view is injected as nullable, but every method dereferences it with !!, so a null view
 * throws NullPointerException on the first request.
 */
class LifeQAHallPresenter @Inject constructor(val view: LifeQAHallContract.View?) :
    LifeQAHallContract.Presenter {

    /**
     * Stays null until setBiz assigns it; each request uses a safe call, so while null no request
     * is made.
     */
    var biz: LifeQAHallBiz? = null

    override fun setBiz(biz: BaseBiz?) {
    // The cast to LifeQAHallBiz? keeps null as null but throws ClassCastException for any other
    // BaseBiz subtype.
    this.biz = biz as LifeQAHallBiz?
    }

    override fun getBasicConfig(type: String) {
        view!!.loading(true)
        biz?.getBasicConfig(type, object : BaseBiz.Callback<List<VariousTagModel>> {
            override fun onSuccess(t: List<VariousTagModel>?) {
                // The requested type travels with the tags so a subscriber can tell which tag set
                // arrived; t may be null.
                EventBus.getDefault().post(VariousTagSuccessEvent(type,t))
                view!!.loading(false)
            }
            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }
        })
    }

    /**
     * id is never sent to biz; it is only copied into the success event so subscribers can match
     * the list to the request that asked for it.
     */
    override fun getMultiFunctionList(
        type: String,
        id: Int,
        page: Int,
        limit: Int,
        order: String,
        storyId: Int?
    ) {
        view!!.loading(true)
        biz?.getMultiFunctionList(
            type,
            page,
            limit,
            order,
            storyId,
            object : BaseBiz.Callback<List<MultiFunctionModel>> {
                override fun onSuccess(t: List<MultiFunctionModel>?) {
                    // type, page and id are echoed from the arguments, not read from the response,
                    // so listeners learn which request and page this list answers.
                    EventBus.getDefault()
                        .post(MultiFunctionListSuccessEvent(type,page,id,t))
                    view!!.loading(false)
                }

                override fun onFailure(httpThrowable: HttpThrowable?) {
                    view!!.loading(false)
                }
            })
    }

    override fun getStoryCollectionList(
        id: Int,
        type: String,
        page: Int,
        limit: Int,
        tagId: Int?,
        search: String?
    ) {
        view!!.loading(true)
        // id is not sent; the nullable tagId and search are forwarded as given.
        biz?.getStoryCollectionList(type,page,limit,tagId,search,object :BaseBiz.Callback<List<StoryCollectionModel>>{
            override fun onSuccess(t: List<StoryCollectionModel>?) {
                // t!! throws NullPointerException if the callback delivers a null list, and then
                // loading(false) is never reached, so the indicator stays on.
                EventBus.getDefault().post(StoryCollectionListSuccessEvent(page,id,t!!))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
              view!!.loading(false)
            }
        })
    }

    override fun sendPraise(item_type: Int, item_id: Int, is_praise: Int) {
        view!!.loading(true)
        // The Double result is discarded; SendPraiseSuccessEvent carries no data, so subscribers
        // must already know which item was praised.
        biz?.sendPraise(item_type, item_id, is_praise, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double?) {
                EventBus.getDefault().post(SendPraiseSuccessEvent())
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }
        })
    }

    override fun getPageBannerList(page: String) {
        view!!.loading(true)
        // The module id comes from index 2 of Constant.moduleTypeId, not from the page argument.
        biz?.getPageBannerList(
            Constant.moduleTypeId[2],
            object : BaseBiz.Callback<List<BannerBean>> {
                override fun onSuccess(t: List<BannerBean>?) {
                    EventBus.getDefault().post(PageBannerListSuccessEvent(t))
                    view!!.loading(false)
                }

                override fun onFailure(httpThrowable: HttpThrowable?) {
                    view!!.loading(false)
                }

            })
    }

    override fun addMultiFunction(bean: AddMultiFunctionBean) {
        view!!.loading(true)
        biz?.addMultiFunction(bean, object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double?) {
                // The Double returned by the server is dropped; subscribers only learn that an add
                // succeeded.
                EventBus.getDefault().post(AddStorySuccessEvent())
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }
        })
    }

    override fun getQuestionDetails(id: Int) {
        view!!.loading(true)
        biz?.getQuestionDetails(id, object : BaseBiz.Callback<MultiFunctionDetailsModel> {
            override fun onSuccess(t: MultiFunctionDetailsModel?) {
                EventBus.getDefault().post(MultiFunctionDetailsSuccessEvent(t))
                // After the event is posted, the detail model is serialised with fastjson and
                // logged at error level under the tag "getUserVlogDetails".
                Log.e("getUserVlogDetails",JSON.toJSONString(t))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }
        })
    }

    override fun sendComment(item_type: Int, item_id: Int, content: String?) {
        view!!.loading(true)
        biz?.sendComment(
            item_type,
            item_id,
            content,
            object : BaseBiz.Callback<Double> {
                override fun onSuccess(t: Double?) {
                    Log.e("sendComment",JSON.toJSONString(t))
                    // The event echoes item_type and item_id from the request, so subscribers can
                    // refresh the matching item; the response value is only logged.
                    EventBus.getDefault().post(SendCommentSuccessEvent(item_type, item_id))
                    view!!.loading(false)
                }

                override fun onFailure(httpThrowable: HttpThrowable?) {
                    view!!.loading(false)
                }
            })
    }

    override fun sendCommentReply(item_type: Int, item_id: Int, content: String?) {
        view!!.loading(true)
        biz?.sendCommentReply(item_type,item_id,content,object : BaseBiz.Callback<Double> {
            override fun onSuccess(t: Double?) {
                Log.e("sendCommentReply",JSON.toJSONString(t))
                // As with sendComment, the identifiers come from the arguments, and the Double
                // result only reaches the log.
                EventBus.getDefault().post(SendCommentReplySuccessEvent(item_type, item_id))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }
        })
    }

    override fun getCommentReplyList(itemId: Int) {
        view!!.loading(true)
        biz?.getCommentReplyList(itemId,object : BaseBiz.Callback<List<CommentModel>> {
            override fun onSuccess(t: List<CommentModel>?) {
                // toMutableList builds a new mutable list for subscribers; a null response stays
                // null through the safe call.
                EventBus.getDefault().post(CommentReplyListSuccessEvent(t?.toMutableList()))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)

            }
        })
    }

    override fun getCommentInfo(commentId: Int) {
        view!!.loading(true)
        biz?.getCommentInfo(commentId,object : BaseBiz.Callback<CommentModel> {
            override fun onSuccess(t: CommentModel?) {
                // A null CommentModel is passed into the event unchanged, so subscribers must
                // handle null.
                EventBus.getDefault().post(CommentInfoSuccessEvent(t))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)

            }
        })
    }

    /**
     * Only storyCollectionId reaches biz; tagId goes solely into the id slot of
     * MultiFunctionListSuccessEvent, so both list methods post the same event type.
     */
    override fun getStoryList(type: String, tagId: Int, page: Int, limit: Int,storyCollectionId:Int) {
        view!!.loading(true)
        biz?.getStoryList(type,page,limit,storyCollectionId, object : BaseBiz.Callback<List<MultiFunctionModel>> {
            override fun onSuccess(t: List<MultiFunctionModel>?) {
                EventBus.getDefault().post(MultiFunctionListSuccessEvent(type,page,tagId,t))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }
        })
    }

    override fun getStoryDetail(id: Int) {
        view!!.loading(true)
        biz?.getStoryDetail(id,object :BaseBiz.Callback<StoryDetailModel>{
            override fun onSuccess(t: StoryDetailModel?) {
                // t!! throws NullPointerException on a null detail, and loading(false) is then
                // skipped.
                EventBus.getDefault().post(StoryDetailSuccessEvent(t!!))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
              view!!.loading(false)
            }

        })
    }

    override fun setRealName(bean: RealNameBean) {
        view!!.loading(true)
        biz?.setRealName(bean,object :BaseBiz.Callback<Any>{
            override fun onSuccess(t: Any?) {
                // The event is built from the request bean's id and is_anonymous, because the
                // response is typed as Any and not read.
                EventBus.getDefault().post(ChangeRealNameEvent(bean.id,bean.is_anonymous))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }
        })
    }

    /**
     * Only id is sent to biz; tag and type are carried into DelectSuccessEvent so subscribers can
     * tell which list and item type the deletion belongs to.
     */
    override fun delete(tag:String,type: Int, id: Int) {
        view!!.loading(true)
        biz?.delete(id,object : BaseBiz.Callback<Double>{
            override fun onSuccess(t: Double?) {
               EventBus.getDefault().post(DelectSuccessEvent(tag,type, id))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }
        })
    }
}
