/*
 * Shows a full-screen popup with two lists: provinces on one side, and the cities of the chosen
 * province on the other. The caller fills the province list with upCountryData. A province tap
 * checks that row and reports onCountrySelect, and the caller is then expected to push that
 * province's cities through updateCityList. A city tap reports onCitySelect. The content view's
 * attach and detach events are forwarded as onShow and onDismiss.
 */
package com.lorviza.psychological.widget.popupWindow;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.loadingviewfinal.HeaderAndFooterRecyclerViewAdapter;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.CityBean;
import com.lorviza.psychological.ui.adapter.SelectCityAdapter;
import com.lorviza.psychological.ui.adapter.SelectProvinceAdapter;

import java.util.List;

public class ConsultCityPopupWindowX extends PopupWindow implements View.OnAttachStateChangeListener {

    /**
     * Receives every selection and visibility event; each use is null-checked, so a null callback
     * just silences the popup.
     */
    private Callback mCallback;

    private final RecyclerViewFinal parentRv;
    private final RecyclerViewFinal cityRv;

    private final SelectProvinceAdapter provinceAdapter;
    private final SelectCityAdapter cityAdapter;
    private final Context mContext;
    /**
     * Name of the last non-"全国" province tapped while a callback was set; it is used to name city
     * rows that have no area code.
     */
    private String mSelectParentName;


    public ConsultCityPopupWindowX(Context context, Callback callback) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_consult_city_x, null),
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        this.mCallback = callback;
        this.mContext = context;
        // The transparent background, together with the outside-touchable and focusable settings,
        // lets a touch outside the popup or the back key dismiss it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setFocusable(true);
        View contentView = getContentView();
        // Taps that land on the popup's backdrop rather than on a list row close the popup.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConsultCityPopupWindowX.this.dismiss();
            }
        });

        parentRv = contentView.findViewById(R.id.parent_rv);
        contentView.addOnAttachStateChangeListener(this);

        parentRv.setLayoutManager(new LinearLayoutManager(context));
        parentRv.setItemAnimator(new DefaultItemAnimator());
        provinceAdapter = new SelectProvinceAdapter(mContext);
        parentRv.setAdapter(provinceAdapter);
        parentRv.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                CityBean cityBean = provinceAdapter.getData().get(position);
                String name = cityBean.getName();
                // The entry named "全国" is reported as a final city choice straight away, without
                // checking the row or asking for cities.
                if ("全国".equals(name)) {
                    if (mCallback != null) {
                        mCallback.onCitySelect(ConsultCityPopupWindowX.this, cityBean);
                    }
                } else {
                    // Marks the row as checked before the callback runs, so the province list
                    // shows the selection while cities load.
                    provinceAdapter.setItemChecked(position);
                    if (mCallback != null) {
                        mSelectParentName = name;
                        mCallback.onCountrySelect(ConsultCityPopupWindowX.this, cityBean);
                    }
                }
            }
        });

        cityRv = contentView.findViewById(R.id.city_rv);
        cityRv.setLayoutManager(new LinearLayoutManager(mContext));
        cityRv.setItemAnimator(new DefaultItemAnimator());
        cityAdapter = new SelectCityAdapter(mContext);
        cityRv.setAdapter(cityAdapter);
        cityRv.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, final int po) {
                CityBean cityBean = cityAdapter.getData().get(po);
                if (mCallback != null) {
                    // A city row without an area code takes the remembered province name. This
                    // changes the bean inside the adapter's data, and it sets the name to null if
                    // no province was chosen first.
                    if (TextUtils.isEmpty(cityBean.getAreaCode())) {
                        cityBean.setName(mSelectParentName);
                    }
                    mCallback.onCitySelect(ConsultCityPopupWindowX.this, cityBean);
                }
            }
        });
    }

    public void upCountryData(List<CityBean> countryList) {
        provinceAdapter.setNewData(countryList);
    }

    public void updateCityList(List<CityBean> list) {
        cityAdapter.setNewData(list);
    }

    @Override
    public void showAsDropDown(final View anchor) {
        // On API 24 and later, the height is set to the space from the anchor's visible bottom
        // edge to the screen bottom. For example, a 1920-pixel screen with the anchor ending at
        // 400 gives a height of 1520, so the popup fills only the area below the anchor.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Attaching the content view marks the moment the popup actually appears, which is what the
     * caller receives as onShow.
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


    public interface Callback {
        void onCountrySelect(ConsultCityPopupWindowX popupWindow, CityBean data);

        void onCitySelect(ConsultCityPopupWindowX popupWindow, CityBean data);

        void onDismiss();

        void onShow();
    }
}
