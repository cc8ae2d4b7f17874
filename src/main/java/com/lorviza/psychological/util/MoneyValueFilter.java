package com.lorviza.psychological.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;

/**
 * Money input: unsigned, with a decimal point and at most `digits` places after it (2 by default).
 */
public class MoneyValueFilter extends DigitsKeyListener {
    private static final String TAG = "MoneyValueFilter";
    private int digits = 2;

    public MoneyValueFilter() {
        super(false, true);
    }

    public MoneyValueFilter setDigits(int d) {
        digits = d;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        /**
         * source:你下一步输入的字符
         * dest 已经输入的字符
         * dstart、dend：dest 中被替换的范围
         */
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        // if changed, replace the source
        if (out != null) {
            // Go on with the parent's filtered text instead of the raw input.
            source = out;
            start = 0;
            end = out.length();
        }
        int len = end - start;
        //到这就没了
        if (len == 0) {
            return source;
        }
        //输入的第一个字符为. 时，返回0.
        if (!TextUtils.isEmpty(source.toString())) {
            if (source.toString().equals(".") && dstart == 0) {
                // Typing "." at the start gives "0.".
                return "0.";
            }
            //判断 非。 的情况下 并且都是0 不让输入
            if (!source.toString().equals(".")) {
                if (!TextUtils.isEmpty(dest.toString())) {
                    // While the field holds just "0", anything but a point is refused, so "00" and
                    // "05" cannot be typed.
                    if (dest.toString().equals("0")) {
                        return "";
                    }
                }
            }
        }
        int dlen = dest.length();
        // Find the position of the decimal .
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {// 代表小数点前面已经输入了小数点
                // being here means, that a number has
                // been inserted after the dot
                // check if the amount of digits is right
                return (dlen - (i + 1) + len > digits) ?
                        "" :
                        new SpannableStringBuilder(source, start, end);
            }
        }

        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {// 已经有了多少位小数了
                // being here means, dot has been inserted
                // check if the amount of digits is right
                if ((dlen - dend) + (end - (i + 1)) > digits) {
                    return "";
                } else {
                    break;
                }
            }
        }
        // if the dot is after the inserted part,
        // nothing can break
        return new SpannableStringBuilder(source, start, end);
    }

}
