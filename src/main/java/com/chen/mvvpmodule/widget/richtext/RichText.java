/*
 * Holds a TextView reference; clear() empties its text and drops the reference, and does nothing
 * once already cleared.
 */
package com.chen.mvvpmodule.widget.richtext;

import android.widget.TextView;

/**
 * 显示在 TextView 上的富文本；clear() 清掉显示的内容并放开该 TextView
 */
public class RichText {
    private TextView target;

    public void clear() {
        if (target != null) {
            target.setText(null);
            target = null;
        }
    }
}
