/*
 * Screen for viewing and editing a counselling client profile: it loads the server form and any
 * saved answers, fills the inputs, validates them, and sends them back through the presenter.
 * setup injects presenter and biz, and must run before init, which reads the IS_EAP_USER flag,
 * marks the required fields, wires the click handlers and asks the presenter for the profile. The
 * presenter answers in initUserProfile, which calls initForm or initUserDataFrom; both fill the
 * label lists and code-to-label maps and then build the date picker. On save, assembleUserProfile
 * uses those lists and maps to turn the selected labels back into codes in the shared
 * userProfileUploadBean. A successful save ends in updateUserProfileResult, which closes the
 * screen.
 */
package com.lorviza.psychological.ui.activity.profile

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView

import com.chen.mvvpmodule.util.ToastUtils
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.DynamicRecycleView
import com.lorviza.psychological.ui.activity.profile.biz.UserProfileBiz
import com.lorviza.psychological.ui.activity.profile.component.DaggerUserProfileComponent
import com.lorviza.psychological.ui.activity.profile.contract.UserProfileContract
import com.lorviza.psychological.ui.activity.profile.model.InitUserProfileData
import com.lorviza.psychological.ui.activity.profile.model.SexType
import com.lorviza.psychological.ui.activity.profile.model.UserProfileForm
import com.lorviza.psychological.ui.activity.profile.model.UserProfileInfo
import com.lorviza.psychological.ui.activity.profile.model.UserProfileSex
import com.lorviza.psychological.ui.activity.profile.model.UserProfileUploadBean
import com.lorviza.psychological.ui.activity.profile.module.UserProfileModule
import com.lorviza.psychological.ui.activity.profile.presenter.UserProfilePresenter
import com.lorviza.psychological.ui.activity.topic.contract.TopicContract
import com.lorviza.psychological.widget.ToolBarLayout

import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class UserProfileActivity : BaseAct(), TopicContract.View, UserProfileContract.View {
    @BindView(R.id.user_profile_name_edittext)
    lateinit var profileNameEditText: EditText

    @BindView(R.id.user_profile_female)
    lateinit var femaleTextView: TextView

    @BindView(R.id.user_profile_male)
    lateinit var maleTextView: TextView


    @BindView(R.id.user_profile_phone_edittext)
    lateinit var userProfilePhoneEditText: EditText

    @BindView(R.id.user_profile_city_select)
    lateinit var userProfileCitySelect: EditText

    @BindView(R.id.user_profile_profession_edit)
    lateinit var professionEditText: EditText

    @BindView(R.id.emergency_contact_name_edit)
    lateinit var emergencyContactNameEdit: EditText

    @BindView(R.id.up_desc_input_count)
    lateinit var upDescInputCount: TextView

    @BindView(R.id.emergency_contact_phone_edit)
    lateinit var emergencyContactPhoneEdit: EditText


    @BindView(R.id.reson_desc)
    lateinit var reasonDesc: EditText

    @BindView(R.id.user_profile_save)
    lateinit var userProfileSave: Button

    /**
     * Each of these choice lists reports its current row through itemSelected, an index into the
     * matching label list below, where -1 means no row is chosen; the category list is read
     * through multipleSelected instead.
     */
    @BindView(R.id.emergency_contact_relation_type)
    lateinit var emergencyContactRelationRecycleView: DynamicRecycleView

    @BindView(R.id.emotional_state_type)
    lateinit var emotionalStateRecycleView: DynamicRecycleView

    /**
     * This view and suicidalBehaviorRecycleView both show existOrNotList, so row 0 means "有" (has)
     * and row 1 means "没有" (has not).
     */
    @BindView(R.id.disease_treatment_type)
    lateinit var isMentalIllnessRecycleView: DynamicRecycleView

    @BindView(R.id.suicidal_behavior_type)
    lateinit var suicidalBehaviorRecycleView: DynamicRecycleView

    @BindView(R.id.psychological_counseling_type)
    lateinit var consultHistoryListRecycleView: DynamicRecycleView

    @BindView(R.id.main_problem_type)
    lateinit var consultCategoryRecycleView: DynamicRecycleView

    @BindView(R.id.tl_profile_title)
    lateinit var tl_profile_title: ToolBarLayout

    /**
     * Tip banner: it is hidden when the cancel icon is tapped or when the form sends empty tips.
     */
    @BindView(R.id.user_profile_notification_layout)
    lateinit var cancelLayout: RelativeLayout

    @BindView(R.id.user_profile_notification_cancel)
    lateinit var cancel: ImageView

    @BindView(R.id.user_profile_tip_message)
    lateinit var userProfileTipMessage: TextView

    @BindView(R.id.user_profile_education)
    lateinit var userProfileEducation: TextView

    @BindView(R.id.user_profile_sex_title)
    lateinit var userProfileSexTitle: TextView

    @BindView(R.id.user_profile_name_title)
    lateinit var profileNameTitle: TextView

    @BindView(R.id.user_profile_birthday_title)
    lateinit var userProfileBirthdayTitle: TextView

    @BindView(R.id.user_profile_phone_title)
    lateinit var userProfilePhoneTitle: TextView

    @BindView(R.id.emergency_contact_name_title)
    lateinit var emergencyContactNameTitle: TextView

    @BindView(R.id.emergency_contact_phone_title)
    lateinit var emergencyContactPhoneTitle: TextView

    @BindView(R.id.reason_title)
    lateinit var reasonTitle: TextView

    @BindView(R.id.birthday_li)
    lateinit var birthdayLi: LinearLayout

    @BindView(R.id.birthday_down_image)
    lateinit var birthdayDownImage:ImageView

    /**
     * Holds the birth date shown to the user; assembleUserProfile reads it back, and
     * initDataPicker splits it on "-" to pick the picker's starting date.
     */
    @BindView(R.id.birthday_down_text)
    lateinit var birthdayDownText: TextView

    @Inject
    lateinit var presenter: UserProfilePresenter

    @Inject
    lateinit var biz: UserProfileBiz

    /**
     * Label lists in the order the form sends them; each is handed to its choice view, so a
     * selected index maps straight to a label here.
     */
    val emergencyContactRelationList= arrayListOf<String>()
    val emotionalStateList= arrayListOf<String>()
    val consultHistoryList= arrayListOf<String>()
    val consultCategoryIdsList= arrayListOf<String>()
    /**
     * These maps go from option code (value) to display label; assembleUserProfile scans them in
     * reverse to find the code for a chosen label.
     */
    val userProfileTopEducationMap= hashMapOf<String,String>()
    val emergencyContactRelationMap= hashMapOf<String,String>()
    val emotionalStateMap= hashMapOf<String,String>()
    val consultHistoryMap= hashMapOf<String,String>()
    val consultCategoryIdsMap=hashMapOf<String,String>()
    /**
     * Set from the IS_EAP_USER extra; when true, birth date, emergency contact, every choice
     * question and the reason also become required.
     */
    private var isEap:Boolean=false
    private var calendar:Calendar? = null
    /**
     * Fixed two-option list shared by the two yes/no questions; assembleUserProfile turns "有" into
     * "1" and anything else into "0".
     */
    private val existOrNotList= arrayListOf<String>("有", "没有")

    /**
     * Created only in initDataPicker after the profile arrives; datePick does nothing until then.
     */
    private lateinit var picker: DatePicker
    /**
     * Assigned once the form arrives; educationSelect returns early until it is set.
     */
    private lateinit var userProfileForm:UserProfileForm
    /**
     * One instance is reused for the whole screen. selectOption, the date listener,
     * educationSelect and assembleUserProfile all write into it, and it is what gets uploaded.
     */
    private lateinit var userProfileUploadBean:UserProfileUploadBean

    override fun setRoot() {
        setContentView(R.layout.activity_user_profile)
    }

    /**
     * Checks the inputs in a fixed order and copies each into userProfileUploadBean. At the first
     * failed check it shows a toast and returns the bean with false; otherwise it returns the bean
     * with true. Name, sex and phone are always required; the other checks apply only when isEap
     * is set. Fields copied before a failed check stay written in the bean.
     */
    fun assembleUserProfile():Pair<UserProfileUploadBean,Boolean>{

        if (profileNameEditText.text.toString().isEmpty()){
            ToastUtils.shortToast("请输入真实姓名")
            return Pair(userProfileUploadBean,false)
        }
        userProfileUploadBean.ConsultName=profileNameEditText.text.toString()


        // Sex is not read from a view here: only selectOption sets ConsultSex, so it stays empty
        // until a sex button is tapped or a saved profile preselects one.
        if (userProfileUploadBean.ConsultSex.isEmpty()){
            ToastUtils.shortToast("请选择性别")
            return Pair(userProfileUploadBean,false)
        }



        if (isEap&&birthdayDownText.text.toString().isEmpty()){
            ToastUtils.shortToast("请选择出生时间")
            return Pair(userProfileUploadBean,false)
        }
        // Copied even when empty, which passes the check when isEap is false.
        userProfileUploadBean.BirthDate=birthdayDownText.text.toString()


        if (userProfilePhoneEditText.text.toString().isEmpty()){
            ToastUtils.shortToast("请输入手机号码")
            return Pair(userProfileUploadBean,false)
        }
        userProfileUploadBean.ConsultPhone=userProfilePhoneEditText.text.toString()


        // Address and profession are optional in both modes and are copied exactly as typed.
        userProfileUploadBean.ContactAddress=userProfileCitySelect.text.toString()
        userProfileUploadBean.Profession=professionEditText.text.toString()
        // Reverse lookup from label to code. If no label matches the shown text, TopEducation
        // keeps its earlier value, which may be the label that educationSelect stored. If several
        // codes share the label, the last one iterated wins.
        for (tupe in userProfileTopEducationMap){
            if (tupe.value==userProfileEducation.text.toString()){
                userProfileUploadBean.TopEducation=tupe.key
            }
        }


        if (emergencyContactNameEdit.text.toString().isEmpty()&&isEap){
            ToastUtils.shortToast("请输入紧急联系人姓名")
            return Pair(userProfileUploadBean,false)
        }
        userProfileUploadBean.EmergencyContactName=emergencyContactNameEdit.text.toString()



        if (emergencyContactPhoneEdit.text.toString().isEmpty()&&isEap){
            ToastUtils.shortToast("请输入紧急联系人电话")
            return Pair(userProfileUploadBean,false)
        }
        userProfileUploadBean.EmergencyContactPhone=emergencyContactPhoneEdit.text.toString()


        // The selected index picks a label from emergencyContactRelationList, and the map scan
        // turns that label into its code. With no selection the field is left unchanged, and it is
        // an error only when isEap is set.
        if (emergencyContactRelationRecycleView.itemSelected>-1) {
            for (tupe in emergencyContactRelationMap) {
                if(tupe.value==emergencyContactRelationList[emergencyContactRelationRecycleView.itemSelected]){
                    userProfileUploadBean.EmergencyContactRelation=tupe.key
                }
            }
        }else{
            if (isEap) {
                ToastUtils.shortToast("请选择紧急联系人关系")
                return Pair(userProfileUploadBean,false)
            }
        }



        if (emotionalStateRecycleView.itemSelected>-1) {
            for (tupe in emotionalStateMap) {
                if(emotionalStateList[emotionalStateRecycleView.itemSelected]==tupe.value){
                    userProfileUploadBean.EmotionalState=tupe.key
                }
            }
        }else{
            if (isEap) {
                ToastUtils.shortToast("请选择情感状态")
                return Pair(userProfileUploadBean,false)
            }
        }



        // Index 0 ("有") gives "1" and index 1 ("没有") gives "0"; the same rule is used for the
        // suicidal-behaviour question below.
        if (isMentalIllnessRecycleView.itemSelected>-1) {
            userProfileUploadBean.IsMentalIllness=if(existOrNotList.get(isMentalIllnessRecycleView.itemSelected)=="有"){
                "1"
            }else{
                "0"
            }

        }else{
            if (isEap) {
                ToastUtils.shortToast("请选择是否确诊过/正在治疗精神疾病")
                return Pair(userProfileUploadBean,false)
            }
        }



        if (suicidalBehaviorRecycleView.itemSelected>-1) {
            userProfileUploadBean.IsSuicidalBehavior=if(existOrNotList.get(suicidalBehaviorRecycleView.itemSelected)=="有"){
                "1"
            }else{
                "0"
            }
        }else{
            if (isEap) {
                ToastUtils.shortToast("请选择近一个月是否有过极端行为或者相关计划")
                return Pair(userProfileUploadBean,false)
            }

        }



        if (consultHistoryListRecycleView.itemSelected>-1) {
            for (tupe in consultHistoryMap) {
                if(consultHistoryList[consultHistoryListRecycleView.itemSelected]==tupe.value){
                    userProfileUploadBean.ConsultHistory=tupe.key
                }
            }
        }else{
            if (isEap) {
                ToastUtils.shortToast("请选择是否有心理咨询的经历")
                return Pair(userProfileUploadBean,false)
            }
        }



        // multipleSelected holds labels. Each label is turned into every code whose label equals
        // it, in the order multipleSelected yields them. For example, [A, B] with map {"3":A,
        // "7":B} gives ["3","7"], and labels with no code are dropped.
        if (consultCategoryRecycleView.multipleSelected.isNotEmpty()) {
            val selectedConsultCategoriesList= arrayListOf<String>()
            for (category in consultCategoryRecycleView.multipleSelected) {
                for (tupeCategory in consultCategoryIdsMap){
                    if (tupeCategory.value==category){
                        selectedConsultCategoriesList.add(tupeCategory.key)
                    }
                }
            }
            // Replaces any earlier list in the bean rather than appending to it.
            userProfileUploadBean.ConsultCategoryIds=selectedConsultCategoriesList
        }else{

            if (isEap) {
                ToastUtils.shortToast("请选择主要困扰")
                return Pair(userProfileUploadBean,false)
            }

        }

        // The text watcher set up in init keeps this at 100 characters or fewer.
        if (reasonDesc.text.toString().isEmpty()&&isEap){
            ToastUtils.shortToast("请简述咨询原因")
            return Pair(userProfileUploadBean,false)
        }

        userProfileUploadBean.ConsultAsk=reasonDesc.text.toString()

        return Pair(userProfileUploadBean,true)
    }

    /**
     * The flag is read first because the title markers and the arguments passed to the choice
     * views below depend on it.
     */
    override fun init(savedInstanceState: Bundle?) {

        isEap=intent.getBooleanExtra("IS_EAP_USER",false)

        // These three always carry the red marker because assembleUserProfile requires them in
        // both modes.
        setProfileItemTitle(profileNameTitle, "*姓名")
        setProfileItemTitle(userProfileSexTitle, "*性别")
        setProfileItemTitle(userProfilePhoneTitle, "*联系方式")

        if(isEap){
            setProfileItemTitle(emergencyContactPhoneTitle, "*紧急联系人电话")
            setProfileItemTitle(emergencyContactNameTitle, "*紧急联系人姓名")
            setProfileItemTitle(userProfileBirthdayTitle, "*出生时间")
            setProfileItemTitle(reasonTitle, "*简述咨询原因")

            // The second argument follows isEap. The third is true only for the category list,
            // which is the one view that assembleUserProfile reads through multipleSelected.
            emergencyContactRelationRecycleView.init("*紧急联系人关系为？（单选）",true,false)
            emotionalStateRecycleView.init("*情感状态（单选）",true,false)
            isMentalIllnessRecycleView.init("*是否有过相关心理咨询评估记录",true,false)
            suicidalBehaviorRecycleView.init("*近一个月是否有过极端行为或者相关计划",true,false)
            consultHistoryListRecycleView.init("*是否有心理咨询的经历",true,false)
            consultCategoryRecycleView.init("*主要困扰（可多选）",true,true)

        }else{

            // Plain titles without the leading "*", so setProfileItemTitle is not needed here.
            userProfileBirthdayTitle.text="出生时间"

            emergencyContactPhoneTitle.text="紧急联系人电话"
            emergencyContactNameTitle.text="紧急联系人姓名"
            reasonTitle.text="简述咨询原因"

            emergencyContactRelationRecycleView.init("紧急联系人关系为？（单选）",false,false)
            emotionalStateRecycleView.init("情感状态（单选）",false,false)
            isMentalIllnessRecycleView.init("是否有过相关心理咨询评估记录",false,false)
            suicidalBehaviorRecycleView.init("近一个月是否有过极端行为或者相关计划",false,false)
            consultHistoryListRecycleView.init("是否有心理咨询的经历",false,false)
            consultCategoryRecycleView.init("主要困扰（可多选）",false,true)
        }


        // Created empty here, before getUserProfile is requested, so that selectOption and the
        // picker listeners already have an instance to write into when the saved profile is
        // applied.
        userProfileUploadBean= UserProfileUploadBean(
                "","","","","",
                "","","","","",
                "",""
                ,"","",arrayListOf(),""
        )


        // throttleFirst lets through only the first tap in each 500 ms window, and bindToLifecycle
        // ends the subscription with the activity. assembleUserProfile runs once to validate and
        // again to fetch the bean; the second run reads the same views and returns the same bean
        // instance.
        RxView.clicks(tl_profile_title.mRightButton).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe {
            if(assembleUserProfile().second){
                presenter.updateUserProfile(assembleUserProfile().first)
            }
        }

        // The bottom save button repeats exactly what the toolbar's right button does.
        RxView.clicks(userProfileSave).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe {
            if(assembleUserProfile().second){
                presenter.updateUserProfile(assembleUserProfile().first)
            }
        }
        RxView.clicks(femaleTextView).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe {
            selectOption(SexType.FEMALE)
        }

        RxView.clicks(maleTextView).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe {
            selectOption(SexType.MALE)
        }
        // datePick returns without showing anything until initDataPicker has run after the profile
        // loads.
        RxView.clicks(birthdayLi).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe {
            datePick()
        }



        RxView.clicks(cancel).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe {
            cancelLayout.visibility=View.GONE
        }


        RxView.clicks(userProfileEducation).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe {
            educationSelect()

        }

        calendar= Calendar.getInstance()



        // Shows a live "n/100" count under the reason box.
        reasonDesc.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val length=s?.length?:0
                upDescInputCount.text="${length}/100"

                // Cut the text back to 100 characters without re-triggering this watcher
                if (length>100){
                    // For example, pasting 120 characters keeps the first 100 and puts the cursor
                    // at the end. Removing the listener first stops setText from calling this
                    // method again.
                    val newText = s?.subSequence(0, 100)
                    reasonDesc.removeTextChangedListener(this);
                    reasonDesc.setText(newText)
                    reasonDesc.setSelection(100)
                    reasonDesc.addTextChangedListener(this)
                }
            }

        })



        // Asynchronous request; the result comes back through initUserProfile, which fills the
        // form.
        presenter.getUserProfile()

    }

    // Colours the leading marker character red and the rest of the title black
    private fun setProfileItemTitle(profileTitle: TextView, text: String) {
        // The text must be non-empty for the 0..1 span. Every caller passes a title that starts
        // with "*", so the asterisk turns red.
        val title = SpannableString(text)
        title.setSpan(ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        title.setSpan(ForegroundColorSpan(Color.BLACK), 1, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        profileTitle.text=title
    }

    /**
     * Sets a new listener on the shared picker each time before showing it. The picked value goes
     * both to the visible text and to the bean.
     */
    fun datePick(){
        if (!::picker.isInitialized) {
            return
        }
        picker.setOnDatePickedListener { year, month, day ->
            val sb = StringBuilder("$year-")
            // Pads single-digit months, so year 1990 with month 3 gives "1990-03" and month 11
            // gives "1990-11". The day is not included.
            if (month < 10) {
                sb.append(String.format("%02d", month))
            } else {
                sb.append(month.toString())
            }
            val  formatTime=sb.toString()
            birthdayDownText.text=formatTime
            userProfileUploadBean.BirthDate=formatTime
        }
        picker.show()
    }

    /**
     * Restyles both buttons so that only the chosen one looks selected, and stores that sex's
     * sexKey in the bean. Any other SexType does nothing.
     */
    private fun selectOption(sex: SexType) {
        when (sex) {
            SexType.MALE -> {
                femaleTextView.setTextColor(Color.parseColor("#919191"))
                femaleTextView.setBackgroundResource(R.drawable.shape_user_profile_unselected)
                maleTextView.setTextColor(Color.parseColor("#80b7fd"))
                maleTextView.setBackgroundResource(R.drawable.shape_user_profile_selected)
                userProfileUploadBean.ConsultSex = UserProfileSex.MALE.sexKey
            }
            SexType.FEMALE -> {
                maleTextView.setTextColor(Color.parseColor("#919191"))
                maleTextView.setBackgroundResource(R.drawable.shape_user_profile_unselected)
                femaleTextView.setTextColor(Color.parseColor("#80b7fd"))
                femaleTextView.setBackgroundResource(R.drawable.shape_user_profile_selected)
                userProfileUploadBean.ConsultSex = UserProfileSex.FEMALE.sexKey
            }
            else -> {
            }
        }
    }

    /**
     * Builds a new OptionPicker on each tap from the labels in userProfileForm.topEducation.
     */
    private fun educationSelect(){
        if (!::userProfileForm.isInitialized) {
            return
        }

        val picker = OptionPicker(this)
        picker.setBodyWidth(140)
        var topEducation=userProfileForm.topEducation.map { it.label }.toList()
        picker.setData(topEducation)
        picker.setOnOptionPickedListener { position, item ->
            userProfileEducation.text=item.toString()
            // Stores the label, not the code; assembleUserProfile later swaps it for the code by
            // scanning userProfileTopEducationMap.
            userProfileUploadBean.TopEducation=item.toString()
        }
        // Cancelling resets the shown text to the first option; this relies on topEducation having
        // at least one entry.
        picker.setOnCancelListener {
            userProfileEducation.text=topEducation[0]
            picker.setDefaultValue(topEducation[0])
        }
        picker.show()
    }
    /**
     * Builds the Dagger component around this activity to inject presenter and biz, then passes
     * biz to the presenter. This must happen before init uses the presenter.
     */
    override fun setup() {
        DaggerUserProfileComponent.builder().userProfileModule(
                UserProfileModule(this)
        ).build().inject(this)
        tl_profile_title.setLeftButtonOnClickListener { finishAct() }
        presenter.setBiz(biz)
    }

    /**
     * Used when there is no saved profile: it fills every choice view with no preselection, then
     * builds the date picker.
     */
    fun initForm(bean: UserProfileForm){

        if (bean.tips.length>0){
            userProfileTipMessage.text=bean.tips
        }else{
            cancelLayout.visibility=View.GONE
        }
        userProfileForm=bean


        // The map and the list are filled in the same loop, so list positions match the order the
        // form sends and each label can be traced back to its code.
        for (relation in bean.emergencyContactRelation){
            emergencyContactRelationMap.put(relation.value,relation.label)
            emergencyContactRelationList.add(relation.label)
        }
        emergencyContactRelationRecycleView.updateData(emergencyContactRelationList)

        for (emotionalState in bean.emotionalState){
            emotionalStateMap.put(emotionalState.value,emotionalState.label)
            emotionalStateList.add(emotionalState.label)
        }
        emotionalStateRecycleView.updateData(emotionalStateList)

        // Both yes/no questions reuse the same fixed list rather than data from the form.
        isMentalIllnessRecycleView.updateData(existOrNotList)

        suicidalBehaviorRecycleView.updateData(existOrNotList)

        for (consultHistory in bean.consultHistory){
            consultHistoryMap.put(consultHistory.value,consultHistory.label)
            consultHistoryList.add(consultHistory.label)
        }
        consultHistoryListRecycleView.updateData(consultHistoryList)


        for (consultCategoryIds in bean.consultCategoryIds){
            consultCategoryIdsMap.put(consultCategoryIds.value,consultCategoryIds.label)
            consultCategoryIdsList.add(consultCategoryIds.label)
        }
        consultCategoryRecycleView.updateData(consultCategoryIdsList)
        // Education fills only the code map; the picker's labels come straight from
        // userProfileForm in educationSelect.
        for (topEducation in bean.topEducation){
            userProfileTopEducationMap.put(topEducation.value,topEducation.label)
        }
        // The picker is built last because it reads birthdayDownText, which is empty here, so it
        // falls back to its default start date.
        initDataPicker()
    }

    /**
     * Allows dates from 1900-01-01 to today. When a birth date is shown, its first two "-" parts
     * set the start year and month with day 31; for example, "1990-03" starts at 1990-03-31.
     * Otherwise it starts at 2000-12-31. The text is expected to contain at least one "-".
     */
    fun initDataPicker (){
        picker = DatePicker(this)
        picker.setBodyWidth(240)
        val wheelLayout = picker.wheelLayout
        wheelLayout.setDateMode(0)
        wheelLayout.setDateFormatter(UnitDateFormatter())
       if (birthdayDownText.text.isNotEmpty()) {

            var birthDate=birthdayDownText.text.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val  startYear=birthDate[0]
            val startMonth=birthDate[1]

            wheelLayout.setRange(
                    DateEntity.target(1900, 1, 1),
                    DateEntity.today(),
                    DateEntity.target(startYear.toInt(), startMonth.toInt(), 31)  // 初始选中的日期
            )
        }else{
            wheelLayout.setRange(
                    DateEntity.target(1900, 1, 1),
                    DateEntity.today(),
                    DateEntity.target(2000, 12, 31)  // 初始选中的日期
            )
        }


        wheelLayout.setCurtainEnabled(true)
        wheelLayout.setIndicatorEnabled(true)
        wheelLayout.setDateMode(1)
        picker.wheelLayout.setResetWhenLinkage(false)



    }


    /**
     * Used when a saved profile exists: it fills the views from the saved answers and preselects
     * the saved choices, then builds the picker.
     */
    private fun initUserDataFrom(data: InitUserProfileData){
        if (data.userProfileForm.tips.length>0){
            userProfileTipMessage.text=data.userProfileForm.tips
        }else{
            cancelLayout.visibility=View.GONE
        }
        val userProfileInfo: UserProfileInfo? = data.userProfileInfo
        if(userProfileInfo!=null) {
            profileNameEditText.setText(userProfileInfo.consultName)
            // Only "男" (male) or "女" (female) goes through selectOption, which also fills
            // ConsultSex. Any other value leaves both buttons unselected and ConsultSex empty.
            if (userProfileInfo.consultSexName=="男"){
               selectOption(SexType.MALE)
            }else if(userProfileInfo.consultSexName=="女"){
                selectOption(SexType.FEMALE)
            }

            // Set before initDataPicker runs at the end, so the picker opens on the saved year and
            // month.
            birthdayDownText.setText(userProfileInfo.birthDate)
            userProfilePhoneEditText.setText(userProfileInfo.consultPhone)
            userProfileCitySelect.setText(userProfileInfo.contactAddress)
            professionEditText.setText(userProfileInfo.profession)
            userProfileEducation.setText(userProfileInfo.topEducationName)
            emergencyContactNameEdit.setText(userProfileInfo.emergencyContactName)
            emergencyContactPhoneEdit.setText(userProfileInfo.emergencyContactPhone)
            // The form is stored only when saved info exists; initUserProfile calls this method
            // only in that case.
            userProfileForm=data.userProfileForm


            for (relation in userProfileForm.emergencyContactRelation){
                emergencyContactRelationMap.put(relation.value,relation.label)
                emergencyContactRelationList.add(relation.label)
            }
            // Preselects the row whose label equals the saved relation name.
            emergencyContactRelationRecycleView.updateCheckedData(emergencyContactRelationList,userProfileInfo.emergencyContactRelationName)

            for (emotionalState in userProfileForm.emotionalState){
                emotionalStateMap.put(emotionalState.value,emotionalState.label)
                emotionalStateList.add(emotionalState.label)
            }
            emotionalStateRecycleView.updateCheckedData(emotionalStateList,userProfileInfo.emotionalStateName)

            // "1" selects "有" and "0" selects "没有"; an empty value shows the list with nothing
            // chosen. Any other value matches no branch, so the view gets no data.
            if (userProfileInfo.isMentalIllness=="1"){
                isMentalIllnessRecycleView.updateCheckedData(existOrNotList,"有")
            }else if (userProfileInfo.isMentalIllness=="0"){
                isMentalIllnessRecycleView.updateCheckedData(existOrNotList,"没有")
            }else if(userProfileInfo.isMentalIllness.isEmpty()){
                isMentalIllnessRecycleView.updateData(existOrNotList)
            }

            if (userProfileInfo.isSuicidalBehavior=="1"){
                suicidalBehaviorRecycleView.updateCheckedData(existOrNotList,"有")
            }else if (userProfileInfo.isSuicidalBehavior=="0"){
                suicidalBehaviorRecycleView.updateCheckedData(existOrNotList,"没有")
            }else if(userProfileInfo.isSuicidalBehavior.isEmpty()){
                suicidalBehaviorRecycleView.updateData(existOrNotList)
            }
            for (consultHistory in userProfileForm.consultHistory){
                consultHistoryMap.put(consultHistory.value,consultHistory.label)
                consultHistoryList.add(consultHistory.label)
            }
            consultHistoryListRecycleView.updateCheckedData(consultHistoryList,userProfileInfo.consultHistoryName)


            for (consultCategoryIds in userProfileForm.consultCategoryIds){
                consultCategoryIdsMap.put(consultCategoryIds.value,consultCategoryIds.label)
                consultCategoryIdsList.add(consultCategoryIds.label)
            }

            for (topEducation in userProfileForm.topEducation){
                userProfileTopEducationMap.put(topEducation.value,topEducation.label)
            }

            // Preselects every saved category label in the multi-choice list.
            consultCategoryRecycleView.updateCheckedListData(consultCategoryIdsList,userProfileInfo.consultCategoryList)
            // Setting the text fires the watcher, so the character counter matches the saved
            // reason.
            reasonDesc.setText(userProfileInfo.consultAsk)
        }
        initDataPicker()
    }
    /**
     * A null userProfileInfo means there is nothing saved, so only the blank form is shown.
     */
    override fun initUserProfile(initUserProfileData: InitUserProfileData ) {
        if (initUserProfileData.userProfileInfo==null){
            initForm(initUserProfileData.userProfileForm)
        }else{
            initUserDataFrom(initUserProfileData)
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * The 1500 ms delay lets the success toast appear before the screen closes.
     */
    override fun updateUserProfileResult() {
        ToastUtils.shortToast("保存个人档案成功")
        Handler().postDelayed(Runnable {
            finish()
        }, 1500)
    }
}
