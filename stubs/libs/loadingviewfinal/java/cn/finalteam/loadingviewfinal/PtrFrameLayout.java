// Stand-in for loadingviewfinal (cn.finalteam.loadingviewfinal.PtrFrameLayout): a layout around one
// content view; pulling the content down past the header's height and letting go begins a refresh
// (OnRefreshListener.onRefreshBegin), onRefreshComplete() closes the header again.
package cn.finalteam.loadingviewfinal;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class PtrFrameLayout extends ViewGroup {

    private static final float DRAG_RATE = 0.5f;

    protected View mContent;
    protected View mHeaderView;
    private OnRefreshListener mHandler;
    private boolean mRefreshing;
    private boolean mDisableWhenHorizontalMove;
    private int mOffset;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private boolean mHorizontalMove;
    private ValueAnimator mAnimator;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Puts the header view above the content. */
    public void setHeaderView(View header) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeaderView = header;
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public View getContentView() {
        return mContent;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && mContent == null) {
                mContent = child;
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mContent == null && child != mHeaderView) {
            mContent = child;
        }
    }

    public void setOnRefreshListener(OnRefreshListener handler) {
        mHandler = handler;
    }

    public void disableWhenHorizontalMove(boolean disable) {
        mDisableWhenHorizontalMove = disable;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    protected int getHeaderHeight() {
        int h = mHeaderView != null ? mHeaderView.getMeasuredHeight() : 0;
        return h > 0 ? h : (int) (60 * getResources().getDisplayMetrics().density);
    }

    /** Shown state of the header; subclasses update its text. */
    protected void onUIStateChanged(boolean refreshing, boolean overThreshold) {
    }

    // ------------------------------------------------------------------ measure / layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0;
        int h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == mHeaderView) {
                int inner = Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight());
                child.measure(MeasureSpec.makeMeasureSpec(inner, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                w = Math.max(w, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                h = Math.max(h, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == mHeaderView) {
                child.layout(left, top - child.getMeasuredHeight(), left + child.getMeasuredWidth(), top);
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                child.layout(left + lp.leftMargin, top + lp.topMargin,
                        left + lp.leftMargin + child.getMeasuredWidth(), top + lp.topMargin + child.getMeasuredHeight());
            }
        }
        setOffset(mOffset);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ------------------------------------------------------------------ touch

    private boolean canPull() {
        return isEnabled() && !mRefreshing && mContent != null
                && (mHandler == null || mHandler.checkCanDoRefresh(this, mContent, mHeaderView));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                mHorizontalMove = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (!mDragging && !mHorizontalMove) {
                    if (mDisableWhenHorizontalMove && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mHorizontalMove = true;
                    } else if (dy > mTouchSlop && dy > Math.abs(dx) && canPull()) {
                        mDragging = true;
                        mDownY = ev.getY();
                    }
                }
                break;
            }
            default:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    float dy = ev.getY() - mDownY;
                    if (dy > mTouchSlop && canPull()) {
                        mDragging = true;
                        mDownY = ev.getY();
                    }
                    return true;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                setOffset(Math.max(0, (int) ((ev.getY() - mDownY) * DRAG_RATE)));
                onUIStateChanged(false, mOffset >= getHeaderHeight());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mOffset >= getHeaderHeight()) {
                        beginRefresh();
                    } else {
                        animateTo(0);
                    }
                    return true;
                }
                return false;
            default:
                return true;
        }
    }

    // ------------------------------------------------------------------ refresh

    private void beginRefresh() {
        mRefreshing = true;
        onUIStateChanged(true, true);
        animateTo(getHeaderHeight());
        if (mHandler != null) {
            mHandler.onRefreshBegin(this);
        }
    }

    /** Shows the header and begins a refresh, as if the user had pulled. */
    public void autoRefresh() {
        autoRefresh(true);
    }

    public void autoRefresh(boolean atOnce) {
        if (mRefreshing) {
            return;
        }
        mRefreshing = true;
        post(() -> {
            onUIStateChanged(true, true);
            if (atOnce) {
                setOffset(getHeaderHeight());
            } else {
                animateTo(getHeaderHeight());
            }
            if (mHandler != null) {
                mHandler.onRefreshBegin(this);
            }
        });
    }

    /** Ends the refresh: the header closes. */
    public void onRefreshComplete() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(this::onRefreshComplete);
            return;
        }
        mRefreshing = false;
        onUIStateChanged(false, false);
        animateTo(0);
    }

    public void refreshComplete() {
        onRefreshComplete();
    }

    private void setOffset(int offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    private void animateTo(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (target == mOffset) {
            return;
        }
        mAnimator = ValueAnimator.ofInt(mOffset, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(a -> setOffset((Integer) a.getAnimatedValue()));
        mAnimator.start();
    }
}
