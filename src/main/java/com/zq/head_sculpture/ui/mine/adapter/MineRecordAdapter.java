/*
 * Binds each (title, path) pair to one row of the given layout: the title goes into the text view,
 * and Glide loads the path into the image view.
 */
package com.zq.head_sculpture.ui.mine.adapter;

import android.util.Pair;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zq.head_sculpture.R;

import java.util.List;

/**
 * History and collection rows: each item is a (title, image path) pair.
 */
public class MineRecordAdapter extends BaseQuickAdapter<Pair<String, String>, BaseViewHolder> {

    /**
     * Shared by every row; the placeholder colour shows while an image loads, and the default icon
     * replaces it if loading fails.
     */
    private RequestOptions options = new RequestOptions()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more);

    public MineRecordAdapter(int layoutResId, List<Pair<String, String>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Pair<String, String> item) {
        helper.setText(R.id.tv_item_mine_record, item.first);
        ImageView ivImage = helper.getView(R.id.iv_item_mine_record);
        // Glide.with the view's context ties the load to that context's lifecycle.
        Glide.with(ivImage.getContext())
                .load(item.second)
                .apply(options)
                .into(ivImage);
    }
}
