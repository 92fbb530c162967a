/*
 * Stand-in for TakePhoto (org.devio.takephoto, not served by any registry): starts the system
 * picker for images and copies the picked content into a file in the app's cache directory.
 */
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    /** Request code of the picker started by onPickFromDocuments. */
    public static final int PICK_FROM_DOCUMENTS = 1006;
    private static final String KEY_OUT_PATH = "takephoto_out_path";

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    /**
     * The file the pending pick will be copied to; null when no pick is pending.
     */
    private String outPath;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(activity);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPath = savedInstanceState.getString(KEY_OUT_PATH);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_OUT_PATH, outPath);
    }

    @Override
    public void onPickFromDocuments() {
        Activity activity = contextWrap.getActivity();
        outPath = new File(activity.getCacheDir(), "takephoto_" + System.currentTimeMillis()).getAbsolutePath();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        try {
            // Only the one document picker intent is tried here; the library falls back to a
            // gallery pick intent when this one cannot be started.
            activity.startActivityForResult(intent, PICK_FROM_DOCUMENTS);
        } catch (ActivityNotFoundException e) {
            outPath = null;
            listener.takeFail(TResult.of(null), "没有找到图片选择器");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FROM_DOCUMENTS) {
            return;
        }
        String path = outPath;
        outPath = null;
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.takeCancel();
            return;
        }
        Uri uri = data == null ? null : data.getData();
        if (resultCode != Activity.RESULT_OK || uri == null) {
            listener.takeFail(TResult.of(null), "没有获取到图片");
            return;
        }
        if (path == null) {
            path = new File(contextWrap.getActivity().getCacheDir(), "takephoto_" + System.currentTimeMillis()).getAbsolutePath();
        }
        try {
            // This stub copies the picked content into a cache file; the library instead resolves
            // the content URI to a file path and hands that path back.
            copy(uri, new File(path));
        } catch (Exception e) {
            listener.takeFail(TResult.of(null), "图片读取失败：" + e.getMessage());
            return;
        }
        listener.takeSuccess(TResult.of(TImage.of(path)));
    }

    private void copy(Uri uri, File file) throws Exception {
        InputStream in = contextWrap.getActivity().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new java.io.FileNotFoundException(uri.toString());
        }
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
