/*
 * Activity that shows one consultant's profile. setup builds the Dagger component and gives the
 * injected biz to the presenter. init reads the consultant id from the intent, wires the back
 * button and list layouts, and asks the presenter for details, so it relies on setup having
 * injected presenter first. The presenter answers through upDateDetails, which fills text fields
 * and list adapters from a ConsultDetailsBean. onDestroy passes teardown on to the same biz the
 * presenter uses.
 */
package com.lorviza.psychological.ui.activity.consult;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.chen.mvvpmodule.R;
import com.chen.mvvpmodule.util.StringUtils;
import com.chen.mvvpmodule.util.statusBar.StatusBarUtil;
import com.chen.mvvpmodule.widget.recycleview.ScrollRecyclerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorviza.psychological.bean.ConsultDetailsBean;
import com.lorviza.psychological.common.base.BaseAct;
import com.lorviza.psychological.coom.MyApplication;
import com.lorviza.psychological.ui.activity.consult.adapter.ConsultInfoPeopleAdapter;
import com.lorviza.psychological.ui.activity.consult.biz.ConsultInfoBiz;
import com.lorviza.psychological.ui.activity.consult.component.DaggerConsultInfoComponent;
import com.lorviza.psychological.ui.activity.consult.contract.ConsultInfoContract;
import com.lorviza.psychological.ui.activity.consult.module.ConsultInfoModule;
import com.lorviza.psychological.ui.activity.consult.presenter.ConsultInfoPresenter;
import com.lorviza.psychological.ui.adapter.ConsultInfoAdapter;
import com.lorviza.psychological.ui.adapter.ConsultInfoAdapter1;
import com.lorviza.psychological.ui.adapter.ConsultInfoAdapter2;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ConsultInfoAct extends BaseAct implements ConsultInfoContract.View {


    /**
     * Package-private so ConsultInfoAct_MembersInjector can assign it.
     */
    @Inject
    ConsultInfoPresenter presenter;
    /**
     * The same instance is handed to the presenter and destroyed in onDestroy.
     */
    @Inject
    ConsultInfoBiz biz;
    /**
     * Bound through the library module's R; the other views use the app's R.
     */
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(com.lorviza.psychological.R.id.consult_info_image)
    ImageView consultInfoImage;
    @BindView(com.lorviza.psychological.R.id.consult_info_name)
    TextView consultInfoName;
    @BindView(com.lorviza.psychological.R.id.consult_info_level)
    TextView consultInfoLevel;
    @BindView(com.lorviza.psychological.R.id.consult_info_time)
    TextView consultInfoTime;
    @BindView(com.lorviza.psychological.R.id.consult_info_number)
    TextView consultInfoNumber;
    @BindView(com.lorviza.psychological.R.id.consult_info_people_tag)
    RecyclerViewFinal peopleRv;
    @BindView(com.lorviza.psychological.R.id.consult_info_tag)
    TextView consultInfoTag;
    @BindView(com.lorviza.psychological.R.id.consult_info_rv)
    ScrollRecyclerView consultInfoRv;
    @BindView(com.lorviza.psychological.R.id.consult_info_qualifications)
    TextView consultInfoQualifications;
    @BindView(com.lorviza.psychological.R.id.consult_info_year)
    TextView consultInfoYear;
    @BindView(com.lorviza.psychological.R.id.consult_info_rv_one)
    ScrollRecyclerView consultInfoRvOne;
    @BindView(com.lorviza.psychological.R.id.consult_info_introduce_title)
    TextView consultInfoIntroduceTitle;
    @BindView(com.lorviza.psychological.R.id.consult_info_rv_two)
    ScrollRecyclerView consultInfoRvTwo;
    @BindView(com.lorviza.psychological.R.id.consult_info_tag_one)
    TextView consultInfoTagOne;
    @BindView(com.lorviza.psychological.R.id.consult_info_total)
    TextView consultInfoTotal;
    @BindView(com.lorviza.psychological.R.id.needsx)
    TextView needsx;


    /**
     * Each adapter is created on the first details update and reused afterwards.
     */
    ConsultInfoPeopleAdapter peopleAdapter;
    ConsultInfoAdapter consultInfoAdapter;
    ConsultInfoAdapter1 consultInfoAdapter1;
    ConsultInfoAdapter2 consultInfoAdapter2;

    /**
     * Taken from the "dataString" intent extra; the screen cannot run without it.
     */
    private String consultId;

    @Override
    protected void setRoot() {
        setContentView(com.lorviza.psychological.R.layout.activity_consult_info);
    }

    @Override
    protected void setup() {
        // Builds the component with this activity as the contract view, then fills presenter and
        // biz.
        DaggerConsultInfoComponent.builder()
                .consultInfoModule(new ConsultInfoModule(this))
                .build()
                .inject(this);
        // Must run after inject; before that, presenter and biz are still null.
        presenter.setBiz(biz);

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(com.lorviza.psychological.R.color.colorPrimary));
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        consultId = getIntent().getStringExtra("dataString");
        // A null or empty id closes the screen at once, and returning skips the click binding and
        // the details request.
        if (StringUtils.isEmptyOrNull(consultId)) {
            finish();
            return;
        }
        // throttleFirst takes the first tap and drops any further taps in the next 500 ms.
        // bindToLifecycle ends the subscription along with the activity.
        RxView.clicks(back)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    finishAct();
                });
        // People tags are laid out in three columns.
        peopleRv.setLayoutManager(new GridLayoutManager(this, 3));
        peopleRv.setItemAnimator(new DefaultItemAnimator());
        consultInfoRv.setLayoutManager(new LinearLayoutManager(this));
        consultInfoRv.setItemAnimator(new DefaultItemAnimator());
        consultInfoRvOne.setLayoutManager(new LinearLayoutManager(this));
        consultInfoRvOne.setItemAnimator(new DefaultItemAnimator());
        consultInfoRvTwo.setLayoutManager(new LinearLayoutManager(this));
        consultInfoRvTwo.setItemAnimator(new DefaultItemAnimator());
        // Requested after every list has its layout manager, so the adapters set in upDateDetails
        // attach to lists that are ready.
        presenter.getConsultDetails(consultId);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown and tells the shared biz the screen is going away.
        biz.onDestroy();
    }

    @Override
    public void upDateDetails(ConsultDetailsBean bean) {
        // The head image is loaded from its URL through the app-wide Glide manager.
        MyApplication.getGlideManager().loadNet(bean.getHeadImageUrl(), consultInfoImage);
        consultInfoName.setText(bean.getName());
        consultInfoLevel.setText(bean.getExpertLevelName());
        // Education and certificate are joined by one space.
        consultInfoTime.setText(bean.getTopEducationTypeName() + " " + bean.getCertificateName());
        // For a count of 12 and 5 years this shows "12人咨询  | 5年从业年限".
        consultInfoNumber.setText(bean.getConsultCount() + "人咨询  | " + bean.getHoldCertificateYearLength() + "年从业年限");
        // Each therapy is prefixed with "#", so ["A", "B"] gives "#A#B" and an empty list gives
        // "".
        String tag = "";
        for (int i = 0; i < bean.getGoodAtTherapyList().size(); i++) {
            tag = tag + "#" + bean.getGoodAtTherapyList().get(i);
        }
        consultInfoTagOne.setText(tag);
        consultInfoIntroduceTitle.setText(bean.getDescription());
        consultInfoQualifications.setText(bean.getCertificateName());
        consultInfoYear.setText(bean.getPersonalCaseLengthDescription());
        // Only the first call passes the bean's list to the adapter. Later calls just request a
        // redraw and never pass the new bean's list.
        if (peopleAdapter == null) {
            peopleAdapter = new ConsultInfoPeopleAdapter(this, bean.getExpertiseGroupList());
            peopleRv.setAdapter(peopleAdapter);
        } else {
            peopleAdapter.notifyDataSetChanged();
        }
        // Same create-once-then-notify pattern as for the people tags, here for consult
        // categories.
        if (consultInfoAdapter1 == null) {
            consultInfoAdapter1 = new ConsultInfoAdapter1(this, bean.getConsultCategoryList());
            consultInfoRvOne.setAdapter(consultInfoAdapter1);
        } else {
            consultInfoAdapter1.notifyDataSetChanged();
        }
        // Training entries follow the same pattern.
        if (consultInfoAdapter2 == null) {
            consultInfoAdapter2 = new ConsultInfoAdapter2(this, bean.getExpertTrainingList());
            consultInfoRvTwo.setAdapter(consultInfoAdapter2);
        } else {
            consultInfoAdapter2.notifyDataSetChanged();
        }
    }
}
