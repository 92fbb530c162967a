/*
 * Shows a menu of ten category tiles; tapping one starts DesktopDetailsActivity with a fixed title
 * and a fixed type string, which that screen sends to the server as scenesAbbreviation. On start
 * it shows the intent's title in both title views and requests the office list for its own type
 * through the presenter. No position extra is passed, so each details screen starts from index 0.
 */
package com.zq.head_sculpture.ui.main.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.zq.head_sculpture.R;
import com.zq.head_sculpture.bean.BaseWordListBean;
import com.zq.head_sculpture.global.AppConstant;
import com.zq.head_sculpture.ui.main.contract.OfficeContract;
import com.zq.head_sculpture.ui.main.model.OfficeModel;
import com.zq.head_sculpture.ui.main.presenter.OfficePresenter;
import com.zq.head_sculpture.utils.StatusBarUtil;

import java.util.HashMap;

/**
 * 壁纸
 */
public class DesktopPhotoActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {
    @BindView(R.id.tv_activity_details_title)
    TextView tvTitle;
    @BindView(R.id.tv_activity_details_second_title)
    TextView tvSecondTitle;


    /**
     * Category for this screen's own request; it is "word" when the intent has none, the same
     * default as in DesktopDetailsActivity.
     */
    private String type;

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_desktop_photo;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        String title = getIntent().getStringExtra("title");
        // A null title leaves both text views with their layout text.
        if (title != null) {
            tvTitle.setText(title);
            tvSecondTitle.setText(title);
        }
        type = getIntent().getStringExtra("type");
        if (type == null) {
            type = "word";
        }

        refresh();
    }

    /**
     * Same parameters as DesktopDetailsActivity.refresh: the app code and the category type.
     */
    private void refresh() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("scenesAbbreviation", type);
        mPresenter.getOfficeList(map);
    }


    /**
     * All contract callbacks on this screen are empty.
     */
    @Override
    public void returnOfficeList(BaseWordListBean bean) {

    }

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
     * Every tile handler follows this pattern: the title becomes the details screen's header and
     * the type selects which list it requests. The tiles differ only in these two strings.
     */
    @OnClick(R.id.rl_desktop_one)
    public void clickDesktopOne() {
        Intent intent = new Intent(this, DesktopDetailsActivity.class);
        intent.putExtra("title", "风景壁纸");
        intent.putExtra("type", "fjbz");
        startActivity(intent);
    }

    @OnClick(R.id.rl_desktop_two)
    public void clickDesktopTwo() {
        Intent intent = new Intent(this, DesktopDetailsActivity.class);
        intent.putExtra("title", "热门壁纸");
        intent.putExtra("type", "rmbz");
        startActivity(intent);
    }

    @OnClick(R.id.rl_desktop_three)
    public void clickDesktopThree() {
        Intent intent = new Intent(this, DesktopDetailsActivity.class);
        intent.putExtra("title", "人物壁纸");
        intent.putExtra("type", "rwbz");
        startActivity(intent);
    }

    @OnClick(R.id.rl_desktop_four)
    public void clickDesktopFour() {
        Intent intent = new Intent(this, DesktopDetailsActivity.class);
        intent.putExtra("title", "锁屏壁纸");
        intent.putExtra("type", "spbz");
        startActivity(intent);
    }

    @OnClick(R.id.rl_desktop_five)
    public void clickDesktopFive() {
        Intent intent = new Intent(this, DesktopDetailsActivity.class);
        intent.putExtra("title", "雨季壁纸");
        intent.putExtra("type", "yjbz");
        startActivity(intent);
    }

    @OnClick(R.id.rl_desktop_six)
    public void clickDesktopSix() {
        Intent intent = new Intent(this, DesktopDetailsActivity.class);
        intent.putExtra("title", "科技壁纸");
        intent.putExtra("type", "kjbz");
        startActivity(intent);
    }

    @OnClick(R.id.rl_desktop_seven)
    public void clickDesktopSeven() {
        Intent intent = new Intent(this, DesktopDetailsActivity.class);
        intent.putExtra("title", "经典壁纸");
        intent.putExtra("type", "jdbz");
        startActivity(intent);
    }

    @OnClick(R.id.rl_desktop_eight)
    public void clickDesktopEight() {
        Intent intent = new Intent(this, DesktopDetailsActivity.class);
        intent.putExtra("title", "手绘壁纸");
        intent.putExtra("type", "shbz");
        startActivity(intent);
    }

    @OnClick(R.id.rl_desktop_nine)
    public void clickDesktopNine() {
        Intent intent = new Intent(this, DesktopDetailsActivity.class);
        intent.putExtra("title", "星空壁纸");
        intent.putExtra("type", "xkbz");
        startActivity(intent);
    }

    @OnClick(R.id.rl_desktop_ten)
    public void clickDesktopTen() {
        Intent intent = new Intent(this, DesktopDetailsActivity.class);
        intent.putExtra("title", "简洁壁纸");
        intent.putExtra("type", "jjbz");
        startActivity(intent);
    }

}
