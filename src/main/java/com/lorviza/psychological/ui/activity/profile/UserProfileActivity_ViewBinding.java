/*
 * Binds UserProfileActivity's view fields to views found by id under a root view using
 * ButterKnife. unbind sets every one of those fields back to null. Binding must happen after the
 * activity's layout is set, because each lookup is required and fails if the id is missing under
 * the root. Binding and unbinding pair up once: the binding object remembers its target only until
 * the first unbind.
 */
package com.lorviza.psychological.ui.activity.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.DynamicRecycleView;
import com.lorviza.psychological.widget.ToolBarLayout;

public final class UserProfileActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses it to detect a repeated call.
     */
    private UserProfileActivity target;

    public UserProfileActivity_ViewBinding(UserProfileActivity target) {
        // With no root given, the window's decor view is searched, so ids anywhere in the
        // activity's content are found.
        this(target, target.getWindow().getDecorView());
    }

    public UserProfileActivity_ViewBinding(UserProfileActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found or the view is not of the given
        // class. The quoted text names the field in that error.
        target.profileNameTitle = Utils.findRequiredViewAsType(source, R.id.user_profile_name_title, "field 'profileNameTitle'", TextView.class);
        target.profileNameEditText = Utils.findRequiredViewAsType(source, R.id.user_profile_name_edittext, "field 'profileNameEditText'", EditText.class);
        // The toolbar is bound as the custom ToolBarLayout class, so the layout must use that
        // exact widget type for this id.
        target.tl_profile_title = Utils.findRequiredViewAsType(source, R.id.tl_profile_title, "field 'tl_profile_title'", ToolBarLayout.class);
        target.emergencyContactPhoneTitle = Utils.findRequiredViewAsType(source, R.id.emergency_contact_phone_title, "field 'emergencyContactPhoneTitle'", TextView.class);
        target.userProfileTipMessage = Utils.findRequiredViewAsType(source, R.id.user_profile_tip_message, "field 'userProfileTipMessage'", TextView.class);
        target.emergencyContactPhoneEdit = Utils.findRequiredViewAsType(source, R.id.emergency_contact_phone_edit, "field 'emergencyContactPhoneEdit'", EditText.class);
        target.emergencyContactNameTitle = Utils.findRequiredViewAsType(source, R.id.emergency_contact_name_title, "field 'emergencyContactNameTitle'", TextView.class);
        target.emergencyContactNameEdit = Utils.findRequiredViewAsType(source, R.id.emergency_contact_name_edit, "field 'emergencyContactNameEdit'", EditText.class);
        target.userProfilePhoneTitle = Utils.findRequiredViewAsType(source, R.id.user_profile_phone_title, "field 'userProfilePhoneTitle'", TextView.class);
        target.userProfilePhoneEditText = Utils.findRequiredViewAsType(source, R.id.user_profile_phone_edittext, "field 'userProfilePhoneEditText'", EditText.class);
        target.professionEditText = Utils.findRequiredViewAsType(source, R.id.user_profile_profession_edit, "field 'professionEditText'", EditText.class);
        target.userProfileBirthdayTitle = Utils.findRequiredViewAsType(source, R.id.user_profile_birthday_title, "field 'userProfileBirthdayTitle'", TextView.class);
        target.maleTextView = Utils.findRequiredViewAsType(source, R.id.user_profile_male, "field 'maleTextView'", TextView.class);
        target.femaleTextView = Utils.findRequiredViewAsType(source, R.id.user_profile_female, "field 'femaleTextView'", TextView.class);
        target.birthdayDownImage = Utils.findRequiredViewAsType(source, R.id.birthday_down_image, "field 'birthdayDownImage'", ImageView.class);
        target.birthdayDownText = Utils.findRequiredViewAsType(source, R.id.birthday_down_text, "field 'birthdayDownText'", TextView.class);
        target.birthdayLi = Utils.findRequiredViewAsType(source, R.id.birthday_li, "field 'birthdayLi'", LinearLayout.class);
        target.userProfileSexTitle = Utils.findRequiredViewAsType(source, R.id.user_profile_sex_title, "field 'userProfileSexTitle'", TextView.class);
        // Bound as an EditText even though the field name suggests a selector, so the layout's
        // view for this id must be an EditText or a subclass.
        target.userProfileCitySelect = Utils.findRequiredViewAsType(source, R.id.user_profile_city_select, "field 'userProfileCitySelect'", EditText.class);
        target.userProfileEducation = Utils.findRequiredViewAsType(source, R.id.user_profile_education, "field 'userProfileEducation'", TextView.class);
        // Each choice list below is bound as a DynamicRecycleView. Field names and ids do not
        // always match, for example isMentalIllnessRecycleView is bound to disease_treatment_type,
        // so search by id when changing the layout.
        target.emergencyContactRelationRecycleView = Utils.findRequiredViewAsType(source, R.id.emergency_contact_relation_type, "field 'emergencyContactRelationRecycleView'", DynamicRecycleView.class);
        target.emotionalStateRecycleView = Utils.findRequiredViewAsType(source, R.id.emotional_state_type, "field 'emotionalStateRecycleView'", DynamicRecycleView.class);
        target.isMentalIllnessRecycleView = Utils.findRequiredViewAsType(source, R.id.disease_treatment_type, "field 'isMentalIllnessRecycleView'", DynamicRecycleView.class);
        target.suicidalBehaviorRecycleView = Utils.findRequiredViewAsType(source, R.id.suicidal_behavior_type, "field 'suicidalBehaviorRecycleView'", DynamicRecycleView.class);
        // consultHistoryListRecycleView is bound to psychological_counseling_type, and
        // consultCategoryRecycleView on the next line to main_problem_type.
        target.consultHistoryListRecycleView = Utils.findRequiredViewAsType(source, R.id.psychological_counseling_type, "field 'consultHistoryListRecycleView'", DynamicRecycleView.class);
        target.consultCategoryRecycleView = Utils.findRequiredViewAsType(source, R.id.main_problem_type, "field 'consultCategoryRecycleView'", DynamicRecycleView.class);
        target.reasonTitle = Utils.findRequiredViewAsType(source, R.id.reason_title, "field 'reasonTitle'", TextView.class);
        target.userProfileSave = Utils.findRequiredViewAsType(source, R.id.user_profile_save, "field 'userProfileSave'", Button.class);
        // The cancel field is an ImageView inside the notification layout bound on the next line.
        // Both ids share the user_profile_notification prefix.
        target.cancel = Utils.findRequiredViewAsType(source, R.id.user_profile_notification_cancel, "field 'cancel'", ImageView.class);
        target.cancelLayout = Utils.findRequiredViewAsType(source, R.id.user_profile_notification_layout, "field 'cancelLayout'", RelativeLayout.class);
        // The id here is spelled reson_desc, unlike the field reasonDesc. A layout rename must
        // keep this spelling or update it here.
        target.reasonDesc = Utils.findRequiredViewAsType(source, R.id.reson_desc, "field 'reasonDesc'", EditText.class);
        target.upDescInputCount = Utils.findRequiredViewAsType(source, R.id.up_desc_input_count, "field 'upDescInputCount'", TextView.class);
    }

    @Override
    public void unbind() {
        UserProfileActivity target = this.target;
        // A second unbind on the same binding throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated call fails at the check above
        // rather than nulling an already cleared activity.
        this.target = null;

        // Every field bound in the constructor is set back to null here, so the activity no longer
        // references the released views. Any field added to the constructor needs a matching line
        // below.
        target.profileNameTitle = null;
        target.profileNameEditText = null;
        target.tl_profile_title = null;
        target.emergencyContactPhoneTitle = null;
        target.userProfileTipMessage = null;
        target.emergencyContactPhoneEdit = null;
        target.emergencyContactNameTitle = null;
        target.emergencyContactNameEdit = null;
        target.userProfilePhoneTitle = null;
        target.userProfilePhoneEditText = null;
        target.professionEditText = null;
        target.userProfileBirthdayTitle = null;
        target.maleTextView = null;
        target.femaleTextView = null;
        target.birthdayDownImage = null;
        target.birthdayDownText = null;
        target.birthdayLi = null;
        target.userProfileSexTitle = null;
        target.userProfileCitySelect = null;
        target.userProfileEducation = null;
        target.emergencyContactRelationRecycleView = null;
        target.emotionalStateRecycleView = null;
        target.isMentalIllnessRecycleView = null;
        target.suicidalBehaviorRecycleView = null;
        target.consultHistoryListRecycleView = null;
        target.consultCategoryRecycleView = null;
        target.reasonTitle = null;
        target.userProfileSave = null;
        target.cancel = null;
        target.cancelLayout = null;
        target.reasonDesc = null;
        target.upDescInputCount = null;
    }
}
