/*
 * A RecyclerView that, only while its layout manager is a horizontal LinearLayoutManager, asks its
 * parent not to intercept touches while the finger has moved at least as far sideways as up or
 * down. The point recorded on each press is the reference for every later move. With any other
 * layout manager, events pass straight through.
 */
package com.chen.mvvpmodule.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表：横向滑动时不让父布局拦截触摸
 */
public class OrientationAwareRecyclerView extends RecyclerView {

    private float lastX;
    private float lastY;

    public OrientationAwareRecyclerView(Context context) {
        super(context);
    }

    public OrientationAwareRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrientationAwareRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // The check runs on every event, so swapping the layout manager or its orientation changes
        // the behaviour at once.
        if (getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) getLayoutManager()).getOrientation() == HORIZONTAL) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = e.getX();
                    lastY = e.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(e.getX() - lastX);
                    float dy = Math.abs(e.getY() - lastY);
                    // The distance is measured from the press point, not from the previous move.
                    // With dx 30 and dy 10 the parent stays out; with dx 5 and dy 20 the parent
                    // may take the vertical scroll. A tie counts as horizontal.
                    getParent().requestDisallowInterceptTouchEvent(dx >= dy);
                    break;
                default:
                    // Up, cancel and any other action value hand interception back to the parent.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return super.dispatchTouchEvent(e);
    }
}
