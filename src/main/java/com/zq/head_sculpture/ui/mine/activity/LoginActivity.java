/*
 * Signs the user in. The confirm button posts the app code and the two typed fields through
 * UserPresenter, and the reply arrives in returnLoginInfo, the only reply callback this screen
 * overrides from UserViewActivity.
 */
package com.zq.head_sculpture.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import com.jaydenxiao.common.commonutils.ToastUitl;
import com.zq.head_sculpture.R;
import com.zq.head_sculpture.bean.BaseDataListBean;
import com.zq.head_sculpture.global.AppConstant;
import com.zq.head_sculpture.global.MyApplication;
import com.zq.head_sculpture.utils.PreferenceUtils;
import com.zq.head_sculpture.utils.StatusBarUtil;

import java.util.HashMap;

/**
 * 登录: phone number and password. On success the token is kept in memory and in the "token"
 * preference, and the screen closes.
 */
public class LoginActivity extends UserViewActivity {

    private EditText etPhone;
    private EditText etPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        etPhone = findViewById(R.id.et_login_phone);
        etPassword = findViewById(R.id.et_login_password);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.tv_login_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new map is built on each tap from the current field text; each tap sends a
                // separate request, so repeated taps give repeated replies.
                HashMap<String, Object> map = new HashMap<>();
                map.put("appCode", AppConstant.APP_CODE);
                map.put("phonenumber", etPhone.getText().toString());
                map.put("password", etPassword.getText().toString());
                mPresenter.getLoginInfo(map);
            }
        });
    }

    @Override
    public void returnLoginInfo(BaseDataListBean model) {
        // Any code other than the string "200" counts as failure; the server's msg is shown and
        // the screen stays open for another try.
        if (model.getCode().equals("200")) {
            String token = model.getData().getToken();
            // The static field makes the token available in this process at once; the preference
            // copy is written in the background by apply() and lasts across restarts.
            MyApplication.access_token = token;
            PreferenceUtils.putString(MyApplication.context, "token", token);
            ToastUitl.showShort("登录成功");
            finish();
        } else {
            ToastUitl.showShort(model.getMsg());
        }
    }
}
