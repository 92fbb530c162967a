/*
 * Reuses the history list screen for collections: the layout, back button and adapter come from
 * HistoryMineActivity, and only the title and the query are replaced, so rows come from the
 * collection table instead of the history table.
 */
package com.zq.head_sculpture.ui.mine.activity;

import android.util.Pair;

import com.zq.head_sculpture.bean.BaseTextCollectBean;
import com.zq.head_sculpture.database.greenDao.db.BaseTextCollectBeanDao;
import com.zq.head_sculpture.global.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: the stored collection rows, newest first.
 */
public class CollectMineActivity extends HistoryMineActivity {

    @Override
    protected String getListTitle() {
        return "我的收藏";
    }

    @Override
    protected List<Pair<String, String>> queryRecords() {
        // list() returns every matching row at once; an empty table gives an empty list and so an
        // empty screen.
        List<BaseTextCollectBean> beans = ((MyApplication) getApplication()).getDaoSession().getBaseTextCollectBeanDao()
                .queryBuilder().orderDesc(BaseTextCollectBeanDao.Properties.Time).list();
        List<Pair<String, String>> records = new ArrayList<>();
        for (BaseTextCollectBean bean : beans) {
            records.add(new Pair<>(bean.getTitle(), bean.getPath()));
        }
        return records;
    }
}
