/*
 * Serves as the base adapter for the material grids. BaseQuickAdapter inflates layoutResId for
 * each row and calls convert with that row's OfficeDataBean. convert sets the name text and loads
 * materialContent as an image URL through Glide. Three subclasses reuse this class unchanged.
 */
package com.zq.head_sculpture.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zq.head_sculpture.R;
import com.zq.head_sculpture.bean.OfficeDataBean;

import java.util.List;

/**
 * Shows each material's image and name. The item layout must hold iv_item_material and
 * tv_item_material_name.
 */
public class CollegeMoreAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {

    private Context mContext;
    /**
     * One options object is shared by every row: it shows the alpha_color placeholder while
     * loading, the default icon when a load fails, and a centre crop to fill the view.
     */
    private RequestOptions options = new RequestOptions()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .centerCrop();

    public CollegeMoreAdapter(int layoutResId, List<OfficeDataBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        helper.setText(R.id.tv_item_material_name, item.getMaterialName());
        ImageView imageView = helper.getView(R.id.iv_item_material);
        // Loads follow the lifecycle of the context given at construction. Loading into a reused
        // row's ImageView replaces that view's earlier request.
        Glide.with(mContext)
                .load(item.getMaterialContent())
                .apply(options)
                .into(imageView);
    }
}
