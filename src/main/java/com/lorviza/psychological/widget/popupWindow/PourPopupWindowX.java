/*
 * Shows a full-screen filter popup that combines an age-type grid with a sex radio group and
 * reports both through Callback. The constructor only inflates and finds views. setData then
 * builds the grid adapter from the bean's age-type list and installs the clear and submit
 * handlers, so the buttons do nothing until it runs. Submit turns the selected age entries into
 * integer ids and the checked radio button into a sex code, then calls onSelect and leaves the
 * popup open. Clear resets both inputs without calling back.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.AgeTypeListBean;
import com.lorviza.psychological.bean.ExpertSelectListBean;

import java.util.ArrayList;
import java.util.List;

public class PourPopupWindowX extends PopupWindow implements View.OnAttachStateChangeListener {

    private RecyclerViewFinal rvTwo;

    /**
     * Created on the first setData call and kept afterwards; clear and submit read its data.
     */
    private SelectTwoAdapterX selectTwoAdapter;
    private TextView clear, submit;

    private Callback mCallback;
    ExpertSelectListBean mExpertSelectListBean;

    private final RadioGroup rg_layout;
    private final RadioButton rb_all, rb_man, rb_woman;
    private Context mContext;

    public interface Callback {
        void onShow();

        void onDismiss();

        /**
         * sex is 1 when rb_woman is checked, 2 for rb_man, and 0 when rb_all is checked or no
         * button is.
         */
        void onSelect(PourPopupWindowX window, List<Integer> ageTypeIds, int sex);
    }


    public PourPopupWindowX(Context context, Callback callback) {
        super(
                LayoutInflater.from(context).inflate(R.layout.popup_pour_select_x, null),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        mCallback = callback;

        // Kept so that setData, which runs after construction, can build the adapter.
        mContext = context;

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);

        View contentView = getContentView();
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.addOnAttachStateChangeListener(this);

        // These finds must succeed in the constructor because rg_layout and the radio buttons are
        // final fields.
        rvTwo = (RecyclerViewFinal) contentView.findViewById(R.id.recycler_view_type_two);

        rg_layout = (RadioGroup) contentView.findViewById(R.id.rg_layout);
        rb_all = (RadioButton) contentView.findViewById(R.id.rb_all);
        rb_man = (RadioButton) contentView.findViewById(R.id.rb_man);
        rb_woman = (RadioButton) contentView.findViewById(R.id.rb_woman);

        rvTwo.setLayoutManager(new GridLayoutManager(context, 3));
        rvTwo.setItemAnimator(new DefaultItemAnimator());

        clear = (TextView) contentView.findViewById(R.id.clear);
        submit = (TextView) contentView.findViewById(R.id.submit);

    }

    public void setData(ExpertSelectListBean expertSelectListBean) {
        mExpertSelectListBean = expertSelectListBean;

        // A later call keeps the adapter built from the first bean's age list and only refreshes
        // it, so a different bean's list is not swapped in.
        if (selectTwoAdapter == null) {
            selectTwoAdapter = new SelectTwoAdapterX(mContext, mExpertSelectListBean.getAgeTypeList());
            rvTwo.setAdapter(selectTwoAdapter);
        } else {
            selectTwoAdapter.notifyDataSetChanged();
        }

        // Calling setData again replaces these listeners rather than adding more.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < selectTwoAdapter.getData().size(); i++) {
                    selectTwoAdapter.getData().get(i).setSelect(false);
                }
                // Clearing the group leaves no button checked, so a submit right after a clear
                // sends sex 0 and an empty id list.
                rg_layout.clearCheck();
                selectTwoAdapter.notifyDataSetChanged();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> ageTypeIds = new ArrayList<Integer>();
                for (int i = 0; i < selectTwoAdapter.getData().size(); i++) {
                    AgeTypeListBean ageTypeListBean = selectTwoAdapter.getData().get(i);
                    // The entry whose description is "全部" is left out of the ids even when
                    // selected, so choosing only that entry yields an empty list.
                    if (ageTypeListBean.isSelect() && !"全部".equals(ageTypeListBean.getDescription())) {
                        ageTypeIds.add(Integer.valueOf(ageTypeListBean.getId()));
                    }
                }

                int sex = 0;


                // rb_woman is checked first. In a RadioGroup at most one button is checked, so the
                // order only matters for the mapping to 1 and 2.
                if (rb_woman.isChecked()) {
                    sex = 1;
                } else if (rb_man.isChecked()) {
                    sex = 2;
                }

                if (mCallback != null) {
                    mCallback.onSelect(PourPopupWindowX.this, ageTypeIds, sex);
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
            // The bottom is in screen coordinates. An anchor ending at 500 px on a 1600 px display
            // leaves 1100 px of height.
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
