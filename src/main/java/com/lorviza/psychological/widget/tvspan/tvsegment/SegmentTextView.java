/*
 * Shows a string in which every occurrence of a chosen substring has its own foreground colour.
 * Each match gets a separate span. Text outside the matches keeps the view's normal colour.
 */
package com.lorviza.psychological.widget.tvspan.tvsegment;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 分段着色的TextView
 */
public class SegmentTextView extends AppCompatTextView {

    public SegmentTextView(Context context) {
        super(context);
    }

    public SegmentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SegmentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 显示text，并把其中每一处specifiedText设为color
     */
    public void setSpecifiedTextsColor(String text, String specifiedText, int color) {
        // A null text becomes an empty span, which clears the view instead of throwing.
        if (text == null) {
            text = "";
        }
        SpannableString span = new SpannableString(text);
        // An empty or null target skips the search. An empty match never moves end forward, so the
        // loop would never finish.
        if (!TextUtils.isEmpty(specifiedText)) {
            int start = text.indexOf(specifiedText);
            while (start >= 0) {
                int end = start + specifiedText.length();
                span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the previous match, so matches never overlap. In "aaa"
                // with "aa", only 0 to 2 is coloured.
                start = text.indexOf(specifiedText, end);
            }
        }
        setText(span);
    }
}
