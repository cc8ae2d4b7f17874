package com.lorviza.psychological.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 底部 tab 容器：one fragment per tab, shown in the container given to setup.
 */
public class FragmentTabHost extends androidx.fragment.app.FragmentTabHost {

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
