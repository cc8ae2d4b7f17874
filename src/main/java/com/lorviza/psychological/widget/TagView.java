/*
 * Lays out clickable tag TextViews in a wrapping row, optionally preceded by a head label. The
 * constructor reads styled attributes into fields, turns a comma-separated tag string into
 * TagModel entries and calls init, which builds the views and turns on row wrapping. Each rebuild
 * goes through setDatas: it clears all children, lets initSizeMode fill the text size and padding
 * fields that makeTextView reads, adds the head at index 0, then adds one view per tag whose click
 * and long-click callbacks report the tag's list position. Most setters only store a value; size
 * mode and head text take effect on the next setDatas or refresh.
 */
package com.lorviza.psychological.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.lorviza.psychological.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TagView extends FlexboxLayout {
    private int bgColor;
    private int roundedCorners;
    private String datas;
    private int[] tagLeftBgColor;
    private int[] tagRightBgColor;
    private int tagLeftIcon;
    private boolean isRounded;
    private boolean isHollowOut;
    private boolean isSelect;
    private int sideMode;
    private List<TagModel> mTexts;
    private Context mContext;
    private int padd_top = 0;
    private int padd_left = 0;
    private Callback callback;
    private LongClickCallback longClickCallback;
    private int defaultTextColor;
    private int selectTextColor;
    private int tagMinWidth = 0;
    private int tagMinHeight = 0;
    private int margin_right = 0;
    private int margin_bottom = 0;
    private int iconModeWidth = 0;
    private int iconModeHeight = 0;
    private int iconWidth = 0;
    private int iconHeght = 0;
    //标签字体大小
    private float textSize = 0;
    private int styleMode;
    private int headTextColor = Color.parseColor("#000000");
    private String headText;

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Values are read by raw position in the R.styleable.TagView array, so each number must
        // match the attribute's place in that declare-styleable order; reordering the attributes
        // changes which value each read returns.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagView);
        //初始化数据
        datas = ta.getString(15);
        //圆角幅度
        roundedCorners = ta.getInteger(9, 5);
        // Tags are split only when the string holds a comma: "a,b" yields two TagModel entries,
        // while a lone "a" leaves mTexts null and no tag is shown.
        if (datas != null && datas.contains(",")) {
            String[] tagArray = datas.split(",");
            List<TagModel> tagModels = new ArrayList<>();
            for (int i = 0; i < tagArray.length; i++) {
                TagModel tagModel = new TagModel();
                tagModel.tag = tagArray[i];
                tagModels.add(tagModel);
            }
            mTexts = tagModels;
        }
        bgColor = ta.getColor(0, 0);

        //默认字体颜色
        defaultTextColor = ta.getColor(1, Color.parseColor("#000000"));
        //选中字体颜色
        selectTextColor = ta.getColor(10, Color.parseColor("#ffffff"));
        //是否启用圆角背景
        isRounded = ta.getBoolean(3, false);
        //是否空心
        isHollowOut = ta.getBoolean(2, false);
        //默认是否被选中
        isSelect = ta.getBoolean(4, false);
        // Falls back to GENERAL; initSizeMode gives the GENERAL sizes to any value other than
        // SMALL or LARGE.
        sideMode = ta.getInt(11, SizeMode.GENERAL);
        //item最小宽度
        tagMinWidth = ta.getInt(14, 70);
        //item最小高度
        tagMinHeight = ta.getInt(13, 28);
        //item 右边间距
        int margin_rightInt = ta.getColor(7, 10);
        //bottom间距
        int margin_bottomInt = ta.getColor(6, 5);
        //样式模式
        styleMode = ta.getInt(12, 0);
        // The margins are read as dp and converted once here, so showList and setHead apply them
        // as pixels.
        margin_right = dip2px(margin_rightInt);
        margin_bottom = dip2px(margin_bottomInt);
        //左侧背景色，逗号分隔时为渐变的两种颜色
        String leftLeftRedius = ta.getString(5);
        // One color gives a one-entry array and two comma-separated colors give two entries; both
        // parts must be non-empty or the field stays null, and Color.parseColor throws on text it
        // can't parse.
        if (leftLeftRedius != null) {
            if (leftLeftRedius.contains(",")) {
                String[] tagArray = leftLeftRedius.split(",");
                if (tagArray[0] != null && tagArray[0].length() > 0 && tagArray[1] != null && tagArray[1].length() > 0) {
                    tagLeftBgColor = new int[]{Color.parseColor(tagArray[0]), Color.parseColor(tagArray[1])};
                }
            } else {
                tagLeftBgColor = new int[]{Color.parseColor(leftLeftRedius)};
            }
        }
        //右侧背景色，逗号分隔时为渐变的两种颜色
        String rightRGBColor = ta.getString(8);
        // Parsed the same way as the left color above.
        if (rightRGBColor != null) {
            if (rightRGBColor.contains(",")) {
                String[] tagArray = rightRGBColor.split(",");
                if (tagArray[0] != null && tagArray[0].length() > 0 && tagArray[1] != null && tagArray[1].length() > 0) {
                    tagRightBgColor = new int[]{Color.parseColor(tagArray[0]), Color.parseColor(tagArray[1])};
                }
            } else {
                tagRightBgColor = new int[]{Color.parseColor(rightRGBColor)};
            }
        }
        // Runs last because setDatas reads the size, color and margin fields set above.
        init();
    }

    /**
     * Chooses which side of a gradient drawable gets rounded corners; getRadiutype maps each value
     * to four entries of the corner radii array.
     */
    public enum RaiduType {
        TOP_LEFT_BOTTOM, TOP_RIGHT_BOTTOM
    }

    /**
     * Builds views only when the constructor parsed tags; the flex settings make children flow
     * left to right and wrap onto new lines.
     */
    private void init() {
        if (mTexts != null) {
            setDatas(mTexts);
        }
        setFlexDirection(FlexDirection.ROW);
        setJustifyContent(JustifyContent.FLEX_START);
        setFlexWrap(FlexWrap.WRAP);
    }

    /**
     * Only stores the head; it is added as the first child on the next setDatas or refresh, and a
     * null or empty text adds none.
     */
    public void setTextHead(String headText, int headTextColor) {
        this.headText = headText;
        this.headTextColor = headTextColor;
    }

    /**
     * Inserted at index 0 so it precedes every tag, using the same text size, minimum size and
     * margins as the tags but with no background and no click listener.
     */
    private void setHead(String head, int headTextColor) {
        TextView tvHead = new TextView(mContext);
        tvHead.setText(head);
        tvHead.setTextSize(textSize);
        tvHead.setTextColor(headTextColor);
        tvHead.setMinWidth(dip2px(tagMinWidth));
        tvHead.setMinHeight(dip2px(tagMinHeight));
        tvHead.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 16.0f);
        layoutParams.setMargins(0, margin_bottom, margin_right, 0);
        tvHead.setLayoutParams(layoutParams);
        addView(tvHead, 0, layoutParams);
        invalidate();
    }

    /**
     * A null or empty list is ignored and the current views stay. The list object itself is kept,
     * so removeIteByIndex and removeAll change the caller's list too. initSizeMode must run before
     * any view is made, since makeTextView reads textSize and the padding fields.
     */
    public void setDatas(List<TagModel> texts) {
        if (texts == null || texts.size() == 0) return;
        this.mTexts = texts;
        removeAllViews();
        //初始化尺寸
        initSizeMode();
        if (!TextUtils.isEmpty(headText)) {
            setHead(headText, headTextColor);
        }
        showList(texts);
        invalidate();
    }

    /**
     * Each listener captures its loop index, so callbacks report the tag's index in the list, not
     * counting the head view.
     */
    private void showList(List<TagModel> texts) {
        for (int i = 0; i < texts.size(); i++) {
            final int position = i;
            final TextView tv = makeTextView(mTexts.get(i));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, margin_bottom, margin_right, 0);
            tv.setOnClickListener(v -> {
                if (callback != null) callback.onClick(tv, position);
            });
            // Returning true consumes the long press only when a callback is set; otherwise the
            // press falls through to normal handling.
            tv.setOnLongClickListener(v -> {
                if (longClickCallback != null) {
                    longClickCallback.onLongClick(v, position);
                    return true;
                }
                return false;
            });
            addView(tv, layoutParams);
        }
    }

    /**
     * Selection comes from the model: it sets the text color and the view's selected flag, which
     * the select_tag_bg selector can draw from on API 21 and up; minimum sizes are dp converted to
     * pixels.
     */
    private TextView makeTextView(TagModel tagModel) {
        final TextView textView = new TextView(mContext);
        textView.setText(tagModel.tag);
        textView.setTextSize(textSize);
        textView.setSelected(tagModel.isSelect);
        textView.setMinWidth(dip2px(tagMinWidth));
        textView.setMinHeight(dip2px(tagMinHeight));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dip2px(8), 0, dip2px(8), 0);
        if (bgColor == 0) {
            Random random = new Random();
            Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
        }
        if (tagModel.isSelect) {
            textView.setTextColor(selectTextColor);
        } else {
            textView.setTextColor(defaultTextColor);
        }
        // This padding replaces the 8dp horizontal padding set above, using the size mode values
        // from initSizeMode.
        textView.setPadding(padd_left, padd_top, padd_left, padd_top);
        //5.0 以上走背景选择器
        if (Build.VERSION.SDK_INT >= 21) {
            Drawable drawable = mContext.getDrawable(R.drawable.select_tag_bg);
            textView.setBackground(drawable);
        }
        return textView;
    }

    /**
     * Indexes that are negative or out of range are ignored; the list entry and its view, which
     * comes after the head when one is shown, are removed together.
     */
    public void removeIteByIndex(int index) {
        if (mTexts == null || mTexts.size() == 0 || index < 0 || index >= mTexts.size()) return;
        // Children beyond the tags are the head, so with a head and three tags headCount is 4 - 3
        // = 1 and index 2 removes child 3; it must be computed before the list shrinks.
        int headCount = getChildCount() - mTexts.size();
        mTexts.remove(index);
        removeViewAt(index + headCount);
    }

    /**
     * Clears the stored list, which is the one passed to setDatas, and every child including the
     * head; a later refresh then shows nothing because setDatas ignores an empty list.
     */
    public void removeAll() {
        if (mTexts == null) return;
        mTexts.clear();
        removeAllViews();
    }

    /**
     * Icon sizes are the mode size divided by 1.5 and truncated: GENERAL at density 2 gives
     * dip2px(25) = 50 and an icon size of 33 pixels. textSize is in sp, the unit
     * TextView.setTextSize(float) uses.
     */
    private void initSizeMode() {
        switch (sideMode) {
            case SizeMode.SMALL: {
                textSize = 10;
                padd_top = dip2px(3);
                padd_left = dip2px(5);
                iconModeWidth = dip2px(20);
                iconModeHeight = dip2px(20);
                iconWidth = (int) (iconModeWidth / 1.5f);
                iconHeght = (int) (iconModeHeight / 1.5f);
                break;
            }
            case SizeMode.LARGE: {
                textSize = 16;
                padd_top = dip2px(5);
                padd_left = dip2px(12);
                iconModeWidth = dip2px(30);
                iconModeHeight = dip2px(30);
                iconWidth = (int) (iconModeWidth / 1.5f);
                iconHeght = (int) (iconModeHeight / 1.5f);
                break;
            }
            default: {
                textSize = 14;
                padd_top = dip2px(4);
                padd_left = dip2px(8);
                iconModeWidth = dip2px(25);
                iconModeHeight = dip2px(25);
                iconWidth = (int) (iconModeWidth / 1.5f);
                iconHeght = (int) (iconModeHeight / 1.5f);
                break;
            }
        }


    }

    /**
     * Values for sideMode; any other number falls to the default branch of initSizeMode.
     */
    public interface SizeMode {
        int SMALL = 0;
        int GENERAL = 1;
        int LARGE = 2;
    }

    /**
     * One tag: tag is the shown text and isSelect picks the selected color and selected state when
     * its view is built.
     */
    public static class TagModel {
        public String tag;
        public boolean isSelect = false;
        public int id;
    }

    public void setClickCallback(Callback callback) {
        this.callback = callback;
    }

    public void setLongClickCallback(LongClickCallback longClickCallback) {
        this.longClickCallback = longClickCallback;
    }

    /**
     * position is the tag's index in the list passed to setDatas.
     */
    public interface Callback {
        void onClick(View v, int position);
    }

    /**
     * The returned value is not used; the view's own listener returns true whenever a callback is
     * set.
     */
    public interface LongClickCallback {
        boolean onLongClick(View v, int position);
    }

    /* stroke 为 true 时只绘制边框，否则填充颜色 */
    public GradientDrawable getBgDrawable(int corner, int color, boolean stroke) {
        // The corner is given in dp; in stroke mode the outline is 2 pixels wide, otherwise the
        // whole shape is filled.
        int dip2px = dip2px(corner);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(dip2px);
        if (!stroke) {
            gradientDrawable.setColor(color);
        } else {
            gradientDrawable.setStroke(2, color);
        }
        return gradientDrawable;
    }

    public GradientDrawable getGradient(int[] colors, RaiduType raiduType, int cornerRadius) {
        GradientDrawable gradientDrawable;
        // colors must hold at least one entry: one gives a solid fill, two or more a gradient from
        // bottom-left to top-right.
        if (colors.length < 2) {
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(colors[0]);
        } else {
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, colors);
        }
        gradientDrawable.setCornerRadii(getRadiutype(raiduType, dip2px(cornerRadius)));
        return gradientDrawable;
    }

    private float[] getRadiutype(RaiduType raiduType, int cornerRadius) {
        // GradientDrawable reads eight values as x and y radius pairs for top-left, top-right,
        // bottom-right and bottom-left, so indices 0,1,6,7 round the left side and 2,3,4,5 the
        // right; unset entries stay 0, leaving those corners square.
        float[] radius = new float[8];
        int[] index = new int[]{0, 1, 6, 7};//左上圆角，左下圆角
        int[] index_right = new int[]{2, 3, 4, 5};//右上圆角，右下圆角
        switch (raiduType) {
            case TOP_LEFT_BOTTOM: {
                for (int i = 0; i < index.length; i++) {
                    radius[index[i]] = cornerRadius;
                }
                break;
            }
            case TOP_RIGHT_BOTTOM: {
                for (int i = 0; i < index_right.length; i++) {
                    radius[index_right[i]] = cornerRadius;
                }
                break;
            }
            default:
                break;
        }
        return radius;
    }

    public int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public int getStyleMode() {
        return styleMode;
    }

    public void setStyleMode(int styleMode) {
        this.styleMode = styleMode;
    }

    public void refresh() {
        // Rebuilds from the stored list so size mode and head text changes show; does nothing when
        // that list is null or empty.
        setDatas(mTexts);
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getRoundedCorners() {
        return roundedCorners;
    }

    public void setRoundedCorners(int roundedCorners) {
        this.roundedCorners = roundedCorners;
    }

    public boolean isRounded() {
        return isRounded;
    }

    public void setRounded(boolean rounded) {
        isRounded = rounded;
    }

    public boolean isHollowOut() {
        return isHollowOut;
    }

    public void setHollowOut(boolean hollowOut) {
        isHollowOut = hollowOut;
    }

    public int getSideMode() {
        return sideMode;
    }

    public void setSideMode(int sideMode) {
        // Takes effect only on the next setDatas or refresh, where initSizeMode reads it.
        this.sideMode = sideMode;
    }

    public int getIconModeWidth() {
        return iconModeWidth;
    }

    public void setIconModeWidth(int iconModeWidth) {
        this.iconModeWidth = iconModeWidth;
    }

    public int getIconModeHeight() {
        return iconModeHeight;
    }

    public void setIconModeHeight(int iconModeHeight) {
        this.iconModeHeight = iconModeHeight;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }

    public int getIconHeght() {
        return iconHeght;
    }

    public void setIconHeght(int iconHeght) {
        this.iconHeght = iconHeght;
    }

    public String getDatas() {
        return datas;
    }

    public void setDatas(String datas) {
        // Only stores the string; unlike the constructor it neither splits it into tags nor
        // rebuilds the views.
        this.datas = datas;
    }

    public int[] getTagLeftBgColor() {
        return tagLeftBgColor;
    }

    public void setTagLeftBgColor(int[] tagLeftBgColor) {
        this.tagLeftBgColor = tagLeftBgColor;
    }

    public int[] getTagRightBgColor() {
        return tagRightBgColor;
    }

    public void setTagRightBgColor(int[] tagRightBgColor) {
        this.tagRightBgColor = tagRightBgColor;
    }

    public int getTagLeftIcon() {
        return tagLeftIcon;
    }

    public void setTagLeftIcon(int tagLeftIcon) {
        this.tagLeftIcon = tagLeftIcon;
    }

}
