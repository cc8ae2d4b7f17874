package com.lorviza.psychological.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.main.x.MsgFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The two older message tabs (Java MsgFra, Kotlin MsgFragment), which no running screen hosts, started directly. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabsTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    private static View start(Fragment tab) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();
        return tab.requireView();
    }

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Test
    public void conversationsShowOnlyWhenLoggedIn() throws Exception {
        assertEquals(View.INVISIBLE, start(new MsgFra()).findViewById(R.id.container).getVisibility());
        assertEquals(View.INVISIBLE, start(new MsgFragment()).findViewById(R.id.container).getVisibility());
        AppTestSupport.logIn();
        assertEquals(View.VISIBLE, start(new MsgFra()).findViewById(R.id.container).getVisibility());
        assertEquals(View.VISIBLE, start(new MsgFragment()).findViewById(R.id.container).getVisibility());
    }
}
