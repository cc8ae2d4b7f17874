/*
 * Shows a read-only view of one consultation profile passed in through the launching intent.
 * `init` reads a `UserProfileInfo`, then fills each bound view in a fixed order: identity fields,
 * optional title relabelling, then one field at a time. Every optional field follows the same
 * rule: a non-empty value is shown as is, and an empty one turns the text grey with a placeholder.
 * Choice-style fields also get a highlighted background, but only when a value exists. The
 * main-problem list goes into a three-column grid, or is swapped for a placeholder text view when
 * there are no entries.
 */
package com.lorviza.psychological.ui.activity.oderdetail

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import butterknife.BindView

import cn.finalteam.loadingviewfinal.RecyclerViewFinal

import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.profile.model.UserProfileInfo
import com.lorviza.psychological.widget.ToolBarLayout

/**
 * Every bound view comes from an id in `activity_user_profile_show`, which `setRoot` sets as the
 * content view, so any id renamed in that layout must also change here.
 */
class UserProfileShowActivity : BaseAct() {
    @BindView(R.id.tl_profile_title)
    lateinit var toolBar: ToolBarLayout

    @BindView(R.id.user_profile_name_value)
    lateinit var nameValue: TextView
    @BindView(R.id.user_profile_sex)
    lateinit var sex: TextView
    @BindView(R.id.user_profile_phone_value)
    lateinit var phone: TextView

    /**
     * These `*_title` views keep their layout text unless the profile is not EAP, in which case
     * `init` overwrites them with different labels.
     */
    @BindView(R.id.user_profile_birthday_title)
    lateinit  var user_profile_birthday_title: TextView

    @BindView(R.id.user_profile_birthday_value)
    lateinit var birthday: TextView

    @BindView(R.id.user_profile_address_value)
    lateinit var address: TextView

    @BindView(R.id.user_profile_profession_value)
    lateinit var profession: TextView

    @BindView(R.id.user_profile_education_value)
    lateinit var education: TextView

    @BindView(R.id.emergency_contact_name_title)
    lateinit var emergency_contact_name_title: TextView
    @BindView(R.id.emergency_contact_name_value)
    lateinit var emergencyName: TextView

    @BindView(R.id.emergency_contact_phone_title)
    lateinit var emergency_contact_phone_title: TextView
    @BindView(R.id.emergency_contact_phone_value)
    lateinit var emergencyPhone: TextView

    @BindView(R.id.emergency_contact_relation_title)
    lateinit var emergency_contact_relation_title: TextView
    @BindView(R.id.emergency_contact_relation_type)
    lateinit var emergencyRelation: TextView

    @BindView(R.id.emotional_state_title)
    lateinit var emotional_state_title: TextView
    @BindView(R.id.emotional_state_type)
    lateinit var emotionalState: TextView

    @BindView(R.id.disease_treatment_title)
    lateinit var disease_treatment_title: TextView
    @BindView(R.id.disease_treatment_type)
    lateinit var diseaseTreatment: TextView

    @BindView(R.id.suicidal_behavior_title)
    lateinit var suicidal_behavior_title: TextView
    @BindView(R.id.suicidal_behavior_type)
    lateinit var suicidalBehavior: TextView

    @BindView(R.id.psychological_counseling_title)
    lateinit var psychological_counseling_title: TextView
    @BindView(R.id.psychological_counseling_type)
    lateinit var psychological: TextView

    @BindView(R.id.main_problem_title)
    lateinit var main_problem_title: TextView
    @BindView(R.id.main_problem_text_view)
    lateinit var mainProblemTextView: TextView
    /**
     * The grid only gets a layout manager and adapter when the category list is non-empty;
     * otherwise it is hidden and never configured.
     */
    @BindView(R.id.main_problem_recyclerView)
    lateinit var mainRecyclerView: RecyclerViewFinal

    @BindView(R.id.reason_title)
    lateinit var reason_title: TextView
    @BindView(R.id.up_show_reason_value)
    lateinit var reasonValue: TextView

    @BindView(R.id.user_profile_profession_layout)
    lateinit var professionLayout: LinearLayout
    @BindView(R.id.user_profile_education_layout)
    lateinit var educationLayout: LinearLayout
    @BindView(R.id.user_profile_address_layout)
    lateinit var addressLayout: LinearLayout
    @BindView(R.id.emergency_contact_name_layout)
    lateinit var emergencyNameLayout: LinearLayout
    @BindView(R.id.emergency_contact_phone_layout)
    lateinit var emergencyPhoneLayout: LinearLayout
    @BindView(R.id.emergency_contact_relation_layout)
    lateinit var emergencyRelationLayout: LinearLayout
    @BindView(R.id.emotional_state_layout)
    lateinit var emotionalStateLayout: LinearLayout
    @BindView(R.id.disease_treatment_layout)
    lateinit var diseaseTreatmentLayout: LinearLayout
    @BindView(R.id.suicidal_behavior_layout)
    lateinit var suicidalBehaviorLayout: LinearLayout
    @BindView(R.id.psychological_counseling_layout)
    lateinit var psychologicalLayout: LinearLayout
    @BindView(R.id.main_problem_layout)
    lateinit var mainLayout: LinearLayout

    /**
     * Assigned only in `init`; if the intent carries no profile, it stays uninitialised and any
     * later read would throw.
     */
    private lateinit var userProfileInfo: UserProfileInfo

    override fun setRoot() {
        setContentView(R.layout.activity_user_profile_show)
    }

    override fun init(savedInstanceState: Bundle?) {
        // A missing extra ends `init` here, before the back button gets its listener and before
        // any view is filled, so the screen shows only the layout's own text.
        userProfileInfo = intent.getParcelableExtra<UserProfileInfo>("INTENT_SHOW_USER_PROFILE") ?: return
        //返回
        toolBar.mLeftButton.setOnClickListener {
            // Calls `finish` through `super`, so any `finish` override in this class would be
            // skipped.
            super.finish() // 返回
        }

        // Name, sex and phone are copied without an empty check, so an empty value just leaves a
        // blank line instead of the grey placeholder.
        nameValue.text = userProfileInfo.consultName
        sex.text = userProfileInfo.consultSexName
        phone.text = userProfileInfo.consultPhone

        // For EAP profiles the block is skipped and the layout's labels stay; for all others, ten
        // titles are replaced with the texts below.
        if (!userProfileInfo.isEap){
            user_profile_birthday_title.text ="出生时间"
            emergency_contact_name_title.text ="紧急联系人姓名"
            emergency_contact_phone_title.text ="紧急联系人电话"
            emergency_contact_relation_title.text ="紧急联系人关系为？"
            emotional_state_title.text ="情感状态（单选）"
            disease_treatment_title.text ="是否有过相关心理咨询评估记录"
            suicidal_behavior_title.text="近一个月是否有过极端行为或者相关计划"
            psychological_counseling_title.text ="是否有心理咨询的经历"
            main_problem_title.text ="主要困扰（可多选）"
            reason_title.text="简述咨询原因"
        }



        // 出生时间
        if (userProfileInfo.birthDate.isNotEmpty()) {
            birthday.text = userProfileInfo.birthDate
        } else {
            // The empty case is marked only by grey text colour plus a placeholder, while the
            // value case keeps the layout's colour, so the two look different.
            birthday.setTextColor(Color.parseColor("#d3d3d3"))
            birthday.text = "无"
        }

        // 联系地址
        if (userProfileInfo.contactAddress.isNotEmpty()) {
            address.text = userProfileInfo.contactAddress
        } else {
            address.setTextColor(Color.parseColor("#d3d3d3"))
            address.text = "无"
        }

        //	职业
        if (userProfileInfo.profession.isNotEmpty()) {
            profession.text = userProfileInfo.profession
        } else {
            profession.setTextColor(Color.parseColor("#d3d3d3"))
            profession.text = "无"
        }
        // 	学历
        if (userProfileInfo.topEducationName.isNotEmpty()) {
            education.text = userProfileInfo.topEducationName
        } else {
            education.setTextColor(Color.parseColor("#d3d3d3"))
            education.text = "无"
        }

        //  紧急联系人
        if (userProfileInfo.emergencyContactName.isNotEmpty()) {
            emergencyName.text = userProfileInfo.emergencyContactName
        } else {
            emergencyName.setTextColor(Color.parseColor("#d3d3d3"))
            emergencyName.text = "无"
        }
        //	紧急联系人电话
        if (userProfileInfo.emergencyContactPhone.isNotEmpty()) {
            emergencyPhone.text = userProfileInfo.emergencyContactPhone
        } else {
            emergencyPhone.setTextColor(Color.parseColor("#d3d3d3"))
            emergencyPhone.text = "无"
        }
        // 紧急联系人-关系
        if (userProfileInfo.emergencyContactRelationName.isNotEmpty()) {
            // Choice fields get the `shape_user_profile_show` background only when a value is
            // present; the empty branch leaves the layout's background.
            emergencyRelation.background = getDrawable(R.drawable.shape_user_profile_show)
            emergencyRelation.text = userProfileInfo.emergencyContactRelationName
        } else {
            emergencyRelation.setTextColor(Color.parseColor("#d3d3d3"))
            emergencyRelation.text = "未选择"
        }

        //情感状态（单选）
        if (userProfileInfo.emotionalStateName.isNotEmpty()) {
            emotionalState.background = getDrawable(R.drawable.shape_user_profile_show)
            emotionalState.text = userProfileInfo.emotionalStateName
        } else {
            emotionalState.setTextColor(Color.parseColor("#d3d3d3"))
            emotionalState.text = "未选择"
        }
        // 是否有过相关心理咨询评估记录
        if (userProfileInfo.isMentalIllness.isNotEmpty()) {
            // Maps the stored flag to a label: "1" shows one answer and "0" the other, both with
            // the highlighted background. Any other non-empty value, for example "2", matches
            // neither branch, so the view keeps its layout text, colour and background.
            if (userProfileInfo.isMentalIllness=="1"){
                diseaseTreatment.background = getDrawable(R.drawable.shape_user_profile_show)
                diseaseTreatment.text = "有"
            }else if (userProfileInfo.isMentalIllness=="0"){
                diseaseTreatment.background = getDrawable(R.drawable.shape_user_profile_show)
                diseaseTreatment.text = "没有"
            }
        } else {
            diseaseTreatment.setTextColor(Color.parseColor("#d3d3d3"))
            diseaseTreatment.text = "未选择"
        }
        // 	近一个月是否有过极端行为或者相关计划
        if (userProfileInfo.isSuicidalBehavior.isNotEmpty()) {
            // Same flag mapping as the block above: only "1" and "0" are shown, and other
            // non-empty strings leave the view untouched.
            if (userProfileInfo.isSuicidalBehavior=="1"){
                suicidalBehavior.background = getDrawable(R.drawable.shape_user_profile_show)
                suicidalBehavior.text = "有"
            }else if (userProfileInfo.isSuicidalBehavior=="0"){
                suicidalBehavior.background = getDrawable(R.drawable.shape_user_profile_show)
                suicidalBehavior.text = "没有"
            }
        } else {
            suicidalBehavior.setTextColor(Color.parseColor("#d3d3d3"))
            suicidalBehavior.text = "未选择"
        }
        // 	是否有心理咨询的经历
        if (userProfileInfo.consultHistoryName.isNotEmpty()) {
            psychological.background = getDrawable(R.drawable.shape_user_profile_show)
            psychological.text = userProfileInfo.consultHistoryName
        } else {
            psychological.setTextColor(Color.parseColor("#d3d3d3"))
            psychological.text = "未选择"
        }
        // 	“目的”主要困扰
        if (userProfileInfo.consultCategoryList.isNotEmpty()) {
            // Three columns per row, so for example five categories fill one full row of three and
            // a second row of two.
            mainRecyclerView.layoutManager = GridLayoutManager(this, 3)
            mainRecyclerView.itemAnimator = DefaultItemAnimator()
            // The adapter receives the list directly from the profile; it is set only after the
            // layout manager, so the grid has a layout when items are bound.
            mainRecyclerView.adapter = UserProfileShowAdapter(this, userProfileInfo.consultCategoryList)
        }else{
            // The recycler and the text view share the same slot: the list is hidden and the text
            // view made visible to carry the placeholder.
            mainRecyclerView.visibility =View.GONE
            mainProblemTextView.visibility =View.VISIBLE
            mainProblemTextView.setTextColor(Color.parseColor("#d3d3d3"))
            mainProblemTextView.text = "未选择"
        }
        //	简述咨询原因
        if (userProfileInfo.consultAsk.isNotEmpty()) {
            reasonValue.text = userProfileInfo.consultAsk
        }else{
            // Unlike the other empty cases, no placeholder is assigned here; only the colour
            // changes, so whatever text the layout defines appears in grey.
            reasonValue.setTextColor(Color.parseColor("#d3d3d3"))
        }


    }

    /**
     * Answers true to the base class's event-bus query; what that enables is decided in `BaseAct`,
     * not here.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

}
