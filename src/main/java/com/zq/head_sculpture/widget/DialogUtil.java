package com.zq.head_sculpture.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.zq.head_sculpture.R;

/**
 * Builds the app's dialogs. The dialogs are returned unshown: callers call show() and then look up
 * the buttons with findViewById.
 */
public class DialogUtil {

    /**
     * 首次进入的用户协议与隐私政策提示；不能用返回键或点外部关闭，用户必须选择。
     */
    public static Dialog showFirstPrivateTip(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_first_private_tip);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 退出登录确认
     */
    public static Dialog showMineChangeOutLogin(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_mine_change_out_login);
        return dialog;
    }
}
