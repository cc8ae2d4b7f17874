// Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib.base.CheckNotifier): builds the dialog
// that offers a found update; its buttons call sendDownloadRequest / sendUserCancel, which pass the
// choice on to the listener of whoever ran the check.
package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;
import android.app.Dialog;

import org.lzh.framework.updatepluginlib.model.Update;

public abstract class CheckNotifier {

    public interface Listener {

        void onDownloadRequested(Update update);

        void onUserCancel(Update update);
    }

    protected Update update;
    private Listener listener;

    public final void setUpdate(Update update) {
        this.update = update;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public abstract Dialog create(Activity context);

    public final void sendDownloadRequest() {
        if (listener != null) {
            listener.onDownloadRequested(update);
        }
    }

    public final void sendUserCancel() {
        if (listener != null) {
            listener.onUserCancel(update);
        }
    }
}
