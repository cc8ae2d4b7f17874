/*
 * Fills a payment screen from the serialized order in the "data" intent extra and starts payment
 * through the presenter with one of two options, Ali or Wei. setup must run before init: it
 * injects presenter and biz and links them, so the click handlers can call the presenter. A true
 * payState finishes other activities and opens PaySuccessAct. For orders of module type 40, either
 * the confirmation dialog shown on resume or a PaySuccessEvent asks the server whether the order
 * is paid. onCheckOrderIsPayedSuccess then retries, starts the consultation through startRongIm,
 * or shows an error dialog.
 */
package com.lorviza.psychological.ui.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.chen.mvvpmodule.base.ChenConstants;
import com.chen.mvvpmodule.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.AddOrderBean;
import com.lorviza.psychological.common.base.BaseAct;
import com.lorviza.psychological.common.manager.AppManager;
import com.lorviza.psychological.event.PaySuccessEvent;
import com.lorviza.psychological.ui.activity.oderdetail.OrderDetailAct;
import com.lorviza.psychological.ui.activity.order.OrderAct;
import com.lorviza.psychological.ui.activity.pay.biz.PayBiz;
import com.lorviza.psychological.ui.activity.pay.component.DaggerPayComponent;
import com.lorviza.psychological.ui.activity.pay.contract.PayContract;
import com.lorviza.psychological.ui.activity.pay.module.PayModule;
import com.lorviza.psychological.ui.activity.pay.presenter.PayPresenter;
import com.lorviza.psychological.util.PermissionGroupUtils;
import com.lorviza.psychological.widget.CommonDialog;

import io.rong.callkit.RongCallKit;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayAct extends BaseAct implements PayContract.View {

    @Inject
    PayPresenter presenter;
    @Inject
    PayBiz biz;
    @BindView(com.chen.mvvpmodule.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pay_title)
    TextView payTitle; //项目名
    @BindView(R.id.pay_price)
    TextView payPrice;  //项目订单费用
    @BindView(R.id.balance)
    TextView balance;//余额
    @BindView(R.id.check_ali)
    ImageView checkAli; //支付宝选择框
    @BindView(R.id.layout_ali)
    LinearLayout layoutAli;
    @BindView(R.id.check_wei)
    ImageView checkWei; //微信选择框
    @BindView(R.id.layout_wei)
    LinearLayout layoutWei;
    @BindView(R.id.pay_customer)
    TextView payCustomer;//客服电话
    @BindView(R.id.pay_right_now)
    TextView payRightNow; //立即支付

    private AddOrderBean addOrderBean;
    /**
     * Starts at 1, so a pay tap before either row is chosen takes the Wei branch. Only the two row
     * click handlers change it.
     */
    private int payType = 1; //支付方式(1微信；0支付宝)

    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Set by each pay tap and cleared in onResume for type 40 orders, so the confirmation dialog
     * shows at most once per tap.
     */
    private boolean onPayBtnClick = false;
    /**
     * Shared by every check path for the life of the activity. Starting at 3, "not paid" answers
     * move it 3→2→1→0 with a new check each time; a fourth "not paid" answer at 0 opens the error
     * dialog, so four checks run in all.
     */
    private int retryCheckOrderIsPayed = 3; //检查订单是否支付的剩余重试次数


    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_pay);
    }

    @Override
    protected void setup() {
        // The presenter and biz fields are null until this inject call, so it must come before
        // setBiz and before any click handler runs.
        DaggerPayComponent.builder()
                .payModule(new PayModule(this))
                .build().inject(this);
        setToolBar("订单支付", R.color.top, toolbar, true);
        presenter.setBiz(biz);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ChenConstants.activitys.clear();
        ChenConstants.activitys.add(this);
        addOrderBean = (AddOrderBean) getIntent().getSerializableExtra("data");
        // Without the extra, no text is set and no click handler is bound, so taps on the rows and
        // the pay button do nothing.
        if (addOrderBean == null) return;
        payTitle.setText(addOrderBean.getProductName());
        payPrice.setText("¥ " + addOrderBean.getTotalAmount());
        // The balance view shows the order's real pay amount, not a separate figure.
        balance.setText("¥ " + addOrderBean.getRealPayAmount());
        // throttleFirst drops any tap that comes within 500 ms of the last one that was accepted.
        // bindToLifecycle ends the subscription along with the activity.
        RxView.clicks(layoutAli).throttleFirst(500, TimeUnit.MILLISECONDS).compose(this.bindToLifecycle())
                .subscribe(o -> {
                    payType = 0;
                    checkAli.setBackgroundResource(R.mipmap.ic_pay_true);
                    checkWei.setBackgroundResource(R.mipmap.ic_pay_false);
                });
        RxView.clicks(layoutWei).throttleFirst(500, TimeUnit.MILLISECONDS).compose(this.bindToLifecycle())
                .subscribe(o -> {
                    payType = 1;
                    checkAli.setBackgroundResource(R.mipmap.ic_pay_false);
                    checkWei.setBackgroundResource(R.mipmap.ic_pay_true);
                });
        RxView.clicks(payRightNow).throttleFirst(500, TimeUnit.MILLISECONDS).compose(this.bindToLifecycle())
                .subscribe(o -> {
                    // Set before the request, so the onResume that follows can show the
                    // confirmation dialog.
                    onPayBtnClick = true;
                    if (payType == 0) {
                        // An order that carries psychological params pays through those params.
                        // Any other order pays by its id and module type.
                        if (addOrderBean.getPsychologicalParams() != null) {
                            presenter.getPsychologicalAliPayParams(addOrderBean.getPsychologicalParams());
                        } else {
                            // A module type of zero or less falls back to 1. For example, 0
                            // becomes 1 and 40 stays 40.
                            presenter.toAliPay(addOrderBean.getId(), addOrderBean.getOrderModuleType() > 0 ? addOrderBean.getOrderModuleType() : 1);
                        }
                    } else {
                        if (addOrderBean.getPsychologicalParams() != null) {
                            presenter.getPsychologicalWeiXinPayParams(addOrderBean.getPsychologicalParams());
                        } else {
                            presenter.toWeiPay(addOrderBean.getId(), addOrderBean.getOrderModuleType() > 0 ? addOrderBean.getOrderModuleType() : 1);
                        }
                    }
                });
    }

    //监听订单的支付状态
    @Override
    protected void onResume() {
        super.onResume();
        // Only type 40 orders clear the flag and ask for confirmation. Other types keep the flag
        // set and get no dialog here.
        if (addOrderBean != null && onPayBtnClick) {
            if (addOrderBean.getOrderModuleType() == 40) {
                onPayBtnClick = false;
                showPayStatusConfirm();
            }
        }
    }

    private void showPayStatusConfirm() {
        CommonDialog dialog = new CommonDialog(AppManager.getAppManager().currentActivity());
        // Only the confirm action is wired. It starts the server check, then closes the dialog.
        dialog.commonTitleDialog(null, "是否支付成功?", "支付成功,立即咨询", null, () -> {
            presenter.checkOrderIsPayed(addOrderBean.getId());
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 重试次数用完后订单仍未支付，弹出异常提示
     * 去订单中心查看订单状态
     * 取消
     */
    private void showPayErrorDialog() {
        CommonDialog dialog = new CommonDialog(AppManager.getAppManager().currentActivity());
        // Both buttons finish this screen. Confirm opens OrderAct first.
        dialog.commonExtraDialog("订单支付状态确认失败，请到订单中心查看订单状态。", "去订单中心", "取消", new CommonDialog.OnExtraClickListener() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onConfirm() {
                startActivity(new Intent(PayAct.this, OrderAct.class));
                finish();
            }
        });
        dialog.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        biz.onDestroy();
    }


    /**
     * Runs on the main thread. Type 40 orders are checked with the server first. For every other
     * type the pay callback has already opened the success screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PaySuccessEvent event) {
        if (event == null) {
            return;
        }
        // Events for orders of any type other than 40 are ignored. A check started here and one
        // started from the dialog both use up the same retry counter.
        if (addOrderBean != null && addOrderBean.getOrderModuleType() == 40)
            presenter.checkOrderIsPayed(addOrderBean.getId());
    }

    private void startRongIm() {
        // A "Telephone" product gets no call. It opens OrderDetailAct with the order id and closes
        // this screen.
        if ("Telephone".equals(addOrderBean.getProductType())) {
            Intent intent = new Intent(PayAct.this, OrderDetailAct.class);
            intent.putExtra("orderId", addOrderBean.getId());
            startActivity(intent);
            finish();
            return;
        }

        RongCallKit.CallMediaType mediaType;
        String[] permissions;
        // Only "Voice" gives an audio call. Every other product type, null included, is treated as
        // a video call and asks for the video permission set.
        if ("Voice".equals(addOrderBean.getProductType())) {
            mediaType = RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO;
            permissions = PermissionGroupUtils.INSTANCE.getAudioCallPermissions();
        } else {//视频咨询
            mediaType = RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO;
            permissions = PermissionGroupUtils.INSTANCE.getVideoCallPermissions();
        }
        // The call starts only from the permission callback. It goes to the order's target id,
        // with orderId in the bundle, and this screen then finishes.
        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", addOrderBean.getId());
                        RongCallKit.startSingleCall(PayAct.this, addOrderBean.getTargetId(), mediaType, bundle);
                        finish();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the permission was denied for good, so the settings page
                        // opens instead of the toast. The screen finishes either way.
                        if (never) {
                            XXPermissions.startPermissionActivity(PayAct.this, permissions);
                        } else {
                            ToastUtils.shortToast("即将开启音视频功能，需要麦克风权限。");
                        }
                        finish();
                    }
                });
    }

    @Override
    public void onCheckOrderIsPayedSuccess(boolean isPayed) {
        if (isPayed) {
            //如果订单已经支付
            startRongIm();
        } else {
            //如果订单检测没有支付
            if (retryCheckOrderIsPayed > 0) {
                retryCheckOrderIsPayed--;
                // The re-check is sent at once, with no delay between attempts.
                presenter.checkOrderIsPayed(addOrderBean.getId());
            } else {
                showPayErrorDialog();
            }
        }
    }

    @Override
    public void payState(boolean b) {
        // A false result does nothing. With true, finishAllAct runs first, then PaySuccessAct
        // opens with the order id under "ORDER_ID".
        if (b) {
            finishAllAct();
            Intent intent = new Intent(this, PaySuccessAct.class);
            intent.putExtra("ORDER_ID", addOrderBean.getId());
            startActivity(intent);
        }
    }

}
