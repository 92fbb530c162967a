/*
 * Loads a bundled HTML page into a WebView. The title and the address come from two protected
 * hooks, so a subclass such as PrivateFileWebActivity changes only those two and inherits the
 * layout, status bar and back button.
 */
package com.zq.head_sculpture.ui.mine.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.zq.head_sculpture.R;
import com.zq.head_sculpture.utils.StatusBarUtil;

/**
 * 用户协议: shows the agreement from the assets. PrivateFileWebActivity reuses this screen for the
 * privacy policy.
 */
public class UserFileWebActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_web;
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
        ((TextView) findViewById(R.id.tv_file_web_title)).setText(getFileTitle());
        ((WebView) findViewById(R.id.wv_file_web)).loadUrl(getFileUrl());
    }

    /**
     * 标题
     */
    protected String getFileTitle() {
        return "用户协议";
    }

    /**
     * 协议文件地址
     */
    protected String getFileUrl() {
        return "file:///android_asset/user_agreement.html";
    }
}
