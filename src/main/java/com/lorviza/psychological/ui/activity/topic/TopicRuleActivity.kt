/*
 * Lets the user edit a topic's short rule and detailed rule. init fills both fields from intent
 * extras, keeps a live "n/200" counter under the detailed field, and wires the toolbar buttons.
 * The right button checks that both fields are non-empty, then sends an EditTopicBean with the
 * current text to the presenter. The result does not come back from that call: it arrives as an
 * EditTopicSuccessEvent on EventBus, which isRegisterEventBus turns on for this screen. The
 * handler then shows a toast and closes the screen.
 */
package com.lorviza.psychological.ui.activity.topic

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView

import com.chen.mvvpmodule.util.ToastUtils
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz
import com.lorviza.psychological.ui.activity.topic.component.DaggerTopicRuleComponent
import com.lorviza.psychological.ui.activity.topic.contract.TopicContract
import com.lorviza.psychological.ui.activity.topic.event.EditTopicSuccessEvent
import com.lorviza.psychological.ui.activity.topic.model.EditTopicBean
import com.lorviza.psychological.ui.activity.topic.module.TopicRuleModule
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter
import com.lorviza.psychological.widget.ToolBarLayout

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class TopicRuleActivity : BaseAct(), TopicContract.View {
    @BindView(R.id.et_topic_simple_rule)
    lateinit var et_topic_simple_rule: EditText

    @BindView(R.id.et_topic_detailed_rule)
    lateinit var et_topic_detailed_rule: EditText

    @BindView(R.id.tl_topic_rule)
    lateinit var tl_topic_rule: ToolBarLayout

    @BindView(R.id.tv_detailed_rule_words)
    lateinit var tv_detailed_rule_words: TextView


    @JvmField
    @Inject
    var presenter: TopicPresenter? = null

    @JvmField
    @Inject
    var biz: TopicBiz? = null

    /**
     * init overwrites this with getIntExtra defaulting to 0, so a missing TOPIC_ID extra still
     * yields id 0 rather than null.
     */
    private var topicId: Int? = 0

    private var topicSimpleRule: String? = null
    private var topicDetailRule: String? = null

    override  fun setRoot() {
        setContentView(R.layout.activity_topic_rule)
    }

    override  fun setup() {
        DaggerTopicRuleComponent.builder()
            .topicRuleModule(TopicRuleModule(this))
            .build()
            .inject(this)
        // The presenter only gets its biz here, after Dagger has filled both fields. Every
        // presenter call uses ?., so it does nothing if injection has not populated it.
        presenter?.setBiz(biz)
    }

    override protected fun isRegisterEventBus(): Boolean {
        return true
    }

    override  fun init(savedInstanceState: Bundle?) {
        topicId = intent.getIntExtra("TOPIC_ID", 0)
        topicSimpleRule = intent.getStringExtra("TOPIC_SIMPLE_RULE")
        topicDetailRule = intent.getStringExtra("TOPIC_DETAIL_RULE")
        et_topic_simple_rule.setText(topicSimpleRule)
        et_topic_detailed_rule.setText(topicDetailRule)
        // Seeds the counter from the text just loaded, e.g. 37 characters gives "37/200". The 200
        // is only displayed and is not enforced here.
        tv_detailed_rule_words.setText(et_topic_detailed_rule.text.length.toString() + "/200")

        et_topic_detailed_rule.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The counter is recomputed from the whole Editable after every change, so pastes
                // and deletions are counted too.
                tv_detailed_rule_words.setText(s?.length.toString() + "/200")
            }
        })

        tl_topic_rule.setLeftButtonOnClickListener {
            finish()
        }

        tl_topic_rule.setRightButtonOnClickListener {
            // Both checks test raw emptiness only, so whitespace-only text passes and is
            // submitted.
            if(et_topic_simple_rule.text.toString().isEmpty()){
                ToastUtils.shortToast("请输入简略话题规则")
                return@setRightButtonOnClickListener
            }
            if(et_topic_detailed_rule.text.toString().isEmpty()){
                ToastUtils.shortToast("请输入规则详细描述")
                return@setRightButtonOnClickListener
            }
            // The bean takes the fields' current text, not the values originally read from the
            // intent.
            var bean = EditTopicBean()
            bean.id=topicId
            bean.simple_rule=et_topic_simple_rule.text.toString()
            bean.detail_rule=et_topic_detailed_rule.text.toString()
            presenter?.editTopic(bean)
        }
    }


    /**
     * This handles every EditTopicSuccessEvent without checking which topic it belongs to.
     */
    @Subscribe
    fun refreshData(event: EditTopicSuccessEvent) {
        ToastUtils.shortToast("话题规则修改成功")
        finishAct()
    }



}
