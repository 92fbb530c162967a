/*
 * ButterKnife binding for WebListFragment. The constructor finds the two RecyclerViews and the two
 * header views under source, and sends the header clicks to clickHead and clickDesktop. unbind
 * clears those fields and listeners and may run only once per instance; a null target marks that
 * it has already run.
 */
package com.zq.head_sculpture.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zq.head_sculpture.R;

/**
 * Binds WebListFragment's two lists and the two header clicks.
 */
public class WebListFragment_ViewBinding implements Unbinder {
  private WebListFragment target;

  private View view7f090124;

  private View view7f090123;

  /**
   * There is no one-argument form, so the caller must pass the fragment's inflated root as source,
   * and every id has to be found beneath it.
   */
  @UiThread
  public WebListFragment_ViewBinding(final WebListFragment target, View source) {
    this.target = target;

    View view;
    target.rvChapter = Utils.findRequiredViewAsType(source, R.id.rv_fragment_second_top, "field 'rvChapter'", RecyclerView.class);
    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_fragment_second_bottom, "field 'rvBottom'", RecyclerView.class);
    // The header view is kept only as a click source, not as a fragment field, so its listener is
    // the only thing unbind has to undo.
    view = Utils.findRequiredView(source, R.id.head_more, "method 'clickHead'");
    view7f090124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHead();
      }
    });
    view = Utils.findRequiredView(source, R.id.desktop_more, "method 'clickDesktop'");
    view7f090123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDesktop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebListFragment target = this.target;
    // A second unbind throws here, because the first call set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChapter = null;
    target.rvBottom = null;

    // The listeners hold target, so removing them lets the fragment be released even if these
    // views live longer.
    view7f090124.setOnClickListener(null);
    view7f090124 = null;
    view7f090123.setOnClickListener(null);
    view7f090123 = null;
  }
}
