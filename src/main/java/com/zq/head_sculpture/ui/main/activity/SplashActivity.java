/*
 * The splash step does one piece of work, a pay-status request: initView sends it with the app
 * code, a fixed channel and the installed version code. Both ways the request can end, a reply or
 * an error tip, lead to enterMainActivity, so startup never stops on this screen.
 */
package com.zq.head_sculpture.ui.main.activity;

import android.content.Intent;

import com.jaydenxiao.common.base.BaseActivity;
import com.zq.head_sculpture.R;
import com.zq.head_sculpture.bean.BaseDataListBean;
import com.zq.head_sculpture.global.AppConstant;
import com.zq.head_sculpture.global.MyApplication;
import com.zq.head_sculpture.ui.main.contract.SplashContract;
import com.zq.head_sculpture.ui.main.model.SplashModel;
import com.zq.head_sculpture.ui.main.presenter.SplashPresenter;
import com.zq.head_sculpture.utils.AppUtils;

import java.util.HashMap;

/**
 * Splash screen: asks the pay status, keeps its advertising switch for MyApplication.getAdOpen(),
 * then opens the main screen and closes itself (also when the request fails).
 */
public class SplashActivity extends BaseActivity<SplashPresenter, SplashModel> implements SplashContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        // The channel is a fixed literal, not read from the build or the device.
        map.put("channelAbbreviation", "vivo");
        map.put("appVersionCode", AppUtils.getAppVersionCode());
        mPresenter.getPayStatusInfo(map);
    }

    /**
     * 进入主页
     */
    private void enterMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // finish takes the splash off the back stack, so Back on the main screen does not return
        // here.
        finish();
    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean bean) {
        // On a code other than "200", the advertising flag keeps its previous value and the main
        // screen still opens. Only the string "1" turns ads on; "0", null or any other value turns
        // them off.
        if (bean.getCode().equals("200")) {
            MyApplication.setAdOpen("1".equals(bean.getData().getAdvertisingSwitch()));
        }
        enterMainActivity();
    }

    /**
     * Neither a splash advert nor the common settings are requested here, so these two callbacks
     * stay empty.
     */
    @Override
    public void returnSplashAdvertData(BaseDataListBean bean) {

    }

    @Override
    public void returnCommonData(BaseDataListBean bean) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // A failed request ends here, which takes the user to the main screen with the advertising
        // flag unchanged.
        enterMainActivity();
    }
}
