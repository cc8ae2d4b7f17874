/*
 * Shows a full-width popup with a three-column grid of consult categories and reports which ones
 * the user picked through Callback. The constructor inflates the layout and wires dismissal and
 * attach tracking. setAdapter must be called next to fill the grid and arm the submit button.
 * Submit walks the adapter's beans and passes the selected ids and names to onSelect without
 * dismissing the popup, so the caller gets the window to do that itself.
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

public class ConsultThemePopupWindow extends PopupWindow implements View.OnAttachStateChangeListener {

    private RecyclerViewFinal areaRv;
    private ThemeAdapter mThemeAdapter;
    private Callback mCallback;
    private TextView submit;

    public interface Callback {
        void onShow();

        void onDismiss();

        /**
         * allString carries the selected ids and allString1 the names at the same index; both
         * lists are empty when nothing usable is selected.
         */
        void onSelect(ConsultThemePopupWindow window, List<String> allString, List<String> allString1);
    }


    public ConsultThemePopupWindow(Context context, Callback callback) {
        super(
                LayoutInflater.from(context).inflate(R.layout.popup_consult_theme, null),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        mCallback = callback;
        // A non-null background together with outside-touchable lets a touch outside the popup
        // close it, and focusable lets it take the back key.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);

        View contentView = getContentView();
        // Only taps that land on the root itself close the popup; children such as the grid and
        // submit button consume their own taps.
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

    public void setAdapter(ThemeAdapter adapter){
        mThemeAdapter = adapter;
        areaRv.setAdapter(mThemeAdapter);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<String> allString = new ArrayList<>();
                List<String> allString1 = new ArrayList<>();

                for (int i = 0; i < adapter.getData().size(); i++) {
                    ConsultCategoryListBean bean = adapter.getData().get(i);
                    // isEmpty rejects both null and empty ids, so such a bean adds neither an id
                    // nor a name and the two lists stay aligned.
                    if (bean.isSelect() && !TextUtils.isEmpty(bean.getId())) {
                        allString.add(bean.getId());
                        allString1.add(bean.getName());
                    }
                }

                if (mCallback != null) {
                    mCallback.onSelect(ConsultThemePopupWindow.this, allString, allString1);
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
            // rect.bottom is in screen coordinates, so on a 1920 px display with the anchor's
            // visible bottom at 400 px the popup gets 1520 px.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * The content view attaches when the popup is shown and detaches when it is dismissed, so
     * these two listeners mirror show and dismiss.
     */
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
