// Stand-in for vlayout (com.alibaba.android.vlayout.VirtualLayoutManager): lays the sections of a
// DelegateAdapter out one under the other in a vertical list.
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class VirtualLayoutManager extends LinearLayoutManager {

    public VirtualLayoutManager(Context context) {
        super(context);
    }
}
