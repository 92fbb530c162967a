/*
 * Shows the user's profile page: a username label that doubles as the login state, rows that open
 * history, favorites, settings, help, contact and agreement screens, and a row that clears the
 * cache. onStart takes the token from MyApplication.access_token or from the "token" preference
 * and calls refresh. refresh asks UserPresenter for user information and, when the manifest
 * carries a UMENG_CHANNEL value, for the pay status. Replies come back through the
 * UserContract.View callbacks: returnUserInformationInfo updates the label and returnPayStatusInfo
 * stores payStatus. Logging out clears the in-memory token and the preference and resets the
 * label, so the next onStart takes the logged-out branch.
 */
package com.zq.head_sculpture.ui.main.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.zq.head_sculpture.R;
import com.zq.head_sculpture.bean.BaseDataListBean;
import com.zq.head_sculpture.bean.BaseDataStringBean;
import com.zq.head_sculpture.bean.BaseWordListBean;
import com.zq.head_sculpture.global.AppConstant;
import com.zq.head_sculpture.global.MyApplication;
import com.zq.head_sculpture.ui.mine.activity.CollectMineActivity;
import com.zq.head_sculpture.ui.mine.activity.ContactActivity;
import com.zq.head_sculpture.ui.mine.activity.HistoryMineActivity;
import com.zq.head_sculpture.ui.mine.activity.LoginActivity;
import com.zq.head_sculpture.ui.mine.activity.PrivateFileWebActivity;
import com.zq.head_sculpture.ui.mine.activity.QuestionActivity;
import com.zq.head_sculpture.ui.mine.activity.SystemSettingActivity;
import com.zq.head_sculpture.ui.mine.activity.UserFileWebActivity;
import com.zq.head_sculpture.ui.mine.contract.UserContract;
import com.zq.head_sculpture.ui.mine.model.UserModel;
import com.zq.head_sculpture.ui.mine.presenter.UserPresenter;
import com.zq.head_sculpture.utils.DataCleanManager;
import com.zq.head_sculpture.utils.PreferenceUtils;
import com.zq.head_sculpture.widget.DialogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class MineFragment extends BaseFragment<UserPresenter, UserModel> implements UserContract.View {

    public static final String TAG = MineFragment.class.getSimpleName();
    /**
     * Holds the advertising switch value from the latest pay status reply; it stays "0" until
     * returnPayStatusInfo runs.
     */
    private String payStatus = "0";

    @BindView(R.id.ll_mine_recommend)
    LinearLayout llRecommend;

    @BindView(R.id.tv_fragment_mine_username)
    TextView tvUsername;

    @BindView(R.id.tv_fragment_mine_version)
    TextView tvVersion;

    @Override
    public void initPresenter() {
        // Wires this fragment as the view and mModel as the model of mPresenter; the requests sent
        // in refresh go through this presenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        try {
            DataCleanManager.getTotalCacheSize(getActivity());
        } catch (Exception e) {
        }

    }

    /**
     * 清除缓存
     */
    @OnClick(R.id.ll_fragment_mine_cache)
    public void enterCache(){

        // Deletes cached data through DataCleanManager, then shows the success toast; the toast
        // does not depend on any result from the clear call.
        DataCleanManager.clearAllCache(getActivity());
        ToastUitl.showShort("缓存清除成功");

    }

    /**
     * 查看历史
     */
    @OnClick(R.id.ll_mine_private_history)
    public void enterHistory(){
        startActivity(new Intent(getActivity(), HistoryMineActivity.class));
    }

    /**
     * 查看收藏
     */
    @OnClick(R.id.ll_mine_private_collect)
    public void enterCollect(){
        startActivity(new Intent(getActivity(), CollectMineActivity.class));
    }

    /**
     * 系统设置
     */
    @OnClick(R.id.ll_fragment_mine_system)
    public void showSystem(){
        startActivity(new Intent(getActivity(), SystemSettingActivity.class));
    }

    /**
     * 使用有疑问？
     */
    @OnClick(R.id.ll_mine_recommend)
    public void showQuestion(){
        startActivity(new Intent(getActivity(), QuestionActivity.class));
    }

    /**
     * 联系方式
     */
    @OnClick(R.id.ll_mine_contact_qrcode)
    public void showContact(){
        startActivity(new Intent(getActivity(), ContactActivity.class));
    }

    /**
     * 隐私协议
     */
    @OnClick(R.id.ll_mine_private_web)
    public void enterPrivateFile(){
        startActivity(new Intent(getActivity(), PrivateFileWebActivity.class));
    }

    /**
     * 用户协议
     */
    @OnClick(R.id.ll_mine_user_web)
    public void enterUserFile(){
        startActivity(new Intent(getActivity(), UserFileWebActivity.class));
    }


    /**
     * 未登录时去登录，已登录时询问是否退出登录
     */
    @OnClick(R.id.iv_plus_fragment_mine_head_logo)
    public void enterLogin(){

        // Login state is read from the label itself. The login prompt text means no user is shown,
        // so the login screen opens and the in-memory token is blanked. Any other text, such as a
        // phone number set by returnUserInformationInfo, leads to the logout dialog instead.
        if(tvUsername.getText().toString().equals("立即登录")){
            startActivity(LoginActivity.class);
            MyApplication.access_token = "";
        }else{
            // The dialog is shown before its buttons are looked up, and both buttons are found by
            // id inside the dialog's own layout.
            Dialog dialogOutLogin = DialogUtil.showMineChangeOutLogin(getActivity());
            dialogOutLogin.show();

            TextView tvCancel = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
            TextView tvConfirm = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);

            // Cancel only closes the dialog and keeps the current login state.
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }

                }
            });

            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }

                    // Confirming clears the token in memory and in the "token" preference and
                    // restores the prompt label, so the next click on the avatar or the username
                    // opens the login screen.
                    MyApplication.access_token = "";
                    tvUsername.setText("立即登录");
                    //记录退出登录的状态
                    PreferenceUtils.putString(MyApplication.context, "token", "");

                    ToastUitl.showShort("退出成功");

                }
            });

        }

    }

    /**
     * 未登录时去登录，已登录时询问是否退出登录
     */
    @OnClick(R.id.tv_fragment_mine_username)
    public void enterLoginByUsername(){

        // Same flow as enterLogin, bound to the username label instead of the avatar; both copies
        // must be changed together to keep the two click targets consistent.
        if(tvUsername.getText().toString().equals("立即登录")){
            startActivity(LoginActivity.class);
            MyApplication.access_token = "";
        }else{
            Dialog dialogOutLogin = DialogUtil.showMineChangeOutLogin(getActivity());
            dialogOutLogin.show();

            TextView tvCancel = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
            TextView tvConfirm = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }

                }
            });

            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }

                    MyApplication.access_token = "";
                    tvUsername.setText("立即登录");
                    //记录退出登录的状态
                    PreferenceUtils.putString(MyApplication.context, "token", "");

                    ToastUitl.showShort("退出成功");

                }
            });

        }

    }

    /**
     * With no token, this shows the login prompt and also blanks the stored preference. With a
     * token, it first requests user information using app_sso_token and appCode; that reply
     * arrives later in returnUserInformationInfo.
     */
    private void refresh() {

        //准备显示用户名
        if (MyApplication.access_token.equals("")) {
            tvUsername.setText("立即登录");
            PreferenceUtils.putString(MyApplication.context, "token", "");
        } else {

            strMap = "";
            HashMap<String, Object> map = new HashMap<>();
            map.put("app_sso_token", MyApplication.access_token);
            map.put("appCode", AppConstant.APP_CODE);
            mPresenter.getUserInformationInfo(map);
            try {

                strMap = "";

                //获取渠道号
                ApplicationInfo appInfo = getActivity().getPackageManager()
                        .getApplicationInfo(getActivity().getPackageName(),
                                PackageManager.GET_META_DATA);
                if (appInfo == null) {
                    return;
                }
                // The channel comes from the UMENG_CHANNEL meta-data entry of the manifest, and
                // the pay status is requested only when that entry exists, using appCode, the
                // channel and the app version code. An exception here, for example when the
                // application has no meta-data bundle, is caught and skips only the pay status
                // request. The user information request has already been sent by then.
                String strApkChannelName = appInfo.metaData.getString("UMENG_CHANNEL");
                if (strApkChannelName != null) {

                    HashMap<String, Object> maps = new HashMap<>();
                    maps.put("appCode", AppConstant.APP_CODE);
                    maps.put("channelAbbreviation", strApkChannelName);
                    maps.put("appVersionCode", AppUtils.getAppVersionCode());
                    mPresenter.getPayStatusInfo(maps);

                }
            } catch (Exception e) {
            }
        }

    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    /**
     * 保存二维码到本地相册
     * @param bitmap 图片
     * @param showFlag 为 true 时用带时间的文件名保存并通知相册扫描
     */
    public String savePic(Bitmap bitmap, boolean showFlag){

        // A null bitmap returns an empty string, the same value returned when writing fails, so
        // callers can treat "" as no file written.
        if (bitmap == null) {
            return "";
        }

        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        String strDate = simpleDateFormat.format(date);
        // With showFlag true, the name is qrcode plus a 14-digit yyyyMMddHHmmss stamp formatted in
        // the US locale, so each second gives a new file. With false, the name is always
        // qrcode.png, so each save replaces the previous one.
        String strNo = "qrcode" + strDate + ".png";
        if (!showFlag) {
            strNo = "qrcode" + ".png";
        }

        // Files go into the public DCIM folder; mkdir creates only that last folder when it is
        // missing.
        String strFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        File appDir = new File(strFile);
        if (!appDir.isDirectory()) {
            try {
                appDir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String fileName = appDir + "/" + strNo;
        // try-with-resources closes the stream on both success and failure. An IOException,
        // including a failure to open the file, returns "" before any scan broadcast is sent.
        try (FileOutputStream fos = new FileOutputStream(fileName)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (IOException e){
            return "";
        }

        // Only timestamped saves are sent to the media scanner; the fixed qrcode.png is written
        // without a scan request.
        if(showFlag){
            //通知系统更新
            Uri uri = Uri.fromFile(new File(fileName));
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }

        return fileName;

    }

    /**
     * These UserContract.View callbacks have no work on this page and leave the UI unchanged.
     */
    @Override
    public void returnRegisterInfo(BaseDataListBean model) {

    }

    @Override
    public void returnLoginInfo(BaseDataListBean model) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean model) {
    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean model) {
    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean model) {
    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean model) {
    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean model) {
    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean model) {
        // "500" drops the token in memory and in the preference, and shows the login label.
        if (model.getCode().equals("500")) {
            MyApplication.access_token = "";
            PreferenceUtils.putString(MyApplication.context, "token", "");
            tvUsername.setText("立即登录");
        } else if (model.getCode().equals("200")) {
        }
        // This runs after either code check, so a phone number in the reply replaces the label
        // even when the code was "500". A reply without data or without a phone number leaves the
        // label as it was, and any exception from missing data is swallowed.
        try {
            if (model.getData().getPhonenumber() != null) {
                tvUsername.setText(model.getData().getPhonenumber());
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean model) {
    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean model) {
    }

    @Override
    public void returnContactInfo(BaseDataListBean model) {
    }

    @Override
    public void returnQuestionInfo(BaseDataListBean model) {
    }

    @Override
    public void returnPayCountdownInfo(BaseDataListBean model) {
    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean model) {
        // Both branches store getAdvertisingSwitch, so payStatus becomes the advertising switch
        // whatever the pay switch value is.
        if (model.getData().getPaySwitch().equals("0")) {
            //支付开关
            payStatus = model.getData().getAdvertisingSwitch();
        }else {
            payStatus = model.getData().getAdvertisingSwitch();
        }
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
    }

    @Override
    public void onStart() {
        super.onStart();

        // The token source is picked in order: memory first, then the saved "token" preference. A
        // saved token is copied back into MyApplication.access_token before refresh, so refresh
        // takes its logged-in branch.
        if (!MyApplication.access_token.equals("")){
            refresh();
        } else {
            if (!PreferenceUtils.getString(MyApplication.context,"token", "").equals("")) {
                MyApplication.access_token = PreferenceUtils.getString(MyApplication.context, "token", "");
                refresh();
            } else {
                // With no token anywhere, refresh takes its empty-token branch; the two lines
                // after it set the same blank token and prompt label again.
                refresh();
                MyApplication.access_token = "";
                tvUsername.setText("立即登录");
            }
        }

    }

    private int isVip;
    private String strMap;
}
