// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.BaseQuickAdapter): a
// RecyclerView adapter over a list with one item layout, optional header and footer rows, an empty
// view shown while the list is empty, and item / item-child click listeners. Holders are made of the
// holder class named as K by the subclass (it needs a public (View) constructor).
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int HEADER_VIEW = 0x00000111;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private RecyclerView mRecyclerView;
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private int mPendingEmptyLayoutId;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private Constructor<?> mHolderConstructor;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    // ------------------------------------------------------------------ RecyclerView

    /** Sets this adapter on the RecyclerView and remembers it (needed for inflating the empty view). */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        // A null view is ignored here, and a second call just rebinds, while the library throws
        // when an adapter is bound twice.
        if (recyclerView == null) {
            return;
        }
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
        setContext(recyclerView.getContext());
        if (mPendingEmptyLayoutId != 0) {
            int id = mPendingEmptyLayoutId;
            mPendingEmptyLayoutId = 0;
            setEmptyView(id);
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Here a lookup already set on the grid gets the raw adapter position, unlike
                    // the library, which replaces it and asks the adapter's own SpanSizeLookup
                    // with the header count subtracted.
                    return isFullSpanType(getItemViewType(position)) ? grid.getSpanCount()
                            : old != null ? old.getSpanSize(position) : 1;
                }
            });
        }
    }

    private void setContext(Context context) {
        if (mContext == null || mLayoutInflater == null) {
            mContext = context;
            mLayoutInflater = LayoutInflater.from(context);
        }
    }

    private static boolean isFullSpanType(int type) {
        return type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW;
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        if (isFullSpanType(holder.getItemViewType())) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(K holder) {
        super.onViewDetachedFromWindow(holder);
    }

    // ------------------------------------------------------------------ counts and types

    private boolean isEmptyShown() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Here the header row stays above the empty view but no footer row is counted, and there
        // is no load-more row; the library shows the empty view alone unless setHeaderAndEmpty or
        // setHeaderFooterEmpty enables them.
        if (isEmptyShown()) {
            return getHeaderLayoutCount() + 1;
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        if (isEmptyShown()) {
            return EMPTY_VIEW;
        }
        int index = position - headers;
        if (index < mData.size()) {
            return getDefItemViewType(index);
        }
        return FOOTER_VIEW;
    }

    /** View type of the data row at {@code position} (headers not counted). */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    // ------------------------------------------------------------------ holders

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        setContext(parent.getContext());
        K holder;
        switch (viewType) {
            case HEADER_VIEW:
                holder = createBaseViewHolder(detach(mHeaderLayout));
                break;
            case FOOTER_VIEW:
                holder = createBaseViewHolder(detach(mFooterLayout));
                break;
            case EMPTY_VIEW:
                holder = createBaseViewHolder(detach(mEmptyLayout));
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                // Here every data row gets an item click handler that checks the listener at click
                // time, so one set later still works; the library attaches it only when a listener
                // was already set as the holder is made.
                bindViewClickListener(holder);
                break;
        }
        holder.setAdapter(this);
        return holder;
    }

    private static View detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    /** Makes a holder of the subclass's K type around {@code view}. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        try {
            if (mHolderConstructor == null) {
                Class<?> holderClass = findHolderClass();
                Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                mHolderConstructor = constructor;
            }
            return (K) mHolderConstructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create the view holder of " + getClass().getName(), e);
        }
    }

    private Class<?> findHolderClass() {
        for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
                    if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
                        return (Class<?>) raw;
                    }
                }
            }
        }
        return BaseViewHolder.class;
    }

    private void bindViewClickListener(final K holder) {
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getLayoutPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
            }
        });
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return;
        }
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    // ------------------------------------------------------------------ data

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Replaces the whole list (kept by reference; null means an empty list). */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        boolean wasEmpty = mData.isEmpty();
        int start = mData.size();
        mData.addAll(newData);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start + getHeaderLayoutCount(), newData.size());
        }
    }

    public void addData(int position, T data) {
        boolean wasEmpty = mData.isEmpty();
        mData.add(position, data);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(position + getHeaderLayoutCount());
        }
    }

    /** Removes the row at {@code position} (headers not counted). */
    public void remove(int position) {
        // An out-of-range position is ignored here, unlike the library, which passes it to
        // List.remove, and that throws.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        int internal = position + getHeaderLayoutCount();
        notifyItemRemoved(internal);
        notifyItemRangeChanged(internal, mData.size() - position);
    }

    // ------------------------------------------------------------------ empty view

    /** Shows this layout while the list is empty; inflated once the RecyclerView is known. */
    public void setEmptyView(int layoutResId) {
        ViewGroup parent = mRecyclerView;
        // With no RecyclerView known yet, the layout id is kept and inflated in
        // onAttachedToRecyclerView, unlike the library, which throws and asks for the RecyclerView
        // to be bound first.
        if (parent == null) {
            mPendingEmptyLayoutId = layoutResId;
            return;
        }
        setEmptyView(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    public void setEmptyView(View emptyView) {
        boolean created = false;
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
            created = true;
        }
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        if (lp != null) {
            mEmptyLayout.getLayoutParams().width = lp.width;
            mEmptyLayout.getLayoutParams().height = lp.height;
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(detach(emptyView));
        if (created || mData.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    /** The empty view's container, or null before any empty view could be inflated. */
    public View getEmptyView() {
        return mEmptyLayout;
    }

    // ------------------------------------------------------------------ header and footer

    public LinearLayout getHeaderLayout() {
        return mHeaderLayout;
    }

    public LinearLayout getFooterLayout() {
        return mFooterLayout;
    }

    public int addHeaderView(View header) {
        return addHeaderView(header, -1);
    }

    public int addHeaderView(View header, int index) {
        return addHeaderView(header, index, LinearLayout.VERTICAL);
    }

    public int addHeaderView(View header, int index, int orientation) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newBarLayout(header.getContext(), orientation);
        }
        int count = mHeaderLayout.getChildCount();
        if (index < 0 || index > count) {
            index = count;
        }
        // A header that already has a parent is first taken out of it here; the library adds the
        // view as given, so Android throws for a child that still has a parent.
        mHeaderLayout.addView(detach(header), index);
        if (mHeaderLayout.getChildCount() == 1) {
            notifyDataSetChanged();
        }
        return index;
    }

    /** Replaces the first header view, or adds one if there is none. */
    public int setHeaderView(View header) {
        return setHeaderView(header, 0);
    }

    public int setHeaderView(View header, int index) {
        if (mHeaderLayout == null || mHeaderLayout.getChildCount() <= index) {
            return addHeaderView(header, index);
        }
        mHeaderLayout.removeViewAt(index);
        mHeaderLayout.addView(detach(header), index);
        return index;
    }

    public int addFooterView(View footer) {
        return addFooterView(footer, -1, LinearLayout.VERTICAL);
    }

    public int addFooterView(View footer, int index) {
        return addFooterView(footer, index, LinearLayout.VERTICAL);
    }

    public int addFooterView(View footer, int index, int orientation) {
        if (mFooterLayout == null) {
            mFooterLayout = newBarLayout(footer.getContext(), orientation);
        }
        int count = mFooterLayout.getChildCount();
        if (index < 0 || index > count) {
            index = count;
        }
        // As with headers, a footer is taken from its old parent here, which the library does not
        // do.
        mFooterLayout.addView(detach(footer), index);
        if (mFooterLayout.getChildCount() == 1) {
            notifyDataSetChanged();
        }
        return index;
    }

    private static LinearLayout newBarLayout(Context context, int orientation) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        if (orientation == LinearLayout.VERTICAL) {
            layout.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        } else {
            layout.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT));
        }
        return layout;
    }

    // ------------------------------------------------------------------ listeners

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }
}
