package com.chen.mvvpmodule.widget.richtext.spans;

import android.view.View;

/**
 * Rich text Span long click listener.
 *
 */
public interface LongClickable {

    /**
     * Perform long click on the Span
     *
     * @param widget TextView
     */
    boolean onLongClick(View widget);
}
