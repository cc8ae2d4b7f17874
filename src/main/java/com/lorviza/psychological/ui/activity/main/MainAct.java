/*
 * Hosts the app's four main pages in a view pager driven by a bottom tab bar, and can show an
 * in-app update dialog. setup builds the Dagger component and hands the injected biz to the
 * presenter. init then fills mFragments, builds the four tabs in the same order, links the tabs to
 * the pager and asks the presenter for version info. Version data arrives either through
 * onVersionSuccess or through an AppUpdateEvent on the event bus, and a Logout CloseActEvent
 * finishes the screen. The back key first returns to page 0, then needs a second press within two
 * seconds to exit.
 */
package com.lorviza.psychological.ui.activity.main;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.chen.mvvpmodule.base.MyType;
import com.chen.mvvpmodule.bus.event.CloseActEvent;
import com.chen.mvvpmodule.util.ActivityStack;
import com.chen.mvvpmodule.util.ToastUtils;
import com.chen.mvvpmodule.util.statusBar.StatusBarUtil;
import com.chen.mvvpmodule.widget.CustomViewPager;
import com.chen.mvvpmodule.widget.TabItem.SpecialTab;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.VersionBean;
import com.lorviza.psychological.common.base.BaseAct;
import com.lorviza.psychological.ui.activity.main.biz.MainBiz;
import com.lorviza.psychological.ui.activity.main.component.DaggerMainComponent;
import com.lorviza.psychological.ui.activity.main.contract.MainContract;
import com.lorviza.psychological.ui.activity.main.event.AppUpdateEvent;
import com.lorviza.psychological.ui.activity.main.module.MainModule;
import com.lorviza.psychological.ui.activity.main.presenter.MainPresenter;
import com.lorviza.psychological.ui.fragment.ConsultFra;
import com.lorviza.psychological.ui.fragment.MineFra;
import com.lorviza.psychological.ui.fragment.MsgFra;
import com.lorviza.psychological.ui.fragment.NewHomeFra;
import com.lorviza.psychological.util.APKVersionCodeUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sskj.lee.appupdatelibrary.BaseUpdateDialogFragment;
import sskj.lee.appupdatelibrary.SimpleUpdateFragment;

public class MainAct extends BaseAct implements MainContract.View {

    @BindView(R.id.vp)
    CustomViewPager mCustomViewPager;
    @BindView(R.id.tab)
    PageNavigationView mTabLayout;
    /**
     * Built in init, where it also gets the tab-selection listener that switches the status bar
     * mode.
     */
    private NavigationController navigationController;
    private String needUpdate;
    /**
     * Left package-visible, not private, because MainAct_MembersInjector assigns this field and
     * presenter directly.
     */
    @Inject
    MainBiz biz;
    @Inject
    MainPresenter presenter;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * on page 0 always shows the toast.
     */
    private long exitTime = 0;
    public String searchStr = "";

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_main);

    }

    @Override
    protected void setup() {
        // The presenter and biz are injected and linked here, and both must be in place before
        // init calls presenter.getVersionInfo().
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build().inject(this);
        presenter.setBiz(biz);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);

    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true lets the two @Subscribe handlers below receive events.
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Fragment order must match the tab order below, because setupWithViewPager pairs tab i
        // with page i.
        mFragments.add(new NewHomeFra());
        mFragments.add(new ConsultFra());
        mFragments.add(new MsgFra());
        mFragments.add(new MineFra());
        navigationController = mTabLayout.custom()
                .addItem(newItem(R.mipmap.ic_home_false, R.mipmap.ic_home_true, "首页"))
                .addItem(newItem(R.mipmap.ic_answer_false, R.mipmap.ic_answer_true, "咨询"))
                .addItem(newItem(R.mipmap.ic_msg_nor, R.mipmap.ic_msg_pre, "消息"))
                .addItem(newItem(R.mipmap.ic_mine_false, R.mipmap.ic_mine_true, "我的"))
                .build();

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        mCustomViewPager.setAdapter(adapter);
        navigationController.setupWithViewPager(mCustomViewPager);
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {

            @Override
            public void onSelected(int index, int old) {
                // Pages 0 and 3 use dark status bar mode and pages 1 and 2 use light mode. Any
                // other index leaves the mode unchanged.
                if (index == 0) {
                    StatusBarUtil.setDarkMode(MainAct.this);
                } else if (1 == index) {
                    StatusBarUtil.setLightMode(MainAct.this);
                } else if (2 == index) {
                    StatusBarUtil.setLightMode(MainAct.this);
                } else if (3 == index) {
                    StatusBarUtil.setDarkMode(MainAct.this);
                }
            }

            @Override
            public void onRepeat(int index) {

            }
        });
        mCustomViewPager.setPagingEnabled(false);
        // A limit of 4 with 4 pages keeps every other page inside the offscreen range, so page
        // views are not torn down when tabs switch.
        mCustomViewPager.setOffscreenPageLimit(4);
        presenter.getVersionInfo();
    }

    /**
     * Initialized when the object is constructed, so the list already exists when init adds to it.
     * The adapter reads it by index.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Serves pages straight from mFragments, so getCount and getItem stay in step with that list.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On a page other than 0, back jumps to page 0 and consumes the key. On page 0 two presses
        // are needed. With exitTime at 10000, a press at 11500 gives 1500 < 2000 and exits. A
        // press at 12500 gives 2500, which only shows the toast again and resets exitTime.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mCustomViewPager.getCurrentItem() != 0) {
                mCustomViewPager.setCurrentItem(0);
                return true;
            }
            long currentTime = System.currentTimeMillis();
            if ((currentTime - exitTime) >= 2000) {
                ToastUtils.shortToast(getString(R.string.double_click_exit));
                exitTime = currentTime;
                return true;
            } else {
                // The exit path closes this activity, then calls ActivityStack's AppExit. The key
                // still falls through to super.onKeyDown below.
                super.onBackPressed();
                ActivityStack.getActivityManager().AppExit();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseActEvent(CloseActEvent event) {
        // Only a Logout close event finishes this screen; other types are ignored.
        if (event.getType() == MyType.Logout) {
            finishAct();
        }
    }

    /**
     * Builds one tab with unchecked and checked icons, a label, and fixed ARGB text colours for
     * the checked and default states.
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        SpecialTab mainTab = new SpecialTab(this);
        mainTab.initialize(drawable, checkedDrawable, text);
        mainTab.setTextCheckedColor(0xff298efd);
        mainTab.setTextDefaultColor(0xff8a8a8a);
        return mainTab;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppUpdateEvent(AppUpdateEvent event) {
        // Lets other code push version data here on the main thread, taking the same path as a
        // direct call.
        onVersionSuccess(event.getBean());
    }

    /**
     * 版本更新
     */
    public void onVersionSuccess(VersionBean data) {
        // Null data or a null current version is ignored, and no dialog is shown.
        if (data == null) {
            return;
        }
        if (data.getCurrentVersion() == null) {
            return;
        }
        String verName = APKVersionCodeUtils.getVerName(MainAct.this);
        // The view style is set on data before data goes into the dialog's arguments, so the
        // dialog receives it.
        data.setViewStyle(10012);
        int result = APKVersionCodeUtils.compareVersion(data.getCurrentVersion(), verName);
        // The dialog is shown only when compareVersion returns exactly 1 for the server version
        // against the installed one. Any other result shows nothing.
        if (result == 1) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            SimpleUpdateFragment updateFragment = new SimpleUpdateFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(BaseUpdateDialogFragment.INTENT_KEY, data);
            updateFragment.setArguments(bundle);
            // The data travels as a Serializable under the library's INTENT_KEY, and the fragment
            // is added with the tag "update".
            updateFragment.show(fragmentTransaction, "update");
        }
    }

    private void updateService() {
    }

    /**
     * Lets other code switch the visible page by index. Valid indexes are 0 to 3, matching
     * mFragments.
     */
    public void setCurrentItem(int index) {
        mCustomViewPager.setCurrentItem(index);
    }
}
