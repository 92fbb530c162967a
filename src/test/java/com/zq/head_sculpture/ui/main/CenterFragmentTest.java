/*
 * Hosts CenterFragment in a bare activity with ads off and checks its three scene tabs against the
 * local server: which list each tab loads, which tab is highlighted, reloading when the fragment
 * is shown again, the ad request on an item tap, and the toast after a failed request. setUp waits
 * until the first scene's list is laid out, so each test starts from the 入门 list with the first
 * tab lit.
 */
package com.zq.head_sculpture.ui.main;

import static org.junit.Assert.*;
import static android.view.View.MeasureSpec.*;

import android.app.Activity;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zq.head_sculpture.Backend;
import com.zq.head_sculpture.R;
import com.zq.head_sculpture.global.AppConstant;
import com.zq.head_sculpture.global.MyApplication;
import com.zq.head_sculpture.ui.main.fragment.CenterFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CenterFragmentTest {
    private FragmentManager fm;
    private CenterFragment f = new CenterFragment();
    private RecyclerView rv;
    private TextView[] tabs;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        MyApplication.setAdOpen(false);
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        fm = a.getFragmentManager();
        fm.beginTransaction().add(android.R.id.content, f).commitNow();
        rv = a.findViewById(R.id.rv_fragment_word_three);
        tabs = new TextView[]{a.findViewById(R.id.tv_fragment_center_one),
                a.findViewById(R.id.tv_fragment_center_two), a.findViewById(R.id.tv_fragment_center_three)};
        assertTrue(Backend.waitFor(() -> shows("入门")));
    }

    private boolean shows(String scene) {
        // Forces a 1080x1920 measure and layout so the children read below reflect the adapter's
        // latest data; the list matches only when it is exactly the two items scene + " 1" and
        // scene + " 2".
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_item_material_name)).getText().toString());
        }
        return names.equals(Arrays.asList(scene + " 1", scene + " 2"));
    }

    private void assertLit(int lit) {
        for (int i = 0; i < 3; i++) {
            // The lit tab must have the colour given here as background and white text; each other
            // tab a white background and text in any colour but white.
            assertEquals(i == lit ? 0xFFFF8E62 : Color.WHITE, ((ColorDrawable) tabs[i].getBackground()).getColor());
            assertEquals(i == lit, tabs[i].getCurrentTextColor() == Color.WHITE);
        }
    }

    @Test
    public void firstShowListsRumenWithFirstTabLit() throws Exception {
        assertTrue(shows("入门"));
        assertLit(0);
    }

    @Test
    public void eachTabLoadsItsSceneAndLightsAlone() throws Exception {
        String[] scenes = {"入门", "大师", "实战"};
        // The order 1, 2, 0 ends by returning to the first tab, so it must reload its scene after
        // another tab was lit.
        for (int i : new int[]{1, 2, 0}) {
            tabs[i].performClick();
            assertTrue(scenes[i], Backend.waitFor(() -> shows(scenes[i])));
            assertLit(i);
        }
    }

    @Test
    public void shownAgainReloadsCurrentTab() throws Exception {
        // The click on the second tab fails at the closed port; after hiding, pointing back at the
        // server and showing again, the fragment must reload the second tab's scene, not the
        // first.
        AppConstant.BASE_URL = Backend.DOWN_URL;
        tabs[1].performClick();
        fm.beginTransaction().hide(f).commitNow();
        Backend.start();
        fm.beginTransaction().show(f).commitNow();
        assertTrue(Backend.waitFor(() -> shows("大师")));
    }

    /**
     * Sets the ad switch, taps the item at pos, and reads the private mTTAdNative field, which is
     * null until a tap has asked for an ad.
     */
    private Object tapForAd(int pos, boolean adOpen) {
        MyApplication.setAdOpen(adOpen);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        return ReflectionHelpers.getField(f, "mTTAdNative");
    }

    @Test
    public void itemTapAsksForAdButNotFirstOrSwitchedOff() throws Exception {
        // Position 0 must not ask, and position 1 asks only with ads on; both null checks run
        // before the tap that is expected to set the field.
        assertNull(tapForAd(0, true));
        assertNull(tapForAd(1, false));
        assertNotNull(tapForAd(1, true));
    }

    @Test
    public void failedRequestToastsItsMessage() throws Exception {
        AppConstant.BASE_URL = Backend.DOWN_URL;
        tabs[2].performClick();
        // The toast must carry the failing address, here the closed loopback port.
        assertTrue(Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1:1"));
    }
}
