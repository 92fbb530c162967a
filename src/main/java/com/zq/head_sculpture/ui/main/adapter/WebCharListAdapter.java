package com.zq.head_sculpture.ui.main.adapter;

import android.content.Context;

import com.zq.head_sculpture.bean.OfficeDataBean;

import java.util.List;

/**
 * Same rows as CollegeMoreAdapter: each material's image and name.
 */
public class WebCharListAdapter extends CollegeMoreAdapter {

    public WebCharListAdapter(int layoutResId, List<OfficeDataBean> data, Context context) {
        super(layoutResId, data, context);
    }
}
