/*
 * Clickable span whose click does nothing; it only paints the text blue and removes the underline.
 */
package com.lorviza.psychological.widget.tvspan;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class YpkClickableSpan extends ClickableSpan {


    @Override
    public void onClick(@NonNull View view) {


    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {

        ds.setColor(Color.BLUE);

        ds.setUnderlineText(false);


    }
}
