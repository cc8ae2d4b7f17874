// Stand-in for loadingviewfinal (cn.finalteam.loadingviewfinal.RecyclerViewFinal): a RecyclerView that
// shows a load-more row after its items and calls its OnLoadMoreListener when scrolled to the end while
// more can be loaded (setHasLoadMore); onLoadMoreComplete() ends the load. Item clicks go to the
// HeaderAndFooterRecyclerViewAdapter.OnItemClickListener.
package cn.finalteam.loadingviewfinal;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewFinal extends RecyclerView {

    private HeaderAndFooterRecyclerViewAdapter mWrapper;
    private HeaderAndFooterRecyclerViewAdapter.OnItemClickListener mOnItemClickListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mHasLoadMore;
    private boolean mLoading;
    private TextView mFooterView;

    public RecyclerViewFinal(Context context) {
        this(context, null);
    }

    public RecyclerViewFinal(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewFinal(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    checkLoadMore();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    checkLoadMore();
                }
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapper != null) {
            mWrapper.release();
            mWrapper = null;
        }
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        mWrapper = new HeaderAndFooterRecyclerViewAdapter(adapter);
        mWrapper.setOnItemClickListener(mOnItemClickListener);
        mWrapper.setFooterView(mOnLoadMoreListener != null ? footer() : null);
        super.setAdapter(mWrapper);
    }

    public void setOnItemClickListener(HeaderAndFooterRecyclerViewAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
        if (mWrapper != null) {
            mWrapper.setOnItemClickListener(listener);
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
        if (mWrapper != null) {
            mWrapper.setFooterView(listener != null ? footer() : null);
        }
        updateFooter();
    }

    /** Whether more can be loaded; without it the row reads that there is no more. */
    public void setHasLoadMore(boolean hasLoadMore) {
        mHasLoadMore = hasLoadMore;
        updateFooter();
    }

    public void onLoadMoreComplete() {
        mLoading = false;
        updateFooter();
    }

    private TextView footer() {
        if (mFooterView == null) {
            mFooterView = new TextView(getContext());
            mFooterView.setGravity(Gravity.CENTER);
            mFooterView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            mFooterView.setTextColor(0xff999999);
            int h = (int) (48 * getResources().getDisplayMetrics().density);
            mFooterView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, h));
            mFooterView.setOnClickListener(v -> startLoadMore());
            updateFooter();
        }
        return mFooterView;
    }

    private void updateFooter() {
        if (mFooterView != null) {
            mFooterView.setText(mLoading ? "加载中..." : mHasLoadMore ? "加载更多" : "没有更多了");
        }
    }

    private void checkLoadMore() {
        if (!canScrollVertically(1)) {
            startLoadMore();
        }
    }

    private void startLoadMore() {
        if (mOnLoadMoreListener == null || !mHasLoadMore || mLoading || mWrapper == null
                || mWrapper.getInnerAdapter().getItemCount() == 0) {
            return;
        }
        mLoading = true;
        updateFooter();
        mOnLoadMoreListener.loadMore();
    }
}
