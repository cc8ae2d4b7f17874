package com.chen.mvvpmodule.widget.richtext.spans;

import android.view.View;

/**
 * Rich text Span click listener.
 *
 */
public interface Clickable {

    /**
     * Perform click on the Span
     *
     * @param widget TextView
     */
    void onClick(View widget);
}
