/*
 * Shows two recommendation lists: a two-column grid fed by the jrtjtx scene and a horizontal row
 * fed by the rmbz scene. initView sends one OfficePresenter request per scene and then builds both
 * adapters over the lists datas and datasBottom. returnOfficeList and returnOfficeBottomList
 * refill those same list objects and notify the adapters. Tapping an item stores a record through
 * the application's DaoSession and opens DesktopDetailsActivity with the scene's title, type and
 * the tapped position. The two "more" buttons open the full head or wallpaper screens for the same
 * scene codes.
 */
package com.zq.head_sculpture.ui.main.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.zq.head_sculpture.R;
import com.zq.head_sculpture.bean.BaseTextBean;
import com.zq.head_sculpture.bean.BaseWordListBean;
import com.zq.head_sculpture.bean.OfficeDataBean;
import com.zq.head_sculpture.database.greenDao.db.DaoSession;
import com.zq.head_sculpture.global.AppConstant;
import com.zq.head_sculpture.global.MyApplication;
import com.zq.head_sculpture.ui.main.activity.DesktopDetailsActivity;
import com.zq.head_sculpture.ui.main.activity.DesktopPhotoActivity;
import com.zq.head_sculpture.ui.main.activity.HeadPhotoActivity;
import com.zq.head_sculpture.ui.main.adapter.CollegeBottomAdapter;
import com.zq.head_sculpture.ui.main.adapter.CollegeVerticalAdapter;
import com.zq.head_sculpture.ui.main.contract.OfficeContract;
import com.zq.head_sculpture.ui.main.model.OfficeModel;
import com.zq.head_sculpture.ui.main.presenter.OfficePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 推荐头像与推荐壁纸列表
 */
public class WebListFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {

    public static final String TAG = WebListFragment.class.getSimpleName();

    @BindView(R.id.rv_fragment_second_top)
    RecyclerView rvChapter;

    @BindView(R.id.rv_fragment_second_bottom)
    RecyclerView rvBottom;

    private CollegeVerticalAdapter mAdapter;
    private String mNewsType;
    /**
     * Shared with mAdapter, which draws from this list object, so replies must change it in place
     * rather than replace it.
     */
    List<OfficeDataBean> datas = new ArrayList<>();

    private CollegeBottomAdapter mAdapterBottom;
    /**
     * Shared in the same way with mAdapterBottom for the wallpaper row.
     */
    List<OfficeDataBean> datasBottom = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * 点击推荐头像
     */
    @OnClick(R.id.head_more)
    public void clickHead(){

        Intent intent = new Intent(getActivity(), HeadPhotoActivity.class);
        intent.putExtra("title", "推荐头像");
        // This type value matches the scenesAbbreviation used for the grid in initView, so the
        // full screen lists the same scene.
        intent.putExtra("type", "jrtjtx");
        startActivity(intent);

    }

    /**
     * 点击推荐壁纸
     */
    @OnClick(R.id.desktop_more)
    public void clickDesktop(){

        Intent intent = new Intent(getActivity(), DesktopPhotoActivity.class);
        intent.putExtra("title", "推荐壁纸");
        // rmbz matches the scene requested for the bottom row.
        intent.putExtra("type", "rmbz");
        startActivity(intent);

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_web_list;
    }

    @Override
    protected void initView() {

        // Both requests go out before initAdapter runs, and their replies call
        // notifyDataSetChanged on mAdapter and mAdapterBottom, so they rely on those adapters
        // existing when they arrive.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("scenesAbbreviation", "jrtjtx");
        mPresenter.getOfficeList(map);

        HashMap<String, Object> mapBottom = new HashMap<>();
        mapBottom.put("appCode", AppConstant.APP_CODE);
        mapBottom.put("scenesAbbreviation", "rmbz");
        mPresenter.getOfficeBottomList(mapBottom);

        initAdapter();

    }

    private void initAdapter() {

        // Fixed size, disabled nested scrolling and canScrollVertically returning false together
        // keep the grid from scrolling vertically on its own.
        rvChapter.setHasFixedSize(true);
        rvChapter.setNestedScrollingEnabled(false);
        rvChapter.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new CollegeVerticalAdapter(R.layout.item_web_char_list, datas, getActivity());
        rvChapter.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The record is written only when position is inside datas; the details screen
                // opens either way with the same position.
                if (datas.size() > position) {

                    DaoSession mDaoSession = ((MyApplication) getActivity().getApplication()).getDaoSession();
                    BaseTextBean user = new BaseTextBean();
                    // Path and typeOne both receive the material content, title gets the material
                    // name and time gets the click moment in milliseconds; each tap inserts a new
                    // BaseTextBean.
                    user.setPath(datas.get(position).getMaterialContent());
                    user.setTitle(datas.get(position).getMaterialName());
                    user.setTypeOne(datas.get(position).getMaterialContent());
                    user.setTime(System.currentTimeMillis());
                    mDaoSession.insert(user);

                }

                Intent intent = new Intent(getActivity(), DesktopDetailsActivity.class);
                intent.putExtra("title", "推荐头像");
                intent.putExtra("type", "jrtjtx");
                // The tapped index is passed together with the jrtjtx type and the grid's title.
                intent.putExtra("position", position);
                startActivity(intent);

            }
        });

        rvBottom.setHasFixedSize(true);
        rvBottom.setNestedScrollingEnabled(false);
        // Items run horizontally, and canScrollVertically is forced false as it is for the grid.
        rvBottom.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapterBottom = new CollegeBottomAdapter(R.layout.item_college_bottom, datasBottom, getActivity());
        rvBottom.setAdapter(mAdapterBottom);
        mAdapterBottom.notifyDataSetChanged();
        mAdapterBottom.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Same recording and navigation as the grid, using datasBottom and the rmbz scene.
                if (datasBottom.size() > position) {

                    DaoSession mDaoSession = ((MyApplication) getActivity().getApplication()).getDaoSession();
                    BaseTextBean user = new BaseTextBean();
                    user.setPath(datasBottom.get(position).getMaterialContent());
                    user.setTitle(datasBottom.get(position).getMaterialName());
                    user.setTypeOne(datasBottom.get(position).getMaterialContent());
                    user.setTime(System.currentTimeMillis());
                    mDaoSession.insert(user);

                }

                Intent intent = new Intent(getActivity(), DesktopDetailsActivity.class);
                intent.putExtra("title", "推荐壁纸");
                intent.putExtra("type", "rmbz");
                intent.putExtra("position", position);
                startActivity(intent);

            }
        });

    }

    /**
     * Callbacks of OfficeContract.View that this screen does not use are left empty.
     */
    @Override
    public void returnPhotoTextList(BaseWordListBean model) {
    }

    @Override
    public void returnOfficeList(BaseWordListBean model) {

        // A reply with null data keeps the current items. Otherwise the list is cleared and
        // refilled in place, so mAdapter, which holds the same list, redraws with the new items.
        if (model.getData() != null) {
            datas.clear();
            datas.addAll(model.getData());
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean model) {

        // Same in-place refresh for the wallpaper row, through mAdapterBottom.
        if (model.getData() != null) {
            datasBottom.clear();
            datasBottom.addAll(model.getData());
            mAdapterBottom.notifyDataSetChanged();
        }

    }

    @Override
    public void returnOfficeCenterList(BaseWordListBean model) {
    }

    @Override
    public void returnImageList(BaseWordListBean model) {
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

}
