/*
 * Lets the user write a question with a supplementary description, pick one tag from a full-screen
 * popup and submit it through the injected LifeQAHallPresenter. setup builds the Dagger component
 * and hands the injected biz to the presenter. init relies on that having happened, because every
 * presenter call is a safe call that silently does nothing on null. Tags arrive asynchronously:
 * init requests the "qa_tag" config, the VariousTagSuccessEvent handler stores the list, and the
 * popup reads it each time it opens. The screen learns that a submission succeeded only through
 * AddStorySuccessEvent, which closes it.
 */
package com.lorviza.psychological.ui.activity.life

import android.os.Bundle
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView

import com.chen.mvvpmodule.util.ToastUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.life.biz.LifeQAHallBiz
import com.lorviza.psychological.ui.activity.life.component.DaggerAskQuestionsComponent
import com.lorviza.psychological.ui.activity.life.contract.LifeQAHallContract
import com.lorviza.psychological.ui.activity.life.event.AddStorySuccessEvent
import com.lorviza.psychological.ui.activity.life.module.AskQuestionsModule
import com.lorviza.psychological.ui.activity.life.presenter.LifeQAHallPresenter
import com.lorviza.psychological.ui.activity.uservlog.event.VariousTagSuccessEvent
import com.lorviza.psychological.ui.activity.uservlog.model.AddMultiFunctionBean
import com.lorviza.psychological.ui.activity.uservlog.model.VariousTagModel
import com.lorviza.psychological.widget.TagView

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

/**
 * 提问页面
 */
class AskQuestionsActivity : BaseAct(), LifeQAHallContract.View {
    @BindView(R.id.ll_ask_tag)
    lateinit var ll_ask_tag: LinearLayout

    @BindView(R.id.tv_ask_add)
    lateinit var tv_ask_add: TextView

    @BindView(R.id.et_ask_question)
    lateinit var et_ask_question: EditText

    @BindView(R.id.et_question_supplement)
    lateinit var et_question_supplement: EditText

    @BindView(R.id.tv_ask_tag_name)
    lateinit var tv_ask_tag_name: TextView

    @BindView(R.id.cb_ask_status)
    lateinit var cb_ask_status: CheckBox

    @Inject
    @JvmField
    var presenter: LifeQAHallPresenter? = null
    @Inject
    @JvmField
    var biz: LifeQAHallBiz? = null
    override fun setRoot() {
        setContentView(R.layout.activity_ask_questions)
    }
    /**
     * The tag the user last picked in the popup. It is null until a pick is made, and submission
     * is refused while it is null. It survives the popup being closed and reopened.
     */
    private var selectTag: TagView.TagModel?=null
    override fun setup() {
        val askQuestionsComponent = DaggerAskQuestionsComponent.builder()
                .askQuestionsModule(AskQuestionsModule(this))
                .build()
        askQuestionsComponent.inject(this)
        // Links the presenter to its data layer before init issues any request.
        if (presenter!=null){
            presenter?.setBiz(biz)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        presenter?.getBasicConfig("qa_tag")
        // throttleFirst lets only the first tap in each 500 ms window through, so a quick double
        // tap cannot send the question twice; bindToLifecycle ends the subscription with the
        // activity.
        RxView.clicks(tv_ask_add)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    // Checks run in the order question, supplement, tag, and the first one that
                    // fails shows its toast and stops the submit.
                    if (et_ask_question.text.toString().isEmpty()) {
                        ToastUtils.shortToast("请输入问题")
                        return@subscribe
                    }
                    if (et_question_supplement.text.toString().isEmpty()) {
                        ToastUtils.shortToast("请对问题补充说明")
                        return@subscribe
                    }
                    if (selectTag==null){
                        ToastUtils.shortToast("请选择标签")
                        return@subscribe
                    }
                    val bean= AddMultiFunctionBean()
                    bean.type="life_question"
                    bean.title=et_ask_question.text.toString()
                    bean.content=et_question_supplement.text.toString()
                    // Only the tag's id is sent, in emotion_source; the tag name is used just for
                    // display in tv_ask_tag_name.
                    bean.emotion_source=selectTag?.id
                    // The checkbox maps to the integer flag on the bean: checked sends 1,
                    // unchecked sends 0.
                    if (cb_ask_status.isChecked){
                        bean.is_anonymous=1
                    }else{
                        bean.is_anonymous=0
                    }
                    presenter?.addMultiFunction(bean)
                }
        RxView.clicks(ll_ask_tag)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    selectTagPop()
                }
    }

    @Subscribe
    fun getVariousTagSuccess(event: VariousTagSuccessEvent) {
        Log.e("getBasicConfig", Gson().toJson(event.variousTagList))
        // Replaces any earlier list, but a popup that is already open keeps the list it was built
        // from.
        variousTagList = event.variousTagList
    }

    @Subscribe
    fun addSuccess(event: AddStorySuccessEvent) {
        // Closing is the only success handling here; no toast is shown.
        finishAct()
    }

    private var variousTagList: List<VariousTagModel>? = null
    private var tagPopup: PopupWindow? = null
    /**
     * Builds a fresh popup and a fresh TagModel list from variousTagList on every call. As a
     * result, no tag shows as selected on reopen, even though selectTag still holds the earlier
     * pick. If the config has not arrived yet, the list is empty and nothing can be picked.
     */
    fun selectTagPop() {
        val view = LayoutInflater.from(this).inflate(R.layout.popup_select_ask_tag, null)
        val tv_ask_tag = view.findViewById<TagView>(R.id.tv_ask_tag)
        val tv_confirm_tag = view.findViewById<TextView>(R.id.tv_confirm_tag)
        val rl_popup_ask_tag = view.findViewById<RelativeLayout>(R.id.rl_popup_ask_tag)
        val iv_close_ask_tag = view.findViewById<ImageView>(R.id.iv_close_ask_tag)
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Kept so that onDestroy can dismiss a popup that is still showing.
        tagPopup = popupWindow
        popupWindow.isFocusable = false
        // With clipping disabled, the MATCH_PARENT window may extend past the screen bounds, and
        // the transparent drawable leaves the popup layout's own background visible.
        popupWindow.isClippingEnabled = false
        popupWindow.setBackgroundDrawable(PaintDrawable(Color.TRANSPARENT))
        popupWindow.showAtLocation(ll_ask_tag, Gravity.NO_GRAVITY, 0, 0)
        val list : MutableList<TagView.TagModel> = ArrayList()
        variousTagList?.forEach {
            val tagModel=TagView.TagModel()
            tagModel.tag=it.name
            tagModel.id =it.id
            list.add(tagModel)
        }
        tv_ask_tag.setDatas(list)
        // The backdrop, the close icon and the confirm button all just dismiss. A pick is already
        // committed when a tag is tapped, so confirm adds nothing.
        rl_popup_ask_tag.setOnClickListener {
            popupWindow.dismiss()
        }
        iv_close_ask_tag.setOnClickListener {
            popupWindow.dismiss()
        }
        tv_confirm_tag.setOnClickListener {
            popupWindow.dismiss()
        }
        tv_ask_tag.setClickCallback { text, position ->
            for (model in list) {
                // Marks exactly the tapped entry. For example, with four tags and position 2, only
                // the third gets isSelect true, its name goes into tv_ask_tag_name and it becomes
                // selectTag, while the others are cleared. The list is then pushed back so the
                // TagView redraws.
                model.isSelect = position == list.indexOf(model)
                if (model.isSelect) {
                    tv_ask_tag_name.setText(model.tag)
                    selectTag=model
                }
            }
            tv_ask_tag.setDatas(list)
            Log.e("TAG", "onClick: $position")
        }
        // A long press selects in the same way as a tap and returns false to TagView.
        tv_ask_tag.setLongClickCallback { text, position ->
            for (model in list) {
                model.isSelect = position == list.indexOf(model)
                if (model.isSelect) {
                    tv_ask_tag_name.setText(model.tag)
                    selectTag=model
                }
            }
            tv_ask_tag.setDatas(list)
            Log.e("TAG", "onLongClick: $position")
            false
        }
    }

    override fun onDestroy() {
        // Dismissing here keeps the popup window from outliving its activity.
        tagPopup?.dismiss()
        super.onDestroy()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
