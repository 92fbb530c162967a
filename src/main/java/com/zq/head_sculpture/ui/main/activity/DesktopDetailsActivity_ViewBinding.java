/*
 * Connects DesktopDetailsActivity's title field and its three click handlers to views in the
 * layout, and undoes that in unbind. The constructor looks up each view, stores it in a field and
 * installs a listener that calls back into the activity. unbind clears the activity field and each
 * listener, and it can run only once.
 */
package com.zq.head_sculpture.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.head_sculpture.R;

public class DesktopDetailsActivity_ViewBinding implements Unbinder {
    private DesktopDetailsActivity target;

    /**
     * Each field keeps a clicked view so that unbind can remove its listener.
     */
    private View view7f090116;
    private View view7f090144;
    private View view7f090143;

    @UiThread
    public DesktopDetailsActivity_ViewBinding(DesktopDetailsActivity target) {
        // With no explicit root, views are looked up from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DesktopDetailsActivity_ViewBinding(final DesktopDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field or method when the id is missing
        // from the layout.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_details_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
        view7f090116 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run again, so
        // a double tap in one pass calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_desktop_save, "method 'clickSave'");
        view7f090144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSave();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_desktop_college, "method 'clickCollect'");
        view7f090143 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCollect();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DesktopDetailsActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        view7f090116.setOnClickListener(null);
        view7f090116 = null;
        view7f090144.setOnClickListener(null);
        view7f090144 = null;
        view7f090143.setOnClickListener(null);
        view7f090143 = null;
    }
}
