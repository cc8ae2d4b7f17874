// Stand-in for delegationadapter (com.kevin.delegationadapter.DelegationAdapter): a RecyclerView adapter
// over mixed items (an optional header item, then the data items), each row made and bound by the first
// added AdapterDelegate that takes the item.
package com.kevin.delegationadapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class DelegationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final AdapterDelegatesManager mDelegatesManager = new AdapterDelegatesManager();
    private final boolean mHasConsistItemType;
    private Object mHeaderItem;
    private Object mFooterItem;
    private final List<Object> mDataItems = new ArrayList<>();

    public DelegationAdapter() {
        this(false);
    }

    public DelegationAdapter(boolean hasConsistItemType) {
        mHasConsistItemType = hasConsistItemType;
    }

    public AdapterDelegatesManager getDelegatesManager() {
        return mDelegatesManager;
    }

    public DelegationAdapter addDelegate(AdapterDelegate delegate) {
        mDelegatesManager.addDelegate(delegate);
        return this;
    }

    public Object getHeaderItem() {
        return mHeaderItem;
    }

    public void setHeaderItem(Object headerItem) {
        mHeaderItem = headerItem;
        notifyDataSetChanged();
    }

    public Object getFooterItem() {
        return mFooterItem;
    }

    public void setFooterItem(Object footerItem) {
        mFooterItem = footerItem;
        notifyDataSetChanged();
    }

    public List<Object> getDataItems() {
        return mDataItems;
    }

    /** Replaces the data items. */
    public void setDataItems(List<?> dataItems) {
        mDataItems.clear();
        if (dataItems != null) {
            mDataItems.addAll(dataItems);
        }
        notifyDataSetChanged();
    }

    public void addDataItems(Collection<?> dataItems) {
        if (dataItems == null || dataItems.isEmpty()) {
            return;
        }
        int start = getHeaderCount() + mDataItems.size();
        mDataItems.addAll(dataItems);
        notifyItemRangeInserted(start, dataItems.size());
    }

    public void addDataItem(Object item) {
        int position = getHeaderCount() + mDataItems.size();
        mDataItems.add(item);
        notifyItemInserted(position);
    }

    public void clearData() {
        mDataItems.clear();
        notifyDataSetChanged();
    }

    private int getHeaderCount() {
        return mHeaderItem != null ? 1 : 0;
    }

    public Object getItem(int position) {
        int headers = getHeaderCount();
        if (position < headers) {
            return mHeaderItem;
        }
        int index = position - headers;
        if (index < mDataItems.size()) {
            return mDataItems.get(index);
        }
        return mFooterItem;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + mDataItems.size() + (mFooterItem != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return mDelegatesManager.getItemViewType(getItem(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterDelegate delegate = mDelegatesManager.getDelegate(viewType);
        if (delegate == null) {
            throw new IllegalStateException("no AdapterDelegate for view type " + viewType);
        }
        return delegate.onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdapterDelegate delegate = mDelegatesManager.getDelegate(holder.getItemViewType());
        if (delegate != null) {
            delegate.onBindViewHolder(holder, position, getItem(position));
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        AdapterDelegate delegate = mDelegatesManager.getDelegate(holder.getItemViewType());
        if (delegate != null) {
            delegate.onViewRecycled(holder);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        AdapterDelegate delegate = mDelegatesManager.getDelegate(holder.getItemViewType());
        if (delegate != null) {
            delegate.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        AdapterDelegate delegate = mDelegatesManager.getDelegate(holder.getItemViewType());
        if (delegate != null) {
            delegate.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}
