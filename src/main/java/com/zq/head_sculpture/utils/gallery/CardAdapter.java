/*
 * Binds a list of OfficeDataBean materials to RecyclerView cards: onCreateViewHolder inflates
 * item_card and caches its image view in a ViewHolder, and onBindViewHolder has Glide load that
 * position's material content into it. Item count and bound data are read from the constructor's
 * list on each call, so a change to that list reaches the screen when the adapter is next
 * notified.
 */
package com.zq.head_sculpture.utils.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zq.head_sculpture.R;
import com.zq.head_sculpture.bean.OfficeDataBean;

import java.util.List;

/**
 * One card per material, showing its image. The list is the caller's, read at bind time.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {

    private List<OfficeDataBean> mList;

    /**
     * One options object is shared by every bind: R.color.alpha_color shows while loading,
     * icon_default_more replaces a failed load, and the image is centre-cropped to the card.
     */
    private RequestOptions options = new RequestOptions()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .centerCrop();

    public CardAdapter(List<OfficeDataBean> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide is tied to the image view itself, so a recycled holder's earlier request is
        // replaced by this one rather than finishing into the wrong card.
        Glide.with(holder.mImageView)
                .load(mList.get(position).getMaterialContent())
                .apply(options)
                .into(holder.mImageView);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView mImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_item_card);
        }
    }
}
