/*
 * Shows stored records in a vertical list. initView sets the status bar, wires the back button,
 * takes the title from getListTitle and fills the RecyclerView once from queryRecords. The two
 * protected methods are the hooks a subclass overrides; both are called only from initView, so the
 * list reflects the database as it was when the screen was set up.
 */
package com.zq.head_sculpture.ui.mine.activity;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.base.BaseActivity;
import com.zq.head_sculpture.R;
import com.zq.head_sculpture.bean.BaseTextBean;
import com.zq.head_sculpture.database.greenDao.db.BaseTextBeanDao;
import com.zq.head_sculpture.global.MyApplication;
import com.zq.head_sculpture.ui.mine.adapter.MineRecordAdapter;
import com.zq.head_sculpture.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录: the stored history rows, newest first. CollectMineActivity reuses this screen for the
 * collections by overriding the title and the query.
 */
public class HistoryMineActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_list;
    }

    /**
     * No presenter: this screen reads the local database directly.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_mine_list_title)).setText(getListTitle());

        RecyclerView rvList = findViewById(R.id.rv_mine_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Records are mapped to (title, path) pairs first so that one adapter serves both the
        // history and the collection tables.
        rvList.setAdapter(new MineRecordAdapter(R.layout.item_mine_record, queryRecords()));
    }

    /**
     * 标题
     */
    protected String getListTitle() {
        return "历史记录";
    }

    /**
     * Rows as (title, image path) pairs, newest first.
     */
    protected List<Pair<String, String>> queryRecords() {
        List<BaseTextBean> beans = ((MyApplication) getApplication()).getDaoSession().getBaseTextBeanDao()
                .queryBuilder().orderDesc(BaseTextBeanDao.Properties.Time).list();
        List<Pair<String, String>> records = new ArrayList<>();
        // Only title and path are kept from each row; the adapter shows the first as text and
        // loads the second as the image.
        for (BaseTextBean bean : beans) {
            records.add(new Pair<>(bean.getTitle(), bean.getPath()));
        }
        return records;
    }
}
