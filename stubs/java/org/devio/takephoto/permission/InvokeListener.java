/*
 * Stand-in for TakePhoto (org.devio.takephoto, not served by any registry): asked before each call
 * on the TakePhoto proxy; the call runs unless the answer is WAIT.
 */
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
