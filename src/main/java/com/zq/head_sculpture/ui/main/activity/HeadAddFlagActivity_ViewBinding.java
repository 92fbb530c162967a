/*
 * Binds views of a HeadAddFlagActivity layout into that activity's fields and wires click
 * handlers, then undoes both on request. The constructor looks up each id under a root view, casts
 * it, stores it in the activity's field, and for clickable ids attaches a listener that calls the
 * matching activity method. Each clickable view is also kept in this object so that unbind can
 * later detach its listener. unbind must run at most once after construction: it clears the
 * activity's fields, removes all listeners and drops the stored views.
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

public class HeadAddFlagActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which makes a second unbind call fail instead of
   * touching views again.
   */
  private HeadAddFlagActivity target;

  /**
   * Held only so unbind can remove this view's listener; the same holds for each view field below.
   */
  private View view7f090102;

  private View view7f090106;

  private View view7f090105;

  private View view7f090101;

  private View view7f090100;

  private View view7f090104;

  private View view7f090103;

  private View view7f0900ff;

  private View view7f090311;

  private View view7f090313;

  private View view7f090312;

  private View view7f090064;

  private View view7f090063;

  private View view7f090116;

  @UiThread
  public HeadAddFlagActivity_ViewBinding(HeadAddFlagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadAddFlagActivity_ViewBinding(final HeadAddFlagActivity target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_add_head_flag, "field 'ivHead'", ImageView.class);
    target.ivFlagRight = Utils.findRequiredViewAsType(source, R.id.iv_add_head_flag_right_top, "field 'ivFlagRight'", ImageView.class);
    target.ivFlagCenter = Utils.findRequiredViewAsType(source, R.id.iv_add_head_flag_center_top, "field 'ivFlagCenter'", ImageView.class);
    target.ivFlagLeft = Utils.findRequiredViewAsType(source, R.id.iv_add_head_flag_left_top, "field 'ivFlagLeft'", ImageView.class);
    // Reused for every clickable view; its value is copied to a dedicated field right after each
    // lookup because the next lookup overwrites it.
    View view;
    // One lookup serves both the ivOne field and the clickFlagOne handler, so the field and the
    // listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_activity_head_flag_one, "field 'ivOne' and method 'clickFlagOne'");
    target.ivOne = Utils.castView(view, R.id.iv_activity_head_flag_one, "field 'ivOne'", ImageView.class);
    view7f090102 = view;
    // Debouncing listener: a second tap arriving before the first is released is dropped, so a
    // quick double tap calls clickFlagOne only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlagOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_head_flag_two, "field 'ivTwo' and method 'clickFlagTwo'");
    target.ivTwo = Utils.castView(view, R.id.iv_activity_head_flag_two, "field 'ivTwo'", ImageView.class);
    view7f090106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlagTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_head_flag_three, "field 'ivThree' and method 'clickFlagThree'");
    target.ivThree = Utils.castView(view, R.id.iv_activity_head_flag_three, "field 'ivThree'", ImageView.class);
    view7f090105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlagThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_head_flag_four, "field 'ivFour' and method 'clickFlagFour'");
    target.ivFour = Utils.castView(view, R.id.iv_activity_head_flag_four, "field 'ivFour'", ImageView.class);
    view7f090101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlagFour();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_head_flag_five, "field 'ivFive' and method 'clickFlagFive'");
    target.ivFive = Utils.castView(view, R.id.iv_activity_head_flag_five, "field 'ivFive'", ImageView.class);
    view7f090100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlagFive();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_head_flag_six, "field 'ivSix' and method 'clickFlagSix'");
    target.ivSix = Utils.castView(view, R.id.iv_activity_head_flag_six, "field 'ivSix'", ImageView.class);
    view7f090104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlagSix();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_head_flag_seven, "field 'ivSeven' and method 'clickFlagSeven'");
    target.ivSeven = Utils.castView(view, R.id.iv_activity_head_flag_seven, "field 'ivSeven'", ImageView.class);
    view7f090103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlagSeven();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_head_flag_eight, "field 'ivEight' and method 'clickFlagEight'");
    target.ivEight = Utils.castView(view, R.id.iv_activity_head_flag_eight, "field 'ivEight'", ImageView.class);
    view7f0900ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlagEight();
      }
    });
    // The three text views follow the same pattern, pairing id suffix one, two, three with tvLeft,
    // tvCenter, tvRight and their click methods.
    view = Utils.findRequiredView(source, R.id.tv_activity_head_flag_one, "field 'tvLeft' and method 'clickFlagLeft'");
    target.tvLeft = Utils.castView(view, R.id.tv_activity_head_flag_one, "field 'tvLeft'", TextView.class);
    view7f090311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlagLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_head_flag_two, "field 'tvCenter' and method 'clickFlagCenter'");
    target.tvCenter = Utils.castView(view, R.id.tv_activity_head_flag_two, "field 'tvCenter'", TextView.class);
    view7f090313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlagCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_head_flag_three, "field 'tvRight' and method 'clickFlagRight'");
    target.tvRight = Utils.castView(view, R.id.tv_activity_head_flag_three, "field 'tvRight'", TextView.class);
    view7f090312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlagRight();
      }
    });
    // rlChar gets a field but no listener, so no view is kept for it here.
    target.rlChar = Utils.findRequiredViewAsType(source, R.id.rl_head_add_flag, "field 'rlChar'", RelativeLayout.class);
    // The switch, save and back buttons have handlers only and no activity field, so the views
    // stored here are their sole references.
    view = Utils.findRequiredView(source, R.id.btn_activity_head_add_flag_switch, "method 'clickSwitch'");
    view7f090064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_head_add_flag_save, "method 'clickSave'");
    view7f090063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    view7f090116 = view;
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
    HeadAddFlagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no view references after unbinding; fields not
    // bound in the constructor are left alone.
    target.ivHead = null;
    target.ivFlagRight = null;
    target.ivFlagCenter = null;
    target.ivFlagLeft = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.ivThree = null;
    target.ivFour = null;
    target.ivFive = null;
    target.ivSix = null;
    target.ivSeven = null;
    target.ivEight = null;
    target.tvLeft = null;
    target.tvCenter = null;
    target.tvRight = null;
    target.rlChar = null;

    // Each anonymous listener captures the activity, so removing it breaks the link from the view
    // back to the target.
    view7f090102.setOnClickListener(null);
    view7f090102 = null;
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
    view7f090101.setOnClickListener(null);
    view7f090101 = null;
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
    view7f090104.setOnClickListener(null);
    view7f090104 = null;
    view7f090103.setOnClickListener(null);
    view7f090103 = null;
    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
    view7f090311.setOnClickListener(null);
    view7f090311 = null;
    view7f090313.setOnClickListener(null);
    view7f090313 = null;
    view7f090312.setOnClickListener(null);
    view7f090312 = null;
    view7f090064.setOnClickListener(null);
    view7f090064 = null;
    view7f090063.setOnClickListener(null);
    view7f090063 = null;
    view7f090116.setOnClickListener(null);
    view7f090116 = null;
  }
}
