/*
 * Shows consult type options as TextViews and keeps one of them checked. Selection lives in a
 * SparseBooleanArray keyed by position, plus mLastCheckedPosition. It can be set by index or by
 * matching an entity's text. convert styles the checked row with blue text and a stroked
 * background, and the others with grey text on shape_eeeeee_5dp. Loading new data through setDatas
 * clears all checks.
 */
package com.lorviza.psychological.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.widget.TextView;

import com.chen.mvvpmodule.base.BaseViewHolder;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.SubmitConsultTypeEntity;

import java.util.List;

public class SubmitConsultTypeAdapter extends SuperBaseAdapter<SubmitConsultTypeEntity> {
    private SparseBooleanArray mBooleanArray;
    private int mLastCheckedPosition = -1;
    Context mContext;

    public SubmitConsultTypeAdapter(Context context) {
        super(context);
        mContext = context;
        // No local mData is declared, so mData here is the inherited list.
        mBooleanArray = new SparseBooleanArray(mData.size());
    }

    public SubmitConsultTypeAdapter(Context context, List<SubmitConsultTypeEntity> data) {
        super(context, data);
        mContext = context;
        mData = data;
        mBooleanArray = new SparseBooleanArray(mData.size());
    }

    @Override
    public void setDatas(List<SubmitConsultTypeEntity> datas) {
        super.setDatas(datas);
        // Runs after super.setDatas, so the capacity uses the list just handed over.
        // mLastCheckedPosition keeps its old value.
        mBooleanArray = new SparseBooleanArray(mData.size());
    }

    @Override
    protected void convert(BaseViewHolder holder, SubmitConsultTypeEntity submitConsultTypeEntity, int position) {
        TextView type = (TextView) holder.getView(R.id.item_consult_submit_type);
        type.setText(submitConsultTypeEntity.getText());
        if (!mBooleanArray.get(position)) {
            type.setTextColor(Color.parseColor("#919191"));
            type.setBackgroundResource(R.drawable.shape_eeeeee_5dp);
        } else {
            type.setTextColor(Color.parseColor("#298EFD"));
            type.setBackgroundResource(R.drawable.shape_298efd_5dp_stroke);
        }
    }

    public void setItemChecked(int position) {
        mBooleanArray.put(position, true);
        if (mLastCheckedPosition > -1 && mLastCheckedPosition != position) {
            mBooleanArray.put(mLastCheckedPosition, false);
            notifyItemChanged(mLastCheckedPosition);
        }
        notifyDataSetChanged();
        mLastCheckedPosition = position;
    }

    /**
     * Checks the first entry whose getText equals text; a null text or no match returns with
     * nothing changed. Example: texts [A, B, C] with "B" give position 1, and if 2 was checked
     * before, 2 is set false and redrawn.
     */
    public void setItemChecked(String text) {
        if (text == null)
            return;
        int position = -1;
        for (int index = 0; index < mData.size(); index++) {
            if (text.equals(mData.get(index).getText())) {
                position = index;
                break;
            }
        }
        if (position == -1)
            return;

        mBooleanArray.put(position, true);
        if (mLastCheckedPosition > -1 && mLastCheckedPosition != position) {
            mBooleanArray.put(mLastCheckedPosition, false);
            notifyItemChanged(mLastCheckedPosition);
        }
        notifyDataSetChanged();
        mLastCheckedPosition = position;
    }

    /**
     * Returns -1 until some row has been checked.
     */
    public int getLastCheckedPosition() {
        return mLastCheckedPosition;
    }

    @Override
    protected int getItemViewLayoutId(int position, SubmitConsultTypeEntity submitConsultTypeEntity) {
        return R.layout.item_submit_type;
    }
}
