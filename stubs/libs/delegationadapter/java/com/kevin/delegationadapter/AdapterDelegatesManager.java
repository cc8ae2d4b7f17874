// Stand-in for delegationadapter (com.kevin.delegationadapter.AdapterDelegatesManager): the delegates of
// a DelegationAdapter; a row's view type is the index of the delegate that shows it.
package com.kevin.delegationadapter;

import java.util.ArrayList;
import java.util.List;

public class AdapterDelegatesManager {

    private final List<AdapterDelegate<?, ?>> mDelegates = new ArrayList<>();

    public AdapterDelegatesManager addDelegate(AdapterDelegate<?, ?> delegate) {
        mDelegates.add(delegate);
        return this;
    }

    public int getItemViewType(Object item, int position) {
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.get(i).isForViewType(item, position)) {
                return i;
            }
        }
        throw new IllegalStateException("no AdapterDelegate for item " + item + " at position " + position);
    }

    /** The delegate of a view type, or null. */
    public AdapterDelegate getDelegate(int viewType) {
        return viewType >= 0 && viewType < mDelegates.size() ? mDelegates.get(viewType) : null;
    }

    public int getDelegateCount() {
        return mDelegates.size();
    }
}
