/*
 * Covers the three notice lists opened from the message tab: likes, new followers and system
 * notices. Each test keeps the messages table and restores it afterwards. read looks a message up
 * by id and treats is_read == 1 as read, so tests can check that opening an entry marks it on the
 * server, not just in the list.
 */
package com.lorviza.psychological.ui.activity.message;

import static com.lorviza.psychological.AppTestSupport.findShown;
import static com.lorviza.psychological.AppTestSupport.row;
import static com.lorviza.psychological.AppTestSupport.waitShown;
import static com.lorviza.psychological.ui.activity.message.ChatScreens.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorviza.psychological.AppTestSupport;
import com.lorviza.psychological.R;
import com.lorviza.psychological.ui.activity.mine.MineHomeActivity;
import com.lorviza.psychological.ui.activity.mine.ReportingCenterActivity;
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Notices from the message tab: likes on my content, new followers, system notices. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    private static final String SERVER = AppTestSupport.SERVER.url(); // before Constant reads app.server

    @Before
    public void logIn() throws Exception {
        AppTestSupport.keepTables("messages");
        AppTestSupport.logIn();
    }

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
        AppTestSupport.restoreTables();
    }

    private static boolean read(int id) {
        return AppTestSupport.SERVER.store().find("messages", "id", id).get("is_read").getAsInt() == 1;
    }

    @Test
    public void likeOpensTheLikedEntryAndIsMarkedRead() throws Exception {
        tap(waitShown(messageTab(), "互动消息"));
        InteractionMessageActivity likes = next(InteractionMessageActivity.class);
        TextView like = waitShown(root(likes), "点赞了你的日志");
        // While like message 55 is unread, its row shows the remind marker.
        View remind = row(like).findViewById(R.id.tv_remind);
        assertEquals(View.VISIBLE, remind.getVisibility());
        tap(like);
        Intent detail = nextIntent(CommonDetailActivity.class);
        assertEquals("user_vlog", detail.getStringExtra("COMMON_ITEM_TYPE"));
        assertEquals(1, detail.getIntExtra("COMMON_ITEM_ID", 0));
        // The row is looked up again on every poll because the list may rebind its views after the
        // read is reported. The wait ends only when the server row is read and the marker is
        // hidden.
        AppTestSupport.waitFor(() -> read(55)
                && row(findShown(root(likes), "点赞了你的日志")).findViewById(R.id.tv_remind).getVisibility() == View.GONE);
        assertEquals(View.GONE, row(findShown(root(likes), "点赞了你的日志")).findViewById(R.id.tv_remind).getVisibility());
    }

    @Test
    public void newFollowerOpensTheirHome() throws Exception {
        tap(waitShown(messageTab(), "新朋友"));
        NewFriendActivity fans = next(NewFriendActivity.class);
        tap(waitShown(root(fans), "晴天"));
        assertEquals("4", nextIntent(MineHomeActivity.class).getStringExtra("USER_ID"));
        // The follower notice is message 54. Tapping the follower's name opens their home page
        // with USER_ID "4", and that tap alone must mark it read.
        AppTestSupport.waitFor(() -> read(54));
        assertEquals(true, read(54));
    }

    @Test
    public void onlyReportNoticesLinkToTheReportCentre() throws Exception {
        tap(waitShown(messageTab(), "系统通知"));
        SystemNoticeActivity notices = next(SystemNoticeActivity.class);
        View report = row(waitShown(root(notices), "春季心理健康月活动开始啦"));
        View welcome = row(waitShown(root(notices), "欢迎来到社区"));
        // Only the report-type notice shows a detail area. The welcome notice hides it, and
        // tapping the report notice's area starts the report centre.
        assertEquals(View.GONE, welcome.findViewById(R.id.rl_notice_detail).getVisibility());
        tap(report.findViewById(R.id.rl_notice_detail));
        nextIntent(ReportingCenterActivity.class);
    }
}
