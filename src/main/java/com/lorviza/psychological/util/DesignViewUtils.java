/*
 * Reports whether a RecyclerView has scrolled to its end, meaning the visible extent plus the
 * scroll offset covers the whole scroll range; a null view gives false.
 */
package com.lorviza.psychological.util;

import androidx.recyclerview.widget.RecyclerView;

public class DesignViewUtils {

    /**
     * 列表是否已滑到底部
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange();
    }
}
