/*
 * Screen where the user picks a photo, places a "V" badge over it, and saves the combined picture
 * to shared storage. Photo picking goes through a TakePhoto proxy: clickSwitch starts it,
 * onActivityResult forwards the picker's result, and takeSuccess loads the image into ivHead. The
 * badge drawable is chosen from two shared fields, colorIndex (set by the color taps) and isRect
 * (set by the shape taps), so each handler reads the other's current value. Saving renders rlChar
 * onto a white bitmap, writes it as JPEG into an "app" folder under the public Pictures directory,
 * and asks the media scanner to index it. When MyApplication reports ads as enabled, a full-screen
 * video ad is requested in parallel and shown once it is cached.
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

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * Acts as its own TakePhoto result listener and as the permission hook consulted through invoke.
 */
public class HeadAddVActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {


    private static final String TAG = "HeadAddVActivity";
    @BindView(R.id.iv_add_head_v)
    ImageView ivHead;
    /**
     * Badge image in the bottom-right corner; its drawable is always picked from the colorIndex
     * and isRect pair.
     */
    @BindView(R.id.iv_add_head_v_right_bottom)
    ImageView ivFlag;
    @BindView(R.id.view_activity_head_add_v_yellow)
    View viewYellow;
    @BindView(R.id.view_activity_head_add_v_blue)
    View viewBlue;
    @BindView(R.id.view_activity_head_add_v_red)
    View viewRed;

    @BindView(R.id.tv_activity_head_v_two)
    TextView tvCircular;//圆形
    @BindView(R.id.tv_activity_head_v_one)
    TextView tvRect;//方形
    @BindView(R.id.rl_head_add_v)
    RelativeLayout rlChar;
    /**
     * Created lazily by getTakePhoto; clickSwitch reads the field directly and relies on onCreate
     * having created it already.
     */
    private TakePhoto takePhoto;
    /**
     * Kept only when a permission check returns WAIT, so the pending TakePhoto call can be
     * identified later.
     */
    private InvokeParam invokeParam;

    /**
     * false selects the circular badge drawables, true the square ones.
     */
    private boolean isRect = false;
    /**
     * Values other than 0, 1 or 2 make the shape handlers' switch match no case and leave the
     * badge unchanged.
     */
    private int colorIndex = 0;//V标志的颜色：0黄色，1蓝色，2红色
    /**
     * CSJ广告
     **/
    private TTAdNative mTTAdNative;
    /**
     * Set when an ad finishes loading and cleared right after it is shown, so each loaded ad is
     * displayed once.
     */
    private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Becomes true only in the cache callback, which is the point where the ad is shown.
     */
    private boolean mIsLoaded;
    /**
     * Transparent color shown while the picked image loads, default icon if loading fails.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate();
    /**
     * Set by the first download-progress callback and reset when the download goes idle.
     */
    private boolean mHasShowDownloadActive = false;
    @OnClick(R.id.btn_activity_head_add_v_switch)
    public void clickSwitch() {//添加头像
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            takePhoto.onPickFromDocuments();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent dataIntent) {
        // The result is forwarded to TakePhoto, which turns the returned document into a
        // takeSuccess, takeFail or takeCancel callback.
        super.onActivityResult(requestCode, resultCode, dataIntent);
        getTakePhoto().onActivityResult(requestCode, resultCode, dataIntent);
    }

    @OnClick(R.id.btn_activity_head_add_v_save)
    public void clickSave() {//保存
        if(MyApplication.getAdOpen()){
            loadDialogAd();
        }
        try {
            // Bitmap creation throws when rlChar has zero width or height, for example before
            // layout has run; this catch turns that into the failure toast.
            Bitmap bmp = createBitmap(rlChar);
            // 将 Bitmap 转为文件,保存到本地
            saveImage(bmp);
        } catch (Exception e) {
            ToastUitl.showLong("操作失败，请重试");
        }
    }

    /**
     * Draws white first because the JPEG written later has no alpha; for a 600x600 layout this
     * allocates 600*600*4 = 1,440,000 bytes.
     */
    private Bitmap createBitmap(RelativeLayout relativeLayout) {
        //创建Bitmap
        Bitmap bitmap = Bitmap.createBitmap(relativeLayout.getWidth(), relativeLayout.getHeight(), Bitmap.Config.ARGB_8888);
        //创建画布
        Canvas canvas = new Canvas(bitmap);
        //设置画布
        canvas.drawColor(Color.WHITE);
        //将RelativeLayout渲染的图形在画布上重新渲染
        relativeLayout.draw(canvas);
        return bitmap;
    }

    @OnClick(R.id.view_activity_head_add_v_yellow)
    public void clickYellow() {//黄色
        colorIndex = 0;
        viewYellow.setBackgroundResource(R.drawable.circle_yellow_press);
        viewBlue.setBackgroundResource(R.drawable.circle_blue_normal);
        viewRed.setBackgroundResource(R.drawable.circle_red_normal);
        if(isRect){
            ivFlag.setImageResource(R.drawable.icon_rect_yellow_v);
        }else{
            ivFlag.setImageResource(R.drawable.icon_cicle_yellow_v);
        }
    }

    @OnClick(R.id.view_activity_head_add_v_blue)
    public void clickBlue() {//蓝色
        colorIndex = 1;
        viewYellow.setBackgroundResource(R.drawable.circle_yellow_normal);
        viewBlue.setBackgroundResource(R.drawable.circle_blue_press);
        viewRed.setBackgroundResource(R.drawable.circle_red_normal);
        if(isRect){
            ivFlag.setImageResource(R.drawable.icon_rect_blue_v);
        }else{
            ivFlag.setImageResource(R.drawable.icon_cicle_blue_v);
        }
    }

    @OnClick(R.id.view_activity_head_add_v_red)
    public void clickRed() {//红色
        colorIndex = 2;
        viewYellow.setBackgroundResource(R.drawable.circle_yellow_normal);
        viewBlue.setBackgroundResource(R.drawable.circle_blue_normal);
        viewRed.setBackgroundResource(R.drawable.circle_red_press);
        if(isRect){
            ivFlag.setImageResource(R.drawable.icon_rect_red_v);
        }else{
            ivFlag.setImageResource(R.drawable.icon_cicle_red_v);
        }
    }

    @OnClick(R.id.tv_activity_head_v_one)
    public void clickFlagRect() {//方形
        tvRect.setBackgroundResource(R.drawable.bg_export_pink_text);
        tvCircular.setBackgroundColor(Color.TRANSPARENT);
        switch (colorIndex){
            case 0:
                ivFlag.setImageResource(R.drawable.icon_rect_yellow_v);
                break;
            case 1:
                ivFlag.setImageResource(R.drawable.icon_rect_blue_v);
                break;
            case 2:
                ivFlag.setImageResource(R.drawable.icon_rect_red_v);
                break;
        }
        isRect = true;
    }

    @OnClick(R.id.tv_activity_head_v_two)
    public void clickFlagCircular() {//圆形
        tvCircular.setBackgroundResource(R.drawable.bg_export_pink_text);
        tvRect.setBackgroundColor(Color.TRANSPARENT);
        switch (colorIndex){
            case 0:
                ivFlag.setImageResource(R.drawable.icon_cicle_yellow_v);
                break;
            case 1:
                ivFlag.setImageResource(R.drawable.icon_cicle_blue_v);
                break;
            case 2:
                ivFlag.setImageResource(R.drawable.icon_cicle_red_v);
                break;
        }
        isRect = false;
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_head_add_v;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTakePhoto().onCreate(savedInstanceState);
    }

    /**
     * Wraps TakePhotoImpl in a proxy that receives this activity as the InvokeListener, so
     * permission checks can run through invoke before picker calls.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void initView() {
        //设置沉浸式
        StatusBarUtil.setTranslucentStatus(this);
    }

    @Override
    public void takeSuccess(TResult result) {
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

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }


    private void saveImage(Bitmap bmp) {
        // Name comes from the current milliseconds, e.g. time 123 gives "animation_123.jpg", so
        // two saves in the same millisecond would share a name.
        String saveTime = "animation_" + System.currentTimeMillis() + ".jpg";
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "app");
        //目录不存在时创建目录，目录可用才保存
        if (appDir.exists() || appDir.mkdirs()) {
            // 保存的文件路径
            File file = new File(appDir, saveTime);
            // 将保存的路径进行字符串拼接，刷新回到的时候需要用到
            String cameraPath = file.getAbsolutePath();
            try {
                FileOutputStream fos = new FileOutputStream(file);
                //Bitmap压缩
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
                // 最后通知图库更新
                galleryAddPic(cameraPath);
                Toast.makeText(mContext, "保存成功", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                ToastUitl.showLong("操作失败，请重试");
            }
        }
    }

    /**
     * 通知图库刷新
     *
     * @param cameraPath 图片路径
     */
    private void galleryAddPic(String cameraPath) {
        // Broadcasts a file URI for the saved path so the gallery indexes the new image.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(cameraPath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    private void loadDialogAd() {
        // A new ad loader is created on every save tap; the slot asks for a vertical full-screen
        // video.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_AD_CODE_ID") //广告位id
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL) // 期望视频的播放方向
                .build();
        //请求广告资源
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            //请求广告失败的回调,省略
            @Override
            public void onError(int code, String message) {
            }
            //全屏视频广告加载完成的回调
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Stores the ad but keeps mIsLoaded false; showing waits for the cache callback
                // below.
                Log.e(TAG, "Callback --> onFullScreenVideoAdLoad");
                mttFullVideoAd = ad;
                mIsLoaded = false;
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

                // Logs each stage of any app download the ad starts; only the progress and idle
                // stages change mHasShowDownloadActive.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }
                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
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
            //视频缓存到本地的回调
            @Override
            public void onFullScreenVideoCached() {
                // Shows the ad once its video is cached, then clears the reference; the null check
                // covers a cache callback with no stored ad.
                Log.e(TAG, "Callback --> onFullScreenVideoCached");
                mIsLoaded = true;
                if (mttFullVideoAd != null && mIsLoaded) {
                    //视频缓存完成后展示广告
                    mttFullVideoAd.showFullScreenVideoAd(HeadAddVActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    mttFullVideoAd = null;
                }
            }
        });
    }

}
