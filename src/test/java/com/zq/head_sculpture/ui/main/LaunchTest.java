/*
 * Robolectric tests of the launch flow. They cover InitActivity's first-run consent dialog and its
 * two agreement links, decline, and agree with permissions granted, denied, or with the ad-id
 * request failing. They also cover the later-launch shortcut, SplashActivity and MainActivity's
 * tab switching. setUp starts Backend and resets the static token, ad switch, ad id and default
 * SharedPreferences, so each test begins as a first launch. launch() builds InitActivity and
 * returns the latest dialog, agree() clicks its confirm button, and assertOpens checks the next
 * started activity through Backend.nextStarted.
 */
package com.zq.head_sculpture.ui.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.dfqin.grantor.PermissionActivity;
import com.umeng.commonsdk.UMConfigure;
import com.zq.head_sculpture.Backend;
import com.zq.head_sculpture.R;
import com.zq.head_sculpture.global.AppConstant;
import com.zq.head_sculpture.global.MyApplication;
import com.zq.head_sculpture.ui.main.activity.*;
import com.zq.head_sculpture.ui.main.fragment.*;
import com.zq.head_sculpture.ui.mine.activity.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * The key is spelled as the app stores it; the tests read and write the consent flag through
     * it.
     */
    private static final String AGREED = "frist_enter_main_private_agree";
    private SharedPreferences prefs;
    private InitActivity init;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        MyApplication.access_token = "";
        MyApplication.setAdOpen(false);
        AppConstant.APP_AD_ID = "";
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit writes synchronously, so the cleared preferences are in place before InitActivity
        // reads them.
        prefs.edit().clear().commit();
    }

    private Dialog launch() {
        init = Robolectric.buildActivity(InitActivity.class).setup().get();
        // Returns null when no dialog has been shown, which laterLaunchGoesStraightToSplash relies
        // on.
        return ShadowDialog.getLatestDialog();
    }

    private void agree() {
        launch().findViewById(R.id.tv_dialog_main_first_like_tip_confirm).performClick();
    }

    private static void assertOpens(Class<?> cls, Activity from) throws Exception {
        assertEquals(cls.getName(), Backend.nextStarted(from).getComponent().getClassName());
    }

    @Test
    public void agreementLinksOpenDocuments() throws Exception {
        Dialog d = launch();
        assertTrue(d.isShowing());
        TextView desc = (TextView) d.findViewById(R.id.tv_dialog_main_first_tip_desc);
        Spanned s = (Spanned) desc.getText();
        ClickableSpan[] spans = s.getSpans(0, s.length(), ClickableSpan.class);
        String[] texts = {"《用户协议》", "《隐私政策》"};
        Class<?>[] screens = {UserFileWebActivity.class, PrivateFileWebActivity.class};
        // Exactly two clickable spans are expected, in the same order as texts and screens. Each
        // span's covered text is checked, then clicking it must open the matching screen.
        assertEquals(2, spans.length);
        for (int i = 0; i < 2; i++) {
            assertEquals(texts[i], s.subSequence(s.getSpanStart(spans[i]), s.getSpanEnd(spans[i])).toString());
            spans[i].onClick(desc);
            assertOpens(screens[i], init);
        }
    }

    @Test
    public void declineStoresNothingAndAsksAgain() throws Exception {
        Dialog d = launch();
        d.findViewById(R.id.tv_dialog_main_first_like_tip_cancel).performClick();
        // Declining finishes InitActivity, writes no preference and starts nothing.
        assertTrue(init.isFinishing());
        assertTrue(prefs.getAll().isEmpty());
        assertNull(shadowOf(init).getNextStartedActivity());
        Dialog again = launch();
        // Because nothing was stored, a second launch shows a fresh dialog instance.
        assertNotSame(d, again);
        assertTrue(again.isShowing());
    }

    @Test
    public void agreeGrantedStoresConsentAndAdIds() throws Exception {
        // With both permissions already granted, agreeing goes straight to the splash screen
        // without the permission screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // The flag is reset first, so the assertion below proves that agreeing initialises the
        // analytics SDK.
        UMConfigure.isInit = false;
        agree();
        assertTrue(UMConfigure.isInit);
        assertOpens(SplashActivity.class, init);
        assertTrue(prefs.getBoolean(AGREED, false));
        // The ad ids returned by Backend are kept both in the static AppConstant fields and in
        // preferences.
        assertEquals("945000001", AppConstant.APP_AD_ID);
        assertEquals("887000001", AppConstant.APP_AD_SPLASH_ID);
        assertEquals("945000001", prefs.getString("APP_AD_ID", null));
        assertEquals("887000001", prefs.getString("APP_AD_SPLASH_ID", null));
    }

    @Test
    public void agreeDeniedRunsPermissionScreenThenSplash() throws Exception {
        // With no permissions granted, agreeing starts PermissionActivity. The test then answers
        // its request with both permissions denied, using request code 64, and the splash screen
        // must still open.
        agree();
        Intent ask = Backend.nextStarted(init);
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
        PermissionActivity p = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        String[] asked = shadowOf(p).getLastRequestedPermission().requestedPermissions;
        p.onRequestPermissionsResult(64, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertOpens(SplashActivity.class, init);
    }

    @Test
    public void agreeWhenRequestFailsStillOpensSplash() throws Exception {
        // A failing request still leads to the splash screen, and the ad id keeps the empty value
        // set in setUp.
        AppConstant.BASE_URL = Backend.DOWN_URL;
        agree();
        assertOpens(SplashActivity.class, init);
        assertEquals("", AppConstant.APP_AD_ID);
    }

    @Test
    public void laterLaunchGoesStraightToSplash() throws Exception {
        // With consent already stored, no dialog appears and the splash screen is started
        // directly.
        prefs.edit().putBoolean(AGREED, true).commit();
        assertNull(launch());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(init).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashKeepsAdSwitchAndOpensMainAlsoOnError() throws Exception {
        // Runs once with the working URL and once with DOWN_URL. Both times the splash screen
        // opens MainActivity, finishes, and leaves the ad switch true even though setUp set it
        // false.
        for (String url : new String[]{AppConstant.BASE_URL, Backend.DOWN_URL}) {
            AppConstant.BASE_URL = url;
            SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertOpens(MainActivity.class, s);
            assertTrue(s.isFinishing());
            assertTrue(MyApplication.getAdOpen());
        }
    }

    @Test
    public void mainSwitchesTabsAndOpensEditors() throws Exception {
        final MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // waitFor is used because the toast only appears some time after MainActivity starts.
        assertTrue(Backend.waitFor(() -> ShadowToast.showedToast("发现新版本，请到应用市场更新")));
        Fragment web = m.getFragmentManager().findFragmentById(R.id.fl_main_content);
        assertTrue(web instanceof WebListFragment);
        m.findViewById(R.id.tv_main_center).performClick();
        Backend.waitFor(() -> true);
        // Switching tabs hides the previous fragment instead of removing it, so web is still
        // present but hidden.
        Fragment center = m.getFragmentManager().findFragmentById(R.id.fl_main_content);
        assertTrue(center instanceof CenterFragment);
        assertTrue(web.isHidden());
        m.findViewById(R.id.tv_main_mine).performClick();
        Backend.waitFor(() -> true);
        Fragment mine = m.getFragmentManager().findFragmentById(R.id.fl_main_content);
        assertTrue(mine instanceof MineFragment);
        assertTrue(center.isHidden());
        final RecyclerView rv = (RecyclerView) center.getView().findViewById(R.id.rv_fragment_word_three);
        final BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        assertTrue(Backend.waitFor(() -> !a.getData().isEmpty()));
        // Clearing the adapter's data and reselecting the centre tab shows that reselecting loads
        // the list again.
        a.getData().clear();
        m.findViewById(R.id.tv_main_center).performClick();
        assertTrue(Backend.waitFor(() -> !a.getData().isEmpty()));
        assertTrue(mine.isHidden() && !center.isHidden());
        // The flag and V buttons each open their own editor activity.
        m.findViewById(R.id.tv_main_flag).performClick();
        assertOpens(HeadAddFlagActivity.class, m);
        m.findViewById(R.id.tv_main_v).performClick();
        assertOpens(HeadAddVActivity.class, m);
    }
}
