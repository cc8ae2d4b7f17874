/*
 * Clips the normal image drawing to a circle or a rounded rectangle, and can stroke a border along
 * that outline. Shape, radius, border width and color come from XML attributes.
 */
package com.lorviza.psychological.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorviza.psychological.R;

/**
 * 圆形/圆角图片：imageType 0 为圆形（默认），1 为圆角（cornerRadius），可加描边。
 */
public class RoundImageView extends AppCompatImageView {

    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    private int mImageType = TYPE_CIRCLE;
    private float mCornerRadius;
    private float mBorder;
    private int mBorderColor;
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        mImageType = a.getInt(R.styleable.RoundImageView_imageType, TYPE_CIRCLE);
        mCornerRadius = a.getDimension(R.styleable.RoundImageView_cornerRadius, 0f);
        mBorder = a.getDimension(R.styleable.RoundImageView_border, 0f);
        // The border color defaults to opaque white, and a border width of 0 draws no border.
        mBorderColor = a.getColor(R.styleable.RoundImageView_borderColor, 0xFFFFFFFF);
        a.recycle();
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        if (mImageType == TYPE_ROUND) {
            mPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        } else {
            // Any imageType other than 1 draws the circle, centered and sized to the shorter side,
            // so a non-square view shows a centered disc.
            mPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        }
        // save and restore limit the clip to the image, so the border below is drawn without it.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
        if (mBorder > 0) {
            mBorderPaint.setStrokeWidth(mBorder);
            mBorderPaint.setColor(mBorderColor);
            // A stroke is centered on its path, so the outline moves in by half the width to keep
            // the whole border inside the view: a 4 px border on a 100 px view is drawn at radius
            // 48.
            float half = mBorder / 2;
            if (mImageType == TYPE_ROUND) {
                // inset changes mRect, which is set again at the start of each onDraw.
                mRect.inset(half, half);
                canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mBorderPaint);
            } else {
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - half, mBorderPaint);
            }
        }
    }
}
