// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.RongConversationActivity): the default
// conversation screen: a title bar over a ConversationFragment.
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import io.rong.imkit.R;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.TitleBar;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

public class RongConversationActivity extends AppCompatActivity {
    protected TitleBar mTitleBar;
    protected String mTargetId;
    protected Conversation.ConversationType mConversationType;
    protected ConversationFragment mConversationFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rc_conversation_activity);
        mTargetId = getIntent().getStringExtra(RouteUtils.TARGET_ID);
        Object type = getIntent().getExtras() == null ? null : getIntent().getExtras().get(RouteUtils.CONVERSATION_TYPE);
        mConversationType = Conversation.ConversationType.PRIVATE;
        if (type instanceof Conversation.ConversationType) {
            mConversationType = (Conversation.ConversationType) type;
        } else if (type instanceof String) {
            for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
                if (t.getName().equalsIgnoreCase((String) type)) mConversationType = t;
            }
        }
        mTitleBar = findViewById(R.id.rc_title_bar);
        mTitleBar.setOnBackClickListener(v -> finish());
        mTitleBar.getRightView().setVisibility(View.GONE);
        setTitleName();

        String tag = ConversationFragment.class.getCanonicalName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment instanceof ConversationFragment) {
            mConversationFragment = (ConversationFragment) fragment;
        } else {
            mConversationFragment = new ConversationFragment();
            mConversationFragment.initConversation(mTargetId, mConversationType, null);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.rc_conversation_container, mConversationFragment, tag)
                    .commitAllowingStateLoss();
        }
    }

    private void setTitleName() {
        if (mConversationType == Conversation.ConversationType.GROUP) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(mTargetId);
            mTitleBar.setTitle(group == null ? mTargetId : group.getName());
        } else {
            mTitleBar.setTitle(RongUserInfoManager.getInstance().getDisplayName(mTargetId));
        }
    }
}
