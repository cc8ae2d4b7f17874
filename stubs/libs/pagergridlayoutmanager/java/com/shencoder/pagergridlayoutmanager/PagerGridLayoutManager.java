// Stand-in for PagerGridLayoutManager (com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager): a
// RecyclerView layout of pages holding rows x columns items each (filled row by row), side by side for
// HORIZONTAL or stacked for VERTICAL; scrolling settles on a whole page and the PagerChangedListener is
// told the page count and each newly selected page.
package com.shencoder.pagergridlayoutmanager;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public interface PagerChangedListener {

        void onPagerIndexSelected(int prePagerIndex, int currentPagerIndex);

        void onPagerCountChanged(int pagerCount);
    }

    private final int rows;
    private final int columns;
    private final int orientation;
    private int offset;
    private int pagerCount = -1;
    private int currentPager = -1;
    private PagerChangedListener listener;
    private boolean handlingSlidingConflicts;
    private RecyclerView recyclerView;
    private final Rect insets = new Rect();

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.orientation = orientation == VERTICAL ? VERTICAL : HORIZONTAL;
    }

    public void setPagerChangedListener(PagerChangedListener listener) {
        this.listener = listener;
    }

    /** Keeps the parents from taking over the gesture while the pages are dragged. */
    public void setHandlingSlidingConflictsEnabled(boolean enabled) {
        handlingSlidingConflicts = enabled;
    }

    public int getPagerCount() {
        return Math.max(pagerCount, 0);
    }

    public int getCurrentPagerIndex() {
        return Math.max(currentPager, 0);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int pageSize() {
        return orientation == HORIZONTAL ? pageWidth() : pageHeight();
    }

    private int perPage() {
        return rows * columns;
    }

    private int maxOffset() {
        int pages = (getItemCount() + perPage() - 1) / perPage();
        return Math.max(0, (pages - 1) * pageSize());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            updatePagerCount(0);
            return;
        }
        if (state.isPreLayout() || pageWidth() <= 0 || (orientation == VERTICAL && pageHeight() <= 0)) {
            return;
        }
        offset = Math.min(offset, maxOffset());
        fill(recycler, state);
        updatePagerCount((state.getItemCount() + perPage() - 1) / perPage());
        updateCurrentPager();
    }

    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemW = pageWidth() / columns;
        // With a wrap_content height (horizontal pages) the rows take the height of their items.
        boolean exactHeight = getHeightMode() == View.MeasureSpec.EXACTLY || orientation == VERTICAL;
        int itemH = exactHeight ? pageHeight() / rows : -1;
        int size = pageSize();
        int firstPage = Math.max(0, offset / Math.max(1, size));
        int lastPage = (offset + size - 1) / Math.max(1, size);
        int count = state.getItemCount();
        for (int page = firstPage; page <= lastPage; page++) {
            for (int i = 0; i < perPage(); i++) {
                int position = page * perPage() + i;
                if (position >= count) {
                    break;
                }
                int row = i / columns;
                int column = i % columns;
                View child = recycler.getViewForPosition(position);
                addView(child);
                calculateItemDecorationsForChild(child, insets);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                int w = itemW - insets.left - insets.right - lp.leftMargin - lp.rightMargin;
                int vertical = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
                int hSpec;
                if (itemH >= 0) {
                    hSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, itemH - vertical), View.MeasureSpec.EXACTLY);
                } else if (lp.height > 0) {
                    hSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
                } else {
                    hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                }
                child.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, w), View.MeasureSpec.EXACTLY), hSpec);
                if (itemH < 0) {
                    itemH = child.getMeasuredHeight() + vertical;
                }
                int left = getPaddingLeft() + column * itemW;
                int top = getPaddingTop() + row * itemH;
                if (orientation == HORIZONTAL) {
                    left += page * size - offset;
                } else {
                    top += page * size - offset;
                }
                layoutDecoratedWithMargins(child, left, top, left + itemW, top + itemH);
            }
        }
        for (RecyclerView.ViewHolder holder : new java.util.ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        int target = Math.max(0, Math.min(maxOffset(), offset + delta));
        int consumed = target - offset;
        offset = target;
        fill(recycler, state);
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_DRAGGING && handlingSlidingConflicts && recyclerView != null) {
            ViewParent parent = recyclerView.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        } else if (state == RecyclerView.SCROLL_STATE_IDLE && recyclerView != null && pageSize() > 0) {
            // This stub settles by rounding the offset to the nearest page once scrolling stops,
            // so a fling shorter than half a page springs back; the library attaches a snap helper
            // that also carries a fling on to the next page.
            int page = Math.round(offset / (float) pageSize());
            int distance = page * pageSize() - offset;
            if (distance != 0) {
                if (orientation == HORIZONTAL) {
                    recyclerView.smoothScrollBy(distance, 0);
                } else {
                    recyclerView.smoothScrollBy(0, distance);
                }
            } else {
                updateCurrentPager();
            }
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (pageSize() <= 0) {
            return;
        }
        offset = Math.min(maxOffset(), (position / perPage()) * pageSize());
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int target = Math.min(maxOffset(), (position / perPage()) * pageSize());
        if (orientation == HORIZONTAL) {
            recyclerView.smoothScrollBy(target - offset, 0);
        } else {
            recyclerView.smoothScrollBy(0, target - offset);
        }
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return orientation == HORIZONTAL ? offset : 0;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return orientation == HORIZONTAL ? pageWidth() : 0;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return orientation == HORIZONTAL ? maxOffset() + pageWidth() : 0;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return orientation == VERTICAL ? offset : 0;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return orientation == VERTICAL ? pageHeight() : 0;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return orientation == VERTICAL ? maxOffset() + pageHeight() : 0;
    }

    private void updatePagerCount(int count) {
        if (count != pagerCount) {
            pagerCount = count;
            if (listener != null) {
                listener.onPagerCountChanged(count);
            }
        }
    }

    private void updateCurrentPager() {
        if (pageSize() <= 0 || pagerCount <= 0) {
            return;
        }
        int page = Math.min(pagerCount - 1, Math.round(offset / (float) pageSize()));
        if (page != currentPager) {
            int previous = currentPager;
            currentPager = page;
            if (listener != null) {
                listener.onPagerIndexSelected(previous, page);
            }
        }
    }
}
