/*
 * Stand-in for TakePhoto (org.devio.takephoto, not served by any registry): checks the storage
 * permissions a pick needs and requests them when missing.
 */
package org.devio.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import org.devio.takephoto.model.TContextWrap;

import java.lang.reflect.Method;

public class PermissionManager {
    /** Request code of the storage permission request. */
    public static final int TC_PERMISSION_REQUEST = 2000;
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public enum TPermissionType {
        /** The permissions are there; the call runs. */
        GRANTED,
        /** The permissions were just requested; the call does not run. */
        WAIT,
        /** The call needs no permission. */
        NOT_NEED
    }

    /**
     * For the pick: GRANTED when storage read and write are granted, otherwise requests them and
     * answers WAIT. Every other method: NOT_NEED.
     */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        if (!"onPickFromDocuments".equals(method.getName())) {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        for (String permission : STORAGE) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, STORAGE, TC_PERMISSION_REQUEST);
                return TPermissionType.WAIT;
            }
        }
        return TPermissionType.GRANTED;
    }
}
