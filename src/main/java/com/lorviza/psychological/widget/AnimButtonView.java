/*
 * A centered stack of three oval images, each started on its own animation resource when the
 * layout is constructed. Every constructor loads a base animation and then runs the same
 * child-building step. After XML inflation the layout's gravity is set to center. The circles
 * carry no RelativeLayout rules, so that gravity is where they end up.
 */
package com.lorviza.psychological.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorviza.psychological.R;

public class AnimButtonView extends RelativeLayout {

    Animation animationBase;
    float scaleValue = 1.5f;

    public AnimButtonView(Context context) {
        super(context);
        animationBase = AnimationUtils.loadAnimation(getContext(),R.anim.scale_and_alpha_anim);
        initView();
    }

    public AnimButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animationBase = AnimationUtils.loadAnimation(getContext(),R.anim.scale_and_alpha_anim);
        initView();
    }

    public AnimButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animationBase = AnimationUtils.loadAnimation(getContext(),R.anim.scale_and_alpha_anim);
        initView();
    }

    /**
     * Runs after XML inflation. Children without positioning rules are placed by this gravity, so
     * the three circles overlap at the middle.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int childHeight = getMeasuredHeight();
        int childWidth = getMeasuredWidth();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private void initView(){
        // Clears only the children present at construction time; children declared in XML are
        // added after the constructor returns.
        removeAllViews();
        for (int i = 0; i < 3; i++) {
            ImageView view = new ImageView(getContext());
            view.setImageResource(R.drawable.shape_oval_blue);

            int animI = R.anim.scale_and_alpha_anim;
            // Index 0 keeps the base animation and indexes 1 and 2 get the i2 and i3 variants, so
            // each circle plays a different animation resource.
            if (i == 0) {
                animI = R.anim.scale_and_alpha_anim;
            } else if (i == 1) {
                animI = R.anim.scale_and_alpha_anim_i2;
            } else {
                animI = R.anim.scale_and_alpha_anim_i3;
            }
            // The animation is set before the view is added and plays once the circle is drawn.
            view.startAnimation(AnimationUtils.loadAnimation(getContext(),animI));


            addView(view);
        }
    }


    public void startAnim(){

    }


    public void stopAnim(){

    }
}
