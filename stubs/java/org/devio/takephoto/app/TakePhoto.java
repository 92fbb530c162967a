/*
 * Stand-in for TakePhoto (org.devio.takephoto, not served by any registry): picks an image from
 * the system document picker and hands back a local copy of it.
 */
package org.devio.takephoto.app;

import android.content.Intent;
import android.os.Bundle;

import org.devio.takephoto.model.TResult;

public interface TakePhoto {
    /**
     * Opens the system picker for images. The answer arrives through onActivityResult.
     */
    void onPickFromDocuments();

    /**
     * Restores what onSaveInstanceState saved.
     */
    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    /**
     * Turns the picker's answer into takeSuccess, takeCancel or takeFail.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
