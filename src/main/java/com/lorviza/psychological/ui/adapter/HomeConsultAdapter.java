/*
 * Renders each ConsultBean as a home-screen consultant card and opens the details screen when the
 * card's info area is tapped. convert fills an HTML-colored count line, price, location, a
 * today-availability badge, category tags and a network avatar, and sets click handlers on child
 * views at every bind. Unlike ConsultAdapter, the tap handler uses the bean captured at bind time
 * instead of looking it up by position.
 */
package com.lorviza.psychological.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chen.mvvpmodule.base.BaseViewHolder;
import com.chen.mvvpmodule.base.SuperBaseAdapter;
import com.chen.mvvpmodule.widget.flowlayout.FlowLayout;
import com.chen.mvvpmodule.widget.flowlayout.TagAdapter;
import com.chen.mvvpmodule.widget.flowlayout.TagFlowLayout;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.ConsultBean;
import com.lorviza.psychological.coom.MyApplication;
import com.lorviza.psychological.ui.activity.consult.x.ConsultDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeConsultAdapter extends SuperBaseAdapter<ConsultBean> {
    List<ConsultBean> mData = new ArrayList<>();
    Context mContext;

    public HomeConsultAdapter(Context context, List<ConsultBean> dataList) {
        super(context, dataList);
        this.mContext = context;
        this.mData = dataList;
    }

    @Override
    protected void convert(BaseViewHolder holder, ConsultBean item, int position) {

        String helpTxt = "咨询次数";
        String helpNumberTxt = "<font color=#818181> " + item.getConsultCount() + "</font>";
        String serviceTxt = "  服务时长";
        // Service length is not cast to int here, so a value of 12.5 shows as 12.5.
        String serviceTimeTxt = "<font color=#818181> " + item.getServiceLength() + "</font>";
        // The font tags become grey color spans around the two numbers, while the label literals
        // keep the view's default color.
        Spanned consultCount = Html.fromHtml(helpTxt + helpNumberTxt + serviceTxt + serviceTimeTxt);

        // Same location rule as ConsultAdapter: both names give "A · B", one name alone is shown
        // as is, and both empty leaves null.
        String addressInfo = null;
        if (!TextUtils.isEmpty(item.getProvinceCodeName()) || !TextUtils.isEmpty(item.getCityCodeName())) {
            if (TextUtils.isEmpty(item.getProvinceCodeName())) {
                addressInfo = item.getCityCodeName();
            } else if (TextUtils.isEmpty(item.getCityCodeName())) {
                addressInfo = item.getProvinceCodeName();
            } else {
                addressInfo = item.getProvinceCodeName() + " · " + item.getCityCodeName();
            }
        }

        holder.setText(R.id.item_home_consult_name, item.getName())
                .setText(R.id.item_home_consult_price, "¥" + item.getMinPrice() + "起")
                .setText(R.id.item_home_consult_number, consultCount)
                .setText(R.id.item_home_consult_city, addressInfo);

        // The badge follows the flag at every bind, so a recycled row does not keep the previous
        // item's state.
        holder.setVisible(R.id.item_home_consult_status, item.isTodayIsAvailable());

        TagFlowLayout tagFlowLayout = (TagFlowLayout) holder.getView(R.id.item_home_consult_tag);
        TagAdapter<String> adapter = new TagAdapter<String>(item.getConsultCategoryList()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // The root of consult_tag_layout is cast to TextView and must be one, or this cast
                // throws.
                View tiyv = LayoutInflater.from(mContext).inflate(R.layout.consult_tag_layout, null);
                TextView tv_info = (TextView) tiyv;
                tv_info.setText(s);
                return tiyv;
            }
        };
        tagFlowLayout.setAdapter(adapter);

        ImageView item_home_image = (ImageView) holder.getView(R.id.item_home_consult_image);
        MyApplication.getGlideManager().loadNet(item.getHeadImageUrl(), item_home_image);

        holder.setOnClickListener(R.id.item_home_consult_start, v ->
                {
                }
        );
        // Listeners are set again at each bind, replacing the previous item's, and the lambda
        // captures this item, so a tap opens the details for the bean last bound to the row.
        holder.setOnClickListener(R.id.layout_consult_info, v ->
                {
                    Intent intent = new Intent(mContext, ConsultDetailsActivity.class);
                    intent.putExtra("dataString", item.getId());
                    mContext.startActivity(intent);
                }
        );


    }

    @Override
    protected int getItemViewLayoutId(int viewType, ConsultBean item) {
        return R.layout.item_home_consult;
    }


}
