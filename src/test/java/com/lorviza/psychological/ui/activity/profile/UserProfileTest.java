/*
 * Drives the consultation profile screen under Robolectric against the test server's store. Each
 * test logs in as user 1 first, and that user's saved profile rows are removed afterwards. open
 * builds the activity with the EAP flag in its intent, then waits until the tip text has loaded
 * and the server has been quiet for over 300 ms, so taps don't race the startup requests. One test
 * checks that saving with an empty name only shows a toast and writes nothing, and that a filled
 * form is then stored. The other checks the EAP question blocks and the birth date check.
 */
package com.lorviza.psychological.ui.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The consultation profile: required fields, the EAP mode, saving to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    @Before
    public void logIn() throws Exception {
        AppTestSupport.logIn();
    }

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
        // Removing user 1's profile keeps the next test valid, since it asserts that no such row
        // exists before its first save.
        AppTestSupport.SERVER.store().table("consultProfiles").removeIf(p -> "1".equals(p.get("UserId").getAsString()));
    }

    private static UserProfileActivity open(boolean eap) throws InterruptedException {
        UserProfileActivity act = Robolectric.buildActivity(UserProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class).putExtra("IS_EAP_USER", eap)).setup().get();
        TextView tips = act.findViewById(R.id.user_profile_tip_message);
        // Tip text appearing shows the screen has bound its data, and 300 quiet milliseconds let
        // any further startup calls land before the test types.
        AppTestSupport.waitFor(() -> tips.getText().length() > 0 && AppTestSupport.SERVER.quietMillis() > 300);
        return act;
    }

    private static void fillNameSexPhone(UserProfileActivity act) {
        ((EditText) act.findViewById(R.id.user_profile_name_edittext)).setText("张三");
        act.findViewById(R.id.user_profile_male).performClick();
        ((EditText) act.findViewById(R.id.user_profile_phone_edittext)).setText("13800000001");
    }

    /** How many views under v (v included) have this id. */
    private static int count(View v, int id) {
        // The view counts itself first, and only ViewGroups recurse. For example, a group whose
        // title child matches and whose grid child holds another matching grid gives 1 + 1 = 2.
        int n = v.getId() == id ? 1 : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i), id);
        return n;
    }

    @Test
    public void profileNeedsANameThenSaves() throws Exception {
        UserProfileActivity act = open(false);
        ((EditText) act.findViewById(R.id.user_profile_name_edittext)).setText("");
        act.findViewById(R.id.user_profile_save).performClick();
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        // The rejected save must not reach the server: no profile row exists yet for user 1.
        assertNull(AppTestSupport.SERVER.store().find("consultProfiles", "UserId", "1"));
        fillNameSexPhone(act);
        // 550 ms leaves a margin over that window after the first, rejected tap, so this tap is
        // not swallowed.
        Thread.sleep(550); // the save button takes one tap per half second
        act.findViewById(R.id.user_profile_save).performClick();
        // The save finishes asynchronously, so the test polls for the success toast before reading
        // the store.
        AppTestSupport.waitFor(() -> "保存个人档案成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("保存个人档案成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = AppTestSupport.SERVER.store().find("consultProfiles", "UserId", "1");
        assertEquals("张三", saved.get("ConsultName").getAsString());
        assertEquals("13800000001", saved.get("ConsultPhone").getAsString());
    }

    @Test
    public void eapProfileAlsoNeedsTheBirthDate() throws Exception {
        UserProfileActivity act = open(true);
        for (int id : new int[]{R.id.emergency_contact_relation_type, R.id.emotional_state_type, R.id.disease_treatment_type,
                R.id.suicidal_behavior_type, R.id.psychological_counseling_type, R.id.main_problem_type}) {
            View choices = act.findViewById(id); // each question: one title over one grid of choices
            // Counting the whole subtree catches duplicated children, which findViewById alone
            // would miss because it returns only the first match.
            assertEquals("titles", 1, count(choices, R.id.dynamic_title));
            assertEquals("grids", 1, count(choices, R.id.dynamic_recycle));
        }
        fillNameSexPhone(act);
        // This is the first tap on save in this activity, so no wait is needed. Name, sex and
        // phone are valid, so the failing check is the birth date.
        act.findViewById(R.id.user_profile_save).performClick();
        assertEquals("请选择出生时间", ShadowToast.getTextOfLatestToast());
    }
}
