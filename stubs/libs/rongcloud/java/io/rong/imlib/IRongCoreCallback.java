// Stand-in for RongCloud IMLib (io.rong.imlib.IRongCoreCallback).
package io.rong.imlib;

import java.util.List;

import io.rong.imlib.model.Message;

public class IRongCoreCallback {
    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(IRongCoreEnum.CoreErrorCode e);
    }

    /** Answer of RongCoreClient.getMessages. */
    public interface IGetMessageCallback {
        void onComplete(List<Message> messageList, IRongCoreEnum.CoreErrorCode code);
    }
}
