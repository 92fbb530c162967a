/*
 * Connects CenterFragment's annotated fields and click handlers to views in the fragment's layout.
 * The constructor looks up each required view by id, assigns it to the fragment field and, for the
 * three tabs, installs a debouncing listener that calls the matching click method. unbind must run
 * once to drop these references and listeners.
 */
package com.zq.head_sculpture.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.head_sculpture.R;

public class CenterFragment_ViewBinding implements Unbinder {
  private CenterFragment target;

  /**
   * The tab views are also kept here so unbind can remove their listeners after the fragment's
   * fields are nulled.
   */
  private View tvOneView;

  private View tvTwoView;

  private View tvThreeView;

  @UiThread
  public CenterFragment_ViewBinding(final CenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the layout. The
    // found view is then cast to TextView for the field and also reused for the click listener.
    target.tvOne = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_fragment_center_one, "field 'tvOne' and method 'clickOne'"), R.id.tv_fragment_center_one, "field 'tvOne'", TextView.class);
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOne();
      }
    });
    target.tvTwo = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_fragment_center_two, "field 'tvTwo' and method 'clickTwo'"), R.id.tv_fragment_center_two, "field 'tvTwo'", TextView.class);
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTwo();
      }
    });
    target.tvThree = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_fragment_center_three, "field 'tvThree' and method 'clickThree'"), R.id.tv_fragment_center_three, "field 'tvThree'", TextView.class);
    tvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickThree();
      }
    });
    // The list view is only bound to its field; it gets no listener here, so unbind has nothing to
    // detach from it.
    target.rvWordThree = Utils.findRequiredViewAsType(source, R.id.rv_fragment_word_three, "field 'rvWordThree'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterFragment target = this.target;
    // A second unbind throws because target was already cleared; nulling target first marks the
    // bindings as released before the fields are dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.rvWordThree = null;

    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    tvThreeView.setOnClickListener(null);
    tvThreeView = null;
  }
}
