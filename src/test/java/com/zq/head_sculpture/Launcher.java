/*
 * Walks the first-run path end to end under Robolectric. It points the app at the local
 * StubServer, grants the storage and phone-state permissions, builds InitActivity and clicks the
 * agreement dialog's confirm view. It then builds each next activity from the intent the previous
 * one started, through SplashActivity to MainActivity, and prints the two home lists once they
 * hold items. Each hand-off goes through Backend.nextStarted, which idles the main looper until an
 * intent appears, so a screen that never moves on fails with a message instead of a null.
 */
package com.zq.head_sculpture;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zq.head_sculpture.bean.OfficeDataBean;
import com.zq.head_sculpture.global.AppConstant;
import com.zq.head_sculpture.ui.main.activity.InitActivity;
import com.zq.head_sculpture.ui.main.activity.MainActivity;
import com.zq.head_sculpture.ui.main.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The start: does the host's part. Starts the backend stand-in, launches InitActivity under
 * Robolectric, taps what a new user taps (agree -> splash -> main screen) and prints each screen
 * and what the home lists show. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Backend.start();
        System.out.println("backend stand-in at " + AppConstant.BASE_URL);
        // Granted before any activity is built, so the screens find these permissions already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);

        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        System.out.println("screen: InitActivity");
        // The agreement is the latest dialog shown during InitActivity's setup; its confirm view
        // is clicked directly.
        Dialog agreement = ShadowDialog.getLatestDialog();
        System.out.println("agreement dialog shown: " + agreement.isShowing() + ", tapping 同意");
        agreement.findViewById(R.id.tv_dialog_main_first_like_tip_confirm).performClick();

        Intent toSplash = Backend.nextStarted(init);
        assertNotNull("the splash screen was not started", toSplash);
        // Robolectric only records a started intent, so each next activity is built from that
        // intent by hand.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup().get();
        System.out.println("screen: SplashActivity");

        Intent toMain = Backend.nextStarted(splash);
        assertNotNull("the main screen was not started", toMain);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        System.out.println("screen: MainActivity");
        print("推荐头像", (RecyclerView) main.findViewById(R.id.rv_fragment_second_top));
        print("推荐壁纸", (RecyclerView) main.findViewById(R.id.rv_fragment_second_bottom));
    }

    /**
     * Waits until the adapter has at least one item, then reads the rows through BaseQuickAdapter;
     * if the wait runs out it still prints whatever the adapter holds, possibly zero items.
     */
    private static void print(String title, final RecyclerView list) throws Exception {
        Backend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() > 0;
            }
        });
        @SuppressWarnings("unchecked")
        List<OfficeDataBean> items = ((BaseQuickAdapter<OfficeDataBean, ?>) list.getAdapter()).getData();
        System.out.println(title + ": " + items.size() + " items");
        for (OfficeDataBean item : items) {
            System.out.println("  " + item.getMaterialName() + "  " + item.getMaterialContent());
        }
    }
}
