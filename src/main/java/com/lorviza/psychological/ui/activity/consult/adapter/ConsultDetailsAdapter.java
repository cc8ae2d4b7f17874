/*
 * Builds a multi-type list for a consult detail page, in which the bean type 1 to 4 picks a row
 * kind. Type 2, 3 and 4 rows each host a nested ScrollRecyclerView, filled with blank placeholder
 * strings through ConsultAdapter2, ConsultAdapter3 and ConsultAdapter4. After binding such a row,
 * the adapter registers a layout listener on its container. That listener reports the container's
 * height and view type to an outside OnItemHeightListener, set through setListener.
 */
package com.lorviza.psychological.ui.activity.consult.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chen.mvvpmodule.widget.recycleview.ScrollRecyclerView;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.ConsultDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class ConsultDetailsAdapter extends ListBaseAdapter<ConsultDetailsBean> {

    /**
     * Written as a side effect of getItemViewType, and read back by getLayoutId.
     */
    private int layoutID;
    private int height = 0;

    public ConsultDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The mapping is bean type 1 to 1001, 2 to 1002, 3 to 1003 and 4 to 1004. For example, a
        // type 2 bean returns 1002 and sets the comment layout. Any other type falls back to the
        // superclass value and leaves layoutID unchanged, which starts at 0.
        int type = mDataList.get(position).getType();
        if (type == 1) {//咨询师列表
            layoutID = R.layout.item_consult_details_consult;
            return 1001;
        }else if (type == 2) {//评论列表
            layoutID = R.layout.item_consult_details_comment;
            return 1002;
        }else if (type == 3) {//回答列表
            layoutID = R.layout.item_consult_details_answer;
            return 1003;
        }else if (type == 4) {//转发列表
            layoutID = R.layout.item_consult_details_zhuan;
            return 1004;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getLayoutId() {
        // This returns whatever layout the most recent getItemViewType call stored. It matches a
        // given row only if no other position's type was computed in between.
        return layoutID;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Recomputing the type here also resets layoutID to this row's layout.
        final int itemViewType = getItemViewType(position);
        // Consultant rows, type 1001, bind nothing beyond what their layout already contains.
        if (itemViewType == 1001) {//咨询列表

        }else if (itemViewType == 1002) {//评论
            LinearLayout consultComment = (LinearLayout) holder.getView(R.id.consult_comment_layout);
            ScrollRecyclerView consultCommentRecyclerView = (ScrollRecyclerView) holder.getView(R.id.consult_comment_rv);
            consultCommentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            consultCommentRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // Every bind creates a fresh layout manager, adapter and list of 20 empty strings, so
            // a recycled row loses any earlier nested state. Answer rows use 15 strings and
            // forward rows use 10.
            List<String> consultCommentList = new ArrayList<>();for(int i=0;i<20;i++){consultCommentList.add("");}
            ConsultAdapter2 consultAdapter2=new ConsultAdapter2(mContext,consultCommentList);
            consultCommentRecyclerView.setAdapter(consultAdapter2);
            // The height listener is only attached the first time this container is bound.
            getMeasureHeight(consultComment,itemViewType);
        }else if (itemViewType == 1003) {//回答列表
            LinearLayout consultAnswer = (LinearLayout) holder.getView(R.id.consult_answer_layout);
            ScrollRecyclerView consultAnswerRecyclerView = (ScrollRecyclerView) holder.getView(R.id.consult_answer_rv);
            consultAnswerRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            consultAnswerRecyclerView.setItemAnimator(new DefaultItemAnimator());
            List<String> consultAnswerList = new ArrayList<>();for(int i=0;i<15;i++){consultAnswerList.add("");}
            ConsultAdapter3 consultAdapter3=new ConsultAdapter3(mContext,consultAnswerList);
            consultAnswerRecyclerView.setAdapter(consultAdapter3);
            getMeasureHeight(consultAnswer,itemViewType);
        }else if (itemViewType == 1004) {//转发列表
            LinearLayout consultZhuan = (LinearLayout) holder.getView(R.id.consult_zhuan_layout);
            ScrollRecyclerView consultZhuanRecyclerView = (ScrollRecyclerView) holder.getView(R.id.consult_zhuan_rv);
            consultZhuanRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            consultZhuanRecyclerView.setItemAnimator(new DefaultItemAnimator());
            List<String> consultZhuanList = new ArrayList<>();for(int i=0;i<10;i++){consultZhuanList.add("");}
            ConsultAdapter4 consultAdapter4=new ConsultAdapter4(mContext,consultZhuanList);
            consultZhuanRecyclerView.setAdapter(consultAdapter4);
            getMeasureHeight(consultZhuan,itemViewType);
        }
    }

    /**
     * Reports the view's height each time its view tree finishes a layout pass, so the callback
     * can fire many times for one row. A recycled view keeps the one listener it got first.
     */
    public void getMeasureHeight(View view,int type){
        // The tag doubles as the "already registered" flag. A container that carries any tag,
        // including one set elsewhere, never gets a listener.
        if (view.getTag() != null) return;
        view.setTag(type);
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // listener is read when each layout pass finishes, so calling setListener after
                // rows were bound still receives later reports. The height is in pixels.
                if(listener!=null) listener.setOnItemHeightListener(view.getHeight(),type);
            }
        });
    }

    /**
     * Null until setListener is called; while it is null, height reports are dropped.
     */
    private OnItemHeightListener listener;
    public interface OnItemHeightListener{void setOnItemHeightListener(int height,int type);}
    public void setListener(OnItemHeightListener listener){this.listener=listener;}

}
