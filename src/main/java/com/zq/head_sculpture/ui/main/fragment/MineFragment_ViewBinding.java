/*
 * Connects MineFragment to its inflated layout. The constructor looks up each required view under
 * source, assigns the three annotated fields and attaches a debouncing click listener that calls
 * the matching fragment method. Each clickable view is kept in its own field so unbind can detach
 * its listener later. unbind may run only once: it drops the target reference, nulls the
 * fragment's view fields and removes every listener, and a second call throws
 * IllegalStateException.
 */
package com.zq.head_sculpture.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.head_sculpture.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View view2131296602;

  private View view2131297106;

  private View view2131296588;

  private View view2131296600;

  private View view2131296599;

  private View view2131296589;

  private View view2131296595;

  private View view2131296601;

  private View view2131296603;

  private View view2131296544;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent under source, and the description string names
    // the field and method in that failure. The recommend row is both the llRecommend field and
    // the trigger for showQuestion.
    view = Utils.findRequiredView(source, R.id.ll_mine_recommend, "field 'llRecommend' and method 'showQuestion'");
    target.llRecommend = Utils.castView(view, R.id.ll_mine_recommend, "field 'llRecommend'", LinearLayout.class);
    view2131296602 = view;
    // DebouncingOnClickListener passes a click to doClick, which calls the fragment method, and it
    // blocks repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showQuestion();
      }
    });
    // The username label is both a bound field and a click target that calls enterLoginByUsername.
    view = Utils.findRequiredView(source, R.id.tv_fragment_mine_username, "field 'tvUsername' and method 'enterLoginByUsername'");
    target.tvUsername = Utils.castView(view, R.id.tv_fragment_mine_username, "field 'tvUsername'", TextView.class);
    view2131297106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterLoginByUsername();
      }
    });
    // The version label is bound as a field only; no click handler is attached to it.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_fragment_mine_version, "field 'tvVersion'", TextView.class);
    // The remaining rows are bound for clicks only, so the fragment holds no field for them.
    view = Utils.findRequiredView(source, R.id.ll_fragment_mine_cache, "method 'enterCache'");
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_private_history, "method 'enterHistory'");
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_private_collect, "method 'enterCollect'");
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_mine_system, "method 'showSystem'");
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSystem();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_contact_qrcode, "method 'showContact'");
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_private_web, "method 'enterPrivateFile'");
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterPrivateFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_user_web, "method 'enterUserFile'");
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterUserFile();
      }
    });
    // The avatar image and the username label both lead into the same login or logout flow,
    // through enterLogin and enterLoginByUsername.
    view = Utils.findRequiredView(source, R.id.iv_plus_fragment_mine_head_logo, "method 'enterLogin'");
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Copying target into a local and nulling the field first makes a second unbind fail at once
    // instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the views the fragment holds once its view is gone.
    target.llRecommend = null;
    target.tvUsername = null;
    target.tvVersion = null;

    // Each listener is removed before its view reference is dropped, because the listeners hold
    // the fragment as their target.
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
  }
}
