/*
 * Static helpers that style Android views: a background resource, compound drawables sized to
 * their minimum size, and a colored range of text built as spans from either a "#rrggbb" string or
 * separate channel values. The span helpers parse colors through setHexToRGB(String) and leave the
 * TextView unchanged when parsing or the range check fails. A last helper turns a touch point
 * around a center into a step on a clock-like dial.
 */
package com.chen.mvvpmodule.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

/**
 * 名称 基本控件设置工具类
 */

public class CommonViewUtil {


    public static void setBackground(View view, int resourcesId) {
        view.setBackgroundResource(resourcesId);
    }

    /**
     * A side id of -1 leaves that side empty; setCompoundDrawables draws only drawables that
     * already have bounds, so each one is given its minimum width and height first.
     */
    public static void setDraw(TextView textView, Context context, int resourcesIdLeft, int resourcesIdTop, int resourcesIdRight, int resourcesIdBottom) {

        Drawable drawableLeft = null;
        if (resourcesIdLeft != -1) {

            drawableLeft = context.getResources().getDrawable(resourcesIdLeft);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        }
        Drawable drawableTop = null;
        if (resourcesIdTop != -1) {

            drawableTop = context.getResources().getDrawable(resourcesIdTop);
            drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        }

        Drawable drawableRight = null;
        if (resourcesIdRight != -1) {

            drawableRight = context.getResources().getDrawable(resourcesIdRight);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        }

        Drawable drawableBottom = null;
        if (resourcesIdBottom != -1) {

            drawableBottom = context.getResources().getDrawable(resourcesIdBottom);
            drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(), drawableBottom.getMinimumHeight());

        }

        textView.setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }


    /**
     * A non-null hex wins and r, g, b are ignored; channels are used only when hex is null and all
     * lie in 0..255. The range check covers only start >= 0 and end <= content length.
     */
    public static void setTextColor(TextView textView, String content, int start, int end, String hex, int r, int g, int b) {

        int[] rgb;
        if (hex != null) {

            rgb = setHexToRGB(hex);
            // setHexToRGB returns null for any string whose length is not 7, so a short form such
            // as "#fff" sets no text.
            if (rgb != null && end <= content.length() && start >= 0) {

                SpannableStringBuilder resultContent;

                resultContent = new SpannableStringBuilder(content);
                resultContent.setSpan(new ForegroundColorSpan(Color.rgb(rgb[0], rgb[1], rgb[2])), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(resultContent);

            }
        } else if (r <= 255 && r >= 0 && g <= 255 && g >= 0 && b <= 255 && b >= 0) {

            if (end <= content.length() && start >= 0) {

                SpannableStringBuilder resultContent;

                resultContent = new SpannableStringBuilder(content);
                resultContent.setSpan(new ForegroundColorSpan(Color.rgb(r, g, b)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(resultContent);

            }
        }
    }

    /**
     * Both colors must be in "#rrggbb" form; the background and foreground spans cover the same
     * start..end range.
     */
    public static void setTextBackSingleColor(TextView textView, String content, int start, int end, String backgroundHex, String TextColor) {
        if (backgroundHex != null) {
            int[] backgroundRgb = setHexToRGB(backgroundHex),

                    textColorRgb;
            if (end <= content.length() && start >= 0) {

                textColorRgb = setHexToRGB(TextColor);
                if (end <= content.length() && start >= 0 && textColorRgb != null && backgroundRgb != null) {

                    SpannableStringBuilder resultContent;

                    resultContent = new SpannableStringBuilder(content);
                    resultContent.setSpan(new BackgroundColorSpan(Color.rgb(backgroundRgb[0], backgroundRgb[1], backgroundRgb[2])), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    resultContent.setSpan(new ForegroundColorSpan(Color.rgb(textColorRgb[0], textColorRgb[1], textColorRgb[2])), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    textView.setText(resultContent);
                }
            }
        }
    }


    /**
     * Expects "#rrggbb": only the length is checked and the first character is skipped, e.g.
     * "#1a2b3c" gives {26, 43, 60}; non-hex digits make parseInt throw NumberFormatException.
     */
    public static int[] setHexToRGB(String str) {

        String strR, strG, strB;
        int rgb[] = new int[3];
        if (str.length() != 7) {

            return null;
        } else {

            strR = str.substring(1, 3);
            strG = str.substring(3, 5);
            strB = str.substring(5, 7);

            rgb[0] = Integer.parseInt(strR, 16);
            rgb[1] = Integer.parseInt(strG, 16);
            rgb[2] = Integer.parseInt(strB, 16);
        }

        return rgb;
    }

    /**
     * Inverse of the parser above: (26, 43, 60) gives "#1a2b3c" in lowercase; any channel outside
     * 0..255 gives null.
     */
    public static String setHexToRGB(int r, int g, int b) {

        String hex;
        if (r <= 255 && r >= 0 && g <= 255 && g >= 0 && b <= 255 && b >= 0) {

            hex = new String("#");

            // two hex digits per channel, so the result has the "#rrggbb" form
            hex = hex + String.format("%02x", r) + String.format("%02x", g) + String.format("%02x", b);
        } else {

            return null;
        }

        return hex;
    }


    /**
     * textColor is a color resource id, resolved to a ColorStateList so state-dependent colors
     * apply; -1 leaves the color unchanged.
     */
    public static void setTextSingle(TextView textView, Context context, int textColor) {
        if (textColor != -1) {
            textView.setTextColor(context.getResources().getColorStateList(textColor));
        }
    }

    /**
     * Maps point (x, y) around center (x1, y1) to one of start steps, clockwise from the top in
     * screen coordinates where y grows downward. With start 12: a point straight right gives 3,
     * straight left gives 9, and (1, 1) from the center gives atan(1) = 45°, so (135 / 360) * 12 =
     * 4.5, truncated to 4.
     */
    public static int setHour(int x1, int y1, int x, int y, int start) {
        int num = 0;

        if (x == x1 && y > y1) {

            num = start / 2;
        }

        if (x <= x1 && y == y1) {

            num = 9;

        }

        if (x > x1 && y == y1) {

            num = 3;

        }

        // When x equals x1 this double division gives infinity or NaN instead of throwing; k is
        // unused then, because neither branch below runs, so the values set above for that column
        // stay.
        double k = (double) (y - y1) / (double) (x - x1);

        if (x > x1) {

            num = (int) (((Math.toDegrees(Math.atan(k)) + 90) / 360) * start);
        }

        if (x < x1) {

            num = (int) (((Math.toDegrees(Math.atan(k)) + 270) / 360) * start);
        }
        return num;
    }
}
