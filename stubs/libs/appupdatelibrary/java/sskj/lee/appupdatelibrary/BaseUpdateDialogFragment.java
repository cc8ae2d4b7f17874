// Stand-in for appupdatelibrary (sskj.lee.appupdatelibrary.BaseUpdateDialogFragment): an update dialog
// that reads its BaseVersion from the argument INTENT_KEY; startUpdate() downloads the package through
// the system DownloadManager (progress in the notification), or opens the url when there is none.
package sskj.lee.appupdatelibrary;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

public class BaseUpdateDialogFragment extends DialogFragment {

    public static final String INTENT_KEY = "sskj.lee.appupdatelibrary.version";

    protected BaseVersion mVersion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.getSerializable(INTENT_KEY) instanceof BaseVersion) {
            mVersion = (BaseVersion) args.getSerializable(INTENT_KEY);
        }
        if (mVersion != null && mVersion.isMustUp()) {
            setCancelable(false);
        }
    }

    /** Starts downloading the new version; returns whether it could start. */
    protected boolean startUpdate() {
        Context context = getContext();
        if (context == null || mVersion == null || TextUtils.isEmpty(mVersion.getUrl())) {
            return false;
        }
        Uri uri = Uri.parse(mVersion.getUrl());
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        try {
            if (manager != null) {
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setTitle(TextUtils.isEmpty(mVersion.getTitle()) ? "版本更新" : mVersion.getTitle());
                request.setDescription(mVersion.getVersionName());
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS,
                        "update-" + mVersion.getVersionName() + ".apk");
                request.setMimeType("application/vnd.android.package-archive");
                manager.enqueue(request);
                Toast.makeText(context, "正在后台下载新版本", Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
            return true;
        } catch (RuntimeException e) {
            Toast.makeText(context, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
