/*
 * Runs HeadAddVActivity and HeadAddFlagActivity under Robolectric with native graphics, so
 * bitmaps, canvas drawing and JPEG decoding give real pixels. The V editor is built fresh with ads
 * off before each test. Tests cover picking an image behind the storage permission, saving the
 * framed head into the public Pictures/app folder with a media-scan broadcast and an ad request,
 * the failure toast when that folder cannot be used, and how the flag and V choices swap
 * drawables. Views and drawables are found by name through getIdentifier, and click idles the main
 * looper so posted work has run.
 */
package com.zq.head_sculpture.ui.main;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.zq.head_sculpture.Backend;
import com.zq.head_sculpture.R;
import com.zq.head_sculpture.global.MyApplication;
import com.zq.head_sculpture.ui.main.activity.HeadAddFlagActivity;
import com.zq.head_sculpture.ui.main.activity.HeadAddVActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;

/** The two avatar editors: pick and save (on the V editor), and each editor's own choices. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorsTest {
    /**
     * Suffixes of the flag editor's numbered view and drawable names, indexed 0 to 7.
     */
    private static final String[] N = {"one", "two", "three", "four", "five", "six", "seven", "eight"};
    private HeadAddVActivity v;
    private ImageView head;

    @Before
    public void setUp() {
        MyApplication.setAdOpen(false);
        v = Robolectric.buildActivity(HeadAddVActivity.class).setup().get();
        head = (ImageView) v.findViewById(R.id.iv_add_head_v);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static int res(Activity a, String name, String type) {
        return a.getResources().getIdentifier(name, type, a.getPackageName());
    }

    /**
     * The drawable resource an ImageView's current drawable was created from, as Robolectric's
     * shadow records it.
     */
    private static int from(Activity a, String view) {
        ImageView iv = (ImageView) a.findViewById(res(a, view, "id"));
        return shadowOf(iv.getDrawable()).getCreatedFromResId();
    }

    /**
     * Compares the blue, green and red bytes (shifts 0, 8, 16) within 12 each and ignores alpha;
     * for want Color.GREEN and got 0xFF04F702 the differences are 2, 8 and 4, so it passes.
     */
    private static void near(int want, int got) {
        for (int s = 0; s < 24; s += 8) {
            assertEquals(want >> s & 255, got >> s & 255, 12);
        }
    }

    @Test
    public void pickAsksPermissionThenShowsImageCancelKeepsFrame() throws Exception {
        // Without the permission the first click only requests WRITE_EXTERNAL_STORAGE, and
        // whatever was started is not a GET_CONTENT picker.
        click(v, R.id.btn_activity_head_add_v_switch);
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(v).getLastRequestedPermission().requestedPermissions[0]);
        assertNotEquals(Intent.ACTION_GET_CONTENT, shadowOf(v).getNextStartedActivityForResult().intent.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        click(v, R.id.btn_activity_head_add_v_switch);
        IntentForResult pick = shadowOf(v).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // A cancelled pick must leave the head image empty.
        shadowOf(v).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(head.getDrawable());

        File png = new File(v.getCacheDir(), "p.png");
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GREEN);
        FileOutputStream out = new FileOutputStream(png);
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // An 8x8 green PNG returned as the pick must end up as the head's bitmap with a green
        // pixel; waitFor allows it to appear after later looper turns.
        shadowOf(v).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertTrue(Backend.waitFor(() -> head.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) head.getDrawable()).getBitmap().getPixel(1, 1) == Color.GREEN));
    }

    @Test
    public void saveWritesFrameAndAsksForAd() throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "app");
        View rl = v.findViewById(R.id.rl_head_add_v);
        Field ad = HeadAddVActivity.class.getDeclaredField("mTTAdNative");
        ad.setAccessible(true);
        // A zero-sized frame makes the save fail: the failure toast appears and no ad loader is
        // created.
        rl.layout(0, 0, 0, 0);
        click(v, R.id.btn_activity_head_add_v_save);
        assertEquals("操作失败，请重试", ShadowToast.getTextOfLatestToast());
        assertNull(ad.get(v));

        // Re-layout restores the frame's size; the head becomes solid green and ads are switched
        // on before the second save.
        rl.requestLayout();
        shadowOf(getMainLooper()).idle();
        head.setImageDrawable(new ColorDrawable(Color.GREEN));
        MyApplication.setAdOpen(true);
        click(v, R.id.btn_activity_head_add_v_save);
        // The save must leave exactly one file in Pictures/app; a pixel near the top-left must be
        // the head's green, and one 28 pixels in from the bottom-right corner must match the given
        // colour.
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        byte[] jpg = Files.readAllBytes(files[0].toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(jpg, 0, jpg.length);
        near(Color.GREEN, saved.getPixel(5, 5));
        near(0xfdd835, saved.getPixel(rl.getWidth() - 28, rl.getHeight() - 28));
        // The first broadcast must ask the media scanner to index exactly the saved file.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, sent.getAction());
        assertEquals(Uri.fromFile(files[0]), sent.getData());
        // The ad loader must now exist, while no full-screen video has been loaded into
        // mttFullVideoAd.
        assertNotNull(ad.get(v));
        Field loaded = HeadAddVActivity.class.getDeclaredField("mttFullVideoAd");
        loaded.setAccessible(true);
        assertNull(loaded.get(v));
    }

    @Test
    public void failedWriteIsReported() throws Exception {
        // A plain file created where the app folder should be blocks the folder, so both editors'
        // saves fail with the same toast, two toasts in all, and no scan broadcast is sent.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "app");
        dir.getParentFile().mkdirs();
        assertTrue(dir.createNewFile());
        Activity f = Robolectric.buildActivity(HeadAddFlagActivity.class).setup().get();
        click(v, R.id.btn_activity_head_add_v_save);
        assertEquals("操作失败，请重试", ShadowToast.getTextOfLatestToast());
        click(f, R.id.btn_activity_head_add_flag_save);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("操作失败，请重试", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
    }

    @Test
    public void flagTabsAndSwatches() {
        Activity f = Robolectric.buildActivity(HeadAddFlagActivity.class).setup().get();
        String[] pos = {"left", "center", "right"};
        // Tabs 1, 2, 0 match the left, center and right top flag views; only the clicked tab's
        // view is visible and only that tab has a bitmap background.
        for (int t : new int[]{1, 2, 0}) {
            click(f, res(f, "tv_activity_head_flag_" + N[t], "id"));
            for (int k = 0; k < 3; k++) {
                assertEquals(k == t ? View.VISIBLE : View.GONE,
                        f.findViewById(res(f, "iv_add_head_flag_" + pos[k] + "_top", "id")).getVisibility());
                assertEquals(k == t, f.findViewById(res(f, "tv_activity_head_flag_" + N[k], "id")).getBackground() instanceof BitmapDrawable);
            }
        }
        // Walking swatches 7 down to 0, each click must set all three top views to that flag's
        // drawables and give only that swatch its _press icon, every other one its _noemal icon.
        for (int i = 7; i >= 0; i--) {
            click(f, res(f, "iv_activity_head_flag_" + N[i], "id"));
            for (String p : pos) {
                assertEquals(res(f, "icon_flag_" + p + "_" + N[i], "drawable"), from(f, "iv_add_head_flag_" + p + "_top"));
            }
            for (int j = 0; j < 8; j++) {
                assertEquals(res(f, "icon_flag_" + N[j] + (j == i ? "_press" : "_noemal"), "drawable"),
                        from(f, "iv_activity_head_flag_" + N[j]));
            }
        }
    }

    @Test
    public void vColoursAndShapesKeepEachOther() {
        // Each step clicks a colour or a shape and expects the badge that joins the current colour
        // with the current shape: red then shape one gives icon_rect_red_v, and blue then keeps
        // the rect shape to give icon_rect_blue_v.
        int[][] steps = {
                {R.id.view_activity_head_add_v_red, R.drawable.icon_cicle_red_v},
                {R.id.tv_activity_head_v_one, R.drawable.icon_rect_red_v},
                {R.id.view_activity_head_add_v_blue, R.drawable.icon_rect_blue_v},
                {R.id.tv_activity_head_v_two, R.drawable.icon_cicle_blue_v},
                {R.id.view_activity_head_add_v_yellow, R.drawable.icon_cicle_yellow_v},
                {R.id.tv_activity_head_v_one, R.drawable.icon_rect_yellow_v}};
        for (int[] s : steps) {
            click(v, s[0]);
            assertEquals(s[1], from(v, "iv_add_head_v_right_bottom"));
        }
    }
}
