// Stand-in for RongCloud CallKit (io.rong.callkit.RongCallKit): starts the one-to-one call screen.
package io.rong.callkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class RongCallKit {

    public enum CallMediaType {
        CALL_MEDIA_TYPE_AUDIO,
        CALL_MEDIA_TYPE_VIDEO
    }

    /** extra may carry "orderId", the order the call is for. */
    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType, Bundle extra) {
        Intent intent = new Intent(context, SingleCallActivity.class);
        intent.putExtra(SingleCallActivity.EXTRA_TARGET_ID, targetId);
        intent.putExtra(SingleCallActivity.EXTRA_MEDIA_TYPE, mediaType);
        if (extra != null) intent.putExtras(extra);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
