/*
 * Checks the settings screen of a private chat with user "3": pin, mute, clearing history,
 * renaming through a remark, and reporting the user, plus the hidden report entry when the
 * settings belong to the signed-in user. Each test logs in as "1" after keeping the tables it
 * changes, and @After closes every screen before restoring those tables. Checks read two places:
 * the IM MessageStore for pin, mute and history, and the server's store for the recorded report.
 * settingsOf is the shared route from an open chat to a settings screen whose profile has loaded.
 */
package com.lorviza.psychological.ui.activity.message;

import static com.lorviza.psychological.AppTestSupport.waitShown;
import static com.lorviza.psychological.ui.activity.message.ChatScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chen.mvvpmodule.util.AccountHelper;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;

import android.view.ViewGroup;

import org.robolectric.Robolectric;
import com.google.gson.JsonObject;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.msg.BigPicViewActivity;
import com.lorviza.psychological.ui.msg.ReportActivity;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.rong.imlib.MessageStore;
import io.rong.imlib.model.Conversation;

/** A private chat's settings (pin, mute, clear history), the remark name and reporting the user. */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingsTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server
    private static final Conversation.ConversationType PRIVATE = Conversation.ConversationType.PRIVATE;

    @Before
    public void logIn() throws Exception {
        AppTestSupport.keepTables("notenames", "expertReports", "autoReplies");
        allowPermissions();
        AppTestSupport.logIn();
    }

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
        AppTestSupport.restoreTables();
    }

    /**
     * Taps the chat's more icon and takes the settings screen it started. It then waits until the
     * name field shows the user's name, so callers can tap rows without racing the profile
     * request.
     */
    private static RongMessageSettingActivity settingsOf(PrivateMessageActivity chat) throws InterruptedException {
        tap(chat.findViewById(R.id.iv_private_more));
        RongMessageSettingActivity settings = next(RongMessageSettingActivity.class);
        waitShown(settings.findViewById(R.id.tv_user_name), "阿杰");
        return settings;
    }

    @Test
    public void pinMuteClearAndRemarkRenamesTheChat() throws Exception {
        PrivateMessageActivity chat = PrivateChatTest.chatWith("3");
        waitShown(chat.findViewById(R.id.tv_private_user), "阿杰");
        PrivateChatTest.send(chat, "周末一起跑步吗");
        waitShown(chat.findViewById(R.id.fl_private_message), "周末一起跑步吗");
        RongMessageSettingActivity settings = settingsOf(chat);
        MessageStore store = MessageStore.getInstance();
        // Pin and mute are tapped back to back and only the latest toast is checked. The store
        // assertions below confirm that both changes landed in the conversation owned by "1" with
        // target "3".
        tap(settings.findViewById(R.id.siv_conversation_top));
        tap(settings.findViewById(R.id.siv_user_notification));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(store.isTop("1", PRIVATE, "3"));
        assertEquals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, store.getNotificationStatus("1", PRIVATE, "3"));
        // Clearing only happens after the confirmation dialog's right button. After that the
        // stored conversation is empty, including the message sent above.
        tap(settings.findViewById(R.id.siv_clean_chat_message));
        tap(dialog().findViewById(R.id.tv_right));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(store.getMessages("1", PRIVATE, "3").isEmpty());

        // The remark is saved from the toolbar's right action. The test waits for the remark
        // screen to finish, then expects the new name on both the settings screen and the chat
        // header, which are still open behind it.
        tap(settings.findViewById(R.id.siv_remark_name));
        RemarkNameAndTagActivity remark = next(RemarkNameAndTagActivity.class);
        ((EditText) remark.findViewById(R.id.et_remark_name)).setText("跑友阿杰");
        tap(remark.findViewById(R.id.toolbar_right));
        AppTestSupport.waitFor(remark::isFinishing);
        assertEquals("设置备注名成功", ShadowToast.getTextOfLatestToast());
        assertEquals("跑友阿杰", ((TextView) settings.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("跑友阿杰", ((TextView) chat.findViewById(R.id.tv_private_user)).getText().toString());
    }

    @Test
    public void reportNeedsADescriptionThenIsRecorded() throws Exception {
        RongMessageSettingActivity settings = settingsOf(PrivateChatTest.chatWith("3"));
        tap(settings.findViewById(R.id.tv_report));
        ReportActivity report = next(ReportActivity.class);
        // With no description, submitting only shows the prompt toast and the screen stays open,
        // so the same screen is reused below.
        tap(report.findViewById(R.id.btn_report_submit));
        assertEquals("请输入举报内容", ShadowToast.getTextOfLatestToast());
        RecyclerView photos = report.findViewById(R.id.pic_recyclerview);
        // Before any image is picked, the grid's first cell leads to the photo album. Once one
        // image comes back, the adapter holds 2 items and the first cell opens the picture viewer
        // instead.
        tap(photos.getChildAt(0));
        EasyPhotosActivity album = next(EasyPhotosActivity.class);
        // A 40x40 PNG written into the album's cache directory is the picked file. Its file URI is
        // handed back as the result of the activity the album itself started for a result, as if a
        // picker had answered.
        File png = new File(album.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(album).receiveResult(shadowOf(album).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        AppTestSupport.waitFor(() -> photos.getAdapter().getItemCount() == 2);
        tap(photos.getChildAt(0));
        // Starts the viewer from the intent the tap produced, which also proves the tap asked for
        // BigPicViewActivity.
        open(BigPicViewActivity.class, nextIntent(BigPicViewActivity.class));
        ((EditText) report.findViewById(R.id.et_report)).setText("反复发送广告");
        tap(report.findViewById(R.id.btn_report_submit));
        AppTestSupport.waitFor(report::isFinishing);
        assertEquals("举报事件已记录，请耐心等待。", ShadowToast.getTextOfLatestToast());
        // The last row of expertReports is the report just submitted: target "3", the typed
        // description, and one entry in FileList for the single picked image.
        List<JsonObject> reports = AppTestSupport.SERVER.store().table("expertReports");
        JsonObject last = reports.get(reports.size() - 1);
        assertEquals("3", last.get("UserId").getAsString());
        assertEquals("反复发送广告", last.get("Description").getAsString());
        assertEquals(1, last.getAsJsonArray("FileList").size());
    }

    @Test
    public void noReportEntryForOneself() throws Exception {
        // Tab index 4 is the fifth tab. Opening it makes the app load the profile, which is what
        // sets AccountHelper's user id. Without this wait the settings screen could not match "1"
        // as the signed-in user and would still show the report entry.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bl_main_tab)).getChildAt(4).performClick(); // mine loads the profile
        AppTestSupport.waitFor(() -> "1".equals(AccountHelper.getUserId()));
        RongMessageSettingActivity settings = open(RongMessageSettingActivity.class, new Intent().putExtra("USER_ID", "1"));
        assertEquals(View.GONE, settings.findViewById(R.id.tv_report).getVisibility());
    }
}
