/*
 * Decides gesture by gesture whether this scroll view may take a drag away from its children.
 * ACTION_DOWN records where the finger landed. Each ACTION_MOVE measures the distance from that
 * point. A drag that has passed the touch slop sideways and is wider than it is tall is left to
 * the children. Every other event goes through NestedScrollView's normal intercept logic.
 */
package com.lorviza.psychological.widget.nestedScroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that only takes a drag when it is mostly vertical, so horizontal lists inside
 * it keep their swipes.
 */
public class JudgeNestedScrollView extends NestedScrollView {

    private float mDownX, mDownY;
    private final int mTouchSlop;

    public JudgeNestedScrollView(Context context) {
        this(context, null);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The slop is scaled for the screen density, so it stays a similar physical distance on
        // every device.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // With a slop of 16 px, a move of dx 20, dy 5 returns false and the child keeps
                // the swipe. A move of dx 10, dy 2 is still under the slop, so the parent decides.
                if (dx > mTouchSlop && dx > dy) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
