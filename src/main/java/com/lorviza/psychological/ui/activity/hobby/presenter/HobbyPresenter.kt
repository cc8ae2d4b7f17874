/*
 * Presenter for the hobby screens that turns each request into a call on HobbyBiz and reports
 * results through the default EventBus rather than through the view. setBiz must run before any
 * request, because every call goes through the nullable biz field. Each request method turns the
 * view's loading indicator on, then off again in both the success and failure callbacks. Only
 * success posts an event, built from the response plus values such as index, tag or groupId that
 * are carried along but never sent to biz.
 */
package com.lorviza.psychological.ui.activity.hobby.presenter

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.lorviza.psychological.model.FileModel
import com.lorviza.psychological.ui.activity.hobby.biz.HobbyBiz
import com.lorviza.psychological.ui.activity.hobby.contract.HobbyContract
import com.lorviza.psychological.ui.activity.hobby.event.AddHobbyGroupSuccessEvent
import com.lorviza.psychological.ui.activity.hobby.event.EditHobbyGroupSuccessEvent
import com.lorviza.psychological.ui.activity.hobby.event.HobbyCategorySuccessEvent
import com.lorviza.psychological.ui.activity.hobby.event.HobbyListSuccessEvent
import com.lorviza.psychological.ui.activity.hobby.event.JoinGroupSuccessEvent
import com.lorviza.psychological.ui.activity.hobby.model.HobbyGroupBean
import com.lorviza.psychological.ui.activity.hobby.model.HobbyModel
import com.lorviza.psychological.ui.activity.topic.event.QuitSuccessEvent
import com.lorviza.psychological.ui.activity.topic.model.CategoryModel
import com.lorviza.psychological.ui.activity.uservlog.event.UploadFileSuccessEvent

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class HobbyPresenter @Inject constructor(val view: HobbyContract.View?) : HobbyContract.Presenter {
    /**
     * Assigned only in setBiz; while it is null, every request method shows loading but never
     * reaches the callbacks that clear it.
     */
    var biz: HobbyBiz? = null

    override fun setBiz(biz: BaseBiz?) {
        // The cast throws ClassCastException if the BaseBiz passed in is not a HobbyBiz.
        this.biz = biz as HobbyBiz?
    }

    override fun getCategoryList(type: String, isCreate: Boolean) {
        // Throws NullPointerException when the injected view is null; after this check, view is
        // smart-cast, so the callbacks use it without !!.
        view!!.loading(true)
        biz?.getCategoryList(type, object : BaseBiz.Callback<List<CategoryModel>> {
            override fun onSuccess(t: List<CategoryModel>) {
                // Echoes type and isCreate so subscribers can tell which category request this
                // answer belongs to.
                EventBus.getDefault().post(HobbyCategorySuccessEvent(type, isCreate, t))

                view.loading(false)
            }

            // Failures post no event, so subscribers hear nothing and only the loading indicator
            // changes.
            override fun onFailure(httpThrowable: HttpThrowable) {
                view.loading(false)
            }
        })
    }

    /**
     * The null filters are forwarded to biz unchanged; index is never sent and only comes back in
     * the event.
     */
    override fun getHobbyList(
        index: Int, type: String, page: Int, limit: Int, is_recommend: Int?, cate_id: Int?, search: String?
    ) {
        view!!.loading(true)
        biz?.getHobbyList(
            type, page, limit, is_recommend, cate_id, search, object : BaseBiz.Callback<List<HobbyModel>> {
                override fun onSuccess(t: List<HobbyModel>?) {
                    // Throws if biz delivers a null list; page goes into the event so the receiver
                    // can tell a first page from later ones.
                    EventBus.getDefault().post(HobbyListSuccessEvent(index, page, t!!))

                    view.loading(false)
                }

                override fun onFailure(httpThrowable: HttpThrowable) {
                    view.loading(false)
                }
            })
    }

    override fun addHobbyGroup(bean: HobbyGroupBean) {
        view!!.loading(true)
        biz?.addHobbyGroup(bean, object : BaseBiz.Callback<Any> {
            override fun onSuccess(t: Any) {
                // Only the category id of the new group is posted, not the bean itself.
                EventBus.getDefault().post(AddHobbyGroupSuccessEvent(bean.cate_id))

                view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                view.loading(false)
            }
        })
    }

    override fun editHobbyGroup(bean: HobbyGroupBean) {
        view!!.loading(true)
        biz?.editHobbyGroup(bean, object : BaseBiz.Callback<Any> {
            override fun onSuccess(t: Any) {
                // The whole bean is posted, so subscribers receive the edited values without
                // fetching them again.
                EventBus.getDefault().post(EditHobbyGroupSuccessEvent(bean))

                view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                view.loading(false)
            }
        })
    }

    override fun uploadFile(tag: String, fileType: Int, filePath: String) {
        view!!.loading(true)
        // Only filePath goes to biz; tag and fileType are echoed in the event so the subscriber
        // can match the finished upload to its request.
        biz?.uploadFile(filePath, object : BaseBiz.Callback<FileModel> {
            override fun onSuccess(t: FileModel) {
                EventBus.getDefault().post(UploadFileSuccessEvent(tag, fileType, t))

                view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                view.loading(false)
            }
        })
    }

    override fun join(index: Int, itemType: Int, itemId: Int, groupId: String) {
        view!!.loading(true)
        // index and groupId stay local and come back only in JoinGroupSuccessEvent.
        biz?.join(itemType, itemId, object : BaseBiz.Callback<Any> {
            override fun onSuccess(t: Any) {
                EventBus.getDefault().post(JoinGroupSuccessEvent(index, itemId, groupId))

                view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                view.loading(false)
            }
        })
    }

    override fun quit(itemType: Int, itemId: Int) {
        view!!.loading(true)
        biz?.quit(itemType, itemId, object : BaseBiz.Callback<Any> {
            override fun onSuccess(t: Any) {
                // Posts the event type from the topic package, carrying only itemId and not
                // itemType.
                EventBus.getDefault().post(QuitSuccessEvent(itemId))

                view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable) {
                view.loading(false)
            }
        })
    }
}
