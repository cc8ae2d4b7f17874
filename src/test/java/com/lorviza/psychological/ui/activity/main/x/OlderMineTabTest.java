/*
 * Hosts MineFragment, which no screen adds, inside a MainActivity by committing it over
 * android.R.id.content. It then checks the nickname shown in the logged-in and logged-out states.
 * The start helper keeps the host in a static field and idles the main looper so that work the
 * fragment posts while starting has run before its view is returned. The logged-in test first
 * opens the main screen's tab 4 and waits until the stored user has a head image URL, so the
 * profile is saved before MineFragment reads it.
 */
package com.lorviza.psychological.ui.activity.main.x;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.setting.SettingAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The older Kotlin profile tab, which no screen hosts, started directly in the main screen (a BaseActivity). */
@RunWith(RobolectricTestRunner.class)
public class OlderMineTabTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    private static AppCompatActivity host;

    private static View start(Fragment tab) {
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so requireView below does not throw.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();
        return tab.requireView();
    }

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Test
    public void profileLoggedInShowsTheUser() throws Exception {
        AppTestSupport.logIn();
        // the main screen's mine tab stores the user's profile, which this tab shows before its own request answers
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((com.chaychan.library.BottomBarLayout) main.findViewById(R.id.bl_main_tab)).getChildAt(4).performClick();
        // A non-null head image URL on the stored user marks the profile reply as saved.
        AppTestSupport.waitFor(() -> com.chen.mvvpmodule.util.AccountHelper.getUser().getHeadImageUrl() != null);
        View page = start(new MineFragment());
        TextView name = page.findViewById(R.id.mine_nick_name);
        AppTestSupport.waitFor(() -> "张三".contentEquals(name.getText()));
        assertEquals("张三", name.getText().toString());
    }

    @Test
    public void profileLoggedOutShowsDashes() {
        View page = start(new MineFragment());
        // No waiting: the logged-out text is already set once start returns.
        assertEquals("未登录", ((TextView) page.findViewById(R.id.mine_nick_name)).getText().toString());
    }
}
