/*
 * Passes the profile screen's requests to a MineHomeBiz and sends the results out as events on the
 * default EventBus, not through calls back into the view. Most request methods follow the same
 * pattern. They turn the view's loading indicator on, then hand the arguments and an anonymous
 * BaseBiz.Callback to biz. On success the callback posts a success event built from the response
 * and from the request's own arguments, then turns loading off. On failure it only turns loading
 * off and posts nothing, so subscribers see successes only. setBiz must run before any request,
 * and the view is used for nothing but the loading indicator.
 */
package com.lorviza.psychological.ui.activity.mine.presenter

import android.util.Log
import com.alibaba.fastjson.JSON
import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.bean.UserInfo
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.lorviza.psychological.bean.ConsultBean
import com.lorviza.psychological.bean.PageBean
import com.lorviza.psychological.model.CommentModel
import com.lorviza.psychological.model.FileModel
import com.lorviza.psychological.model.HeadBgModel
import com.lorviza.psychological.model.UserModel
import com.lorviza.psychological.ui.activity.consult.model.ExpertFavoritesBean
import com.lorviza.psychological.ui.activity.hobby.model.HobbyModel
import com.lorviza.psychological.ui.activity.life.event.ChangeRealNameEvent
import com.lorviza.psychological.ui.activity.life.model.RealNameBean
import com.lorviza.psychological.ui.activity.life.model.StoryCollectionModel
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.CancelFavoriteEvent
import com.lorviza.psychological.ui.activity.mine.event.CommentInfoSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.DelCommentSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.GroupListSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.MineFavoritesSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.MineInfoSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.MineQuestionStorySuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.RemoveFansSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.ReportSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.ShareSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UpdateUserInfoSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UploadHeadBgSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UserCommentSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UserComplaintReportSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UserComplaintedReportSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UserFansListSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UserFollowListSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UserFriendListSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UserNoteNameSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UserPostVlogSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UserPraiseCommentSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UserPraiseVlogSuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UserRecentlySuccessEvent
import com.lorviza.psychological.ui.activity.mine.event.UserStoryCollectionSuccessEvent
import com.lorviza.psychological.ui.activity.mine.model.MineQuestionStoryModel
import com.lorviza.psychological.ui.activity.mine.model.RemoveFansBean
import com.lorviza.psychological.ui.activity.mine.model.ReportBean
import com.lorviza.psychological.ui.activity.mine.model.ReportModel
import com.lorviza.psychological.ui.activity.mine.model.UpdateUserInfoBean
import com.lorviza.psychological.ui.activity.mine.model.UserNoteNameBean
import com.lorviza.psychological.ui.activity.mine.model.UserRecentlyModel
import com.lorviza.psychological.ui.activity.treehole.event.FollowUserSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.DelectSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.SendCommentReplySuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.SendCommentSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.SendPraiseSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.UploadFileSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.event.VariousTagSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import com.lorviza.psychological.ui.activity.uservlog.model.SendCommentBean
import com.lorviza.psychological.ui.activity.uservlog.model.VariousTagModel

import org.greenrobot.eventbus.EventBus

import javax.inject.Inject

/**
 * The only mutable state is biz. Each callback captures its own arguments for the event it posts,
 * so overlapping requests do not interfere with one another. The view may be null by type, but
 * every method that shows loading dereferences it with !!, so those methods throw if it is null.
 */
class MineHomePresenter  @Inject constructor(val view: MineHomeContract.View?) : MineHomeContract.Presenter {

    /**
     * Stays null until setBiz runs. Every request calls through biz?., so with no biz the request
     * is dropped after loading(true) has already been sent, and no callback ever sends
     * loading(false).
     */
    var biz : MineHomeBiz ? =null
    override fun setBiz(biz: BaseBiz?) {
        // The as cast lets null through, but it throws ClassCastException if a BaseBiz of any
        // other type is passed.
        this.biz = biz as MineHomeBiz?
    }

    override fun getUserInfo(tag :String,userId : String ?) {
        // tag and userId are carried into the event so a subscriber can tell which request this
        // profile answers. A null userId is passed to biz unchanged.
        view!!.loading(true)
        biz?.getUserInfo(userId,object :BaseBiz.Callback<UserInfo?>{
            override fun onSuccess(data: UserInfo?) {
                // A success with a null body posts no event, but the indicator is still turned off
                // below.
                if (data != null) {
                    EventBus.getDefault().post(MineInfoSuccessEvent(tag,userId,data))
                }
                // loading(false) runs after post, so a subscriber in EventBus's POSTING thread
                // mode handles the event while the indicator is still on.
                view!!.loading(false)
            }

            // The HttpThrowable is dropped here and in every other failure branch, so no
            // subscriber ever learns that a request failed.
            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    /**
     * Same flow as getUserInfo, but for the user behind the current token.
     */
    override fun getUserByToken(tag: String) {
        view!!.loading(true)
        biz?.getUserByToken(object :BaseBiz.Callback<UserInfo?>{
            override fun onSuccess(data: UserInfo?) {
                if (data != null) {
                    // The event's userId is null, which is what separates this answer from one
                    // fetched by id.
                    EventBus.getDefault().post(MineInfoSuccessEvent(tag,null,data))
                }
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    override fun getUserRecently(userId: String?) {
        view!!.loading(true)
        biz?.getUserRecently(userId,object :BaseBiz.Callback<UserRecentlyModel?>{
            override fun onSuccess(data: UserRecentlyModel?) {
                // Unlike getUserInfo, this posts even when data is null, so subscribers must
                // handle a null model.
                EventBus.getDefault().post(UserRecentlySuccessEvent(userId,data))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    /**
     * Example: getUserPostVlog("t", 2, 10, null, "7") asks biz for page 2 with limit 10. On
     * success it posts UserPostVlogSuccessEvent(2, "t", "7", data), whose argument order differs
     * from this method's. limit and is_anonymous go to biz only.
     */
    override fun getUserPostVlog(type: String, page: Int, limit: Int, is_anonymous: Int?,userId : String?) {
        view!!.loading(true)
        biz?.getUserPostVlog(type,page,limit,is_anonymous,userId,object :BaseBiz.Callback<List<MultiFunctionModel>>{
            override fun onSuccess(data: List<MultiFunctionModel>?) {
                EventBus.getDefault().post(UserPostVlogSuccessEvent(page,type,userId,data))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    /**
     * No user id is involved. The event carries page, type and the list, and the list may be null.
     */
    override fun getUserPraiseVlog(type: String, page: Int, limit: Int) {
        view!!.loading(true)
        biz?.getUserPraiseVlog(type,page,limit,object :BaseBiz.Callback<List<MultiFunctionModel>>{
            override fun onSuccess(data: List<MultiFunctionModel>?) {
                EventBus.getDefault().post(UserPraiseVlogSuccessEvent(page,type,data))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    /**
     * type may be null and is carried into the event unchanged, together with page and userId.
     */
    override fun getUserComment(type: String?, page: Int, limit: Int, userId: String?) {
        view!!.loading(true)
        biz?.getUserComment(type,page,limit,userId,object :BaseBiz.Callback<List<MultiFunctionModel>>{
            override fun onSuccess(data: List<MultiFunctionModel>?) {
                EventBus.getDefault().post(UserCommentSuccessEvent(page,type,userId,data))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    override fun getUserPraiseComment(page: Int, limit: Int) {
        view!!.loading(true)
        biz?.getUserPraiseComment(page,limit,object :BaseBiz.Callback<List<MultiFunctionModel>>{
            override fun onSuccess(data: List<MultiFunctionModel>?) {
                // Only page and the list are posted, so subscribers can match this response by
                // page alone.
                EventBus.getDefault().post(UserPraiseCommentSuccessEvent(page,data))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    /**
     * Only id reaches biz. tag and type travel solely into DelectSuccessEvent so the subscriber
     * can locate the removed item, and the Double returned by the server is ignored.
     */
    override fun delete(tag: String, type: Int, id: Int) {
        view!!.loading(true)
        biz?.delete(id,object :BaseBiz.Callback<Double>{
            override fun onSuccess(data: Double?) {
                EventBus.getDefault().post(DelectSuccessEvent(tag,type,id))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    /**
     * Same shape as delete, but the event carries only tag and itemId, and the response body is
     * ignored.
     */
    override fun delComment(tag :String,itemId: Int) {
        view!!.loading(true)
        biz?.delComment(itemId,object : BaseBiz.Callback<Any> {
            override fun onSuccess(data: Any?) {
                EventBus.getDefault().post(DelCommentSuccessEvent(tag,itemId))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    /**
     * search and onlyFavorites go to biz only. The event holds page and the paged bean, so
     * subscribers match the response by page.
     */
    override fun getExpertShortListForApp(page: Int, limit: Int ,search: String ?,onlyFavorites : Boolean ?) {
        view!!.loading(true)
        biz?.getExpertShortListForApp(page,limit,search,onlyFavorites,object : BaseBiz.Callback<PageBean<ConsultBean>> {
            override fun onSuccess(data: PageBean<ConsultBean>?) {
                EventBus.getDefault().post(MineFavoritesSuccessEvent(page,data))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    override fun cancelExpertFavorites(bean: ExpertFavoritesBean) {
        view!!.loading(true)
        biz?.cancelExpertFavorites(bean, object : BaseBiz.Callback<Any> {
            override fun onSuccess(data: Any?) {
                // expertId and isFavorites are read from the request bean, not from the response,
                // so the event reports the state that was requested.
                EventBus.getDefault().post(CancelFavoriteEvent(bean.expertId,bean.isFavorites))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    override fun updateUserInfo(type: String, bean: UpdateUserInfoBean) {
        view!!.loading(true)
        biz?.updateUserInfo(bean,object :BaseBiz.Callback<Any> {
            override fun onSuccess(data: Any?) {
                // Posts the same bean that was sent, so subscribers get the submitted values
                // rather than anything returned. type is carried into the event so different
                // updates can be told apart.
                EventBus.getDefault().post(UpdateUserInfoSuccessEvent(type,bean))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    /**
     * fileType is not sent to biz. It only travels into the event, next to tag and the returned
     * FileModel, which may be null.
     */
    override fun uploadFile(tag: String,fileType : Int,filePath: String) {
        view!!.loading(true)
        biz?.uploadFile(filePath,object :BaseBiz.Callback<FileModel>{
            override fun onSuccess(data: FileModel?) {
                EventBus.getDefault().post(UploadFileSuccessEvent(tag,fileType,data))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    /**
     * Same flow as uploadFile, but through a separate biz call with a HeadBgModel result and its
     * own event type. Subscribers to UploadFileSuccessEvent therefore never see these uploads.
     */
    override fun uploadHeadAndBgFile(tag: String,fileType : Int,filePath: String) {
        view!!.loading(true)
        biz?.uploadHeadAndBgFile(filePath,object :BaseBiz.Callback<HeadBgModel>{
            override fun onSuccess(data: HeadBgModel?) {
                EventBus.getDefault().post(UploadHeadBgSuccessEvent(tag,fileType,data))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    /**
     * userId may be null and is carried into the event as given, along with page and the possibly
     * null list.
     */
    override fun getUserStoryCollection(page : Int,limit : Int,userId : String ?) {
        view!!.loading(true)
        biz?.getUserStoryCollection(page,limit,userId,object :BaseBiz.Callback<List<StoryCollectionModel>>{
            override fun onSuccess(data: List<StoryCollectionModel>?) {
                EventBus.getDefault().post(UserStoryCollectionSuccessEvent(page,userId,data))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    /**
     * page, userId and search are all carried into the event, so a subscriber can match a result
     * to the search term that produced it.
     */
    override fun getUserFriendList(page : Int,limit : Int,userId : String ?,search : String ?) {
        view!!.loading(true)
        biz?.getUserFriendList(page, limit, userId, search,object :BaseBiz.Callback<List<UserModel>>{
            override fun onSuccess(data: List<UserModel>?) {
                EventBus.getDefault().post(UserFriendListSuccessEvent(page,userId,search,data))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }
    /**
     * Mirrors getUserFriendList with its own biz call and event type. The same four values are
     * carried into the event.
     */
    override fun getUserFollowList(page : Int,limit : Int,userId : String ?,search: String ?) {
        view!!.loading(true)
        biz?.getUserFollowList(page,limit,userId,search,object :BaseBiz.Callback<List<UserModel>>{
            override fun onSuccess(data: List<UserModel>?) {
                EventBus.getDefault().post(UserFollowListSuccessEvent(page,userId,search,data))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    /**
     * Mirrors getUserFollowList, but for the fans list, with its own event type.
     */
    override fun getUserFansList(page : Int,limit : Int,userId : String ?,search: String ?) {
        view!!.loading(true)
        biz?.getUserFansList(page,limit,userId,search ,object :BaseBiz.Callback<List<UserModel>>{
            override fun onSuccess(data: List<UserModel>?) {
                EventBus.getDefault().post(UserFansListSuccessEvent(page,userId,search,data))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    /**
     * type is sent to biz but left out of the event. The event carries tag, userId and the
     * isFollow value that was requested, not anything read from the Double response.
     */
    override fun followUser(tag :String,type: Int, userId: String ,isFollow: Int) {
        view!!.loading(true)
        biz?.followUser(type,userId,isFollow,object :BaseBiz.Callback<Double>{
            override fun onSuccess(data: Double?) {
                EventBus.getDefault().post(FollowUserSuccessEvent(tag,userId,isFollow))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    override fun removeFans(bean: RemoveFansBean) {
        view!!.loading(true)
        biz?.removeFans(bean,object :BaseBiz.Callback<Double>{
            override fun onSuccess(data: Double?) {
                // Only follow_id from the request bean reaches the event; the rest of the bean and
                // the response are not posted.
                EventBus.getDefault().post(RemoveFansSuccessEvent(bean.follow_id))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }


    /**
     * Paged list of reports. The event holds just page and the list, which may be null.
     */
    override fun getUserComplaintReport(page : Int,limit : Int) {
        view!!.loading(true)
        biz?.getUserComplaintReport(page,limit,object : BaseBiz.Callback<List<ReportModel>> {
            override fun onSuccess(data: List<ReportModel>?) {
                EventBus.getDefault().post(UserComplaintReportSuccessEvent(page,data))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    /**
     * Same as getUserComplaintReport except for the biz call and the event class it posts.
     */
    override fun getUserComplainedReport(page : Int,limit : Int) {
        view!!.loading(true)
        biz?.getUserComplainedReport(page,limit,object : BaseBiz.Callback<List<ReportModel>> {
            override fun onSuccess(data: List<ReportModel>?) {
                EventBus.getDefault().post(UserComplaintedReportSuccessEvent(page,data))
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
            override fun onSuccess(data: CommentModel?) {
                // commentId is not carried into the event, so subscribers get only the model,
                // which may be null.
                EventBus.getDefault().post(CommentInfoSuccessEvent(data))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    override fun sendComment(bean: SendCommentBean) {
        view!!.loading(true)
        biz?.sendComment(bean,object : BaseBiz.Callback<Double> {
            override fun onSuccess(data: Double?) {
                // Logs the returned Double as fastjson JSON at error level before posting.
                Log.e("sendComment",JSON.toJSONString(data))
                // item_type and item_id come from the request bean, not from the response.
                EventBus.getDefault().post(SendCommentSuccessEvent(bean.item_type,bean.item_id))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    /**
     * content goes to biz only. The event holds item_type and item_id so subscribers know which
     * item received the reply.
     */
    override fun sendCommentReply(item_type: Int, item_id: Int, content: String?) {
        view!!.loading(true)
        biz?.sendCommentReply(item_type,item_id,content,object : BaseBiz.Callback<Double> {
            override fun onSuccess(data: Double?) {
                EventBus.getDefault().post(SendCommentReplySuccessEvent(item_type,item_id))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    override fun sendPraise(item_type: Int, item_id: Int, is_praise: Int) {
        view!!.loading(true)
        biz?.sendPraise(item_type,item_id,is_praise,object : BaseBiz.Callback<Double> {
            override fun onSuccess(data: Double?) {
                // The event has no arguments, so subscribers learn that a praise call succeeded
                // but not for which item or with which is_praise value.
                EventBus.getDefault().post(SendPraiseSuccessEvent())
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    /**
     * Runs without the loading indicator and never touches view, so it works even when view is
     * null. A failure is ignored entirely.
     */
    override fun share(itemType: Int, itemId: Int) {
        biz?.share(itemType,itemId,object : BaseBiz.Callback<Any> {
            override fun onSuccess(data: Any?) {
                EventBus.getDefault().post(ShareSuccessEvent())
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
            }

        })
    }

    override fun getUserStatics() {
        // Like share, this skips the indicator and ignores failure. The statistics model is posted
        // as received, and it may be null.
        biz?.getUserStatics(object : BaseBiz.Callback<MineQuestionStoryModel> {
            override fun onSuccess(data: MineQuestionStoryModel?) {
                EventBus.getDefault().post(MineQuestionStorySuccessEvent(data))
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
            }

        })
    }

    override fun getBasicConfig(type: String) {
        view!!.loading(true)
        biz?.getBasicConfig(type,object : BaseBiz.Callback<List<VariousTagModel>> {
            override fun onSuccess(data: List<VariousTagModel>?) {
                // type is carried into the event so each subscriber can pick out the config list
                // it asked for.
                EventBus.getDefault().post(VariousTagSuccessEvent(type,data))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    override fun report(bean: ReportBean) {
        view!!.loading(true)
        biz?.report(bean,object : BaseBiz.Callback<Any> {
            override fun onSuccess(data: Any?) {
                // ReportSuccessEvent carries nothing from the bean or the response, only the fact
                // of success.
                EventBus.getDefault().post(ReportSuccessEvent())
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    override fun setUserNoteName(bean: UserNoteNameBean) {
        view!!.loading(true)
        biz?.setUserNoteName(bean,object : BaseBiz.Callback<Any> {
            override fun onSuccess(data: Any?) {
                // item_id and notename are read from the request bean, so the event reflects the
                // name that was set.
                EventBus.getDefault().post(UserNoteNameSuccessEvent(bean.item_id,bean.notename))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    /**
     * Every filter argument goes to biz, but only type and page are carried into the event, along
     * with the list.
     */
    override fun getGroupList(type: String,page: Int, limit: Int, is_recommend: Int?, cate_id: Int?, search: String?) {
        view!!.loading(true)
        biz?.getGroupList(type,page,limit,is_recommend,cate_id,search,object : BaseBiz.Callback<List<HobbyModel>> {
            override fun onSuccess(data: List<HobbyModel>?) {
                // A null list is posted as an empty one.
                EventBus.getDefault().post(GroupListSuccessEvent(type,page,data ?: emptyList()))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }

    override fun setRealName(bean: RealNameBean) {
        view!!.loading(true)
        biz?.setRealName(bean,object : BaseBiz.Callback<Any> {
            override fun onSuccess(data: Any?) {
                // The event carries the bean's id and its is_anonymous value, i.e. the state
                // that was requested.
                EventBus.getDefault().post(ChangeRealNameEvent(bean.id,bean.is_anonymous))
                view!!.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view!!.loading(false)
            }

        })
    }
}
