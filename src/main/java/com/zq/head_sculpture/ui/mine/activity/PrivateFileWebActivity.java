package com.zq.head_sculpture.ui.mine.activity;

/**
 * 隐私政策: the agreement screen showing the privacy policy instead.
 */
public class PrivateFileWebActivity extends UserFileWebActivity {

    @Override
    protected String getFileTitle() {
        return "隐私政策";
    }

    @Override
    protected String getFileUrl() {
        return "file:///android_asset/privacy_policy.html";
    }
}
