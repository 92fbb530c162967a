package com.zq.head_sculpture.ui.main.adapter;

import android.content.Context;

import com.zq.head_sculpture.bean.OfficeDataBean;

import java.util.List;

/**
 * Same rows as CollegeMoreAdapter: each material's image and name.
 */
public class CollegeBottomAdapter extends CollegeMoreAdapter {

    public CollegeBottomAdapter(int layoutResId, List<OfficeDataBean> data, Context context) {
        super(layoutResId, data, context);
    }
}
