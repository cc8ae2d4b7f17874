/*
 * Abstract base for popups pinned to the top of the screen. A subclass supplies the content view
 * through createPopupById. Showing and dismissing play a 300 ms vertical slide of the displayed
 * view, built from the popup's current height.
 */
package com.lorviza.psychological.comm.permission;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import razerdp.basepopup.BasePopupWindow;

public abstract class BaseTopPop extends BasePopupWindow {

    public Context mContext;

    public BaseTopPop(Context context) {
       super(context);
        mContext = context;
        setPopupGravity(Gravity.TOP);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById();
    }

    @Override
    protected Animator onCreateShowAnimator() {
        return createAnimator(true);
    }

    @Override
    protected Animator onCreateDismissAnimator() {
        return createAnimator(false);
    }

    /**
     *  showAnimation = translationY -getHeight()* 0.75f -> 0
     *   dismissAnimation = translationY 0 -> -getHeight()* 0.75f
     * @param inOut
     * @return
     */
    private Animator createAnimator(boolean inOut) {
        // The slide covers three quarters of the height above the resting position. For example, a
        // height of 400 starts showing at translationY -300 and moves to 0, and dismissing runs
        // from 0 back to -300.
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                getDisplayAnimateView(),
                View.TRANSLATION_Y,
                new float[] {
                        inOut ? -getHeight() * 0.75f : 0f,
                        inOut ? 0f : -getHeight() * 0.75f
                        });
        animator.setDuration(300);
        return animator;
    }

    /**
     * @return
     */
    protected abstract View createPopupById();
}
