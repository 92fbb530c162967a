/*
 * Binds DesktopPhotoActivity's two title text views and eleven click handlers, the back button and
 * ten category tiles, to views found under a root view. Each click view is kept in a field and
 * given a listener that calls the matching activity method. unbind reverses every step and then
 * refuses a second call. The field names do not follow the tile numbers, so match a field to a
 * tile through its findRequiredView call.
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

public class DesktopPhotoActivity_ViewBinding implements Unbinder {
    private DesktopPhotoActivity target;

    /**
     * Eleven stored click views; each is written once in the constructor and read again only in
     * unbind.
     */
    private View view7f090116;
    private View view7f0901b7;
    private View view7f0901bc;
    private View view7f0901bb;
    private View view7f0901b5;
    private View view7f0901b4;
    private View view7f0901b9;
    private View view7f0901b8;
    private View view7f0901b3;
    private View view7f0901b6;
    private View view7f0901ba;

    @UiThread
    public DesktopPhotoActivity_ViewBinding(DesktopPhotoActivity target) {
        // Using the decor view as the root means binding must happen after the layout is in the
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DesktopPhotoActivity_ViewBinding(final DesktopPhotoActivity target, View source) {
        this.target = target;

        View view;
        // Both title views are required; a layout missing either id makes the constructor throw
        // before any listener is set.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_details_title, "field 'tvTitle'", TextView.class);
        target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_details_second_title, "field 'tvSecondTitle'", TextView.class);
        // Back button, which finishes the activity through clickBack.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
        view7f090116 = view;
        // Debounced listener: a repeat tap arriving before the main thread runs again is ignored,
        // so a double tap in one pass calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
        // Tiles one to ten each follow this pattern, calling clickDesktopOne through
        // clickDesktopTen in order.
        view = Utils.findRequiredView(source, R.id.rl_desktop_one, "method 'clickDesktopOne'");
        view7f0901b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDesktopOne();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_desktop_two, "method 'clickDesktopTwo'");
        view7f0901bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDesktopTwo();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_desktop_three, "method 'clickDesktopThree'");
        view7f0901bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDesktopThree();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_desktop_four, "method 'clickDesktopFour'");
        view7f0901b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDesktopFour();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_desktop_five, "method 'clickDesktopFive'");
        view7f0901b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDesktopFive();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_desktop_six, "method 'clickDesktopSix'");
        view7f0901b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDesktopSix();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_desktop_seven, "method 'clickDesktopSeven'");
        view7f0901b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDesktopSeven();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_desktop_eight, "method 'clickDesktopEight'");
        view7f0901b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDesktopEight();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_desktop_nine, "method 'clickDesktopNine'");
        view7f0901b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDesktopNine();
            }
        });
        // Last tile; its view is kept in view7f0901ba for unbind.
        view = Utils.findRequiredView(source, R.id.rl_desktop_ten, "method 'clickDesktopTen'");
        view7f0901ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDesktopTen();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DesktopPhotoActivity target = this.target;
        // Guards against a second unbind: target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields and every listener drops references in both directions,
        // so the views no longer call into the activity and the activity no longer holds its title
        // views.
        target.tvTitle = null;
        target.tvSecondTitle = null;

        view7f090116.setOnClickListener(null);
        view7f090116 = null;
        view7f0901b7.setOnClickListener(null);
        view7f0901b7 = null;
        view7f0901bc.setOnClickListener(null);
        view7f0901bc = null;
        view7f0901bb.setOnClickListener(null);
        view7f0901bb = null;
        view7f0901b5.setOnClickListener(null);
        view7f0901b5 = null;
        view7f0901b4.setOnClickListener(null);
        view7f0901b4 = null;
        view7f0901b9.setOnClickListener(null);
        view7f0901b9 = null;
        view7f0901b8.setOnClickListener(null);
        view7f0901b8 = null;
        view7f0901b3.setOnClickListener(null);
        view7f0901b3 = null;
        view7f0901b6.setOnClickListener(null);
        view7f0901b6 = null;
        // The same two steps for the last tile's view.
        view7f0901ba.setOnClickListener(null);
        view7f0901ba = null;
    }
}
