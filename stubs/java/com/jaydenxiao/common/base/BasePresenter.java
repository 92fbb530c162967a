/*
 * Stand-in for jaydenxiao's common library (not served by any registry): holds the view, the
 * model and the context that the screen hands to its presenter.
 */
package com.jaydenxiao.common.base;

import android.content.Context;

public abstract class BasePresenter<V, M> {
    public Context mContext;
    public V mView;
    public M mModel;

    public void setVM(V v, M m) {
        this.mView = v;
        this.mModel = m;
    }
}
