package com.chen.mvvpmodule.widget.richtext.ig;

/**
 * Image requests.
 */
public interface Cancelable {
    /**
     * Cancel image requests.
     */
    void cancel();
}
