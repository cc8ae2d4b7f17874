/*
 * Shows a drop-down filter panel with four grids of selectable items and reports the chosen
 * filters to a Callback. The constructor inflates the layout and sets up the grids. setData then
 * binds one adapter per grid and wires the clear and submit buttons, so setData must run before
 * those buttons respond. Clear and submit both work on the select flags held by the adapters' own
 * item objects: clear resets them, and submit reads them into four lists for onSelect. Attaching
 * and detaching the content view drive onShow and onDismiss.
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
import com.lorviza.psychological.bean.AgeTypeListBean;
import com.lorviza.psychological.bean.ConsultTypeBean;
import com.lorviza.psychological.bean.ExpertSelectListBean;
import com.lorviza.psychological.bean.OtherFilterTypeListBean;

import java.util.ArrayList;
import java.util.List;

public class ConsultSelectPopupWindow extends PopupWindow implements View.OnAttachStateChangeListener {
    private Context mContext;
    /**
     * Beans from the most recent setData call; they are read only while the adapters are first
     * built.
     */
    ConsultTypeBean mConsultTypeBean;
    ExpertSelectListBean mExpertSelectListBean;
    private Callback mCallback;
    private RecyclerViewFinal rvOne;
    private RecyclerViewFinal rvTwo;
    private RecyclerViewFinal rvThree;
    private RecyclerViewFinal rvFour;
    private TextView clear, submit;
    /**
     * One adapter per grid, created on the first setData call and reused afterwards; the clear and
     * submit handlers read the adapters' item lists directly.
     */
    private SelectOneAdapter selectOneAdapter;
    private SelectTwoAdapter selectTwoAdapter;
    private SelectThreeAdapter selectThreeAdapter;
    private SelectFourAdapter selectFourAdapter;

    public ConsultSelectPopupWindow(Context context, Callback callback) {
        // The layout is inflated with no parent, so its root's layout_* attributes are ignored.
        // Width fills the screen, and height wraps the content until showAsDropDown resizes it.
        super(LayoutInflater.from(context).inflate(R.layout.popup_consult_select, null),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mCallback = callback;
        mContext = context;
        // A non-null background, together with outside-touchable and focusable, lets taps outside
        // the popup and the back key dismiss it; the transparent drawable leaves the layout's own
        // look unchanged.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);

        View view = getContentView();
        // A tap that reaches the root view without being consumed by a child closes the popup, so
        // layout area without its own click handling acts as a dismiss zone.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Detaching happens on every dismiss path, including outside taps and the back key, so
        // onDismiss is reported for each of them.
        view.addOnAttachStateChangeListener(this);
        rvOne = view.findViewById(R.id.recycler_view_type_one);
        rvOne.setLayoutManager(new GridLayoutManager(context, 3));
        rvOne.setItemAnimator(new DefaultItemAnimator());
        rvTwo = view.findViewById(R.id.recycler_view_type_two);
        rvTwo.setLayoutManager(new GridLayoutManager(context, 3));
        rvTwo.setItemAnimator(new DefaultItemAnimator());
        rvThree = view.findViewById(R.id.recycler_view_type_three);
        rvThree.setLayoutManager(new GridLayoutManager(context, 2));
        rvThree.setItemAnimator(new DefaultItemAnimator());
        rvFour = view.findViewById(R.id.recycler_view_type_four);
        rvFour.setLayoutManager(new GridLayoutManager(context, 2));
        rvFour.setItemAnimator(new DefaultItemAnimator());
        clear = view.findViewById(R.id.clear);
        submit = view.findViewById(R.id.submit);
    }

    /**
     * The click listeners are set only here; calling setData again replaces them rather than
     * stacking more.
     */
    public void setData(ConsultTypeBean consultTypeBean, ExpertSelectListBean expertSelectListBean) {
        mConsultTypeBean = consultTypeBean;
        mExpertSelectListBean = expertSelectListBean;
        // Each grid gets an adapter built from the bean's list only on the first call. Later calls
        // keep that adapter and its original list and only refresh its rows.
        if (selectOneAdapter == null) {
            selectOneAdapter = new SelectOneAdapter(mContext, consultTypeBean.getConsultTypeList());
            rvOne.setAdapter(selectOneAdapter);
        }else {
            selectOneAdapter.notifyDataSetChanged();
        }
        if (selectTwoAdapter == null){
            selectTwoAdapter = new SelectTwoAdapter(mContext,mExpertSelectListBean.getAgeTypeList());
            rvTwo.setAdapter(selectTwoAdapter);
        }else {
            selectTwoAdapter.notifyDataSetChanged();
        }
        if (selectThreeAdapter == null){
            selectThreeAdapter = new SelectThreeAdapter(mContext,mConsultTypeBean.getExpertCertificateTypeList());
            rvThree.setAdapter(selectThreeAdapter);
        }else {
            selectThreeAdapter.notifyDataSetChanged();
        }
        if (selectFourAdapter == null){
            selectFourAdapter = new SelectFourAdapter(mContext,mExpertSelectListBean.getOtherFilterTypeList());
            rvFour.setAdapter(selectFourAdapter);
        }else {
            selectFourAdapter.notifyDataSetChanged();
        }
        // Clearing redraws every grid but does not call the callback, and the popup stays open.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i<selectOneAdapter.getData().size();i++){
                    selectOneAdapter.getData().get(i).setSelect(false);
                }
                selectOneAdapter.notifyDataSetChanged();
                for (int i = 0; i<selectTwoAdapter.getData().size();i++){
                    selectTwoAdapter.getData().get(i).setSelect(false);
                }
                selectTwoAdapter.notifyDataSetChanged();
                for (int i = 0; i<selectThreeAdapter.getData().size();i++){
                    selectThreeAdapter.getData().get(i).setSelect(false);
                }
                selectThreeAdapter.notifyDataSetChanged();
                for (int i = 0; i<selectFourAdapter.getData().size();i++){
                    selectFourAdapter.getData().get(i).setSelect(false);
                }
                selectFourAdapter.notifyDataSetChanged();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Group one keeps the value of each selected item whose value is non-empty. For
                // example, selected items "a" and "" plus an unselected "b" give ["a"].
                List<String> cTList = new ArrayList<>();
                for (int i = 0; i<selectOneAdapter.getData().size();i++){
                    ConsultTypeBean.ConsultTypeListBean obj = selectOneAdapter.getData().get(i);
                    if (obj.isSelect() && !TextUtils.isEmpty(obj.getItemValue())){
                        cTList.add(obj.getItemValue());
                    }
                }
                // Groups two and four collect ids rather than values, and they skip a selected
                // item whose description equals the fixed literal. If that item is the only one
                // selected, the list stays empty.
                List<Integer> treeIDList = new ArrayList();
                for (int i = 0; i<selectTwoAdapter.getData().size();i++){
                    AgeTypeListBean obj = selectTwoAdapter.getData().get(i);
                    if (obj.isSelect() && !"全部".equals(obj.getDescription())){
                        treeIDList.add(obj.getId());
                    }
                }
                List<String> threeList = new ArrayList<>();
                for (int i = 0; i<selectThreeAdapter.getData().size();i++){
                    ConsultTypeBean.ConsultTypeListBean obj = selectThreeAdapter.getData().get(i);
                    if (obj.isSelect() && !TextUtils.isEmpty(obj.getItemValue())){
                        threeList.add(obj.getItemValue());
                    }
                }
                List<Integer> fourList = new ArrayList<>();
                for (int i = 0; i<selectFourAdapter.getData().size();i++){
                    OtherFilterTypeListBean obj = selectFourAdapter.getData().get(i);
                    if (obj.isSelect() && !"全部".equals(obj.getDescription())){
                        fourList.add(obj.getId());
                    }
                }
                // Submitting does not dismiss the popup; the callback receives this instance and
                // can do that itself. The lists may be empty but are never null.
                if (mCallback != null) {
                    mCallback.onSelect(ConsultSelectPopupWindow.this,cTList,treeIDList,threeList,fourList);
                }
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            int height = anchor.getResources().getDisplayMetrics().heightPixels;
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int windowHeight = height - visibleFrame.bottom;
            setHeight(windowHeight);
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

    /**
     * onSelect receives the lists in grid order: values from group one, ids from group two, values
     * from group three and ids from group four.
     */
    public interface Callback {
        void onDismiss();

        void onShow();

        void onSelect(ConsultSelectPopupWindow popupWindow, List<String> cTList,
                                                List<Integer> treeIDList,
                                                List<String> threeList,
                                                List<Integer> fourList);
    }
}
