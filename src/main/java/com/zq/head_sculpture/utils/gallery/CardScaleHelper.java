package com.zq.head_sculpture.utils.gallery;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a horizontal RecyclerView of cards move one card at a time, shrinks the cards beside the
 * centred one a little, and keeps the position of the centred card.
 */
public class CardScaleHelper {

    /**
     * Scale of a card one card width or more away from the centre.
     */
    private static final float SIDE_SCALE = 0.9f;

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private int mCurrentItemPos;

    /**
     * Snaps the cards of recyclerView. Call after its layout manager is set. The scroll listener
     * added here runs before listeners added later, so they read the updated position.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        mSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = mSnapHelper.findSnapView(recyclerView.getLayoutManager());
                    if (snapView != null) {
                        mCurrentItemPos = recyclerView.getLayoutManager().getPosition(snapView);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scaleCards(recyclerView);
            }
        });
    }

    /**
     * Scales each card by its distance from the centre: 1 in the centre, SIDE_SCALE one card away.
     */
    private void scaleCards(RecyclerView recyclerView) {
        float center = recyclerView.getWidth() / 2f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child.getWidth() == 0) {
                continue;
            }
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            float fraction = Math.min(1f, Math.abs(childCenter - center) / child.getWidth());
            float scale = 1f - (1f - SIDE_SCALE) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    public void setCurrentItemPos(int currentItemPos) {
        this.mCurrentItemPos = currentItemPos;
    }

    /**
     * The position of the card that was centred when scrolling last stopped, or the value given to
     * setCurrentItemPos before any scrolling.
     */
    public int getCurrentItemPos() {
        return mCurrentItemPos;
    }
}
