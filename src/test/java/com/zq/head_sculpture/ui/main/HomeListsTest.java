/*
 * Robolectric tests that drive the home list fragment and the screens it opens, with the Backend
 * test server behind them. They check list layouts, the history row written on each tap, and the
 * title, type and position extras of each started intent. They also cover the details screen's
 * blur, save and collect buttons, the card snapping helper and the blur utility. Before each test,
 * setUp attaches WebListFragment to a bare Activity. The helpers are used in order: list waits for
 * data and lays out, item fetches a row view, tap clicks and idles, and opened pops and checks the
 * next started intent.
 */
package com.zq.head_sculpture.ui.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zq.head_sculpture.Backend;
import com.zq.head_sculpture.R;
import com.zq.head_sculpture.bean.BaseTextBean;
import com.zq.head_sculpture.bean.OfficeDataBean;
import com.zq.head_sculpture.database.greenDao.db.DaoSession;
import com.zq.head_sculpture.global.AppConstant;
import com.zq.head_sculpture.global.MyApplication;
import com.zq.head_sculpture.ui.main.activity.DesktopDetailsActivity;
import com.zq.head_sculpture.ui.main.activity.DesktopPhotoActivity;
import com.zq.head_sculpture.ui.main.activity.HeadPhotoActivity;
import com.zq.head_sculpture.ui.main.fragment.WebListFragment;
import com.zq.head_sculpture.utils.gallery.BlurBitmapUtils;
import com.zq.head_sculpture.utils.gallery.CardAdapter;
import com.zq.head_sculpture.utils.gallery.CardScaleHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {
    /**
     * Read by tap for the history table and by the collect checks for the collect table.
     */
    private DaoSession db;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        // Backend is started before the fragment is attached, and the waits in list depend on the
        // data it serves.
        Backend.start();
        db = ((MyApplication) RuntimeEnvironment.getApplication()).getDaoSession();
        home = Robolectric.buildActivity(Activity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be found by id on home right
        // after setUp.
        home.getFragmentManager().beginTransaction().add(android.R.id.content, new WebListFragment()).commitNow();
    }

    /**
     * Waits until the adapter holds more than one item, so that positions 0 and 1 exist, then
     * measures and lays out at 1080x1920. Without the layout pass no view holders exist and item()
     * would get null. The result of waitFor is ignored here, so a timeout only shows up later as a
     * failed lookup.
     */
    private static RecyclerView list(Activity a, int id) throws Exception {
        RecyclerView rv = a.findViewById(id);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() > 1);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static View item(RecyclerView rv, int pos) {
        // Works only for positions bound by the layout in list(); any other position gives null
        // and a NullPointerException.
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps, idles (ButterKnife's debounce is static) and returns the newest history row. */
    private BaseTextBean tap(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
        // loadAll returns rows in insertion order, so the last one is the row the tap just wrote.
        // An empty table gives null, and callers that read a title then fail.
        List<BaseTextBean> rows = db.getBaseTextBeanDao().loadAll();
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    private static Intent opened(Activity a, Class<?> c, String title, String type, int pos) {
        // Each call consumes one intent from the shadow's queue, so calls must match the order of
        // the taps.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        assertEquals(title, i.getStringExtra("title"));
        assertEquals(type, i.getStringExtra("type"));
        // -1 is the default for a missing extra, so passing -1 asserts that no position was sent.
        assertEquals(pos, i.getIntExtra("position", -1));
        return i;
    }

    @Test
    public void homeListsOpenDetails() throws Exception {
        RecyclerView top = list(home, R.id.rv_fragment_second_top);
        RecyclerView bottom = list(home, R.id.rv_fragment_second_bottom);
        assertEquals(2, ((GridLayoutManager) top.getLayoutManager()).getSpanCount());
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) bottom.getLayoutManager()).getOrientation());
        assertEquals("热门壁纸 1", ((TextView) item(bottom, 0).findViewById(R.id.tv_item_material_name)).getText());
        ImageView iv = item(top, 1).findViewById(R.id.iv_item_material);
        // a loaded, centre-cropped image (the error icon is 48 px)
        assertTrue(Backend.waitFor(() -> iv.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) iv.getDrawable()).getBitmap().getHeight() == iv.getHeight()));

        // Titles and image names count from 1 while adapter positions count from 0. Position 1
        // gives the title ending in 2 and images/jrtjtx_2.png under BASE_URL.
        BaseTextBean row = tap(item(top, 1));
        assertEquals("今日推荐头像 2", row.getTitle());
        assertEquals(AppConstant.BASE_URL + "images/jrtjtx_2.png", row.getPath());
        opened(home, DesktopDetailsActivity.class, "推荐头像", "jrtjtx", 1);
        // tap returns the newest row, so this checks the bottom list's own entry and not the row
        // from the first tap.
        assertEquals("热门壁纸 2", tap(item(bottom, 1)).getTitle());
        opened(home, DesktopDetailsActivity.class, "推荐壁纸", "rmbz", 1);
    }

    @Test
    public void headPhotoGrid() throws Exception {
        // The "more" button sends no position extra, so -1 is expected.
        tap(home.findViewById(R.id.head_more));
        Intent i = opened(home, HeadPhotoActivity.class, "推荐头像", "jrtjtx", -1);
        // The activity is built from the captured intent so it receives the same title and type
        // extras.
        HeadPhotoActivity h = Robolectric.buildActivity(HeadPhotoActivity.class, i).setup().get();
        RecyclerView grid = list(h, R.id.rv_activity_video_study);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("今日推荐头像 1", tap(item(grid, 0)).getTitle());
        opened(h, DesktopDetailsActivity.class, "推荐头像", "jrtjtx", 0);
    }

    @Test
    public void desktopTiles() throws Exception {
        tap(home.findViewById(R.id.desktop_more));
        Intent i = opened(home, DesktopPhotoActivity.class, "推荐壁纸", "rmbz", -1);
        DesktopPhotoActivity p = Robolectric.buildActivity(DesktopPhotoActivity.class, i).setup().get();
        int[] ids = {R.id.rl_desktop_one, R.id.rl_desktop_two, R.id.rl_desktop_three, R.id.rl_desktop_four,
                R.id.rl_desktop_five, R.id.rl_desktop_six, R.id.rl_desktop_seven, R.id.rl_desktop_eight,
                R.id.rl_desktop_nine, R.id.rl_desktop_ten};
        // Flat list of title/type pairs. Tile k uses entries 2k and 2k+1; for example, k=2 reads
        // entries 4 and 5.
        String[] tiles = "风景壁纸 fjbz 热门壁纸 rmbz 人物壁纸 rwbz 锁屏壁纸 spbz 雨季壁纸 yjbz 科技壁纸 kjbz 经典壁纸 jdbz 手绘壁纸 shbz 星空壁纸 xkbz 简洁壁纸 jjbz".split(" ");
        // The tiles are tapped in the same order as ids. A tile that started no activity, or two,
        // would shift every later check.
        for (int k = 0; k < 10; k++) {
            tap(p.findViewById(ids[k]));
            opened(p, DesktopDetailsActivity.class, tiles[2 * k], tiles[2 * k + 1], -1);
        }
    }

    private DesktopDetailsActivity details() {
        Intent in = new Intent(home, DesktopDetailsActivity.class)
                .putExtra("title", "风景壁纸").putExtra("type", "fjbz").putExtra("position", 1);
        // visible() attaches the views to a window so they get real sizes for the card list and
        // the blur.
        return Robolectric.buildActivity(DesktopDetailsActivity.class, in).setup().visible().get();
    }

    @Test
    public void detailsBlurSaveCollect() throws Exception {
        DesktopDetailsActivity d = details();
        RecyclerView rv = d.findViewById(R.id.recyclerView);
        ImageView blur = d.findViewById(R.id.blurView);
        assertTrue(Backend.waitFor(() -> {
            // Each poll advances the main looper by 100 ms, so delayed work on the details screen
            // can run until the blur view gets a drawable.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return blur.getDrawable() != null;
        }));
        assertEquals("风景壁纸", ((TextView) d.findViewById(R.id.tv_activity_details_title)).getText());
        // The position extra of 1 leaves card 1 as the last completely visible item.
        assertEquals(1, ((LinearLayoutManager) rv.getLayoutManager()).findLastCompletelyVisibleItemPosition());

        tap(d.findViewById(R.id.ll_desktop_save));
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "app");
        assertTrue(Backend.waitFor(() -> dir.list() != null && dir.list().length > 0));
        File f = dir.listFiles()[0];
        assertEquals(64, BitmapFactory.decodeFile(f.getPath()).getWidth());
        // A successful save sends a media-scanner broadcast for the exact file written and shows
        // one toast.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, sent.get(0).getAction());
        assertEquals(f.getPath(), sent.get(0).getData().getPath());
        assertEquals(1, ShadowToast.shownToastCount());

        // a file where the folder should be: the write fails and is reported
        assertTrue(f.delete() && dir.delete() && dir.createNewFile());
        tap(d.findViewById(R.id.ll_desktop_save));
        assertTrue(Backend.waitFor(() -> ShadowToast.shownToastCount() == 2));
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // The broadcast count stays at 1 because the failed save sends no scan request.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());

        tap(d.findViewById(R.id.ll_desktop_college));
        // Collecting stores the current card, position 1, whose title ends in 2, in the collect
        // table rather than the history table.
        assertEquals("风景壁纸 2", db.getBaseTextCollectBeanDao().loadAll().get(0).getTitle());
    }

    @Test
    public void saveAndCollectWithNoCards() throws Exception {
        // With BASE_URL pointing at DOWN_URL, no cards load. Both save and collect then report
        // failure, and the collect table stays empty.
        AppConstant.BASE_URL = Backend.DOWN_URL;
        DesktopDetailsActivity d = details();
        tap(d.findViewById(R.id.ll_desktop_save));
        // The toast text is read from the message TextView of the toast's view.
        assertEquals("保存失败", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText());
        tap(d.findViewById(R.id.ll_desktop_college));
        assertEquals("收藏失败", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText());
        assertTrue(db.getBaseTextCollectBeanDao().loadAll().isEmpty());
    }

    @Test
    public void cardHelperSnapsOneCardAtATime() {
        RecyclerView rv = new RecyclerView(home);
        rv.setLayoutManager(new LinearLayoutManager(home, RecyclerView.HORIZONTAL, false));
        List<OfficeDataBean> cards = new ArrayList<>();
        // Six blank beans are enough, because only the card views and their scaling are under
        // test.
        for (int k = 0; k < 6; k++) cards.add(new OfficeDataBean());
        rv.setAdapter(new CardAdapter(cards));
        CardScaleHelper h = new CardScaleHelper();
        h.attachToRecyclerView(rv);
        home.setContentView(rv);
        // Idling runs the first layout, so the fling has laid-out cards to act on.
        shadowOf(getMainLooper()).idle();
        // A 20000 px/s fling would cross many cards. The helper still settles on position 1, and
        // after 3 seconds card 0 is scaled to 0.9 within 0.01.
        rv.fling(20000, 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, h.getCurrentItemPos());
        assertEquals(0.9f, item(rv, 0).getScaleX(), 0.01f);
    }

    @Test
    public void blurSoftensEdge() {
        int[] px = new int[64 * 64];
        // k % 64 is the column, so columns 0 to 31 are black and 32 to 63 are white.
        for (int k = 0; k < px.length; k++) px[k] = k % 64 < 32 ? Color.BLACK : Color.WHITE;
        Bitmap b = BlurBitmapUtils.getBlurBitmap(home, Bitmap.createBitmap(px, 64, 64, Bitmap.Config.ARGB_8888), 1);
        // The red channel must lie strictly between 30 and 200, neither black 0 nor white 255, so
        // the pixel at column 3 of the black half must come out grey.
        int r = Color.red(b.getPixel(3, 4));
        assertTrue(r > 30 && r < 200);
    }
}
