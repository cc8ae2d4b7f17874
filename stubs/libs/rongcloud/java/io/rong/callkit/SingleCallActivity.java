// Stand-in for RongCloud CallKit's one-to-one call screen: who is called, how, and a hang-up button.
// The call itself is RongCallClient's; starting it posts UpdateRongCallListenerEvent.
package io.rong.callkit;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import io.rong.calllib.RongCallClient;
import io.rong.imkit.R;
import io.rong.imkit.userinfo.RongUserInfoManager;

public class SingleCallActivity extends AppCompatActivity implements RongCallClient.CallListener {
    static final String EXTRA_TARGET_ID = "callkit_target_id";
    static final String EXTRA_MEDIA_TYPE = "callkit_media_type";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rc_call_activity);
        String targetId = getIntent().getStringExtra(EXTRA_TARGET_ID);
        Object mediaType = getIntent().getSerializableExtra(EXTRA_MEDIA_TYPE);
        boolean video = mediaType == RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO;
        ((TextView) findViewById(R.id.rc_call_title)).setText(video ? "视频通话" : "语音通话");
        ((TextView) findViewById(R.id.rc_call_name)).setText(RongUserInfoManager.getInstance().getDisplayName(targetId));
        ((TextView) findViewById(R.id.rc_call_state)).setText("通话中");
        findViewById(R.id.rc_call_hang_up).setOnClickListener(v -> RongCallClient.getInstance().hangUpCall());
        if (savedInstanceState == null) {
            // The call counts as connected at once here: the state text is fixed, and there is no
            // ringing or answer step as there is in CallKit, where the callee must accept.
            RongCallClient.getInstance().startCall(targetId, getIntent().getStringExtra("orderId"), this);
        } else {
            RongCallClient.getInstance().setCallListener(this);
        }
    }

    @Override
    public void onCallDisconnected() {
        finish();
    }

    @Override
    public void onBackPressed() {
        RongCallClient.getInstance().hangUpCall();
    }
}
