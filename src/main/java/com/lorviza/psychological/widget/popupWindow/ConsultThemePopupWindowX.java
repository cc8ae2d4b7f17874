/*
 * Shows a full-screen popup with a three-column grid of consult categories and hands the chosen
 * category beans back through Callback. The constructor inflates the layout, makes taps on the
 * bare root dismiss the popup, and registers attach tracking that becomes onShow and onDismiss.
 * setAdapter has to run before the submit button does anything. Each press rebuilds the selection
 * from the adapter's current data and passes it to onSelect, leaving the popup open.
 */
package com.lorviza.psychological.widget.popupWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.ConsultCategoryListBean;

import java.util.ArrayList;
import java.util.List;

public class ConsultThemePopupWindowX extends PopupWindow implements View.OnAttachStateChangeListener {

    private RecyclerViewFinal areaRv;
    private ThemeAdapterX mThemeAdapter;
    private Callback mCallback;
    private TextView submit;

    public interface Callback {
        void onShow();

        void onDismiss();

        /**
         * The list holds the adapter's own bean objects, not copies, so a change to them is seen
         * by the adapter too; it is empty when nothing usable is chosen.
         */
        void onSelect(ConsultThemePopupWindowX window, List<ConsultCategoryListBean> consultCategoryListBean);
    }


    public ConsultThemePopupWindowX(Context context, Callback callback) {
        // Both dimensions are MATCH_PARENT here, so until showAsDropDown resets the height the
        // popup covers the whole window.
        super(
                LayoutInflater.from(context).inflate(R.layout.popup_consult_theme_x, null),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        mCallback = callback;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);

        View contentView = getContentView();
        // A tap that no child consumes reaches the root and dismisses the popup.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.addOnAttachStateChangeListener(this);

        areaRv = (RecyclerViewFinal) contentView.findViewById(R.id.area_recyclerView);
        submit = (TextView) contentView.findViewById(R.id.submit_theme);
        areaRv.setLayoutManager(new GridLayoutManager(context, 3));
        areaRv.setItemAnimator(new DefaultItemAnimator());

    }

    public void setAdapter(ThemeAdapterX adapter){
        mThemeAdapter = adapter;
        areaRv.setAdapter(mThemeAdapter);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<ConsultCategoryListBean> consultCategoryListBeanList = new ArrayList<>();

                // The loop reads the adapter passed in rather than the field, and a new list is
                // built on every press.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ConsultCategoryListBean bean = adapter.getData().get(i);
                    // A selected bean with a null or empty id is skipped.
                    if (bean.isSelect() && !TextUtils.isEmpty(bean.getId())) {
                        consultCategoryListBeanList.add(bean);
                    }
                }

                if (mCallback != null) {
                    mCallback.onSelect(ConsultThemePopupWindowX.this, consultCategoryListBeanList);
                }
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24+ limit the height to the space below the anchor
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // For example, a 2340 px tall display and an anchor whose visible bottom is at 300 px
            // leave 2040 px for the popup.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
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
}
