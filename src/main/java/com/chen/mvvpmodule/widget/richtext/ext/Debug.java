/*
 * Prints a throwable's stack trace, but only while RichText.debugMode is set.
 */
package com.chen.mvvpmodule.widget.richtext.ext;

import com.chen.mvvpmodule.widget.richtext.RichText;

public class Debug {

    public static void e(final Throwable e) {
        if (RichText.debugMode) {
            e.printStackTrace();
        }
    }
}
