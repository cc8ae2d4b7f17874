/*
 * A full-screen popup that lists sort options. Its transparent backdrop dismisses it when tapped.
 * Attaching and detaching its content view report onShow and onDismiss to the Callback. setAdapter
 * must run before items can be picked. It installs the adapter, checks the first row, and routes
 * clicks to onSelect. showAsDropDown first resizes the popup so it stays below its anchor.
 */
package com.lorviza.psychological.widget.popupWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.OrderByTypeListBean;

/**
 * Single-choice sort list. Picking an item reports it and moves the check mark to it.
 */
public class ConsultSortPopupWindow extends PopupWindow implements View.OnAttachStateChangeListener {
    private Callback mCallback;
    private RecyclerViewFinal areaRv;
    private SortAdapter mSortAdapter;

    public ConsultSortPopupWindow(Context context, Callback callback) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_consult_sort, null),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mCallback = callback;
        // A non-null background, together with outside-touchable and focusable, lets touches
        // outside the popup and the back key close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        View view = getContentView();
        // The content view fills the whole window, so a tap on any area that no row consumes
        // counts as a tap on the backdrop and closes the popup.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // onShow and onDismiss are tied to the content view entering and leaving the window, not
        // to calls on this popup. That covers every way the popup can close.
        view.addOnAttachStateChangeListener(this);
        areaRv = view.findViewById(R.id.area_recyclerView);
        areaRv.setLayoutManager(new LinearLayoutManager(context));
        areaRv.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Each adapter passed in starts with position 0 checked, so the first entry is the default.
     */
    public void setAdapter(SortAdapter sortAdapter) {
        mSortAdapter = sortAdapter;
        areaRv.setAdapter(mSortAdapter);
        mSortAdapter.setItemChecked(0);
        mSortAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The check mark moves only when a callback is set, and onSelect runs before the
                // item is checked.
                if (mCallback != null) {
                    // The clicked position indexes straight into the adapter's data list, so the
                    // list shown and getData() must stay in step.
                    mCallback.onSelect(ConsultSortPopupWindow.this, mSortAdapter.getData().get(position));
                    mSortAdapter.setItemChecked(position);
                }
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24+ the popup fills from the anchor's visible bottom to the screen bottom, e.g.
        // 1920 - 400 = 1520. Below 24 the full-parent height stays.
        if (Build.VERSION.SDK_INT >= 24) {
            int height = anchor.getResources().getDisplayMetrics().heightPixels;
            Rect visibleFrame = new Rect();
            // The anchor's bottom edge is taken in screen coordinates, so the popup's top lines up
            // with it even inside scrolled or offset parents.
            anchor.getGlobalVisibleRect(visibleFrame);
            int windowHeight = height - visibleFrame.bottom;
            setHeight(windowHeight);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Without a Callback, showing and dismissing happen silently.
        if (mCallback != null) {
            mCallback.onShow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (mCallback != null) {
            mCallback.onDismiss();
        }
    }

    public interface Callback {
        void onDismiss();

        void onShow();

        void onSelect(ConsultSortPopupWindow popupWindow, OrderByTypeListBean orderByTypeListBean);
    }

}
