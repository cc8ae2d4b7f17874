/*
 * Image span that sizes its drawable from constructor arguments and draws it centred vertically on
 * the text line instead of sitting on the baseline. getDrawable applies the configured bounds each
 * time it is called, and draw calls it before computing the offset, so the height used for
 * centring is the configured one.
 */
package com.lorviza.psychological.widget.tvspan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    private int drawableWidth;
    private int drawableHeight;
    /**
     * Side of a square size; zero means unset, and a non-zero value wins over drawableWidth and
     * drawableHeight.
     */
    private int drawableSize;

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public CenteredImageSpan(Context context, int resourceId,int drawableSize) {
        super(context, resourceId);
        this.drawableSize = drawableSize;
    }

    public CenteredImageSpan(Context context, int resourceId,int drawableWidth,int drawableHeight) {
        super(context, resourceId);
        this.drawableWidth = drawableWidth;
        this.drawableHeight = drawableHeight;
    }


    /**
     * The size is set here, so the width and line height that ImageSpan measures match what
     * draw paints.
     */
    @Override
    public Drawable getDrawable() {
        Drawable drawable = super.getDrawable();
        if(drawableSize!=0){
            drawable.setBounds(0, 0, drawableSize, drawableSize);
        }else {
            // Both must be non-zero; otherwise the bounds ImageSpan already set are kept.
            if(drawableWidth!=0&&drawableHeight!=0){
                drawable.setBounds(0, 0, drawableWidth, drawableHeight);
            }
        }
        return drawable;
    }

    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();

        // Centre the drawable vertically on the text line
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centre of ascent and descent around baseline y, minus half the drawable height: y=100,
        // ascent=-30, descent=8 gives 89, and a 40px drawable starts at 69, spanning 69 to 109.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();

    }
}
