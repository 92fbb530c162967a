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
 * Binds WebListFragment's two lists and the two header clicks. The headers are found by the
 * numeric ids the @OnClick annotations use, which res/values/public.xml pins to head_more and
 * desktop_more.
 */
public class WebListFragment_ViewBinding implements Unbinder {
  private WebListFragment target;

  private View view2131296548;

  private View view2131296547;

  @UiThread
  public WebListFragment_ViewBinding(final WebListFragment target, View source) {
    this.target = target;

    View view;
    target.rvChapter = Utils.findRequiredViewAsType(source, R.id.rv_fragment_second_top, "field 'rvChapter'", RecyclerView.class);
    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_fragment_second_bottom, "field 'rvBottom'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131296548, "method 'clickHead'");
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHead();
      }
    });
    view = Utils.findRequiredView(source, 2131296547, "method 'clickDesktop'");
    view2131296547 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChapter = null;
    target.rvBottom = null;

    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
  }
}
