/*
 * Presenter that runs tree-hole network requests through TreeHoleBiz and turns each reply into an
 * EventBus event, a toast or a call on the view. setBiz must run before any request, because each
 * call goes through biz?. and is skipped while biz is null. Most methods show loading first and
 * clear it in both callbacks, while topicView neither shows loading nor acts on its reply.
 */
package com.lorviza.psychological.ui.activity.treehole.presenter

import com.chen.mvvpmodule.base.BaseBiz
import com.chen.mvvpmodule.http.throwable.HttpThrowable
import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.model.FileModel
import com.lorviza.psychological.ui.activity.topic.event.JoinSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.QuitSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.TopicDetailSuccessEvent
import com.lorviza.psychological.ui.activity.topic.event.TopicPostListSuccessEvent
import com.lorviza.psychological.ui.activity.topic.model.TopicDetailModel
import com.lorviza.psychological.ui.activity.treehole.biz.TreeHoleBiz
import com.lorviza.psychological.ui.activity.treehole.contract.TreeHoleContract
import com.lorviza.psychological.ui.activity.treehole.event.FlowerNameEvent
import com.lorviza.psychological.ui.activity.treehole.model.FlowerNameModel
import com.lorviza.psychological.ui.activity.uservlog.event.UploadFileSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.AddMultiFunctionBean
import com.lorviza.psychological.ui.activity.uservlog.model.MultiFunctionModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class TreeHolePresenter @Inject constructor(
        val view: TreeHoleContract.View?
) : TreeHoleContract.Presenter {

    var biz: TreeHoleBiz? = null
    /**
     * Casts the BaseBiz to TreeHoleBiz, so any other BaseBiz subclass throws ClassCastException
     * here; null is accepted.
     */
    override fun setBiz(biz: BaseBiz?) {
        this.biz = biz as TreeHoleBiz?
    }

    override fun getTopicDetail(id: Int) {
        // Asserting view here lets the callbacks call view without !!, since view is a read-only
        // property; a null view throws before any request is sent.
        view!!.loading(true)
        biz?.getTopicDetail(id, object : BaseBiz.Callback<TopicDetailModel> {
            override fun onSuccess(t: TopicDetailModel?) {
                // The event carries the requested id with the detail, and t!! throws if a success
                // arrives with no body.
                EventBus.getDefault().post(TopicDetailSuccessEvent(id, t!!))
                view.loading(false)
            }

            // Failures only clear loading; no error is shown from here.
            override fun onFailure(httpThrowable: HttpThrowable?) {
                view.loading(false)
            }
        })
    }

    /**
     * Named id in the contract but index here. Neither index nor tag is sent to the server: both
     * only travel in TopicPostListSuccessEvent with page and topicId, so subscribers can match a
     * page of results to its list.
     */
    override fun getMultiFunctionList(
            type: String,
            tag: String?,
            index: Int,
            page: Int,
            limit: Int,
            order: String?,
            topicId: Int?,
            isTop: Int?
    ) {
        view!!.loading(true)
        biz?.getMultiFunctionList(
                type,
                page,
                limit,
                order,
                topicId,
                isTop,
                object : BaseBiz.Callback<List<MultiFunctionModel>> {
                    override fun onSuccess(t: List<MultiFunctionModel>?) {
                        EventBus.getDefault().post(
                                TopicPostListSuccessEvent(
                                        page,
                                        index,
                                        tag,
                                        topicId,
                                        t
                                )
                        )
                        view.loading(false)
                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {
                        view.loading(false)
                    }
                }
        )
    }

    /**
     * Both callbacks are empty, so the Double reply and any failure are dropped and the view is
     * never told.
     */
    override fun topicView(itemType: Int, itemId: Int) {
        biz?.topicView(
                itemType,
                itemId,
                object : BaseBiz.Callback<Double> {
                    override fun onSuccess(t: Double?) {

                    }

                    override fun onFailure(httpThrowable: HttpThrowable?) {

                    }
                }
        )
    }

    override fun join(itemType: Int, itemId: Int) {
        view!!.loading(true)
        biz?.join(itemType, itemId, object : BaseBiz.Callback<Any> {
            override fun onSuccess(t: Any?) {
                // A join is reported with the fixed tag "hole" and the item id, while quit below
                // posts only the id.
                EventBus.getDefault().post(
                        JoinSuccessEvent("hole", itemId)
                )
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
                EventBus.getDefault().post(QuitSuccessEvent(itemId))
                view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view.loading(false)
            }
        })
    }

    override fun addTreeTopic(bean: AddMultiFunctionBean) {
        view!!.loading(true)
        biz?.addTreeTopic(bean, object : BaseBiz.Callback<Double> {
            // On success, loading is cleared, a publish-success toast shows and finishAct closes
            // the screen; the returned Double is unused and no event is posted.
            override fun onSuccess(t: Double?) {
                view.loading(false)
                ToastUtils.longToast("发布成功")
                view.finishAct()
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view.loading(false)
            }
        })
    }

    override fun uploadFile(tag: String, fileType: Int, filePath: String) {
        view!!.loading(true)
        // Only filePath is uploaded; tag and fileType are copied into UploadFileSuccessEvent
        // together with the returned FileModel, which may be null.
        biz?.uploadFile(filePath, object : BaseBiz.Callback<FileModel> {
            override fun onSuccess(t: FileModel?) {
                EventBus.getDefault().post(
                        UploadFileSuccessEvent(tag, fileType, t)
                )
                view.loading(false)
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view.loading(false)
            }
        })
    }

    override fun randGenerateFlowerName() {
        view!!.loading(true)
        biz?.randGenerateFlowerName(object : BaseBiz.Callback<FlowerNameModel> {
            override fun onSuccess(t: FlowerNameModel?) {
                // Loading is cleared before the event is posted, the reverse of the other
                // handlers.
                view.loading(false)
                EventBus.getDefault().post(
                    FlowerNameEvent(t)
                )
            }

            override fun onFailure(httpThrowable: HttpThrowable?) {
                view.loading(false)
            }
        })
    }

}
