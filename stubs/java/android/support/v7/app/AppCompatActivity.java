/*
 * Stand-in for the support library's appcompat-v7 (com.android.support:appcompat-v7, not served
 * by any registry): the superclass of grantor's PermissionActivity. That activity calls only
 * onCreate, onResume and onDestroy on its superclass (and getIntent, finish), which
 * android.app.Activity provides.
 */
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
