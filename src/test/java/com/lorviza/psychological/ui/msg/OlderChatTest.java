/*
 * Drives the two older chat activities under Robolectric as if the host had started them with a
 * target id and a conversation type. Before each test it logs in and seeds the IM user cache with
 * user 2's nickname and an avatar URL on the test server. After each test it closes whatever
 * screens opened. The open, tap, next and nextIntent helpers come from ChatScreens, so each test
 * opens a chat, acts on it, then checks the screen or intent that follows.
 */
package com.lorviza.psychological.ui.msg;

import static com.lorviza.psychological.AppTestSupport.waitShown;
import static com.lorviza.psychological.ui.activity.message.ChatScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.common.im.IMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imkit.widget.TitleBar;
import io.rong.imlib.MessageStore;
import io.rong.imlib.model.Conversation;

/** The older chat screens, which nothing in the app starts: they work when the host starts them. */
@RunWith(RobolectricTestRunner.class)
public class OlderChatTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    @Before
    public void logIn() throws Exception {
        AppTestSupport.logIn();
        // Caching user 2 here lets the chat screens title the conversation and open its details by
        // nickname; user 4 is left out so the last test can cover a user that is not cached.
        IMManager.getInstance().updateUserInfoCache("2", "13800000002", Uri.parse(SERVER + "files/avatar2.png"), "小雨");
    }

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    /**
     * Every chat built here targets user 2; passing null still puts the ConversationType extra,
     * only with a null value.
     */
    private static Intent chat(String type) {
        return new Intent().putExtra("targetId", "2").putExtra("ConversationType", type);
    }

    @Test
    public void conversationIsTitledFromTheUserCacheAndSends() throws Exception {
        ConversationActivity chat = open(ConversationActivity.class, chat("private"));
        // The title is expected to come from the nickname cached in logIn.
        waitShown(chat.findViewById(R.id.toolBar), "小雨");
        ((EditText) chat.findViewById(io.rong.imkit.R.id.rc_edit_text)).setText("旧页面也能聊");
        // Sending after typing should put the typed text into the message list held in
        // rong_content.
        tap(chat.findViewById(io.rong.imkit.R.id.rc_send));
        waitShown(chat.findViewById(R.id.rong_content), "旧页面也能聊");
    }

    @Test
    public void conversationWithoutATypeCloses() {
        // With no conversation type the activity is expected to be finishing as soon as open
        // returns.
        assertTrue(open(ConversationActivity.class, chat(null)).isFinishing());
    }

    @Test
    public void hintBarClosesAndTheTitleButtonShowsTheUsersDetails() throws Exception {
        MyConversationActivity chat = open(MyConversationActivity.class, chat("private"));
        // Only the ending of the hint is checked, so the rest of its wording can change without
        // breaking the test.
        assertTrue(((TextView) chat.findViewById(R.id.tvHint)).getText().toString().endsWith("4000000000"));
        tap(chat.findViewById(R.id.hintClose));
        assertEquals(View.GONE, chat.findViewById(R.id.hintLayout).getVisibility());
        tap(((TitleBar) chat.findViewById(io.rong.imkit.R.id.rc_title_bar)).getRightView());
        UserDetailActivity detail = next(UserDetailActivity.class);
        waitShown(detail.findViewById(R.id.user_name), "小雨");
        tap(detail.findViewById(R.id.siv_conversation_top));
        // The switch should mark the private conversation with user 2 as top in the message store,
        // keyed under the id "1".
        assertTrue(MessageStore.getInstance().isTop("1", Conversation.ConversationType.PRIVATE, "2"));
        tap(detail.findViewById(R.id.btn_report));
        // The report screen must receive the chat's target id as INTENT_UID.
        assertEquals("2", nextIntent(ReportActivity.class).getStringExtra("INTENT_UID"));
    }

    @Test
    public void titleButtonForAUserNotYetCachedDoesNothing() {
        MyConversationActivity chat = open(MyConversationActivity.class,
                new Intent().putExtra("targetId", "4").putExtra("ConversationType", "private"));
        tap(((TitleBar) chat.findViewById(io.rong.imkit.R.id.rc_title_bar)).getRightView());
        // Only checks that the chat stays open when the title button is tapped for the uncached
        // user 4.
        assertFalse(chat.isFinishing());
    }
}
