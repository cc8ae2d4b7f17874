/*
 * Shows a consultant's service products, choosing a layout and its text from each product's type.
 * Types ProductType_15 and ProductType_10 use the v3 item layout, and all others use v2. A tap on
 * the consult button is passed to an optional OnItemChildViewClickListener, along with this
 * adapter, the product and its position.
 */
package com.lorviza.psychological.ui.activity.consult.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chen.mvvpmodule.base.BaseViewHolder;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.ConsultGoodsBean;
import com.lorviza.psychological.util.EnumUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsultGoodsAdapter extends SuperBaseAdapter<ConsultGoodsBean> {

    List<ConsultGoodsBean> mData = new ArrayList<>();
    Context mContext;

    /**
     * Passes a null list to the superclass, and leaves mData as its own empty list.
     */
    public ConsultGoodsAdapter(Context context) {
        super(context, null);
        this.mContext = context;
    }

    public ConsultGoodsAdapter(Context context, List<ConsultGoodsBean> datas) {
        super(context, datas);
        this.mContext = context;
        this.mData = datas;
    }

    public static class VIEW_TYPE {
        public static final int CONTENT_1 = 0x20;
        public static final int CONTENT_2 = 0x21;
    }

    @Override
    protected void convert(BaseViewHolder holder, ConsultGoodsBean data, final int position) {

        // The time suffix depends on the product type. ProductType_15 builds it from
        // startSaleTimeLength, so 30 gives "/次(30分钟)". ProductType_10 gives "/分钟", and every other
        // type gives the fixed "/次(50分钟)". The button label follows the same three-way split, and
        // the type badge is always hidden.
        holder.setText(R.id.item_consult_service_title,data.getName())
                .setText(R.id.item_consult_service_money,"¥ "+data.getPrice())
                .setText(R.id.item_consult_service_time,data.getProductType()== EnumUtils.ProductType.ProductType_15.getType()?
                        "/次("+data.getStartSaleTimeLength()+"分钟)":data.getProductType()== EnumUtils.ProductType.ProductType_10.getType()?
                        "/分钟":"/次(50分钟)")
                .setText(R.id.item_consult_service_sale_number,"销量"+data.getSaleCountConvert())
                .setVisible(R.id.item_consult_service_type,false)
                .setText(R.id.item_consult_service_consult,data.getProductType()== EnumUtils.ProductType.ProductType_15.getType()?
            "立即咨询":data.getProductType()== EnumUtils.ProductType.ProductType_10.getType()?"立即倾诉":"预约咨询");
        // If no listener has been set, the tap does nothing. The position passed on is the one
        // captured when this row was bound.
        holder.setOnClickListener(R.id.item_consult_service_consult, view -> {
            if(mOnItemChildViewClickListener!=null) mOnItemChildViewClickListener.OnItemChildViewClickListener(this,data,position);
        });

    }

    @Override
    protected int getItemViewLayoutId(int viewType, ConsultGoodsBean data) {
        // This must agree with convert, because the v3 and v2 layouts both need every view id that
        // convert sets.
        if((data.getProductType()== EnumUtils.ProductType.ProductType_15.getType()) || data.getProductType()== EnumUtils.ProductType.ProductType_10.getType())return R.layout.item_consult_details_consult_v3;
        else return R.layout.item_consult_details_consult_v2;
    }

    private OnItemChildViewClickListener mOnItemChildViewClickListener;
    public interface OnItemChildViewClickListener{void OnItemChildViewClickListener(RecyclerView.Adapter adapter, ConsultGoodsBean itemData, int position);}
    public void setOnItemChildViewClickListener(OnItemChildViewClickListener listener){this.mOnItemChildViewClickListener=listener;}

}
