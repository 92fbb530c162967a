/*
 * Shows a server-supplied list of images as a horizontal card carousel, with a blurred copy of the
 * current card behind it and buttons to save or collect that card. initView reads the title,
 * category type and start position from the intent, asks the presenter for the list, then builds
 * the recycler view. returnOfficeList fills the shared datas list, starts a background update and
 * scrolls to the start position. The save, collect and background paths all pick the card one past
 * the first visible position and load its image URL through Glide. Blur updates go through a
 * single pending runnable on mBlurView, which onDestroy cancels.
 */
package com.zq.head_sculpture.ui.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaydenxiao.common.base.BaseActivity;
import com.zq.head_sculpture.R;
import com.zq.head_sculpture.bean.BaseTextCollectBean;
import com.zq.head_sculpture.bean.BaseWordListBean;
import com.zq.head_sculpture.bean.OfficeDataBean;
import com.zq.head_sculpture.database.greenDao.db.DaoSession;
import com.zq.head_sculpture.global.AppConstant;
import com.zq.head_sculpture.global.MyApplication;
import com.zq.head_sculpture.ui.main.contract.OfficeContract;
import com.zq.head_sculpture.ui.main.model.OfficeModel;
import com.zq.head_sculpture.ui.main.presenter.OfficePresenter;
import com.zq.head_sculpture.utils.StatusBarUtil;
import com.zq.head_sculpture.utils.gallery.BlurBitmapUtils;
import com.zq.head_sculpture.utils.gallery.CardAdapter;
import com.zq.head_sculpture.utils.gallery.CardScaleHelper;
import com.zq.head_sculpture.utils.gallery.ViewSwitchUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 桌面详情
 */
public class DesktopDetailsActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {
    @BindView(R.id.tv_activity_details_title)
    TextView tvTitle;

    /**
     * Filled only by returnOfficeList, which clears and refills it in place; every click and
     * scroll handler indexes into it, so an empty list makes save and collect report failure.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    private CardAdapter cardAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Set up in init; its current item position decides whether a settled scroll should reload the
     * background.
     */
    private CardScaleHelper mCardScaleHelper = null;//卡片工具类
    private ImageView mBlurView;//背景虚化图片
    private LinearLayoutManager linearLayoutManager;

    /**
     * Only one blur task is pending at a time: each newly loaded image removes the previous
     * runnable before posting its own, and onDestroy removes the last one.
     */
    private Runnable mBlurRunnable;//虚化背景任务
    /**
     * Last card position whose background was requested; -1 is the value before any request.
     */
    private int mLastPos = -1;
    /**
     * Category sent as scenesAbbreviation in refresh; it falls back to "word" when the intent
     * carries none.
     */
    private String type;

    /**
     * Index to scroll to once data arrives, taken from the "position" extra, 0 when absent.
     */
    private int position;

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @OnClick(R.id.ll_desktop_save)
    public void clickSave() {
        // Uses the item one past the first visible position: if the first visible index is 3,
        // datas.get(4) is loaded, and the check needs at least 5 items; otherwise the failure
        // toast is shown.
        if (datas.size() > linearLayoutManager.findFirstVisibleItemPosition() + 1) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(datas.get(linearLayoutManager.findFirstVisibleItemPosition() + 1).getMaterialContent())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Glide delivers the decoded bitmap here on the main thread, so
                            // saveImage writes the file on that thread too.
                            saveImage(resource);
                        }
                    });
        } else {
            // No card is loaded; when one is, saveImage reports the result once the file is written.
            ToastUtils.showShort("保存失败");
        }
    }

    @OnClick(R.id.ll_desktop_college)
    public void clickCollect() {
        // Same card choice and size check as clickSave; each tap inserts a new row, since nothing
        // here looks for an existing entry.
        if (datas.size() > linearLayoutManager.findFirstVisibleItemPosition() + 1) {
            // The cast needs MyApplication to be the app's Application class, because the
            // DaoSession is taken from it.
            DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
            BaseTextCollectBean bean = new BaseTextCollectBean();
            bean.setPath(datas.get(linearLayoutManager.findFirstVisibleItemPosition() + 1).getMaterialContent());
            bean.setTitle(datas.get(linearLayoutManager.findFirstVisibleItemPosition() + 1).getMaterialName());
            bean.setTypeOne(datas.get(linearLayoutManager.findFirstVisibleItemPosition() + 1).getMaterialContent());
            // Stored time is the wall-clock time in milliseconds at the tap.
            bean.setTime(System.currentTimeMillis());
            daoSession.insert(bean);
            ToastUtils.showShort("收藏成功");
        } else {
            ToastUtils.showShort("收藏失败");
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_desktop_details;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            tvTitle.setText(title);
        }
        // A missing type falls back to "word" and a missing position to 0.
        type = getIntent().getStringExtra("type");
        position = getIntent().getIntExtra("position", 0);
        if (type == null) {
            type = "word";
        }

        // refresh is called before init, so the presenter's reply must arrive after init has
        // created cardAdapter, linearLayoutManager and mRecyclerView, because returnOfficeList
        // uses all three.
        refresh();
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        mRecyclerView = findViewById(R.id.recyclerView);
        // Horizontal and not reversed, so index 0 is the leftmost card.
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is built on datas itself, which returnOfficeList later refills and reports
        // through notifyDataSetChanged.
        cardAdapter = new CardAdapter(datas);
        mRecyclerView.setAdapter(cardAdapter);

        mCardScaleHelper = new CardScaleHelper();
        mCardScaleHelper.setCurrentItemPos(2);
        mCardScaleHelper.attachToRecyclerView(mRecyclerView);
        initBlurBackground();
    }

    private void initBlurBackground() {
        mBlurView = findViewById(R.id.blurView);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The background updates only when scrolling stops, so the positions passed during
                // a scroll do not each trigger an image load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifyBackgroundChange();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels a blur task still waiting out its 500 ms delay, so it does not run after the
        // activity is gone.
        mBlurView.removeCallbacks(mBlurRunnable);
        super.onDestroy();
    }

    private void notifyBackgroundChange() {
        try {
            // Returns early when the helper reports the same position as last time, for example a
            // scroll that settles back on the card already shown.
            if (mLastPos == mCardScaleHelper.getCurrentItemPos())
                return;
            mLastPos = mCardScaleHelper.getCurrentItemPos();

            // Same card choice and bounds check as clickSave; the image load below is
            // asynchronous.
            if (datas.size() > linearLayoutManager.findFirstVisibleItemPosition() + 1) {
                Glide.with(mContext)
                        .asBitmap()
                        .load(datas.get(linearLayoutManager.findFirstVisibleItemPosition() + 1).getMaterialContent())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Removing the previous runnable first means that when loads
                                // finish within 500 ms of each other, only the last one is blurred
                                // and animated in.
                                mBlurView.removeCallbacks(mBlurRunnable);
                                mBlurRunnable = new Runnable() {
                                    @Override
                                    public void run() {

                                        // Blurring happens inside the runnable, so only the image
                                        // that survives the delay is processed.
                                        ViewSwitchUtils.startSwitchBackgroundAnim(mBlurView, BlurBitmapUtils.getBlurBitmap(mBlurView.getContext(), resource, 15));
                                    }
                                };
                                mBlurView.postDelayed(mBlurRunnable, 500);
                            }
                        });
            }
        } catch (Exception ignored) {
        }
    }

    private void refresh() {
        // Request parameters are the app code constant and the category type; the presenter's
        // reply comes back through returnOfficeList.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("scenesAbbreviation", type);
        mPresenter.getOfficeList(map);
    }

    @Override
    public void returnOfficeList(BaseWordListBean bean) {
        try {
            // Only a "200" code replaces the list; any other code keeps the previous contents.
            if (bean.getCode().equals("200")) {
                datas.clear();
                datas.addAll(bean.getData());
                cardAdapter.notifyDataSetChanged();
            }
            // For example, position 5 with 3 items skips both the background update and the
            // scroll, while 6 or more items scroll to index 5.
            if (datas.size() > position) {
                // Runs before the scroll starts, so it picks from the cards visible at that
                // moment; when the scroll settles, the scroll listener triggers another update.
                notifyBackgroundChange();
                mRecyclerView.smoothScrollToPosition(position);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The remaining contract callbacks are empty; this screen acts only on returnOfficeList.
     */
    @Override
    public void returnOfficeCenterList(BaseWordListBean bean) {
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
    public void returnOfficeBottomList(BaseWordListBean bean) {

    }

    @Override
    public void returnImageList(BaseWordListBean bean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }

    /**
     * 保存图片
     *
     * @param src
     */
    private void saveImage(Bitmap src) {
        // Each save gets its name from the millisecond timestamp, so a time of 1000000 gives
        // animation_1000000.jpg.
        String savedName = "animation_" + System.currentTimeMillis() + ".jpg";
        // The target folder is an "app" subfolder of the shared public Pictures directory.
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "app");
        boolean doSave = true;
        // doSave stays true when the folder already exists; if mkdirs fails, nothing is written
        // and no toast is shown.
        if (!appDir.exists()) {
            doSave = appDir.mkdirs();
        }
        if (doSave) {
            File file = new File(appDir, savedName);

            String savePath = file.getAbsolutePath();
            // The media scan and success toast run only once the file is written.
            try {
                OutputStream outputStream = new FileOutputStream(file);
                // JPEG at quality 100, the top of compress's 0 to 100 range.
                src.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();
                galleryAddPic(savePath);
                Toast.makeText(mContext, "保存成功", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(mContext, "保存失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 更新媒体库
     *
     * @param photoPath
     */
    private void galleryAddPic(String photoPath) {
        // Broadcasts the file Uri with ACTION_MEDIA_SCANNER_SCAN_FILE so the media scanner indexes
        // the new picture and gallery apps can list it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(photoPath);
        Uri contentUri = Uri.fromFile(f);
        intent.setData(contentUri);
        sendBroadcast(intent);
    }
}
