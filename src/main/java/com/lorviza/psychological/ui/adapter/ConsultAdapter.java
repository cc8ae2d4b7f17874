/*
 * Renders each ConsultBean as a consultant card in a list and opens the details screen for a
 * tapped row. For each row the base adapter takes its layout from getItemViewLayoutId, and convert
 * fills in the rating, two HTML-colored count lines, price, certificate name, location, a row of
 * category tags and a network avatar. The adapter registers itself as its own item click listener.
 * onItemClick reads the bean from mData by position, and mData holds the same list reference that
 * was handed to the base class.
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
import com.lorviza.psychological.util.NumberUtil;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;
import java.util.List;

public class ConsultAdapter extends SuperBaseAdapter<ConsultBean> implements SuperBaseAdapter.OnItemClickListener {
    /**
     * Replaced in the constructor by the caller's list, so later changes to that list are seen by
     * onItemClick.
     */
    List<ConsultBean> mData = new ArrayList<>();
    Context mContext;

    public ConsultAdapter(Context context, List<ConsultBean> dataList) {
        super(context, dataList);
        this.mContext = context;
        this.mData = dataList;
        // Registering itself routes row taps to onItemClick below.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConsultBean item, int position) {

        BaseRatingBar ratingBar = (BaseRatingBar) holder.getView(R.id.item_scaleRatingBar);

        // A score of zero is shown as five full stars rather than an empty bar: 0 renders as 5,
        // while 3.5 renders as 3.5.
        ratingBar.setRating(item.getSyntheticalScore() == 0 ? 5 : item.getSyntheticalScore());

        String helpTxt = "帮助";
        String helpNumberTxt = "<font color=#222222> " + item.getConsultCount() + "</font>";
        String serviceTxt = "人	服务时长";
        // The cast to int drops any fraction, so a service length of 12.8 shows as 12.
        String serviceTimeTxt = "<font color=#222222> " + (int) item.getServiceLength() + "</font>";
        String hourTxt = "小时";
        // Html.fromHtml turns the font tags into color spans, so only the two numbers take the
        // dark color while the label literals around them keep the view's default.
        Spanned consultCount = Html.fromHtml(helpTxt + helpNumberTxt + serviceTxt + serviceTimeTxt + hourTxt);

        String commentTxt = "<font color=#222222> " + item.getCommentCount() + "</font>";
        String commentTxt1 = "条评价";
        Spanned consultCommentCount = Html.fromHtml(commentTxt + commentTxt1);

        // The location is both names joined by a middle dot, or whichever one is present, or null
        // when both are empty or null; province A with city B gives "A · B", and province A alone
        // gives "A".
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
                .setText(R.id.item_home_consult_price, NumberUtil.INSTANCE.format(item.getMinPrice(), NumberUtil.INSTANCE.getPATTERN_DOUBLE()))
                .setText(R.id.item_home_consult_number, consultCount)
                .setText(R.id.item_certificate_name, item.getCertificateName())
                .setText(R.id.item_consult_comment, consultCommentCount)
                .setText(R.id.item_home_consult_city, addressInfo)
                .setText(R.id.item_home_consult_number, consultCount);


        TagFlowLayout tagFlowLayout = (TagFlowLayout) holder.getView(R.id.item_home_consult_tag);
        // A fresh TagAdapter is built on every bind, so a recycled row always shows the current
        // item's categories.
        TagAdapter<String> adapter = new TagAdapter<String>(item.getConsultCategoryList()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // The inflated root is cast to TextView, so consult_frame_tag_layout must have a
                // TextView as its root or the cast throws.
                View tiyv = LayoutInflater.from(mContext).inflate(R.layout.consult_frame_tag_layout, null);
                TextView tv_info = (TextView) tiyv;
                tv_info.setText(s);
                return tiyv;
            }
        };
        tagFlowLayout.setAdapter(adapter);

        ImageView item_home_image = (ImageView) holder.getView(R.id.item_home_consult_image);
        // The avatar is fetched from the network through the shared image loader from
        // MyApplication, straight into this row's image view.
        MyApplication.getGlideManager().loadNet(item.getHeadImageUrl(), item_home_image);
    }


    @Override
    protected int getItemViewLayoutId(int viewType, ConsultBean item) {
        return R.layout.item_home_consult_new;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(mContext, ConsultDetailsActivity.class);
        // The consultant id goes in the dataString extra; a position outside mData throws
        // IndexOutOfBoundsException.
        intent.putExtra("dataString", mData.get(position).getId());
        mContext.startActivity(intent);
    }

}
