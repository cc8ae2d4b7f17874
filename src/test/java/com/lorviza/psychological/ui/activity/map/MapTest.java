/*
 * Walks a journal entry's place pick from start to finish. UserVlogTest.newEntryFromJournalTab
 * supplies the add screen, and tapping its address row starts MapActivity for result with request
 * code 103, which the test builds from the recorded intent. It then feeds a location fix through
 * the Location singleton's listener and types a search that yields no rows. Finally it confirms
 * and hands the map's result back to the add screen with receiveResult.
 */
package com.lorviza.psychological.ui.activity.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.uservlog.UserVlogAddActivity;
import com.lorviza.psychological.ui.activity.uservlog.UserVlogTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Picking a place on the Amap map for a journal entry. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Test
    public void mapLocatesTheUserAndReturnsThePickToTheEntry() throws Exception {
        UserVlogAddActivity add = UserVlogTest.newEntryFromJournalTab();
        // Permissions are granted before the tap, so the address row goes straight on to the map
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        add.findViewById(R.id.ll_address).performClick();
        // Runs the work the tap posted, so the started-for-result intent is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        assertNotNull(pick);
        // The add screen asks with request code 103, and the map later returns the same number as
        // its result code.
        assertEquals(103, pick.requestCode);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, pick.intent).setup().get();

        // The map made the activity its location source, so the location client runs; it reports a fix.
        assertNotNull(Location.Companion.getInstance().getLocationClient());
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.259);
        fix.setLongitude(120.130);
        fix.setAdCode("330106");
        fix.setCity("杭州市");
        // Error code 0 is the Amap success code, so the listener takes the fix as valid.
        fix.setErrorCode(0);
        Location.Companion.getInstance().getLocationListener().onLocationChanged(fix);
        shadowOf(Looper.getMainLooper()).idle();
        // The fix's city appears on the add screen, which is still alive behind the map.
        assertEquals("杭州市", ((TextView) add.findViewById(R.id.tv_main_address)).getText().toString());

        // Amap's place search is a web service out of reach here: no rows come, the list shows its empty view.
        ((EditText) map.findViewById(R.id.et_search_address)).setText("西湖");
        // A real sleep lets the search's delayed work run before the looper is idled.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        TextView empty = map.findViewById(R.id.empty_text);
        assertEquals(map.getString(R.string.empty_data), empty.getText().toString());
        // isShown also needs every ancestor visible, so the empty view is actually on screen.
        assertTrue(empty.isShown());

        map.findViewById(R.id.tv_map_confirm).performClick();
        assertTrue(map.isFinishing());
        // The result code equals the request code, 103.
        assertEquals(103, shadowOf(map).getResultCode());
        // receiveResult delivers the map's result to the add screen's onActivityResult as the
        // framework would.
        shadowOf(add).receiveResult(pick.intent, 103, shadowOf(map).getResultIntent());
        // After the map's result, the address text is empty, replacing the city shown earlier.
        assertEquals("", ((TextView) add.findViewById(R.id.tv_main_address)).getText().toString());
    }
}
