/*
 * Lists orders with pull-to-refresh and load-more, using the value 7 for both getList and event
 * filtering. onCreateView binds rv and ptr, injects presenter and biz, passes biz to the
 * presenter, and wires both gestures to getList with the current keyWord. Event handlers confirm
 * cancel, delete and finish through dialogs before calling the presenter, whose callbacks come
 * back through the view methods here. The adapter and keyWord are the state these paths share.
 */
package com.lorviza.psychological.ui.activity.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.chen.mvvpmodule.base.BaseFra;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.OrderBean;
import com.lorviza.psychological.event.CancelOrderEvent;
import com.lorviza.psychological.event.DeleteOrderEvent;
import com.lorviza.psychological.event.FinishOrderEvent;
import com.lorviza.psychological.event.PaySuccessEvent;
import com.lorviza.psychological.ui.activity.order.adapter.OrderWaitAdapter;
import com.lorviza.psychological.ui.activity.order.biz.OrderBiz;
import com.lorviza.psychological.ui.activity.order.component.DaggerOrderComponent;
import com.lorviza.psychological.ui.activity.order.contract.OrderContract;
import com.lorviza.psychological.ui.activity.order.module.OrderModule;
import com.lorviza.psychological.ui.activity.order.presenter.OrderPresenter;
import com.lorviza.psychological.widget.CommonDialog;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderWaitFra extends BaseFra implements OrderContract.View {

    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

    @Inject
    OrderPresenter presenter;

    @Inject
    OrderBiz biz;

    /**
     * Created once in updateUI. Null until then, and handlers that need rows return early while it
     * is null.
     */
    OrderWaitAdapter adp;

    /**
     * Current search term. Both gesture listeners read it when they fire, not when they are set
     * up.
     */
    private String keyWord = "";

    private Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View inflate = inflater.inflate(R.layout.pull_refresh_layout, container, false);
        // Binding comes first, since every later step uses rv or ptr.
        unbinder = ButterKnife.bind(OrderWaitFra.this, inflate);
        DaggerOrderComponent.builder().orderModule(new OrderModule(this)).build().inject(OrderWaitFra.this);
        // Gives biz to the presenter before any refresh or load-more can reach getList.
        presenter.setBiz(biz);

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());

        ptr.setLastUpdateTimeRelateObject(OrderWaitFra.this);
        ptr.disableWhenHorizontalMove(true);

        // A false first argument here and true in onRefreshBegin separate load-more from refresh.
        rv.setOnLoadMoreListener(() -> presenter.getList(false, 7, keyWord, false));

        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.getList(true, 7, keyWord, false);
            }
        });

        rv.setOnItemClickListener((holder, position) -> {

        });

        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases biz, then clears the bound views. After this, rv and ptr are null.
        biz.onDestroy();
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void refreshComplete() {
        ptr.onRefreshComplete();
    }

    @Override
    public void updateError(boolean isRefresh) {
        // true stops the refresh header, false stops the load-more footer.
        if (isRefresh) {
            ptr.onRefreshComplete();
        } else {
            rv.onLoadMoreComplete();
        }
    }

    @Override
    public void loadMoreComplete() {
        rv.onLoadMoreComplete();
    }

    @Override
    public void hasLoadMore(boolean isHasLoadMore) {
        rv.setHasLoadMore(isHasLoadMore);
    }

    @Override
    public void updateUI(List<OrderBean> list) {
        // The passed list is used only when the adapter is first built. Later calls only call
        // notifyDataSetChanged, so any new data must already be in the adapter's list.
        if (adp == null) {
            adp = new OrderWaitAdapter(getActivity(), list);
            rv.setAdapter(adp);
        } else {
            adp.notifyDataSetChanged();
        }
    }

    @Override
    public void updateDelete(int oAdpPosition) {
        {
            if (adp == null) return;

            // The upper bound accepts size itself. An accepted position triggers a full first-page
            // reload instead of removing one row.
            if (oAdpPosition < 0 || oAdpPosition > adp.getData().size()) return;

            //刷新列表
            presenter.getList(true, 7, keyWord, false);
        }
    }

    @Override
    public void updateFinish() {
        // Reloads the first page once an order is finished.
        presenter.getList(true, 7, keyWord, false);
    }

    @Override
    public void updateCancel(int oAdpPosition) {


        if (adp == null) return;

        if (oAdpPosition < 0 || oAdpPosition > adp.getData().size()) return;

        //刷新列表
        presenter.getList(true, 7, keyWord, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelOrderEvent(CancelOrderEvent oEvent) {
        if (
                oEvent == null
        ) return;

        // Handles only order state 7. Other states fall through with no dialog.
        if (
                oEvent.getOrderState() != 7
        ) return;

        CommonDialog oDialog = new CommonDialog(getActivity());
        oDialog.commonCancelDialog("提示",
                "确定要取消订单吗？",
                "我再想想",
                "确定取消", () -> {
                    // Runs only from the confirm callback. The list is refreshed later via
                    // updateCancel.
                    presenter.cancelOrder(oEvent);
                    oDialog.dismiss();
                });
        oDialog.show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteOrderEvent(DeleteOrderEvent oEvent) {
        if (
                oEvent == null
        ) return;

        // Same state-7 filter as cancellation.
        if (
                oEvent.getOrderState() != 7
        ) return;

        CommonDialog oDialog = new CommonDialog(getActivity());
        oDialog.commonCancelDialog("提示",
                "确定要删除订单吗？删除后您将无法查看该订单。",
                "我再想想",
                "确定删除", () -> {
                    presenter.deleteOrder(oEvent);
                    oDialog.dismiss();
                });
        oDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishOrderEvent(FinishOrderEvent oEvent) {
        if (
                oEvent == null
        ) return;
        // A null adapter gives a null list, so no dialog appears before the first updateUI.
        List<OrderBean> list = adp == null ? null : adp.getData();
        if (list != null && list.size() > 0) {
            for (OrderBean bean : list) {
                // The dialog opens only for an order already in this list. The loop returns after
                // the first match, so only one dialog opens.
                if (bean.getId().equals(oEvent.getOrderId())) {
                    CommonDialog oDialog = new CommonDialog(getActivity());
                    oDialog.commonTitleDialog("提示",
                            "确定要完成订单吗？完成订单后如有疑问，请联系客服。",
                            "确定完成",
                            "关闭", () -> {
                                presenter.finishOrder(oEvent);
                                oDialog.dismiss();
                            });
                    oDialog.show();
                    return;
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PaySuccessEvent oEvent) {
        if (
                oEvent == null
        ) return;

        // Triggers the header refresh, whose onRefreshBegin reloads page one, for any non-null
        // payment event.
        ptr.autoRefresh(true);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void upDateFragment(String keyWord) {
        super.upDateFragment(keyWord);
        // With no adapter or no rows, the keyword is stored and a refresh starts if ptr is bound.
        // With rows, only a changed non-null keyword reloads: "" to "x" reloads, and "x" again
        // does nothing.
        if (adp == null || adp.getItemCount() <= 0) {
            this.keyWord = keyWord;
            if (ptr != null) ptr.autoRefresh(true);
        } else {
            if (keyWord != null && !keyWord.equals(this.keyWord)) {
                this.keyWord = keyWord;
                presenter.getList(true, 7, keyWord, false);
            }
        }

    }

    @Override
    public void refreshFragment() {
        super.refreshFragment();
        // Needs ptr bound; it reloads through the refresh header.
        ptr.autoRefresh(true);
    }
}
