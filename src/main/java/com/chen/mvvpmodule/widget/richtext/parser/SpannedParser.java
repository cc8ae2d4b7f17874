package com.chen.mvvpmodule.widget.richtext.parser;

import android.text.Spanned;

/**
 * Turns one raw text string into styled Spanned text.
 */
public interface SpannedParser {
    /**
     * @param rawText raw text
     * @return parsed spanned
     */
    Spanned parse(String rawText);
}
