/*
 * Tests IM behaviour in private chats: connecting on login, receiving and replying through the
 * private tab, group link messages, reconnecting from the main screen, and chats with consultants.
 * Consultant chats show a consulting bar, trigger an auto-reply recorded in the autoReplies table,
 * and route the video and phone plugins through the user's orders. chatWith, send and plugin are
 * package-level so other chat tests reuse the same way in. Setup keeps autoReplies and orders and
 * logs in as "1".
 */
package com.lorviza.psychological.ui.activity.message;

import static com.lorviza.psychological.AppTestSupport.findShown;
import static com.lorviza.psychological.AppTestSupport.row;
import static com.lorviza.psychological.AppTestSupport.waitShown;
import static com.lorviza.psychological.ui.activity.message.ChatScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.common.dialog.CreateOrderBottomDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import com.lorviza.psychological.common.im.sp.UserCache;
import com.lorviza.psychological.ui.activity.message.custom.msg.GroupLinkMessage;
import com.lorviza.psychological.ui.activity.login.event.LoginSuccessEvent;
import com.lorviza.psychological.ui.activity.main.x.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import io.rong.callkit.SingleCallActivity;
import io.rong.imkit.RongIM;
import io.rong.imlib.MessageStore;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** IM start on login, chatting with a user or a consultant, and the order chooser behind the call plugins. */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    @Before
    public void logIn() throws Exception {
        AppTestSupport.keepTables("autoReplies", "orders");
        allowPermissions();
        AppTestSupport.logIn();
    }

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
        AppTestSupport.restoreTables();
    }

    /** The chat a consultant's page opens (ConsultDetailsActivity's chat button). */
    static PrivateMessageActivity chatWith(String userId) {
        // Opens PrivateMessageActivity directly with the PRIVATE conversation type and the target
        // user id, skipping any list screen; ChatSettingsTest reaches its chats this way too.
        return open(PrivateMessageActivity.class, new Intent()
                .putExtra("ConversationType", Conversation.ConversationType.PRIVATE).putExtra("targetId", userId));
    }

    static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(io.rong.imkit.R.id.rc_edit_text)).setText(text);
        tap(chat.findViewById(io.rong.imkit.R.id.rc_send));
    }

    /**
     * Opens the plugin board first, then waits for the entry with this title and taps it. The
     * entry does not exist until the board is shown.
     */
    static void plugin(Activity chat, String title) throws InterruptedException {
        tap(chat.findViewById(io.rong.imkit.R.id.rc_plugin_toggle));
        tap(waitShown(chat.findViewById(io.rong.imkit.R.id.rc_plugin_board), title));
    }

    /**
     * Returns the text of the newest message in the conversation stored for `me` with `other`. It
     * throws if that conversation is empty or if its last message is not a TextMessage.
     */
    private static String last(String me, String other) {
        List<Message> list = MessageStore.getInstance().getMessages(me, Conversation.ConversationType.PRIVATE, other);
        return ((TextMessage) list.get(list.size() - 1).getContent()).getContent();
    }

    @Test
    public void loginConnectsImAndAMessageReceivedOpensItsChatFromThePrivateTab() throws Exception {
        // Logging in alone has already connected IM as user "1".
        assertEquals("1", RongIMClient.getInstance().getCurrentUserId());
        MessageStore.getInstance().send("2", Message.obtain("1", Conversation.ConversationType.PRIVATE,
                TextMessage.obtain("在吗？想问问晨跑的事")));
        View page = messageTab();
        tap(findShown(page, "私信"));
        tap(waitShown(page, "在吗？想问问晨跑的事"));
        PrivateMessageActivity chat = next(PrivateMessageActivity.class);
        waitShown(chat.findViewById(R.id.tv_private_user), "小雨");
        waitShown(root(chat), "在吗？想问问晨跑的事");
        send(chat, "在的，周末一起跑？");
        waitShown(chat.findViewById(R.id.fl_private_message), "在的，周末一起跑？");
        // The reply from "1" must also land in user "2"'s stored copy of the conversation, so the
        // store keeps a conversation per participant.
        assertEquals("在的，周末一起跑？", last("2", "1"));
        // An ordinary user such as "2" has no consultant bar.
        assertEquals(View.GONE, chat.findViewById(R.id.ll_consultant_info).getVisibility());
        // A group link message shows the group name followed by " >>". Tapping it starts the group
        // chat with hobby 22 and IM group "hobby_22".
        MessageStore.getInstance().send("2", Message.obtain("1", Conversation.ConversationType.PRIVATE,
                GroupLinkMessage.CREATOR.obtain(22, "hobby_22", "一起读书吧")));
        tap(waitShown(chat.findViewById(R.id.fl_private_message), "一起读书吧 >>"));
        Intent group = nextIntent(GroupConversationActivity.class);
        assertEquals(22, group.getIntExtra("HOBBY_CIRCLE_ID", 0));
        assertEquals("hobby_22", group.getStringExtra("GROUP_ID"));
    }

    @Test
    public void mainScreenReconnectsImWhenTheCachedTokenIsGone() throws Exception {
        // Ends the IM session and clears the cached user data, so MainActivity can only get back
        // to user "1" by reconnecting on LoginSuccessEvent.
        RongIM.getInstance().logout();
        new UserCache(RuntimeEnvironment.getApplication()).logoutClear();
        Robolectric.buildActivity(MainActivity.class).setup();
        EventBus.getDefault().post(new LoginSuccessEvent());
        AppTestSupport.waitFor(() -> "1".equals(RongIMClient.getInstance().getCurrentUserId()));
        assertEquals("1", RongIMClient.getInstance().getCurrentUserId());
    }

    @Test
    public void consultantChatShowsTheBarAsksAutoReplyAndVideoGoesThroughTheOrder() throws Exception {
        PrivateMessageActivity chat = chatWith("103");
        waitShown(chat.findViewById(R.id.tv_private_user), "周晓");
        AppTestSupport.waitFor(() -> chat.findViewById(R.id.iv_consulting).isShown());
        // The shown consult count must equal ConsultCount of the experts row with Id "e3", the
        // record this test expects behind user "103".
        String consults = AppTestSupport.SERVER.store().table("experts").stream()
                .filter(e -> "e3".equals(e.get("Id").getAsString())).findFirst().get().get("ConsultCount").getAsString();
        assertEquals(consults, ((TextView) chat.findViewById(R.id.tv_consultative_num)).getText().toString());
        List<JsonObject> replies = AppTestSupport.SERVER.store().table("autoReplies");
        // Opening a consultant chat makes the server record one auto-reply, sent from "103".
        AppTestSupport.waitFor(() -> !replies.isEmpty());
        assertEquals("103", replies.get(0).get("FromUserId").getAsString());
        AppTestSupport.waitFor(() -> AppTestSupport.SERVER.quietMillis() > 300); // the consultant's products are in
        tap(chat.findViewById(R.id.iv_consulting));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CreateOrderBottomDialog);
        ShadowDialog.getLatestDialog().dismiss();
        plugin(chat, "视频通话");
        // In the order chooser, tapping the details button on the 50-minute order row starts the
        // call with order "o2" and target "103".
        tap(row(inDialog("亲子关系咨询（50分钟）")).findViewById(R.id.check_details));
        Intent call = nextIntent(SingleCallActivity.class);
        assertEquals("o2", call.getStringExtra("orderId"));
        assertEquals("103", call.getStringExtra("callkit_target_id"));
    }

    @Test
    public void phoneWithoutAPhoneOrderOffersToOrder() throws Exception {
        // Locks the store while clearing orders, because the server may be reading the same table
        // on another thread.
        synchronized (AppTestSupport.SERVER.store()) {
            AppTestSupport.SERVER.store().table("orders").clear(); // no order with the consultant yet
        }
        PrivateMessageActivity chat = chatWith("103");
        AppTestSupport.waitFor(() -> chat.findViewById(R.id.iv_consulting).isShown());
        AppTestSupport.waitFor(() -> AppTestSupport.SERVER.quietMillis() > 300);
        Thread.sleep(2000); // the call plugins take one tap per 2 s, counted across screens
        plugin(chat, "电话");
        // With no voice or video order, the phone plugin shows a prompt dialog, and its order
        // button opens the order sheet.
        inDialog("您暂无语言/视频咨询订单哦~请订购咨询订单。");
        tap(inDialog("去下单"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CreateOrderBottomDialog);
    }

    @Test
    public void noAutoReplyOnceTheUserHasWritten() throws Exception {
        PrivateMessageActivity chat = chatWith("104");
        waitShown(chat.findViewById(R.id.tv_private_user), "吴敏");
        send(chat, "您好，想预约倾听");
        // replies is the live table list, so the wait sees the first chat's auto-reply. Clearing
        // it afterwards means any reply produced by reopening the chat would make the final
        // assertion fail.
        List<JsonObject> replies = AppTestSupport.SERVER.store().table("autoReplies");
        AppTestSupport.waitFor(() -> !replies.isEmpty());
        chat.finish();
        replies.clear();
        PrivateMessageActivity again = chatWith("104");
        AppTestSupport.waitFor(() -> again.findViewById(R.id.iv_consulting).isShown());
        AppTestSupport.waitFor(() -> AppTestSupport.SERVER.quietMillis() > 300);
        assertTrue(replies.isEmpty());
    }
}
