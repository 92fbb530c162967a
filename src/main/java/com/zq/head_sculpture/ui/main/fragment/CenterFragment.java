/*
 * Shows a list of office materials filtered by one of three tabs, and can play a full-screen video
 * ad when a list item is tapped. The selected tab is held in type. initView, the tab clicks and
 * re-showing the fragment all send the same query map through the presenter, and
 * returnOfficeBottomList replaces datasBottom and refreshes the adapter. Taps on any item except
 * position 0, when MyApplication.getAdOpen() is true, load an ad that is shown as soon as its
 * video is cached.
 */
package com.zq.head_sculpture.ui.main.fragment;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.zq.head_sculpture.R;
import com.zq.head_sculpture.bean.BaseWordListBean;
import com.zq.head_sculpture.bean.OfficeDataBean;
import com.zq.head_sculpture.global.AppConstant;
import com.zq.head_sculpture.global.MyApplication;
import com.zq.head_sculpture.global.TTAdManagerHolder;
import com.zq.head_sculpture.ui.main.adapter.WebCharListAdapter;
import com.zq.head_sculpture.ui.main.contract.OfficeContract;
import com.zq.head_sculpture.ui.main.model.OfficeModel;
import com.zq.head_sculpture.ui.main.presenter.OfficePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements OfficeContract.View so the presenter can call back into it; only
 * returnOfficeBottomList and showErrorTip do any work.
 */
public class CenterFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {

    public static final String TAG = "CenterFragment";

    @BindView(R.id.tv_fragment_center_one)
    TextView tvOne;
    @BindView(R.id.tv_fragment_center_two)
    TextView tvTwo;
    @BindView(R.id.tv_fragment_center_three)
    TextView tvThree;

    @BindView(R.id.rv_fragment_word_three)
    RecyclerView rvWordThree;
    /**
     * Backing list shared with mAdapterBottom; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same list object.
     */
    private List<OfficeDataBean> datasBottom = new ArrayList<>();
    private List<String> dataBannerList = new ArrayList<>();
    private WebCharListAdapter mAdapterBottom;
    /**
     * Scenes abbreviation sent with every request; it starts as "rumen", the same value clickOne
     * sets, and only the three click handlers change it.
     */
    private String type = "rumen";
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .centerCrop()
            .fitCenter();


    /**
     * Hands this fragment as the view and mModel as the model to the presenter; list results can
     * only reach returnOfficeBottomList once this link exists.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_center;
    }


    @Override
    protected void initView() {
        // The adapter must exist before the request goes out, because returnOfficeBottomList calls
        // notifyDataSetChanged on mAdapterBottom.
        initAdapter();
        // Query map: appCode from AppConstant, materialType "02" and the current type, the same
        // three keys that refresh() sends.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("materialType", "02");
        map.put("scenesAbbreviation", type);
        mPresenter.getOfficeBottomList(map);
    }

    /**
     * Re-requests the bottom list for the current type with a fresh map; callers set type first,
     * so the request reflects the newly chosen tab.
     */
    private void refresh(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("materialType", "02");
        map.put("scenesAbbreviation", type);
        mPresenter.getOfficeBottomList(map);
    }

    /**
     * Selects the first tab: stores its type, requests its list, then gives the chosen tab a
     * #FF8E62 background with white text and resets the other two to white with #333333 text. The
     * request is asynchronous, so the colours change before the new list arrives.
     */
    @OnClick(R.id.tv_fragment_center_one)
    public void clickOne() {
        type = "rumen";
        refresh();
        tvOne.setBackgroundColor(Color.parseColor("#FF8E62"));
        tvTwo.setBackgroundColor(Color.WHITE);
        tvThree.setBackgroundColor(Color.WHITE);
        tvOne.setTextColor(Color.WHITE);
        tvTwo.setTextColor(Color.parseColor("#333333"));
        tvThree.setTextColor(Color.parseColor("#333333"));

    }

    /**
     * Same steps as clickOne for the second tab, with type "dashi" and the second view
     * highlighted.
     */
    @OnClick(R.id.tv_fragment_center_two)
    public void clickTwo() {
        type = "dashi";
        refresh();
        tvTwo.setBackgroundColor(Color.parseColor("#FF8E62"));
        tvOne.setBackgroundColor(Color.WHITE);
        tvThree.setBackgroundColor(Color.WHITE);
        tvTwo.setTextColor(Color.WHITE);
        tvOne.setTextColor(Color.parseColor("#333333"));
        tvThree.setTextColor(Color.parseColor("#333333"));
    }

    /**
     * Same steps for the third tab, with type "shizhan".
     */
    @OnClick(R.id.tv_fragment_center_three)
    public void clickThree() {
        type = "shizhan";
        refresh();
        tvThree.setBackgroundColor(Color.parseColor("#FF8E62"));
        tvOne.setBackgroundColor(Color.WHITE);
        tvTwo.setBackgroundColor(Color.WHITE);
        tvThree.setTextColor(Color.WHITE);
        tvTwo.setTextColor(Color.parseColor("#333333"));
        tvOne.setTextColor(Color.parseColor("#333333"));

    }

    /**
     * Vertical list over datasBottom; the click listener only decides whether to load an ad and
     * does not open the tapped item.
     */
    private void initAdapter() {
        rvWordThree.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapterBottom = new WebCharListAdapter(R.layout.item_web_char_list, datasBottom, getActivity());
        rvWordThree.setAdapter(mAdapterBottom);
        mAdapterBottom.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 never triggers the ad. For example, tapping the third row (position
                // 2) with ads enabled calls loadDialogAdVideo, which loads and then shows a
                // full-screen video.
                if (position != 0 && MyApplication.getAdOpen()) {
                    loadDialogAdVideo();

                }
            }
        });
    }

    /**
     * Loading indicators are no-ops; only error messages reach the user, as short toasts.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    /**
     * The office, photo-text, image and center callbacks stay empty because this fragment only
     * requests the bottom list.
     */
    @Override
    public void returnOfficeList(BaseWordListBean bean) {
    }


    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }

    @Override
    public void returnImageList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeCenterList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {
        // Only a code equal to "200" updates the list; any other code leaves the previous items on
        // screen.
        if (bean.getCode().equals("200")) {
            // Clearing before addAll replaces the items instead of appending, so switching tabs
            // does not mix the two result sets.
            datasBottom.clear();
            datasBottom.addAll(bean.getData());
            mAdapterBottom.notifyDataSetChanged();
        }
    }


    /**
     * Runs when show/hide changes this fragment's visibility; becoming visible reloads the list
     * for the last selected type, and becoming hidden does nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            refresh();
        }
    }

    /**
     * Ad state for loadDialogAdVideo. mttFullVideoAd holds the loaded ad until it is shown,
     * mIsLoaded marks that its video has cached, and mHasShowDownloadActive records whether a
     * download progress event has been seen since the last idle state.
     */
    private TTAdNative mTTAdNative;
    private TTFullScreenVideoAd mttFullVideoAd;
    private TTRewardVideoAd mttRewardVideoAd;
    private boolean mHasShowDownloadActive = false;
    private boolean mIsLoaded;

    /**
     * Requests a vertical full-screen video with a 500x500 dp template size and deep-link support,
     * then loads it asynchronously. The ad is not shown in onFullScreenVideoAdLoad but in
     * onFullScreenVideoCached, once its video is ready. A new TTAdNative is created on every call.
     */
    private void loadDialogAdVideo() {
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getActivity());
        //创建全屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("-")
                .setExpressViewAcceptedSize(500, 500)//设置广告期望模板的大小.单位dp.在穿山甲平台设置的模板大小最合适。
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            // Load errors are ignored, so the tap simply produces no ad.
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.e(TAG, "Callback --> onFullScreenVideoAdLoad");
                // Keep the ad so the cache callback can show it; mIsLoaded stays false until
                // caching finishes.
                mttFullVideoAd = ad;
                mIsLoaded = false;
                // The interaction callbacks only log, so closing or skipping the ad has no effect
                // on the list.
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

                // The download listener maintains mHasShowDownloadActive: idle clears it and the
                // first progress event sets it. The other events only log under the DML tag.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                                 String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes
                                + ",fileName=" + fileName + ",appName=" + appName);

                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                                 String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes
                                + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                                 String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes
                                + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName
                                + ",appName=" + appName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                    }
                });

            }

            @Override
            public void onFullScreenVideoCached() {
                Log.e(TAG, "Callback --> onFullScreenVideoCached");
                mIsLoaded = true;

                // Showing needs both the stored ad and the flag. mttFullVideoAd is nulled after
                // showing, so a later cache callback finds no ad and cannot show the same one
                // twice.
                if (mttFullVideoAd != null && mIsLoaded) {
                    //广告可展示的时候展示广告
                    mttFullVideoAd.showFullScreenVideoAd(getActivity(), TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    mttFullVideoAd = null;
                }
            }
        });
    }

}
