/*
 * A snap helper for horizontal lists. By default it aligns the snapped item's start edge with the
 * list's start; with Gravity.END it aligns the item's end edge with the list's end. findSnapView
 * picks the edge item if at least half of it is visible, and otherwise its neighbour further
 * inward. calculateDistanceToFinalSnap returns the scroll needed to line that item up.
 */
package com.chen.mvvpmodule.widget.recycleview;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 按起始边（Gravity.START/END）对齐的吸附
 */
public class GravityPagerSnapHelper extends LinearSnapHelper {

    private final int gravity;
    private OrientationHelper horizontalHelper;

    public GravityPagerSnapHelper(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // Vertical layouts get {0, 0}, so no snapping scroll happens on that axis.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = getHorizontalHelper(layoutManager);
            if (gravity == Gravity.END) {
                out[0] = helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
            } else {
                // Positive when the item starts to the right of the padded start, in which case
                // the list scrolls forward by that amount.
                out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
            }
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Other layout managers, and vertical scrolling, fall back to LinearSnapHelper's centre
        // snapping.
        if (!(layoutManager instanceof LinearLayoutManager) || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        int first = gravity == Gravity.END ? manager.findLastVisibleItemPosition() : manager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        View child = manager.findViewByPosition(first);
        if (child == null) {
            return null;
        }
        OrientationHelper helper = getHorizontalHelper(layoutManager);
        // 可见部分超过一半时吸附该项，否则吸附下一项
        int visible = gravity == Gravity.END
                ? helper.getEndAfterPadding() - helper.getDecoratedStart(child)
                : helper.getDecoratedEnd(child) - helper.getStartAfterPadding();
        // For example, a 200px item with 120px visible snaps to itself; with only 80px visible,
        // the next item inward is chosen.
        if (visible >= helper.getDecoratedMeasurement(child) / 2) {
            return child;
        }
        View next = manager.findViewByPosition(gravity == Gravity.END ? first - 1 : first + 1);
        // If the neighbour is not laid out, the partly hidden item is used anyway.
        return next != null ? next : child;
    }

    /**
     * Created once and cached, so it stays bound to the first layout manager it was built with.
     */
    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
