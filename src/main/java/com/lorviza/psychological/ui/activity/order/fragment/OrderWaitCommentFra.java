/*
 * Shows the list of orders awaiting review in a pull-to-refresh RecyclerView and acts as the
 * OrderContract.View for an injected OrderPresenter. Refresh and load-more both call
 * presenter.getReviewOrders with 0 and the current keyWord. Its first argument is true for
 * starting over and false for the next page. The View callbacks stop the matching spinner and
 * create or notify the adapter. Bus events for cancel, delete and finish open a confirmation
 * dialog only when the event's order id is in this list, and the presenter's update callbacks
 * reload the first page.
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
import com.lorviza.psychological.ui.activity.order.adapter.OrderWaitCommentAdapter;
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

public class OrderWaitCommentFra extends BaseFra implements OrderContract.View {
    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;
    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

    @Inject
    OrderPresenter presenter;
    @Inject
    OrderBiz biz;

    /**
     * Null until the first updateUI call creates it; the event handlers read its rows to match
     * order ids.
     */
    OrderWaitCommentAdapter adp;

    /**
     * Keyword passed to every getReviewOrders call; empty at first and changed only by
     * upDateFragment.
     */
    private String keyWord = "";

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.pull_refresh_layout, container, false);
        // Binding has to come first because every setup step below dereferences rv or ptr.
        unbinder = ButterKnife.bind(this, root);
        //初始化dagger
        DaggerOrderComponent.builder()
                .orderModule(new OrderModule(this))
                .build()
                .inject(this);
        // Only valid after the inject(this) call above; the presenter then shares the biz that
        // onDestroyView destroys.
        presenter.setBiz(biz);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setItemAnimator(new DefaultItemAnimator());
        ptr.setLastUpdateTimeRelateObject(this);
        ptr.disableWhenHorizontalMove(true);
        // Scrolling to the end requests the next page (first argument false), keeping 0 and the
        // current keyWord.
        rv.setOnLoadMoreListener(() -> {
            presenter.getReviewOrders(false, 0, keyWord, false);
        });
        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Starts the list over (first argument true); the autoRefresh calls in this class
                // also arrive here.
                presenter.getReviewOrders(true, 0, keyWord, false);
            }
        });
        rv.setOnItemClickListener((holder, position) -> {

        });
        return root;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        biz.onDestroy();
        // Nulling unbinder after use makes a repeated onDestroyView skip unbind(), which would
        // otherwise throw IllegalStateException on the second call.
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void refreshComplete() {
        ptr.onRefreshComplete();
    }

    @Override
    public void updateError(boolean isRefresh) {
        // Uses the same flag the request was made with, so a failed refresh closes the header and
        // a failed page load closes the footer.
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
    public void hasLoadMore(boolean haveMore) {
        rv.setHasLoadMore(haveMore);
    }

    @Override
    public void updateUI(List<OrderBean> data) {
        // The adapter is created once; later calls only notify it, and the new data list is not
        // handed to it.
        if (null == adp) {
            adp = new OrderWaitCommentAdapter(getActivity(), data);
            rv.setAdapter(adp);
        } else {
            adp.notifyDataSetChanged();
        }
    }

    @Override
    public void updateDelete(int index) {
        if (null == adp) {
            return;
        }
        // An index from 0 up to the list size reloads the first page from the server rather than
        // removing one row locally.
        if (index < 0 || index > adp.getData().size()) {

        } else {
            presenter.getReviewOrders(true, 0, keyWord, false);
        }

    }

    @Override
    public void updateFinish() {
        presenter.getReviewOrders(true, 0, keyWord, false);
    }

    @Override
    public void updateCancel(int index) {
        if (null == adp) {
            return;
        }
        // Same range check and reload as updateDelete.
        if (index < 0 || index > adp.getData().size()) {

        } else {
            presenter.getReviewOrders(true, 0, keyWord, false);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelOrderEvent(CancelOrderEvent event) {
        if (null == event) {
            return;
        }

        /*如果当前的order状态，不是待评论状态，直接不处理*/
        if (event.getOrderState() != 0) {
            return;
        }

        // Unlike a plain state check, the order must also appear in this list before a dialog
        // opens; break keeps it to one dialog per event.
        List<OrderBean> list = adp.getData();
        if (null != list && list.size() > 0) {
            for (OrderBean bean : list) {
                if (bean.getId().equals(event.getOrderId())) {
                    // Cancellation is only sent if the user presses the confirm button, which then
                    // closes the dialog itself.
                    CommonDialog dialog = new CommonDialog(getActivity());
                    dialog
                            .commonCancelDialog("提示", "确定要取消订单吗？", "我再想想", "确定取消", () -> {
                                presenter.cancelOrder(event);
                                dialog.dismiss();
                            });
                    dialog.show();
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteOrderEvent(DeleteOrderEvent event) {
        if (null == event) {
            return;
        }

        /*如果当前的order状态，不是待评论状态，直接不处理*/
        if (event.getOrderState() != 0) {
            return;
        }

        // Same two filters as cancellation: the state must match and the order id must be in this
        // list.
        List<OrderBean> list = adp.getData();
        if (null != list && list.size() > 0) {
            for (OrderBean bean : list) {
                if (bean.getId().equals(event.getOrderId())) {
                    CommonDialog dialog = new CommonDialog(getActivity());
                    dialog
                            .commonCancelDialog("提示", "确定要删除订单吗？删除后您将无法查看该订单。", "我再想想", "确定删除", () -> {
                                // Delete is sent only after confirmation, and the captured dialog
                                // is dismissed afterwards.
                                presenter.deleteOrder(event);
                                dialog.dismiss();
                            });
                    dialog.show();
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishOrderEvent(FinishOrderEvent event) {
        if (null == event) {
            return;
        }

        // Needed before the getData() call below; with no adapter, no order can match.
        if (null == adp) {
            return;
        }

        List<OrderBean> list = adp.getData();
        if (null != list && list.size() > 0) {
            for (OrderBean bean : list) {
                // Unlike the cancel and delete handlers, no state value is compared here; a
                // matching id alone opens the dialog.
                if (bean.getId().equals(event.getOrderId())) {
                    CommonDialog dialog = new CommonDialog(getActivity());
                    dialog
                            .commonTitleDialog("提示", "确定要完成订单吗？完成订单后如有疑问，请联系客服。", "确定完成", "关闭", () -> {
                                presenter.finishOrder(event);
                                dialog.dismiss();
                            });
                    dialog.show();
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PaySuccessEvent event) {
        // A non-null payment event triggers a refresh whatever the order state; the work happens
        // in the refresh listener.
        if (null == event) {
            return;
        }

        //刷新一下
        ptr.autoRefresh(true);
    }

    @Override
    public void upDateFragment(String keyword) {
        super.upDateFragment(keyword);
        // With nothing shown yet, the keyword is stored as given, including null, and a refresh
        // starts; ptr may still be null if the view is not built yet.
        if (null == adp || adp.getItemCount() <= 0) {
            keyWord = keyword;
            if (null != ptr) {
                ptr.autoRefresh(true);
            }
            return;
        }

        // With rows shown, only a new non-null keyword causes a request. Example: keyWord "x" and
        // a call with "x" leaves things alone, while "y" stores "y" and asks for page one.
        if (null != keyword && !keyword.equals(keyWord)) {
            /*关键字不一样才请求服务器*/
            keyWord = keyword;
            presenter.getReviewOrders(true, 0, keyword, false);
        }
    }

    @Override
    public void refreshFragment() {
        super.refreshFragment();
        // Same animated refresh path as the payment handler.
        ptr.autoRefresh(true);
    }
}
