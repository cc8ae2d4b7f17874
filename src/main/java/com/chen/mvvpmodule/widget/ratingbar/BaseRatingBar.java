/*
 * A star rating view. It draws numStars star shapes in the empty colour, then paints the rated
 * part of each star in the fill colour by clipping. The rating is clamped to 0..numStars, and each
 * change tells the listener whether it came from touch. Unless the bar is an indicator, touch maps
 * the x position to a rating rounded up to stepSize.
 */
package com.chen.mvvpmodule.widget.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 星级评分：绘制 numStars 颗星，可点击/滑动改分（isIndicator 时只显示）
 */
public class BaseRatingBar extends View {

    private int numStars = 5;
    private float rating = 0;
    private float stepSize = 1f;
    private boolean isIndicator = false;
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private OnRatingChangeListener listener;

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        emptyPaint.setColor(Color.parseColor("#E0E0E0"));
        fillPaint.setColor(Color.parseColor("#FFB400"));
        if (attrs != null) {
            String ns = "http://schemas.android.com/apk/res/android";
            isIndicator = attrs.getAttributeBooleanValue(ns, "isIndicator", false);
            // Reads isIndicator and numStars from the android namespace. A numStars value from the
            // layout is used as given, without the minimum of 1 that setNumStars applies.
            numStars = attrs.getAttributeIntValue(ns, "numStars", 5);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        // Clamps to 0..numStars; with 5 stars, 7.2 becomes 5 and -1 becomes 0.
        float r = Math.max(0, Math.min(numStars, value));
        // The listener fires only on a real change, so repeated MOVE events at the same value do
        // not notify it again.
        if (r != rating) {
            rating = r;
            invalidate();
            if (listener != null) {
                listener.onRatingChange(this, rating, fromUser);
            }
        }
    }

    public float getRating() {
        return rating;
    }

    public void setNumStars(int numStars) {
        // Requests layout because onMeasure sizes the width from the star count.
        this.numStars = Math.max(1, numStars);
        requestLayout();
    }

    public int getNumStars() {
        return numStars;
    }

    public void setStepSize(float stepSize) {
        // A step of zero or less falls back to 1.
        this.stepSize = stepSize <= 0 ? 1f : stepSize;
    }

    public void setIsIndicator(boolean indicator) {
        isIndicator = indicator;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The desired size is 18dp per star plus padding, resolved against the parent's specs.
        int star = (int) (18 * getResources().getDisplayMetrics().density);
        int w = resolveSize(star * numStars + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(star + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The star size is the smaller of an equal share of the width and the content height, so
        // stars stay square; a 300x50 content area with 5 stars gives 50.
        float size = Math.min((getWidth() - getPaddingLeft() - getPaddingRight()) / (float) numStars,
                getHeight() - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < numStars; i++) {
            float left = getPaddingLeft() + i * size;
            buildStar(left, getPaddingTop(), size);
            canvas.drawPath(starPath, emptyPaint);
            // The fraction of star i to fill. A rating of 3.5 fills stars 0 to 2 fully, star 3 to
            // 0.5, and star 4 not at all.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                // Clips to the left fill fraction of the star's cell, so the filled path covers
                // only that part.
                canvas.clipRect(left, getPaddingTop(), left + size * fill, getPaddingTop() + size);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2, cy = top + size / 2;
        // The outer radius is 45% of the cell, which leaves a margin, and the inner points sit at
        // 40% of that.
        float outer = size * 0.45f, inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            // Ten vertices 36 degrees apart, alternating outer and inner radius, starting straight
            // up at -90 degrees.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (i == 0) starPath.moveTo(x, y);
            else starPath.lineTo(x, y);
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float size = Math.min((getWidth() - getPaddingLeft() - getPaddingRight()) / (float) numStars,
                        getHeight() - getPaddingTop() - getPaddingBottom());
                // Converts x into star widths from the left padding, then rounds up to a step.
                // With size 40, step 0.5 and x 70 past the padding: 70/40 = 1.75, 1.75/0.5 = 3.5,
                // ceil gives 4, and 4 x 0.5 = 2.0.
                float value = (event.getX() - getPaddingLeft()) / size;
                value = (float) Math.ceil(value / stepSize) * stepSize;
                // Touch never yields less than one step, so a touch left of the first star still
                // gives stepSize. setRating then caps any value past the last star.
                setRating(Math.max(stepSize, value), true);
                // Calling performClick on UP keeps the gesture's click handling, including
                // accessibility, in place.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
