/*
 * Lets the user edit one profile field, chosen by an index extra: 1 is the nickname, 2 the gender,
 * 3 the description, and any other value gets a generic title. The start helper packs the current
 * text, the UserInfo and the index into the Intent. initView reads them back, fills the
 * presenter's reqBody from the UserInfo and shapes the screen for that field. The toolbar's right
 * button checks the input and calls the matching presenter update. The onEdit...Success methods
 * write a new value into the user cached by AccountHelper.
 */
package com.lorviza.psychological.ui.activity.user.x

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.chen.mvvpmodule.bean.UserInfo
import com.chen.mvvpmodule.util.AccountHelper
import com.chen.mvvpmodule.util.ToastUtils
import com.cyretix.consultant.mine.CommonEditPresenter
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.event.EditUserInfoEvent
import com.lorviza.psychological.util.CommonUtils
import com.lorviza.psychological.widget.ToolBarLayout
import org.greenrobot.eventbus.EventBus

/**
 * 个人资料修改 类型：昵称 性别 介绍
 */
class CommonEditActivity : BaseActivity<CommonEditPresenter>() {

    /**
     * Which field is being edited. It is set once in initView from INTENT_INDEX and read again in
     * onClick to choose both the check and the request.
     */
    private var mIndex = 0

    companion object {

        /**
         * userInfo is required even though content and index have defaults. With a null context
         * nothing starts.
         */
        fun start(
            context: Context?,
            index: Int = 0,
            content: String? = null,
            userInfo: UserInfo
        ) {
            context?.startActivity(
                Intent(context, CommonEditActivity::class.java)
                    .putExtra("INTENT_CONTENT", content)
                    .putExtra("INTENT_OBJ", userInfo)
                    .putExtra("INTENT_INDEX", index)
            )
        }
    }

    override fun setPresenter(): CommonEditPresenter {
        return CommonEditPresenter()
    }

    override fun layoutId(): Int {
        return R.layout.activity_common_edit
    }

    override fun initData() {

    }

    override fun initView() {
        findViewById<ToolBarLayout>(R.id.toolBar).setLeftButtonOnClickListener(this)
        findViewById<ToolBarLayout>(R.id.toolBar).setRightButtonOnClickListener(this)

        // A missing index falls back to 0. That gives the generic title and, on save, only a
        // success toast with no request.
        mIndex = intent.getIntExtra("INTENT_INDEX", 0)
        val content = intent.getStringExtra("INTENT_CONTENT")
        val userInfo = intent.getSerializableExtra("INTENT_OBJ")
        // getSerializableExtra returns null when the extra is absent, which leaves reqBody
        // untouched. The cast throws if the extra holds another type.
        if (userInfo != null) {
            userInfo as UserInfo
            mPresenter?.reqBody?.HeadImageUrl = userInfo.headImageUrl
            mPresenter?.reqBody?.Description = userInfo.description
            mPresenter?.reqBody?.NickName = CommonUtils.getNickName(userInfo)
            mPresenter?.reqBody?.Birthday = userInfo.birthday
            mPresenter?.reqBody?.SexType = userInfo.sexType
        }


        setText(findViewById<TextView>(R.id.et_content), content)

        // The when picks the title and also, as a side effect, adjusts the layout for the chosen
        // field.
        findViewById<ToolBarLayout>(R.id.toolBar)
            .setTitle(
                when (mIndex) {
                    1 -> {
                        "修改昵称"
                    }
                    2 -> {
                        findViewById<RadioGroup>(R.id.rg_gender).visibility = View.VISIBLE
                        findViewById<EditText>(R.id.et_content).visibility = View.GONE
                        // The content is matched exactly against "男" and "女". Any other value
                        // leaves both buttons unchecked, so saving is refused until one is picked.
                        if ("男" == content) {
                            findViewById<RadioButton>(R.id.rb_man).isChecked = true
                        } else if ("女" == content) {
                            findViewById<RadioButton>(R.id.rb_woman).isChecked = true
                        }
                        "修改性别"
                    }
                    3 -> {
                        with(findViewById<EditText>(R.id.et_content)) {
                            setLines(12)
                        }
                        "修改个人介绍"
                    }
                    else -> {
                        "修改资料"
                    }
                }
            )
        // This must follow setTitle because the hint is built from the title just set, e.g.
        // "请输入修改昵称".
        setHint(
            findViewById<TextView>(R.id.et_content),
            "请输入${findViewById<ToolBarLayout>(R.id.toolBar).titleText}"
        )

    }

    fun onEditNickNameSuccess(content: String) {
        // Of the three success paths, only this one posts EditUserInfoEvent after updating the
        // cache.
        AccountHelper.getUser().apply {
            nickName = content
            AccountHelper.updateUserCache(this)
        }
        EventBus.getDefault().post(EditUserInfoEvent())
    }
    /**
     * Maps 2 to "男" and anything else to "女". This matches onClick, which sends 2 for rb_man and 1
     * otherwise.
     */
    fun onEditSexTypeSuccess(sex: Int) {
        AccountHelper.getUser().apply {
            this.sexType = sex
            this.sexTypeName = if (sex == 2)"男" else "女"
            AccountHelper.updateUserCache(this)
        }
    }


    fun onEditDescriptionSuccess(content: String) {
        AccountHelper.getUser().apply {
            description = content
            AccountHelper.updateUserCache(this)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.toolbar_right -> {
                // Gender mode returns early because its text field is hidden, so the gender path
                // never reaches the text check below.
                if (mIndex == 2) {
                    // -1 means no radio button in the group is checked.
                    if (findViewById<RadioGroup>(R.id.rg_gender).checkedRadioButtonId == -1) {
                        ToastUtils.shortToast("请选择性别")
                        return
                    }
                    mPresenter?.updateSexType(if (findViewById<RadioButton>(R.id.rb_man).isChecked) 2 else 1)
                    return
                }
                // Trimming first makes input of only whitespace count as empty.
                val content = findViewById<EditText>(R.id.et_content).text.toString().trim()
                if (TextUtils.isEmpty(content)){
                    ToastUtils.shortToast("请输入${findViewById<ToolBarLayout>(R.id.toolBar).titleText}")
                    return
                }
                when (mIndex) {
                    1 -> {
                       mPresenter?.updateNickName(content = content)
                    }
                    3 -> {
                        mPresenter?.updateDescription(content = content)
                    }
                    else -> {
                        ToastUtils.shortToast("成功")
                    }
                }
            }
        }
    }
}
