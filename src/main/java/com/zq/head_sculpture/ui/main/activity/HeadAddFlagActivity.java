/*
 * Lets the user choose a head picture, lay one of eight flag designs over it in one of three
 * positions, and save the composed layout as a JPEG. A picked image comes back through the
 * TakePhoto proxy to takeSuccess, which loads it into ivHead with Glide. The three text tabs
 * choose which of three overlay views is visible, and the eight swatches choose which drawable set
 * all three overlays show. Saving renders rlChar into a bitmap, writes it under the public
 * Pictures directory and asks the media scanner to index it. When MyApplication.getAdOpen() is
 * true, a full-screen video ad is requested first through callbacks that share the ad fields at
 * the bottom of the class.
 */
package com.zq.head_sculpture.ui.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.zq.head_sculpture.R;
import com.zq.head_sculpture.global.MyApplication;
import com.zq.head_sculpture.global.TTAdManagerHolder;
import com.zq.head_sculpture.utils.StatusBarUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

//加标签
public class HeadAddFlagActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * tvLeft, tvCenter and tvRight act as a three-way tab. The tapped one gets the
     * bg_export_pink_text background and the other two are made transparent.
     */
    @BindView(R.id.tv_activity_head_flag_one)
    TextView tvLeft;
    @BindView(R.id.tv_activity_head_flag_two)
    TextView tvCenter;
    @BindView(R.id.tv_activity_head_flag_three)
    TextView tvRight;

    /**
     * Eight swatch buttons. After any swatch click, exactly one of them shows its _press drawable
     * and the other seven show their _noemal drawable.
     */
    @BindView(R.id.iv_activity_head_flag_one)
    ImageView ivOne;
    @BindView(R.id.iv_activity_head_flag_two)
    ImageView ivTwo;
    @BindView(R.id.iv_activity_head_flag_three)
    ImageView ivThree;
    @BindView(R.id.iv_activity_head_flag_four)
    ImageView ivFour;
    @BindView(R.id.iv_activity_head_flag_five)
    ImageView ivFive;
    @BindView(R.id.iv_activity_head_flag_six)
    ImageView ivSix;
    @BindView(R.id.iv_activity_head_flag_seven)
    ImageView ivSeven;
    @BindView(R.id.iv_activity_head_flag_eight)
    ImageView ivEight;
    //获取控件
    @BindView(R.id.rl_head_add_flag)
    RelativeLayout rlChar;
    //三个标签的控件
    @BindView(R.id.iv_add_head_flag_left_top)
    ImageView ivFlagLeft;
    @BindView(R.id.iv_add_head_flag_center_top)
    ImageView ivFlagCenter;
    @BindView(R.id.iv_add_head_flag_right_top)
    ImageView ivFlagRight;
    //获取头像
    @BindView(R.id.iv_add_head_flag)
    ImageView ivHead;

    /**
     * Created lazily by getTakePhoto. onCreate calls it, so clickSwitch can use this field
     * directly afterwards.
     */
    private TakePhoto takePhoto;
    /**
     * Holds the pending TakePhoto call whenever invoke reports that it must wait for a permission.
     */
    private InvokeParam invokeParam;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate. It builds the proxy and lets TakePhoto restore its own
        // saved state, which onActivityResult and clickSwitch rely on.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets TakePhoto finish the pick and then call back takeSuccess,
        // takeFail or takeCancel on this activity.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btn_activity_head_add_flag_switch)
    public void clickSwitch() {
        // Without write-storage permission, this only requests it with request code 1 and does not
        // open the picker. The user has to tap again once the permission is granted, and the
        // picker then opens from documents.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        } else {
            takePhoto.onPickFromDocuments();
        }
    }

    //保存
    @OnClick(R.id.btn_activity_head_add_flag_save)
    public void clickSave() {
        // The ad loads asynchronously, so the save below runs at once and does not wait for the ad
        // to show.
        if (MyApplication.getAdOpen()){
            loadDialogAd();
        }

        // Catches failures while rendering. For example, Bitmap.createBitmap throws if rlChar
        // still has a width or height of 0. saveImage catches its own write errors.
        try {
            saveImage(createBitmap(rlChar));
        } catch (Exception e) {
            ToastUitl.showLong("操作失败，请重试");
        }
    }

    /**
     * Draws the view at its current pixel size. ARGB_8888 uses 4 bytes per pixel, so a 1080 by
     * 1080 layout needs 1080 × 1080 × 4 = 4,665,600 bytes. Children set to GONE are not drawn, so
     * only the visible overlay ends up in the saved picture.
     */
    private Bitmap createBitmap(RelativeLayout view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills the bitmap white before drawing, so transparent parts of the layout come out white
        // in the JPEG, which has no alpha channel.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    //标签左边部分
    @OnClick(R.id.tv_activity_head_flag_one)
    public void clickFlagLeft() {
        // Same tab pattern as the centre and right handlers: highlight the tapped tab and clear
        // the other two.
        tvLeft.setBackgroundResource(R.drawable.bg_export_pink_text);
        tvCenter.setBackgroundColor(Color.TRANSPARENT);
        tvRight.setBackgroundColor(Color.TRANSPARENT);

        // Exactly one overlay is visible after this handler runs. The drawable each overlay shows
        // is set separately by the swatch handlers.
        ivFlagLeft.setVisibility(View.VISIBLE);
        ivFlagCenter.setVisibility(View.GONE);
        ivFlagRight.setVisibility(View.GONE);
    }

    //标签中间部分
    @OnClick(R.id.tv_activity_head_flag_two)
    public void clickFlagCenter() {
        tvCenter.setBackgroundResource(R.drawable.bg_export_pink_text);
        tvLeft.setBackgroundColor(Color.TRANSPARENT);
        tvRight.setBackgroundColor(Color.TRANSPARENT);

        ivFlagLeft.setVisibility(View.GONE);
        ivFlagCenter.setVisibility(View.VISIBLE);
        ivFlagRight.setVisibility(View.GONE);
    }

    //标签右边部分
    @OnClick(R.id.tv_activity_head_flag_three)
    public void clickFlagRight() {
        tvRight.setBackgroundResource(R.drawable.bg_export_pink_text);
        tvLeft.setBackgroundColor(Color.TRANSPARENT);
        tvCenter.setBackgroundColor(Color.TRANSPARENT);

        ivFlagLeft.setVisibility(View.GONE);
        ivFlagCenter.setVisibility(View.GONE);
        ivFlagRight.setVisibility(View.VISIBLE);
    }

    //点击标签栏，当前旗子颜色点亮
    @OnClick(R.id.iv_activity_head_flag_one)
    public void clickFlagOne() {
        // Every swatch handler sets its design on all three overlays, visible or not. A later tab
        // switch therefore keeps the chosen design in the new position.
        ivFlagLeft.setImageResource(R.drawable.icon_flag_left_one);
        ivFlagCenter.setImageResource(R.drawable.icon_flag_center_one);
        ivFlagRight.setImageResource(R.drawable.icon_flag_right_one);

        // Marks the first swatch as selected and resets the other seven. Each of the eight swatch
        // handlers repeats this with its own index.
        ivOne.setImageResource(R.drawable.icon_flag_one_press);
        ivTwo.setImageResource(R.drawable.icon_flag_two_noemal);
        ivThree.setImageResource(R.drawable.icon_flag_three_noemal);
        ivFour.setImageResource(R.drawable.icon_flag_four_noemal);
        ivFive.setImageResource(R.drawable.icon_flag_five_noemal);
        ivSix.setImageResource(R.drawable.icon_flag_six_noemal);
        ivSeven.setImageResource(R.drawable.icon_flag_seven_noemal);
        ivEight.setImageResource(R.drawable.icon_flag_eight_noemal);
    }

    @OnClick(R.id.iv_activity_head_flag_two)
    public void clickFlagTwo() {
        // Second design. The structure matches clickFlagOne, and only the drawable suffixes
        // change.
        ivFlagLeft.setImageResource(R.drawable.icon_flag_left_two);
        ivFlagCenter.setImageResource(R.drawable.icon_flag_center_two);
        ivFlagRight.setImageResource(R.drawable.icon_flag_right_two);

        ivOne.setImageResource(R.drawable.icon_flag_one_noemal);
        ivTwo.setImageResource(R.drawable.icon_flag_two_press);
        ivThree.setImageResource(R.drawable.icon_flag_three_noemal);
        ivFour.setImageResource(R.drawable.icon_flag_four_noemal);
        ivFive.setImageResource(R.drawable.icon_flag_five_noemal);
        ivSix.setImageResource(R.drawable.icon_flag_six_noemal);
        ivSeven.setImageResource(R.drawable.icon_flag_seven_noemal);
        ivEight.setImageResource(R.drawable.icon_flag_eight_noemal);
    }

    @OnClick(R.id.iv_activity_head_flag_three)
    public void clickFlagThree() {
        ivFlagLeft.setImageResource(R.drawable.icon_flag_left_three);
        ivFlagCenter.setImageResource(R.drawable.icon_flag_center_three);
        ivFlagRight.setImageResource(R.drawable.icon_flag_right_three);

        ivOne.setImageResource(R.drawable.icon_flag_one_noemal);
        ivTwo.setImageResource(R.drawable.icon_flag_two_noemal);
        ivThree.setImageResource(R.drawable.icon_flag_three_press);
        ivFour.setImageResource(R.drawable.icon_flag_four_noemal);
        ivFive.setImageResource(R.drawable.icon_flag_five_noemal);
        ivSix.setImageResource(R.drawable.icon_flag_six_noemal);
        ivSeven.setImageResource(R.drawable.icon_flag_seven_noemal);
        ivEight.setImageResource(R.drawable.icon_flag_eight_noemal);
    }

    @OnClick(R.id.iv_activity_head_flag_four)
    public void clickFlagFour() {
        ivFlagLeft.setImageResource(R.drawable.icon_flag_left_four);
        ivFlagCenter.setImageResource(R.drawable.icon_flag_center_four);
        ivFlagRight.setImageResource(R.drawable.icon_flag_right_four);

        ivOne.setImageResource(R.drawable.icon_flag_one_noemal);
        ivTwo.setImageResource(R.drawable.icon_flag_two_noemal);
        ivThree.setImageResource(R.drawable.icon_flag_three_noemal);
        ivFour.setImageResource(R.drawable.icon_flag_four_press);
        ivFive.setImageResource(R.drawable.icon_flag_five_noemal);
        ivSix.setImageResource(R.drawable.icon_flag_six_noemal);
        ivSeven.setImageResource(R.drawable.icon_flag_seven_noemal);
        ivEight.setImageResource(R.drawable.icon_flag_eight_noemal);
    }

    @OnClick(R.id.iv_activity_head_flag_five)
    public void clickFlagFive() {
        ivFlagLeft.setImageResource(R.drawable.icon_flag_left_five);
        ivFlagCenter.setImageResource(R.drawable.icon_flag_center_five);
        ivFlagRight.setImageResource(R.drawable.icon_flag_right_five);

        ivOne.setImageResource(R.drawable.icon_flag_one_noemal);
        ivTwo.setImageResource(R.drawable.icon_flag_two_noemal);
        ivThree.setImageResource(R.drawable.icon_flag_three_noemal);
        ivFour.setImageResource(R.drawable.icon_flag_four_noemal);
        ivFive.setImageResource(R.drawable.icon_flag_five_press);
        ivSix.setImageResource(R.drawable.icon_flag_six_noemal);
        ivSeven.setImageResource(R.drawable.icon_flag_seven_noemal);
        ivEight.setImageResource(R.drawable.icon_flag_eight_noemal);
    }

    @OnClick(R.id.iv_activity_head_flag_six)
    public void clickFlagSix() {
        ivFlagLeft.setImageResource(R.drawable.icon_flag_left_six);
        ivFlagCenter.setImageResource(R.drawable.icon_flag_center_six);
        ivFlagRight.setImageResource(R.drawable.icon_flag_right_six);

        ivOne.setImageResource(R.drawable.icon_flag_one_noemal);
        ivTwo.setImageResource(R.drawable.icon_flag_two_noemal);
        ivThree.setImageResource(R.drawable.icon_flag_three_noemal);
        ivFour.setImageResource(R.drawable.icon_flag_four_noemal);
        ivFive.setImageResource(R.drawable.icon_flag_five_noemal);
        ivSix.setImageResource(R.drawable.icon_flag_six_press);
        ivSeven.setImageResource(R.drawable.icon_flag_seven_noemal);
        ivEight.setImageResource(R.drawable.icon_flag_eight_noemal);
    }

    @OnClick(R.id.iv_activity_head_flag_seven)
    public void clickFlagSeven() {
        ivFlagLeft.setImageResource(R.drawable.icon_flag_left_seven);
        ivFlagCenter.setImageResource(R.drawable.icon_flag_center_seven);
        ivFlagRight.setImageResource(R.drawable.icon_flag_right_seven);

        ivOne.setImageResource(R.drawable.icon_flag_one_noemal);
        ivTwo.setImageResource(R.drawable.icon_flag_two_noemal);
        ivThree.setImageResource(R.drawable.icon_flag_three_noemal);
        ivFour.setImageResource(R.drawable.icon_flag_four_noemal);
        ivFive.setImageResource(R.drawable.icon_flag_five_noemal);
        ivSix.setImageResource(R.drawable.icon_flag_six_noemal);
        ivSeven.setImageResource(R.drawable.icon_flag_seven_press);
        ivEight.setImageResource(R.drawable.icon_flag_eight_noemal);
    }

    @OnClick(R.id.iv_activity_head_flag_eight)
    public void clickFlagEight() {
        // The last of the eight swatch handlers. Adding a ninth design would mean a new view, a
        // new handler, and an extra reset line in every existing handler.
        ivFlagLeft.setImageResource(R.drawable.icon_flag_left_eight);
        ivFlagCenter.setImageResource(R.drawable.icon_flag_center_eight);
        ivFlagRight.setImageResource(R.drawable.icon_flag_right_eight);

        ivOne.setImageResource(R.drawable.icon_flag_one_noemal);
        ivTwo.setImageResource(R.drawable.icon_flag_two_noemal);
        ivThree.setImageResource(R.drawable.icon_flag_three_noemal);
        ivFour.setImageResource(R.drawable.icon_flag_four_noemal);
        ivFive.setImageResource(R.drawable.icon_flag_five_noemal);
        ivSix.setImageResource(R.drawable.icon_flag_six_noemal);
        ivSeven.setImageResource(R.drawable.icon_flag_seven_noemal);
        ivEight.setImageResource(R.drawable.icon_flag_eight_press);
    }

    /**
     * Wraps a TakePhotoImpl in the proxy from TakePhotoInvocationHandler. That proxy consults
     * invoke() on this InvokeListener before permission-guarded calls run. The activity is passed
     * both as host and as result listener.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }


    @OnClick(R.id.iv_back)
    public void clickBack() {
        // Closes the screen without saving. Any unsaved composition is lost.
        finish();
    }

    @Override
    public void takeSuccess(TResult result) {
        // Loads the picked file's original path into ivHead. Glide first shows a thumbnail at 0.5
        // of full size and applies the shared options. Using the application context ties the
        // request to the application lifecycle, not to this activity.
        Glide.with(MyApplication.context)
                .load(result.getImage().getOriginalPath())
                .thumbnail(0.5f)
                .apply(options)
                .into(ivHead);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * Shared Glide options: alpha_color shows while loading and icon_default_more shows if the
     * load fails. The field is initialised when the activity is constructed, before any pick can
     * complete.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate();

    //复写takePhoto中 的 接口
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Asks PermissionManager whether the method TakePhoto is about to run has its permissions.
        // On WAIT, the call is kept in invokeParam; the returned type tells the proxy what to do.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public int getLayoutId() {
        // Layout inflated by BaseActivity. All the @BindView ids above must exist in it.
        return R.layout.activity_head_add_flag;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Makes the status bar translucent for this screen.
        StatusBarUtil.setTranslucentStatus(this);
    }


    private void saveImage(Bitmap bmp) {

        // The name comes from the current time in milliseconds, giving names such as
        // animation_<millis>.jpg.
        String filename = "animation_" + System.currentTimeMillis() + ".jpg";
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "app");

        // 目录不存在时先创建，创建成功后再保存
        if (appDir.exists() || appDir.mkdirs()) {
            File file = new File(appDir, filename);
            String filePath = file.getAbsolutePath();
            try {
                OutputStream outputStream = new FileOutputStream(file);
                // Writes the bitmap as JPEG at quality 100, the highest setting.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                // Closes the stream before the media scan, so the scanner reads a complete file.
                outputStream.close();

                // Only reached after a successful write, so the success toast never follows a
                // failed save.
                galleryAddPic(filePath);
                Toast.makeText(mContext,"保存成功",Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                ToastUitl.showLong("操作失败，请重试");
            }
        }
    }

    private void galleryAddPic(String filePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(filePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * Builds a new TTAdNative on each save and requests a 500 × 500 dp vertical full-screen video
     * for the given slot code. The SDK first calls onFullScreenVideoAdLoad, which stores the ad,
     * and then onFullScreenVideoCached, which shows it.
     */
    private void loadDialogAd() {
        //step3:创建TTAdNative对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        //step4:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("946845791")
                .setExpressViewAcceptedSize(500, 500)//表示请求的模板广告View的大小，单位dp
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)//期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();
        // The anonymous listener keeps a reference to this activity until the SDK calls back.
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
            }

            //相应的Ad资源缓存成功的回调。
            @Override
            public void onFullScreenVideoCached() {
                Log.e(TAG, "Callback --> onFullScreenVideoCached");
                // Set just before the check, so once an ad has been stored, the check passes.
                mIsLoaded = true;
                if (mttFullVideoAd != null && mIsLoaded) {
                    //step6:在获取到广告后展示
                    //该方法或根据广告类型播放视频
                    mttFullVideoAd.showFullScreenVideoAd(HeadAddFlagActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    // Clearing the reference means a repeated cached callback cannot show the same
                    // ad twice.
                    mttFullVideoAd = null;
                }


            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.e(TAG, "Callback --> onFullScreenVideoAdLoad");
                // Stores the ad so the cached callback can show it. mIsLoaded goes back to false
                // until caching finishes.
                mttFullVideoAd = ad;
                mIsLoaded = false;
                // The interaction callbacks only log; closing or skipping the video does not
                // affect the saved picture.
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> FullVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d(TAG, "Callback --> FullVideoAd skipped");
                    }
                });
                // Download callbacks for ads that install an app. They log progress under the
                // "DML" tag.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // Reset when a download goes idle, so the next active download sets it
                        // again.
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                        // Set on the first progress callback; later callbacks see it already true.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                    }
                });
            }
        });
    }
    /**
     * Written only by the download listener callbacks above.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Replaced on every loadDialogAd call.
     */
    private TTAdNative mTTAdNative;
    /**
     * Non-null only between the load callback and the show in the cached callback.
     */
    private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Marks that the ad's video finished caching. Reset to false when a new ad is stored.
     */
    private boolean mIsLoaded;
    /**
     * Log tag used by the ad callbacks.
     */
    private static final String TAG = "HeadAddFlagActivity";


}
