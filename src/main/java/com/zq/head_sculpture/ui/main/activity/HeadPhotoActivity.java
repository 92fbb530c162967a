/*
 * Shows a three-column grid of items loaded for one scene code and opens a detail screen when an
 * item is tapped. initView reads the title and type from the launching intent, builds the grid
 * around the datas list and asks the presenter for the items. The presenter answers through
 * returnOfficeList, which refills that same list. A tap records the item in the local database and
 * passes title, type and position to DesktopDetailsActivity, so the detail screen gets the same
 * scene code and the tapped index.
 */
package com.zq.head_sculpture.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.zq.head_sculpture.R;
import com.zq.head_sculpture.bean.BaseTextBean;
import com.zq.head_sculpture.bean.BaseWordListBean;
import com.zq.head_sculpture.bean.OfficeDataBean;
import com.zq.head_sculpture.database.greenDao.db.DaoSession;
import com.zq.head_sculpture.global.AppConstant;
import com.zq.head_sculpture.global.MyApplication;
import com.zq.head_sculpture.ui.main.adapter.CollegeMoreAdapter;
import com.zq.head_sculpture.ui.main.contract.OfficeContract;
import com.zq.head_sculpture.ui.main.model.OfficeModel;
import com.zq.head_sculpture.ui.main.presenter.OfficePresenter;
import com.zq.head_sculpture.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HeadPhotoActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.rv_activity_video_study)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_activity_details_title)
    TextView tvTitle;
    @BindView(R.id.tv_activity_details_second_title)
    TextView tvSecondTitle;

    private CollegeMoreAdapter mAdapter;
    private String type;
    private String title;

    @OnClick({R.id.iv_back})
    public void clickBack() {
        finish();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_head_photo;
    }

    /**
     * Shared with mAdapter by reference: it is cleared and refilled in place, never reassigned, so
     * the adapter keeps seeing the current items.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        title = getIntent().getStringExtra("title");
        if (title != null) {
            tvTitle.setText(title);
            tvSecondTitle.setText(title);
        }
        type = getIntent().getStringExtra("type");
        // With no type extra the scene code falls back to the fixed value below, which refresh
        // sends and each tap passes on.
        if (type == null) {
            type = "jrtjtx";
        }
        initAdapter();
        refresh();

    }

    private void initAdapter() {
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new CollegeMoreAdapter(R.layout.item_more_word, datas, this);
        rvPhoto.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a position inside the loaded list is recorded; the detail screen is opened
                // either way with the same position.
                if (datas.size() > position) {
                    DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
                    BaseTextBean textBean = new BaseTextBean();
                    // The material content is stored as both the path and the first type of the
                    // record, and the tap time in milliseconds is its timestamp.
                    textBean.setPath(datas.get(position).getMaterialContent());
                    textBean.setTitle(datas.get(position).getMaterialName());
                    textBean.setTypeOne(datas.get(position).getMaterialContent());
                    textBean.setTime(System.currentTimeMillis());
                    daoSession.insert(textBean);
                }
                Intent intent = new Intent(HeadPhotoActivity.this, DesktopDetailsActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("type", type);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    private void refresh() {
        HashMap<String, Object> personalMap = new HashMap<>();
        // The request carries the app code, and the scene code as scenesAbbreviation; the reply
        // arrives in returnOfficeList.
        personalMap.put("appCode", AppConstant.APP_CODE);
        personalMap.put("scenesAbbreviation", type);
        mPresenter.getOfficeList(personalMap);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msgStr) {

    }

    @Override
    public void returnOfficeList(BaseWordListBean bean) {
        // Any code other than "200" leaves the current list and grid as they are.
        if (bean.getCode().equals("200")) {
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeCenterList(BaseWordListBean bean) {

    }

    @Override
    public void returnImageList(BaseWordListBean bean) {

    }
}
