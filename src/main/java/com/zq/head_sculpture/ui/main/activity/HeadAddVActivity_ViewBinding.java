/*
 * Wires HeadAddVActivity's layout views to its fields and click methods, and undoes that again.
 * The two-argument constructor finds each view under a root view and stores it on the activity.
 * For each clickable view it also keeps its own reference and sets a listener that calls the
 * matching activity method. unbind() clears the activity's fields, then removes and drops every
 * listener; the activity must not use those fields afterwards.
 */
package com.zq.head_sculpture.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.head_sculpture.R;

/**
 * Binds HeadAddVActivity's views and routes their clicks to its methods. unbind() reverses both
 * and may run only once per instance.
 */
public class HeadAddVActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null here marks an instance that is
   * already unbound.
   */
  private HeadAddVActivity target;

  /**
   * These fields keep each clicked view apart from the activity's fields, so unbind can still
   * remove the listeners of the switch, save and back buttons, which have no activity field.
   */
  private View view7f090173;

  private View view7f090174;

  private View view7f090175;

  private View view7f090172;

  private View view7f090171;

  private View view7f090176;

  private View view7f090177;

  private View view7f090159;

  @UiThread
  public HeadAddVActivity_ViewBinding(HeadAddVActivity target) {
    // Binds against the whole window decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadAddVActivity_ViewBinding(final HeadAddVActivity target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_add_head_v, "field 'ivHead'", ImageView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_add_head_v_right_bottom, "field 'ivFlag'", ImageView.class);
    View view;
    // The same view goes into both the activity's field and this binding's own field: the first
    // for the activity's use, the second for unbind.
    view = Utils.findRequiredView(source, R.id.view_activity_head_add_v_yellow, "field 'viewYellow' and method 'clickYellow'");
    target.viewYellow = view;
    view7f090173 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // calls clickYellow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickYellow();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_activity_head_add_v_blue, "field 'viewBlue' and method 'clickBlue'");
    target.viewBlue = view;
    view7f090174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBlue();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_activity_head_add_v_red, "field 'viewRed' and method 'clickRed'");
    target.viewRed = view;
    view7f090175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRed();
      }
    });
    // The shape tabs: tv_..._two is the circle (clickFlagCircular), tv_..._one the square
    // (clickFlagRect).
    view = Utils.findRequiredView(source, R.id.tv_activity_head_v_two, "field 'tvCircular' and method 'clickFlagCircular'");
    // The listener is set on the plain View, while the activity's field gets the view checked as a
    // TextView.
    target.tvCircular = Utils.castView(view, R.id.tv_activity_head_v_two, "field 'tvCircular'", TextView.class);
    view7f090172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlagCircular();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_head_v_one, "field 'tvRect' and method 'clickFlagRect'");
    target.tvRect = Utils.castView(view, R.id.tv_activity_head_v_one, "field 'tvRect'", TextView.class);
    view7f090171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlagRect();
      }
    });
    target.rlChar = Utils.findRequiredViewAsType(source, R.id.rl_head_add_v, "field 'rlChar'", RelativeLayout.class);
    // The switch, save and back buttons are looked up only for their clicks; nothing but this
    // binding refers to them.
    view = Utils.findRequiredView(source, R.id.btn_activity_head_add_v_switch, "method 'clickSwitch'");
    view7f090176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_head_add_v_save, "method 'clickSave'");
    view7f090177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    view7f090159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared before any other step, so a second call throws here instead of
    // failing on the nulled view fields below.
    HeadAddVActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.ivFlag = null;
    target.viewYellow = null;
    target.viewBlue = null;
    target.viewRed = null;
    target.tvCircular = null;
    target.tvRect = null;
    target.rlChar = null;

    // Each listener captured the activity when it was created, so it is detached here; otherwise a
    // click after unbind would still call into the activity and the view would keep it reachable.
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
    view7f090174.setOnClickListener(null);
    view7f090174 = null;
    view7f090175.setOnClickListener(null);
    view7f090175 = null;
    view7f090172.setOnClickListener(null);
    view7f090172 = null;
    view7f090171.setOnClickListener(null);
    view7f090171 = null;
    view7f090176.setOnClickListener(null);
    view7f090176 = null;
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
    view7f090159.setOnClickListener(null);
    view7f090159 = null;
  }
}
