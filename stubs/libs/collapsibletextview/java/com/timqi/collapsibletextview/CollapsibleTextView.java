// Stand-in for CollapsibleTextView (com.timqi.collapsibletextview.CollapsibleTextView): shows a text cut
// to 2 lines with "展开"; tapping the view shows all of it with "收起", tapping again folds it. It reads
// no XML attributes (the app carries its own com.timqi.collapsibletextview.R, so the stand-in has no
// resources).
package com.timqi.collapsibletextview;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CollapsibleTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 2;
    private static final String COLLAPSED_TEXT = " 展开";
    private static final String EXPANDED_TEXT = " 收起";
    private static final int SUFFIX_COLOR = 0xff71affd;

    private String mFullString = "";
    private boolean mExpanded;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> {
            mExpanded = !mExpanded;
            render();
        });
    }

    public void setFullString(String text) {
        mFullString = text == null ? "" : text;
        mExpanded = false;
        render();
    }

    public String getFullString() {
        return mFullString;
    }

    private void render() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0) {
            setText(mFullString);
            return;
        }
        StaticLayout layout = new StaticLayout(mFullString, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= COLLAPSED_LINES) {
            setText(mFullString);
            return;
        }
        SpannableStringBuilder sb;
        String suffix;
        if (mExpanded) {
            sb = new SpannableStringBuilder(mFullString);
            suffix = EXPANDED_TEXT;
        } else {
            int end = layout.getLineEnd(COLLAPSED_LINES - 1);
            int lineStart = layout.getLineStart(COLLAPSED_LINES - 1);
            float room = getPaint().measureText("..." + COLLAPSED_TEXT);
            while (end > lineStart && getPaint().measureText(mFullString, lineStart, end) + room > width) {
                end--;
            }
            sb = new SpannableStringBuilder(mFullString.substring(0, end).replaceAll("\\n+$", "")).append("...");
            suffix = COLLAPSED_TEXT;
        }
        int start = sb.length();
        sb.append(suffix);
        sb.setSpan(new ForegroundColorSpan(SUFFIX_COLOR), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(sb);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            post(this::render);
        }
    }
}
