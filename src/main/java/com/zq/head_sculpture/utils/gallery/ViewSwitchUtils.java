package com.zq.head_sculpture.utils.gallery;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

/**
 * Changes an ImageView's picture with a cross-fade.
 */
public class ViewSwitchUtils {

    private static final int DURATION_MS = 500;

    /**
     * Cross-fades view from its current drawable to bitmap; a view with no drawable gets the
     * bitmap at once.
     */
    public static void startSwitchBackgroundAnim(ImageView view, Bitmap bitmap) {
        Drawable oldDrawable = view.getDrawable();
        if (oldDrawable == null) {
            view.setImageBitmap(bitmap);
            return;
        }
        // After an earlier switch the view holds a TransitionDrawable; fade from its end picture.
        if (oldDrawable instanceof TransitionDrawable) {
            TransitionDrawable oldTransition = (TransitionDrawable) oldDrawable;
            oldDrawable = oldTransition.getDrawable(oldTransition.getNumberOfLayers() - 1);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{
                oldDrawable, new BitmapDrawable(view.getResources(), bitmap)});
        transitionDrawable.setCrossFadeEnabled(true);
        view.setImageDrawable(transitionDrawable);
        transitionDrawable.startTransition(DURATION_MS);
    }
}
