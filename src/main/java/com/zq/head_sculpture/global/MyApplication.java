package com.zq.head_sculpture.global;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.zq.head_sculpture.database.greenDao.db.DaoMaster;
import com.zq.head_sculpture.database.greenDao.db.DaoSession;

/**
 * Holds the app context, the signed-in token, the database session and the advertising switch.
 */
public class MyApplication extends Application {
    public static Context context;
    public static String access_token = "";
    private static boolean adOpen;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Utils.init(this);
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "head_sculpture.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /** The advertising switch of the last pay-status reply. */
    public static boolean getAdOpen() {
        return adOpen;
    }

    public static void setAdOpen(boolean open) {
        adOpen = open;
    }
}
