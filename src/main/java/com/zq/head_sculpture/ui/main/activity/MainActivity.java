/*
 * The three tab fragments are created with the activity and kept in final fields, so every tab
 * switch reuses the same instances and keeps their state; currentFragment records which one is
 * visible. initView wires the bottom bar and the two editor buttons, shows the home tab, and then
 * sends two requests through the presenter. The install report's reply is ignored; the update
 * check is answered in returnAppUpdateInfo. The loading and error callbacks do nothing, so a
 * failed request leaves the screen as it is.
 */
package com.zq.head_sculpture.ui.main.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.zq.head_sculpture.R;
import com.zq.head_sculpture.bean.BaseDataListBean;
import com.zq.head_sculpture.bean.BaseWordListBean;
import com.zq.head_sculpture.global.AppConstant;
import com.zq.head_sculpture.ui.main.contract.HomeContract;
import com.zq.head_sculpture.ui.main.fragment.CenterFragment;
import com.zq.head_sculpture.ui.main.fragment.MineFragment;
import com.zq.head_sculpture.ui.main.fragment.WebListFragment;
import com.zq.head_sculpture.ui.main.model.HomeModel;
import com.zq.head_sculpture.ui.main.presenter.HomePresenter;
import com.zq.head_sculpture.utils.AppUtils;

import java.util.HashMap;

/**
 * The main screen: a bottom bar that switches between the home list, the tutorials and the "My"
 * page (each added once, then shown and hidden), and opens the flag and V editors. On start it
 * reports the install info and checks for a newer version.
 */
public class MainActivity extends BaseActivity<HomePresenter, HomeModel> implements HomeContract.View {

    private TextView tvHome;
    private TextView tvCenter;
    private TextView tvMine;

    /**
     * Field initialisers run before any lifecycle method, so the click listeners and the first
     * switchFragment call always receive non-null fragments.
     */
    private final WebListFragment webListFragment = new WebListFragment();
    private final CenterFragment centerFragment = new CenterFragment();
    private final MineFragment mineFragment = new MineFragment();
    /**
     * The fragment on screen, hidden when another tab is chosen.
     */
    private Fragment currentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvHome = findViewById(R.id.tv_main_home);
        tvCenter = findViewById(R.id.tv_main_center);
        tvMine = findViewById(R.id.tv_main_mine);

        tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchFragment(webListFragment, tvHome);
            }
        });
        tvCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchFragment(centerFragment, tvCenter);
            }
        });
        tvMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchFragment(mineFragment, tvMine);
            }
        });
        // The flag and V buttons open separate activities instead of tabs, so they leave
        // currentFragment and the tab colours unchanged.
        findViewById(R.id.tv_main_flag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, HeadAddFlagActivity.class));
            }
        });
        findViewById(R.id.tv_main_v).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, HeadAddVActivity.class));
            }
        });

        // The home tab is shown first because currentFragment is still null here, so this call
        // queues no hide. It also gives the next tab switch a fragment to hide.
        switchFragment(webListFragment, tvHome);

        HashMap<String, Object> infoMap = new HashMap<>();
        infoMap.put("appCode", AppConstant.APP_CODE);
        // The same installed version code goes into both the report and the update check, and
        // returnAppUpdateInfo compares the server's answer against it.
        infoMap.put("appVersionCode", AppUtils.getAppVersionCode());
        // The library's AppUtils is written out in full because the project's own AppUtils is
        // imported under the same simple name.
        infoMap.put("appVersionName", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        infoMap.put("packageName", getPackageName());
        mPresenter.putApplicationInfo(infoMap);

        HashMap<String, Object> updateMap = new HashMap<>();
        updateMap.put("appCode", AppConstant.APP_CODE);
        updateMap.put("appVersionCode", AppUtils.getAppVersionCode());
        mPresenter.getAppUpdateInfo(updateMap);
    }

    /**
     * Hides the current fragment and shows the target, adding it the first time, and highlights
     * its tab.
     */
    private void switchFragment(Fragment target, TextView tab) {
        // Tapping the tab that is already active skips the transaction, but the colours below are
        // still set.
        if (target != currentFragment) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // Checking isAdded stops a fragment from being added twice into fl_main_content. After
            // its first add, it is only shown again.
            if (target.isAdded()) {
                transaction.show(target);
            } else {
                transaction.add(R.id.fl_main_content, target);
            }
            transaction.commit();
            // currentFragment changes at once, even though the committed transaction runs later,
            // so a quick second tap already compares against the new fragment.
            currentFragment = target;
        }

        // All three tabs return to grey before the chosen one turns orange, so exactly one tab is
        // highlighted, whichever tab was active before.
        tvHome.setTextColor(Color.parseColor("#333333"));
        tvCenter.setTextColor(Color.parseColor("#333333"));
        tvMine.setTextColor(Color.parseColor("#333333"));
        tab.setTextColor(Color.parseColor("#FF8E62"));
    }

    @Override
    public void returnAppUpdateInfo(BaseDataListBean bean) {
        // Only a "200" reply is compared. For example, a server code of 5 against an installed 4
        // shows the long toast, while 4 against 4, or any other reply code, shows nothing.
        if (bean.getCode().equals("200") && bean.getData().getAppVersionCode() > AppUtils.getAppVersionCode()) {
            ToastUitl.showLong("发现新版本，请到应用市场更新");
        }
    }

    /**
     * The install report's reply is received here and deliberately not used.
     */
    @Override
    public void returnApplicationInfo(BaseWordListBean baseInfoBean) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Errors from both requests end here and are dropped, so the user sees no message.
     */
    @Override
    public void showErrorTip(String msg) {

    }
}
