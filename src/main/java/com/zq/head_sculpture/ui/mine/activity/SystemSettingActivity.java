/*
 * Shows a settings screen whose only content is the version name, read through the utilcode
 * AppUtils in initView after the transparent status bar and a back button that closes the screen
 * are set up.
 */
package com.zq.head_sculpture.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.zq.head_sculpture.R;
import com.zq.head_sculpture.utils.StatusBarUtil;

/**
 * 系统设置: shows the app's version.
 */
public class SystemSettingActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_setting;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_system_setting_version)).setText("当前版本：" + AppUtils.getAppVersionName());
    }
}
