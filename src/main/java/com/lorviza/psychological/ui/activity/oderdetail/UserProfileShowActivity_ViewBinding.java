/*
 * Binds the views of a user profile screen to fields of UserProfileShowActivity with ButterKnife.
 * The constructor looks up each view by its resource id under a root view and stores it in the
 * matching activity field. unbind() later sets every one of those fields back to null. The bound
 * fields cover the profile values, emergency contact, the several condition sections, main problem
 * and reason, each section with its container layout and title. Every field assigned in the
 * constructor is cleared in unbind, and the two lists must stay in step when either changes.
 */
package com.lorviza.psychological.ui.activity.oderdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.ToolBarLayout;

public final class UserProfileShowActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which also marks the binding as
   * spent.
   */
  private UserProfileShowActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or the lookups below fail.
   */
  public UserProfileShowActivity_ViewBinding(UserProfileShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches only below source, so views outside that tree cannot be bound even if the activity
   * shows them.
   */
  public UserProfileShowActivity_ViewBinding(UserProfileShowActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when no view with the id
    // exists under source or the view is not of the given class, so a layout that lacks any of
    // these ids fails here rather than later.
    target.nameValue = Utils.findRequiredViewAsType(source, R.id.user_profile_name_value, "field 'nameValue'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tl_profile_title, "field 'toolBar'", ToolBarLayout.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.user_profile_sex, "field 'sex'", TextView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.user_profile_birthday_value, "field 'birthday'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.user_profile_phone_value, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.user_profile_address_value, "field 'address'", TextView.class);
    target.profession = Utils.findRequiredViewAsType(source, R.id.user_profile_profession_value, "field 'profession'", TextView.class);
    target.education = Utils.findRequiredViewAsType(source, R.id.user_profile_education_value, "field 'education'", TextView.class);
    target.emergencyName = Utils.findRequiredViewAsType(source, R.id.emergency_contact_name_value, "field 'emergencyName'", TextView.class);
    target.emergencyPhone = Utils.findRequiredViewAsType(source, R.id.emergency_contact_phone_value, "field 'emergencyPhone'", TextView.class);
    target.emergencyRelation = Utils.findRequiredViewAsType(source, R.id.emergency_contact_relation_type, "field 'emergencyRelation'", TextView.class);
    target.emotionalState = Utils.findRequiredViewAsType(source, R.id.emotional_state_type, "field 'emotionalState'", TextView.class);
    target.diseaseTreatment = Utils.findRequiredViewAsType(source, R.id.disease_treatment_type, "field 'diseaseTreatment'", TextView.class);
    target.suicidalBehavior = Utils.findRequiredViewAsType(source, R.id.suicidal_behavior_type, "field 'suicidalBehavior'", TextView.class);
    target.psychological = Utils.findRequiredViewAsType(source, R.id.psychological_counseling_type, "field 'psychological'", TextView.class);
    // The LinearLayout fields are the containers around each value and title pair, kept so a whole
    // row can be handled as one view.
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.user_profile_address_layout, "field 'addressLayout'", LinearLayout.class);
    target.professionLayout = Utils.findRequiredViewAsType(source, R.id.user_profile_profession_layout, "field 'professionLayout'", LinearLayout.class);
    target.educationLayout = Utils.findRequiredViewAsType(source, R.id.user_profile_education_layout, "field 'educationLayout'", LinearLayout.class);
    target.emergencyNameLayout = Utils.findRequiredViewAsType(source, R.id.emergency_contact_name_layout, "field 'emergencyNameLayout'", LinearLayout.class);
    target.emergencyPhoneLayout = Utils.findRequiredViewAsType(source, R.id.emergency_contact_phone_layout, "field 'emergencyPhoneLayout'", LinearLayout.class);
    target.emergencyRelationLayout = Utils.findRequiredViewAsType(source, R.id.emergency_contact_relation_layout, "field 'emergencyRelationLayout'", LinearLayout.class);
    target.emotionalStateLayout = Utils.findRequiredViewAsType(source, R.id.emotional_state_layout, "field 'emotionalStateLayout'", LinearLayout.class);
    target.diseaseTreatmentLayout = Utils.findRequiredViewAsType(source, R.id.disease_treatment_layout, "field 'diseaseTreatmentLayout'", LinearLayout.class);
    target.suicidalBehaviorLayout = Utils.findRequiredViewAsType(source, R.id.suicidal_behavior_layout, "field 'suicidalBehaviorLayout'", LinearLayout.class);
    target.psychologicalLayout = Utils.findRequiredViewAsType(source, R.id.psychological_counseling_layout, "field 'psychologicalLayout'", LinearLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_problem_layout, "field 'mainLayout'", LinearLayout.class);
    target.reasonValue = Utils.findRequiredViewAsType(source, R.id.up_show_reason_value, "field 'reasonValue'", TextView.class);
    target.mainProblemTextView = Utils.findRequiredViewAsType(source, R.id.main_problem_text_view, "field 'mainProblemTextView'", TextView.class);
    // Main problem list uses RecyclerViewFinal, so the layout element must be that class or a
    // subclass for the type check to pass.
    target.mainRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_problem_recyclerView, "field 'mainRecyclerView'", RecyclerViewFinal.class);
    // Title TextViews are bound apart from the value fields, giving separate handles on a row's
    // label and its value.
    target.user_profile_birthday_title = Utils.findRequiredViewAsType(source, R.id.user_profile_birthday_title, "field 'user_profile_birthday_title'", TextView.class);
    target.emergency_contact_name_title = Utils.findRequiredViewAsType(source, R.id.emergency_contact_name_title, "field 'emergency_contact_name_title'", TextView.class);
    target.emergency_contact_phone_title = Utils.findRequiredViewAsType(source, R.id.emergency_contact_phone_title, "field 'emergency_contact_phone_title'", TextView.class);
    target.emergency_contact_relation_title = Utils.findRequiredViewAsType(source, R.id.emergency_contact_relation_title, "field 'emergency_contact_relation_title'", TextView.class);
    target.emotional_state_title = Utils.findRequiredViewAsType(source, R.id.emotional_state_title, "field 'emotional_state_title'", TextView.class);
    target.disease_treatment_title = Utils.findRequiredViewAsType(source, R.id.disease_treatment_title, "field 'disease_treatment_title'", TextView.class);
    target.suicidal_behavior_title = Utils.findRequiredViewAsType(source, R.id.suicidal_behavior_title, "field 'suicidal_behavior_title'", TextView.class);
    target.psychological_counseling_title = Utils.findRequiredViewAsType(source, R.id.psychological_counseling_title, "field 'psychological_counseling_title'", TextView.class);
    target.main_problem_title = Utils.findRequiredViewAsType(source, R.id.main_problem_title, "field 'main_problem_title'", TextView.class);
    target.reason_title = Utils.findRequiredViewAsType(source, R.id.reason_title, "field 'reason_title'", TextView.class);
  }

  /**
   * Releases the activity's references to its views so the view tree is not held through these
   * fields after the screen is done.
   */
  @Override
  public void unbind() {
    UserProfileShowActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above, even if a step below
    // fails.
    this.target = null;

    // Each field set in the constructor is nulled here; a field added to one list but not the
    // other stays bound after unbind.
    target.nameValue = null;
    target.toolBar = null;
    target.sex = null;
    target.birthday = null;
    target.phone = null;
    target.address = null;
    target.profession = null;
    target.education = null;
    target.emergencyName = null;
    target.emergencyPhone = null;
    target.emergencyRelation = null;
    target.emotionalState = null;
    target.diseaseTreatment = null;
    target.suicidalBehavior = null;
    target.psychological = null;
    target.addressLayout = null;
    target.professionLayout = null;
    target.educationLayout = null;
    target.emergencyNameLayout = null;
    target.emergencyPhoneLayout = null;
    target.emergencyRelationLayout = null;
    target.emotionalStateLayout = null;
    target.diseaseTreatmentLayout = null;
    target.suicidalBehaviorLayout = null;
    target.psychologicalLayout = null;
    target.mainLayout = null;
    target.reasonValue = null;
    target.mainProblemTextView = null;
    target.mainRecyclerView = null;
    target.user_profile_birthday_title = null;
    target.emergency_contact_name_title = null;
    target.emergency_contact_phone_title = null;
    target.emergency_contact_relation_title = null;
    target.emotional_state_title = null;
    target.disease_treatment_title = null;
    target.suicidal_behavior_title = null;
    target.psychological_counseling_title = null;
    target.main_problem_title = null;
    target.reason_title = null;
  }
}
