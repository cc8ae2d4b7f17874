package com.chen.mvvpmodule.widget.richtext.parser;

import android.graphics.drawable.Drawable;

/**
 * Maps the source of one <img> tag to the Drawable shown for it.
 */
public interface ImageGetterWrapper {
    /**
     * @param source <img> source
     * @return Drawable
     */
    Drawable getDrawable(String source);
}
