/*
 * Runs at start-up to get the user's consent to the user agreement and privacy policy before the
 * rest of the app starts. On the first run, detected through a stored flag, initView shows a
 * dialog with two tappable policy links. Cancelling closes the screen. Agreeing stores the flag,
 * starts the analytics and crash-report SDKs and asks the presenter for the app's status data.
 * returnPayStatusInfo saves ad ids and starts the ad SDK on success, then asks for permissions.
 * The permission outcome, an error tip or an already stored flag all lead to enterSplashActivity.
 */
package com.zq.head_sculpture.ui.main.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.jaydenxiao.common.base.BaseInitActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.zq.head_sculpture.R;
import com.zq.head_sculpture.bean.BaseDataListBean;
import com.zq.head_sculpture.global.AppConstant;
import com.zq.head_sculpture.global.MyApplication;
import com.zq.head_sculpture.global.TTAdManagerHolder;
import com.zq.head_sculpture.ui.main.contract.SplashContract;
import com.zq.head_sculpture.ui.main.model.SplashModel;
import com.zq.head_sculpture.ui.main.presenter.SplashPresenter;
import com.zq.head_sculpture.ui.mine.activity.PrivateFileWebActivity;
import com.zq.head_sculpture.ui.mine.activity.UserFileWebActivity;
import com.zq.head_sculpture.utils.AppUtils;
import com.zq.head_sculpture.utils.PreferenceUtils;
import com.zq.head_sculpture.utils.StatusBarUtil;
import com.zq.head_sculpture.widget.DialogUtil;

import java.util.HashMap;

public class InitActivity extends BaseInitActivity<SplashPresenter, SplashModel> implements SplashContract.View {

    @BindView(R.id.tv_activity_splash_app_name)
    TextView tvName;
    @BindView(R.id.tv_activity_splash_app_center_name)
    TextView tvCenterName;

    private Dialog dialogPrivate;
    private Dialog dialogNoPrivate;

    /**
     * 初始化布局
     */
    @Override
    public int getLayoutId() {
        //设置窗口特征
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Besides returning the layout, this makes the window full screen and drops its background
        // drawable.
        getWindow().setBackgroundDrawable(null);
        return R.layout.activity_init;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        tvName.setText("Copyright © 2021 头像框");
        tvCenterName.setText("头像框");

        try {
            // The flag stays false until the user taps confirm in the dialog below, so each start
            // before agreeing shows the dialog again; the key must match the one written on
            // confirm.
            boolean first = PreferenceUtils.getBoolean(MyApplication.context, "frist_enter_main_private_agree", false);
            if (!first) {
                dialogPrivate = DialogUtil.showFirstPrivateTip(this);
                dialogPrivate.show();

                TextView tvDesc = dialogPrivate.findViewById(R.id.tv_dialog_main_first_tip_desc);
                TextView tvCancel = dialogPrivate.findViewById(R.id.tv_dialog_main_first_like_tip_cancel);
                TextView tvConfirm = dialogPrivate.findViewById(R.id.tv_dialog_main_first_like_tip_confirm);

                // From API 24 the two-argument fromHtml is used with flags 0, the legacy mode;
                // older versions only have the one-argument form, and both get the same markup.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvDesc.setText(Html.fromHtml("用户协议与隐私政策<br><br>\n" +
                                    " 亲，感谢您对我们产品一直以来的信任，请认真阅读并充分理解相关用户条款、平台规则及隐私政策。当您点击同意相关条款，并开始使用产品或服务，即表示您已经理解并同意该条款，该条款将构成对您具有法律约束力的文件。\n" +
                                    "  用户隐私政策主要包含以下内容：<br><br>\n" +
                                    "    1.个人信息（包括设备MAC地址、唯一设备识别码、IP地址等）的收集使用规则及设备权限的调用情况。<br><br>\n" +
                                    "    2.您确认当前页面并不会直接开启相关权限，我们会就具体权限开启另行征得您的同意。<br><br>\n" +
                                    " <font color='#D81B60'>《用户协议》</font><br><br>" +
                                    " <font color='#D81B60'>《隐私政策》</font><br><br>",
                            0));
                } else {
                    tvDesc.setText(Html.fromHtml("用户协议与隐私政策<br><br>\n" +
                            " 亲，感谢您对我们产品一直以来的信任，请认真阅读并充分理解相关用户条款、平台规则及隐私政策。当您点击同意相关条款，并开始使用产品或服务，即表示您已经理解并同意该条款，该条款将构成对您具有法律约束力的文件。\n" +
                            "  用户隐私政策主要包含以下内容：<br><br>\n" +
                            "    1.个人信息（包括设备MAC地址、唯一设备识别码、IP地址等）的收集使用规则及设备权限的调用情况。<br><br>\n" +
                            "    2.您确认当前页面并不会直接开启相关权限，我们会就具体权限开启另行征得您的同意。<br><br>\n" +
                            " <font color='#D81B60'>《用户协议》</font><br><br>" +
                            " <font color='#D81B60'>《隐私政策》</font><br><br>"));
                }
                // Indexes are taken from the rendered plain text, where the tags are gone. Each
                // marker is six characters including its brackets, so a marker found at 120 spans
                // 120 up to 126, end excluded.
                int userIndexStart = tvDesc.getText().toString().indexOf("《用户协议》", 0);
                int userIndexEnd =  userIndexStart + 6;
                int privacyIndexStart = tvDesc.getText().toString().indexOf("《隐私政策》", 0);
                int privacyIndexEnd = privacyIndexStart + 6;

                // The span string is built from the plain text, then each marker range gets a
                // click handler that opens its own web page screen.
                SpannableString spannable = new SpannableString(tvDesc.getText().toString());

                spannable.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View view) {
                        Intent intent = new Intent(InitActivity.this, UserFileWebActivity.class);
                        startActivity(intent);
                    }

                }, userIndexStart, userIndexEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View view) {
                        Intent intent = new Intent(InitActivity.this, PrivateFileWebActivity.class);
                        startActivity(intent);
                    }

                }, privacyIndexStart, privacyIndexEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                tvDesc.setText(spannable);
                // Without LinkMovementMethod the TextView would not pass taps on to the
                // ClickableSpans.
                tvDesc.setMovementMethod(LinkMovementMethod.getInstance());

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialogPrivate != null) {
                            dialogPrivate.cancel();
                        }
                        // Declining closes this screen without storing the flag, so the dialog
                        // comes back on the next start.
                        finish();
                    }
                });

                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The flag is stored first so that later starts go straight to
                        // enterSplashActivity.
                        PreferenceUtils.putBoolean(MyApplication.context, "frist_enter_main_private_agree", true);
                        if (dialogPrivate != null) {
                            dialogPrivate.cancel();
                        }
                        UMConfigure.init(InitActivity.this, UMConfigure.DEVICE_TYPE_PHONE, "");
                        UMConfigure.setLogEnabled(true);
                        // 初始化腾讯bugly
                        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
                        // The status request sends the app code, a fixed channel abbreviation and
                        // the installed version code; the reply comes back to returnPayStatusInfo.
                        HashMap<String, Object> personalMap = new HashMap<>();
                        personalMap.put("appCode", AppConstant.APP_CODE);
                        personalMap.put("channelAbbreviation", "vivo");
                        personalMap.put("appVersionCode", AppUtils.getAppVersionCode());
                        mPresenter.getPayStatusInfo(personalMap);
                    }
                });
            } else {
                enterSplashActivity();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Request code 1 leads to the splash screen whatever the grant results are.
                enterSplashActivity();
                break;
            default:
                break;
        }
    }


    private void requestSDcard() {
        PermissionListener listener = new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                enterSplashActivity();
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                enterSplashActivity();
            }
        };
        String[] permissions;
        permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        };

        PermissionsUtil.requestPermission(getApplication(), listener, permissions, false, null);
    }

    /**
     * 进入启动页
     */
    private void enterSplashActivity() {
        try {
            // The splash screen opens with no transition animation; if that throws, it is started
            // again without the transition override.
            startActivity(new Intent(this, SplashActivity.class));
            overridePendingTransition(0, 0);
        } catch (Exception e) {
            startActivity(new Intent(this, SplashActivity.class));
        }
    }

    @Override
    public void showErrorTip(String msgStr) {
        // An error from the presenter does not stop start-up; it goes to the splash screen just as
        // the normal path does.
        enterSplashActivity();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean bean) {
        if (bean.getCode().equals("200")) {
            // Only a "200" reply updates the ad ids and starts the ad SDK. The ids are kept in
            // AppConstant statics for this run and as strings in preferences for later runs. The
            // permission request below runs for every reply.
            AppConstant.APP_AD_ID = bean.getData().getAppAdvertisingId();
            AppConstant.APP_AD_SPLASH_ID = bean.getData().getAppAdvertisingOpeningScreenId();

            PreferenceUtils.putString(MyApplication.context, "APP_AD_ID", bean.getData().getAppAdvertisingId() + "");
            PreferenceUtils.putString(MyApplication.context, "APP_AD_SPLASH_ID", bean.getData().getAppAdvertisingOpeningScreenId() + "");
            TTAdManagerHolder.init(this);
        }
        requestSDcard();
    }

    @Override
    public void returnSplashAdvertData(BaseDataListBean bean) {

    }

    @Override
    public void returnCommonData(BaseDataListBean bean) {

    }
}
