// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary.ExpandableTextView): a text
// view for post content. Text longer than the line limit (4) is cut with "展开", which shows all of it
// (then "收起" folds it again). With needSelf, "[text](url)" segments show as their text in the
// self-link colour.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorviza.psychological.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpandableTextView extends AppCompatTextView {

    private static final Pattern SELF = Pattern.compile("\\[([^\\[\\]]*)\\]\\(([^()]*)\\)");
    private static final String ELLIPSIS = "...";

    private String mContent;
    private boolean mNeedSelf;
    private boolean mNeedExpand = true;
    private boolean mNeedContract = true;
    private boolean mExpanded;
    private int mMaxLine = 4;
    private String mExpandText = "展开";
    private String mContractText = "收起";
    private int mExpandColor = 0xff999999;
    private int mContractColor = 0xff999999;
    private int mSelfColor = 0xff71affd;
    private int mRenderedWidth = -1;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
            mMaxLine = a.getInt(R.styleable.ExpandableTextView_ep_max_line, mMaxLine);
            mNeedSelf = a.getBoolean(R.styleable.ExpandableTextView_ep_need_self, mNeedSelf);
            mNeedExpand = a.getBoolean(R.styleable.ExpandableTextView_ep_need_expand, mNeedExpand);
            mNeedContract = a.getBoolean(R.styleable.ExpandableTextView_ep_need_contract, mNeedContract);
            String expand = a.getString(R.styleable.ExpandableTextView_ep_expand_text);
            if (expand != null) {
                mExpandText = expand;
            }
            String contract = a.getString(R.styleable.ExpandableTextView_ep_contract_text);
            if (contract != null) {
                mContractText = contract;
            }
            mExpandColor = a.getColor(R.styleable.ExpandableTextView_ep_expand_color, mExpandColor);
            mContractColor = a.getColor(R.styleable.ExpandableTextView_ep_contract_color, mContractColor);
            mSelfColor = a.getColor(R.styleable.ExpandableTextView_ep_self_color, mSelfColor);
            a.recycle();
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(0);
    }

    public String getContent() {
        return mContent;
    }

    /** Sets the text; it is laid out (and cut if too long) once the view's width is known. */
    public void setContent(String content) {
        mContent = content;
        mExpanded = false;
        mRenderedWidth = -1;
        render();
    }

    public boolean getNeedSelf() {
        return mNeedSelf;
    }

    public void setNeedSelf(boolean needSelf) {
        mNeedSelf = needSelf;
        if (mContent != null) {
            mRenderedWidth = -1;
            render();
        }
    }

    public void setNeedExpend(boolean needExpand) {
        mNeedExpand = needExpand;
    }

    public void setNeedContract(boolean needContract) {
        mNeedContract = needContract;
    }

    /** The content as shown: self-links replaced by their coloured text. */
    private SpannableStringBuilder formatted() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String content = mContent == null ? "" : mContent;
        // Plain URLs and @mentions in the content stay as typed text in this stub. The library can
        // turn them into link text.
        if (!mNeedSelf) {
            return sb.append(content);
        }
        Matcher m = SELF.matcher(content);
        int last = 0;
        while (m.find()) {
            sb.append(content, last, m.start());
            int start = sb.length();
            sb.append(m.group(1));
            // This stub sets only a colour span, so a self-link cannot be clicked and its url
            // (group 2) is dropped. The library reports clicks on such links to a link click
            // listener.
            sb.setSpan(new ForegroundColorSpan(mSelfColor), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = m.end();
        }
        sb.append(content, last, content.length());
        return sb;
    }

    private void appendToggle(SpannableStringBuilder sb, String text, int color, final boolean expand) {
        int start = sb.length();
        sb.append(text);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mExpanded = expand;
                mRenderedWidth = -1;
                render();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void render() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        SpannableStringBuilder text = formatted();
        if (width <= 0 || !mNeedExpand) {
            setText(text);
            return;
        }
        mRenderedWidth = getWidth();
        StaticLayout layout = new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= mMaxLine) {
            setText(text);
            return;
        }
        if (mExpanded) {
            if (mNeedContract) {
                text.append(' ');
                appendToggle(text, mContractText, mContractColor, false);
            }
            setText(text);
            return;
        }
        String suffix = ELLIPSIS + " " + mExpandText;
        int end = layout.getLineEnd(mMaxLine - 1);
        float suffixWidth = getPaint().measureText(suffix);
        int lineStart = layout.getLineStart(mMaxLine - 1);
        while (end > lineStart
                && getPaint().measureText(text, lineStart, end) + suffixWidth > width) {
            end--;
        }
        while (end > lineStart && text.charAt(end - 1) == '\n') {
            end--;
        }
        SpannableStringBuilder cut = new SpannableStringBuilder(text, 0, end);
        cut.append(ELLIPSIS).append(' ');
        appendToggle(cut, mExpandText, mExpandColor, true);
        setText(cut);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mContent != null && w != mRenderedWidth) {
            post(this::render);
        }
    }
}
