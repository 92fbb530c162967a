/*
 * Robolectric tests of the "mine" tab, with MineFragment hosted in a bare Activity and requests
 * answered by Backend. They cover login and logout, restoring a stored token, cache clearing, the
 * history and collect lists, settings, the question and contact texts, the agreement web pages and
 * savePic. setUp clears the static token and forces ButterKnife's static debounce flag on. open()
 * builds the host and attaches the fragment; tap clicks and idles; go taps, checks the started
 * class and builds that activity from its intent. token() logs in through Api to obtain a token
 * that Backend accepts.
 */
package com.zq.head_sculpture.ui.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.*;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.zq.head_sculpture.Backend;
import com.zq.head_sculpture.R;
import com.zq.head_sculpture.api.Api;
import com.zq.head_sculpture.bean.*;
import com.zq.head_sculpture.global.*;
import com.zq.head_sculpture.ui.main.fragment.MineFragment;
import com.zq.head_sculpture.ui.mine.activity.*;
import com.zq.head_sculpture.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.File;
import java.lang.reflect.Field;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * The phone number used to log in, and the text expected in the username field once logged in.
     */
    private static final String PHONE = "13800000000";
    private ActivityController<Activity> host;
    private Activity act;
    private MineFragment mine;
    private TextView name;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        MyApplication.access_token = "";
        // ButterKnife's static click debounce may be left on by an earlier test
        Field f = DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        // The field is static, so it is set with a null target.
        f.set(null, true);
    }

    private void open() {
        host = Robolectric.buildActivity(Activity.class).setup();
        act = host.get();
        mine = new MineFragment();
        // commitNow lets the username view be found right after the transaction.
        act.getFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        name = (TextView) act.findViewById(R.id.tv_fragment_mine_username);
    }

    private void tap(int id) {
        act.findViewById(id).performClick();
        // Idling runs work posted by the click, such as showing dialogs and toasts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T go(int id, Class<T> c) {
        tap(id);
        Intent i = shadowOf(act).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String token() {
        HashMap<String, Object> m = new HashMap<>();
        m.put("appCode", AppConstant.APP_CODE);
        m.put("phonenumber", PHONE);
        m.put("password", "pw");
        // toBlocking().first() blocks the test thread until the login observable emits, so the
        // token is returned directly; an error emission is thrown here instead.
        return Api.getDefault().login(m).toBlocking().first().getData().getToken();
    }

    private boolean showsPhone() throws Exception {
        // Returns the result of waitFor so callers can assert that the phone number appeared.
        return Backend.waitFor(() -> PHONE.equals(name.getText().toString()));
    }

    @Test
    public void loginStoresTokenAndShowsPhone() throws Exception {
        open();
        assertEquals("立即登录", name.getText().toString());
        LoginActivity login = go(R.id.tv_fragment_mine_username, LoginActivity.class);
        // Confirming with an empty phone shows a validation toast and leaves the login screen
        // open.
        login.findViewById(R.id.tv_login_confirm).performClick();
        assertTrue(Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        ((TextView) login.findViewById(R.id.et_login_phone)).setText(PHONE);
        ((TextView) login.findViewById(R.id.et_login_password)).setText("pw");
        login.findViewById(R.id.tv_login_confirm).performClick();
        // A successful login finishes the screen and stores the same token in the static field and
        // under the "token" preference.
        assertTrue(Backend.waitFor(login::isFinishing));
        assertFalse(MyApplication.access_token.isEmpty());
        assertEquals(MyApplication.access_token, PreferenceUtils.getString(act, "token", ""));
        // The host goes through pause, stop, restart and resume, and the username is expected to
        // show the phone afterwards.
        host.pause().stop().restart().resume();
        assertTrue(showsPhone());
    }

    @Test
    public void logoutDialogCancelAndConfirm() throws Exception {
        String t = token();
        MyApplication.access_token = t;
        open();
        assertTrue(showsPhone());
        // Tapping the username while logged in opens the logout dialog instead of the login
        // screen.
        tap(R.id.tv_fragment_mine_username);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tv_dialog_mine_change_out_login_cancel).performClick();
        assertFalse(d.isShowing());
        assertEquals(t, MyApplication.access_token);
        assertEquals(PHONE, name.getText().toString());
        // The head logo opens the same logout dialog.
        tap(R.id.iv_plus_fragment_mine_head_logo);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_mine_change_out_login_confirm).performClick();
        assertEquals("", MyApplication.access_token);
        // The default "x" tells a missing key apart from a stored empty string; logout stores "".
        assertEquals("", PreferenceUtils.getString(act, "token", "x"));
        assertEquals("立即登录", name.getText().toString());
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storedTokenRestoredAndUnknownDropped() throws Exception {
        String t = token();
        // The token is stored before open(), so the fragment copies it into the static field when
        // it is created.
        PreferenceUtils.putString(MyApplication.context, "token", t);
        open();
        assertEquals(t, MyApplication.access_token);
        assertTrue(showsPhone());
        // asked only once UMENG_CHANNEL is read; the stand-in answers "1"
        Field pay = MineFragment.class.getDeclaredField("payStatus");
        pay.setAccessible(true);
        assertTrue(Backend.waitFor(() -> "1".equals(pay.get(mine))));

        PreferenceUtils.putString(MyApplication.context, "token", "unknown");
        MyApplication.access_token = "";
        open();
        assertEquals("unknown", MyApplication.access_token);
        // An unknown token is copied over first and later emptied, so only the wait tells the two
        // steps apart.
        assertTrue(Backend.waitFor(() -> MyApplication.access_token.isEmpty()));
    }

    @Test
    public void clearCacheEmptiesFolders() throws Exception {
        // External storage is marked as mounted, so getExternalCacheDir returns a usable folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        open();
        File[] dirs = {act.getCacheDir(), act.getExternalCacheDir()};
        for (File d : dirs) {
            // A nested folder with a file inside means clearing has to recurse. Afterwards each
            // cache folder must be completely empty, sub folder included.
            new File(d, "sub").mkdirs();
            assertTrue(new File(d, "sub/a.tmp").createNewFile());
        }
        tap(R.id.ll_fragment_mine_cache);
        for (File d : dirs) {
            assertEquals(0, d.list().length);
        }
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyAndCollectNewestFirst() throws Exception {
        MyApplication app = (MyApplication) MyApplication.context;
        String img = AppConstant.BASE_URL + "images/jrtjtx_1.png";
        // Two rows per table, with time 1 and 2, so newest-first ordering puts the row with time 2
        // at position 0.
        for (long time = 1; time <= 2; time++) {
            BaseTextBean h = new BaseTextBean();
            h.setTitle("h" + time);
            h.setPath(img);
            h.setTime(time);
            app.getDaoSession().insert(h);
            BaseTextCollectBean c = new BaseTextCollectBean();
            c.setTitle("c" + time);
            c.setPath(img);
            c.setTime(time);
            app.getDaoSession().insert(c);
        }
        open();
        rows(go(R.id.ll_mine_private_history, HistoryMineActivity.class), "h");
        rows(go(R.id.ll_mine_private_collect, CollectMineActivity.class), "c");
    }

    /**
     * Lays out the list, expects exactly two rows, and checks that position i shows p + (2 - i);
     * for example, i=0 with "h" gives "h2". It also waits until each row's image has loaded as a
     * bitmap.
     */
    private void rows(Activity a, String p) throws Exception {
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.rv_mine_list);
        int exactly = View.MeasureSpec.EXACTLY;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        rv.layout(0, 0, 1080, 1920);
        assertEquals(2, rv.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(p + (2 - i), ((TextView) row.findViewById(R.id.tv_item_mine_record)).getText().toString());
            ImageView iv = (ImageView) row.findViewById(R.id.iv_item_mine_record);
            assertTrue(Backend.waitFor(() -> iv.getDrawable() instanceof BitmapDrawable));
        }
    }

    @Test
    public void systemSettingShowsVersion() throws Exception {
        open();
        Activity a = go(R.id.ll_fragment_mine_system, SystemSettingActivity.class);
        assertEquals("当前版本：1.0.0", text(a, R.id.tv_system_setting_version));
    }

    @Test
    public void questionAndContactShowServerText() throws Exception {
        open();
        assertTrue(content(go(R.id.ll_mine_recommend, QuestionActivity.class)).startsWith("1. 如何保存图片？"));
        assertTrue(content(go(R.id.ll_mine_contact_qrcode, ContactActivity.class)).startsWith("客服邮箱"));
        // With a failing URL, the question screen must show some toast; content()'s returned text
        // is ignored here.
        AppConstant.BASE_URL = Backend.DOWN_URL;
        content(Robolectric.buildActivity(QuestionActivity.class).setup().get());
        assertTrue(Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
    }

    private String content(Activity a) throws Exception {
        TextView tv = (TextView) a.findViewById(R.id.tv_mine_text_content);
        // The wait result is ignored, so whatever text is present after the wait is returned,
        // possibly empty.
        Backend.waitFor(() -> tv.length() > 0);
        return tv.getText().toString();
    }

    @Test
    public void agreementEntriesLoadAssets() throws Exception {
        open();
        web(go(R.id.ll_mine_private_web, PrivateFileWebActivity.class), "privacy_policy.html", "隐私政策");
        web(go(R.id.ll_mine_user_web, UserFileWebActivity.class), "user_agreement.html", "用户协议");
    }

    private void web(Activity a, String file, String title) throws Exception {
        assertEquals(title, text(a, R.id.tv_file_web_title));
        assertEquals("file:///android_asset/" + file,
                shadowOf((WebView) a.findViewById(R.id.wv_file_web)).getLastLoadedUrl());
        // Scanner with the \A delimiter reads the whole asset as one token, which must contain the
        // page title.
        assertTrue(new Scanner(a.getAssets().open(file), "UTF-8").useDelimiter("\\A").next().contains(title));
    }

    @Test
    public void savePicWritesPng() throws Exception {
        open();
        Bitmap bmp = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // With true, the file name carries a 14-digit timestamp under DCIM, and a media-scanner
        // broadcast for the file's URI is the last one sent.
        String path = mine.savePic(bmp, true);
        assertTrue(path.matches(".*/DCIM/qrcode\\d{14}\\.png"));
        assertTrue(new File(path).length() > 0);
        List<Intent> sent = shadowOf(act.getApplication()).getBroadcastIntents();
        int n = sent.size();
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, sent.get(n - 1).getAction());
        assertEquals(Uri.fromFile(new File(path)), sent.get(n - 1).getData());
        // With false, the fixed name qrcode.png is used and no further broadcast is sent.
        path = mine.savePic(bmp, false);
        assertTrue(path.endsWith("/DCIM/qrcode.png"));
        assertTrue(new File(path).length() > 0);
        assertEquals(n, shadowOf(act.getApplication()).getBroadcastIntents().size());
        // A null bitmap returns an empty path.
        assertEquals("", mine.savePic(null, true));
    }
}
