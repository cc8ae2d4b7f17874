/*
 * Shows one view per adapter item in the flow layout and tracks which positions are selected.
 * setAdapter registers this layout as the adapter's change listener and rebuilds all tag views.
 * Each tag's click goes through doSelect, which updates mSelectedView, restyles the view through
 * the adapter and reports a copy of the selection. The click is then forwarded to
 * OnTagClickListener. Every rebuild after a data change clears the selection.
 */
package com.chen.mvvpmodule.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.HashSet;
import java.util.Set;

/**
 * 标签流式布局：点击标签切换选中（maxSelect 为 -1 时不限个数，0 时不可选）
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;
    /**
     * -1 means no limit and 0 disables selection. 1 makes a new pick replace the old one, and any
     * larger value caps the count.
     */
    private int mSelectedMax = -1;
    /**
     * Holds the selected adapter positions. These also serve as child indices, because
     * changeAdapter adds the views in position order.
     */
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnTagClickListener mOnTagClickListener;
    private OnSelectListener mOnSelectListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers cannot change the internal set.
        return new HashSet<>(mSelectedView);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tagView.setDuplicateParentStateEnabled(false);
            addView(tagView);
            if (mSelectedView.contains(i)) {
                setChildChecked(i, tagView, true);
            }
            // Selection is updated before the tag click listener runs, and the listener's return
            // value is ignored.
            tagView.setOnClickListener(v -> {
                doSelect(tagView, position);
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private void setChildChecked(int position, View view, boolean checked) {
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        if (checked) {
            mTagAdapter.onSelected(position, view);
        } else {
            mTagAdapter.unSelected(position, view);
        }
    }

    private void doSelect(View view, int position) {
        if (mSelectedMax == 0) return;
        // Clicking a selected tag always deselects it, even when the limit has been reached.
        if (mSelectedView.contains(position)) {
            setChildChecked(position, view, false);
            mSelectedView.remove(position);
        } else {
            // With a limit of 1, the previous choice is unchecked and replaced, using its position
            // as the child index.
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                Integer pre = mSelectedView.iterator().next();
                setChildChecked(pre, getChildAt(pre), false);
                mSelectedView.clear();
            } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                return;
            }
            setChildChecked(position, view, true);
            mSelectedView.add(position);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }

    @Override
    public void onChanged() {
        // Positions may no longer match after a data change, so the selection is dropped before
        // rebuilding.
        mSelectedView.clear();
        changeAdapter();
    }
}
