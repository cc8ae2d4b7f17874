// Stand-in for RongCloud CallKit (io.rong.callkit.VideoPlugin): the "video call" entry of the "+"
// board. A tap goes to the interceptor first; otherwise it calls the conversation's user.
package io.rong.callkit;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.rong.callkit.util.OnClickInterceptorListener;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class VideoPlugin implements IPluginModule {
    private OnClickInterceptorListener onClickInterceptorListener;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_camera);
    }

    @Override
    public String obtainTitle(Context context) {
        return "视频通话";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        OnClickInterceptorListener listener = onClickInterceptorListener;
        if (listener != null && listener.onClickInterceptorListener(this, extension, index)) return;
        // This stub starts a one-to-one call at once, with no permission check, even in a group.
        // CallKit's plugin checks permissions first and lets group callers pick members.
        startVideoActivity(extension, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setOnClickInterceptorListener(OnClickInterceptorListener listener) {
        onClickInterceptorListener = listener;
    }

    public void startVideoActivity(RongExtension extension, String orderId) {
        if (extension == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        RongCallKit.startSingleCall(extension.getContext(), extension.getTargetId(),
                RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO, bundle);
    }
}
