/*
 * Shows a pull-to-refresh, load-more list of orders and drives it through an order presenter,
 * which calls back through the view methods here. onCreateView must run first: it binds the views,
 * injects presenter and biz, gives biz to the presenter and wires refresh and load-more to
 * presenter.getList with 10 and the current keyWord. Order events arrive on the main thread and
 * open confirmation dialogs whose confirm button calls the presenter. updateDelete, updateCancel
 * and updateFinish then reload the first page. keyWord and adp are the shared state that search
 * updates and list callbacks both read.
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
import com.lorviza.psychological.ui.activity.order.adapter.OrderWaitConsultAdapter;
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

public class OrderWaitConsultFra extends BaseFra implements OrderContract.View {

    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

    @Inject
    OrderPresenter presenter;

    @Inject
    OrderBiz biz;

    /**
     * Built on the first updateUI and reused after that. Null means no list has been shown yet,
     * and several handlers return early on that.
     */
    OrderWaitConsultAdapter adp;

    /**
     * Search term passed to every getList call. It starts empty and is changed only in
     * upDateFragment.
     */
    private String keyWord = "";

    /**
     * Set in onCreateView and used in onDestroyView to null out rv and ptr.
     */
    private Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View inflate = inflater.inflate(R.layout.pull_refresh_layout, container, false);
        // Views must be bound before any line below touches rv or ptr.
        unbinder = ButterKnife.bind(OrderWaitConsultFra.this, inflate);
        DaggerOrderComponent.builder().orderModule(new OrderModule(this)).build().inject(OrderWaitConsultFra.this);
        // The presenter is handed biz here, before any listener can call getList on it.
        presenter.setBiz(biz);

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());

        ptr.setLastUpdateTimeRelateObject(OrderWaitConsultFra.this);
        ptr.disableWhenHorizontalMove(true);

        // The lambda reads keyWord when it fires, so a newer search term also applies to later
        // pages. The false first argument, against true in the refresh listener, marks this as a
        // load-more request.
        rv.setOnLoadMoreListener(() -> presenter.getList(false, 10, keyWord, false));

        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.getList(true, 10, keyWord, false);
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
        // biz is torn down before the bindings are cleared. After unbind, rv and ptr are null.
        biz.onDestroy();
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void refreshComplete() {
        ptr.onRefreshComplete();
    }

    @Override
    public void updateError(boolean isRefresh) {
        // isRefresh picks which indicator to stop: true ends the pull-down header, false ends the
        // load-more footer.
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
        // Only the first call uses list, to build the adapter. Later calls ignore the argument and
        // only notify the existing adapter, so they show changes only when the adapter's own data
        // has been updated in place.
        if (adp == null) {
            adp = new OrderWaitConsultAdapter(getActivity(), list);
            rv.setAdapter(adp);
        } else {
            adp.notifyDataSetChanged();
        }
    }

    @Override
    public void updateDelete(int oAdpPosition) {
        {
            if (adp == null) return;

            // Positions from 0 to size inclusive pass; anything else is ignored. A passing
            // position reloads page one rather than removing a single row.
            if (oAdpPosition < 0 || oAdpPosition > adp.getData().size()) return;

            //刷新列表
            presenter.getList(true, 10, keyWord, false);
        }
    }

    @Override
    public void updateFinish() {
        // Reloads page one with the current keyWord.
        presenter.getList(true, 10, keyWord, false);
    }

    @Override
    public void updateCancel(int oAdpPosition) {
        if (adp == null) return;

        if (oAdpPosition < 0 || oAdpPosition > adp.getData().size()) return;

        //刷新列表
        presenter.getList(true, 10, keyWord, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelOrderEvent(CancelOrderEvent oEvent) {
        if (
                oEvent == null
        ) return;

        // Only events whose order state is 10, the same value this fragment passes to getList, are
        // handled. Any other state returns without a dialog.
        if (
                oEvent.getOrderState() != 10
        ) return;

        CommonDialog oDialog = new CommonDialog(getActivity());
        oDialog.commonCancelDialog("提示",
                "确定要取消订单吗？",
                "我再想想",
                "确定取消", () -> {
                    // cancelOrder runs only from the confirm callback, which then dismisses the
                    // dialog.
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

        if (
                oEvent.getOrderState() != 10
        ) return;

        CommonDialog oDialog = new CommonDialog(getActivity());
        oDialog.commonCancelDialog("提示",
                "确定要删除订单吗？删除后您将无法查看该订单。",
                "我再想想",
                "确定删除", () -> {
                    // deleteOrder runs only on confirmation. The list is reloaded later through
                    // updateDelete.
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
        // Unlike cancel and delete, this handler matches the event's order id against rows already
        // loaded, not a state. A finish event for an order not in this list shows no dialog, and
        // the first match opens one dialog and returns.
        if (adp == null) return;
        List<OrderBean> list = adp.getData();
        if (list != null && list.size() > 0) {
            for (OrderBean bean : list) {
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

        // autoRefresh(true) starts the pull-down refresh, whose onRefreshBegin reloads page one.
        // This happens for every non-null payment event.
        ptr.autoRefresh(true);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void upDateFragment(String keyWord) {
        super.upDateFragment(keyWord);
        // Cases: adp with rows goes to the keyword branch; adp with no rows auto-refreshes; adp
        // null with ptr bound auto-refreshes; adp null and ptr null (view not created or already
        // unbound) goes to the keyword branch, where presenter may still be null, hence its check.
        if ((ptr == null || adp != null) && (adp == null || adp.getItemCount() > 0)) {
            // A null or repeated keyword does nothing. A new one reloads page one: "" then "a"
            // reloads, and "a" again does not.
            if (keyWord != null && !keyWord.equals(this.keyWord)) {
                this.keyWord = keyWord;
                if (presenter != null) presenter.getList(true, 10, keyWord, false);
            }
        } else {
            // The keyword is stored before the refresh so that onRefreshBegin passes the new term
            // to getList.
            this.keyWord = keyWord;
            //列表尚无数据时自动下拉刷新
            ptr.autoRefresh(true);
        }
    }

    @Override
    public void refreshFragment() {
        super.refreshFragment();
        // Reloads through the refresh header, so ptr must still be bound.
        ptr.autoRefresh(true);
    }
}
