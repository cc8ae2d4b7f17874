// Stand-in for delegationadapter-extras (com.kevin.delegationadapter.extras.ClickableAdapterDelegate): a
// delegate that is its rows' click listener: a row tagged with its holder
// (R.id.tag_clickable_adapter_delegate_holder) and item (R.id.tag_clickable_adapter_delegate_data)
// reports clicks to onItemClick.
package com.kevin.delegationadapter.extras;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kevin.delegationadapter.AdapterDelegate;
import com.lorviza.psychological.R;

public abstract class ClickableAdapterDelegate<T, VH extends RecyclerView.ViewHolder> extends AdapterDelegate<T, VH>
        implements View.OnClickListener {

    public ClickableAdapterDelegate() {
        super();
    }

    public ClickableAdapterDelegate(String tag) {
        super(tag);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View v) {
        Object holder = v.getTag(R.id.tag_clickable_adapter_delegate_holder);
        Object data = v.getTag(R.id.tag_clickable_adapter_delegate_data);
        int position = holder instanceof RecyclerView.ViewHolder
                ? ((RecyclerView.ViewHolder) holder).getAdapterPosition() : RecyclerView.NO_POSITION;
        onItemClick(v, (T) data, position);
    }

    /** A row was clicked. */
    public void onItemClick(View view, T item, int position) {
    }
}
