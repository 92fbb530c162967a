/*
 * Stand-in for jaydenxiao's common library (not served by any registry): sets the layout, binds
 * the views with ButterKnife, creates the presenter and model named by the type arguments, then
 * calls initPresenter and initView.
 */
package com.jaydenxiao.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;

public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends Activity {
    public T mPresenter;
    public E mModel;
    public Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mPresenter = newTypeArgument(getClass(), 0);
        mModel = newTypeArgument(getClass(), 1);
        if (mPresenter != null) {
            mPresenter.mContext = this;
        }
        initPresenter();
        initView();
    }

    /**
     * Instance of the index-th type argument of the nearest generic superclass, or null for a raw
     * subclass.
     */
    @SuppressWarnings("unchecked")
    static <X> X newTypeArgument(Class<?> type, int index) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[index];
                if (!(argument instanceof Class)) {
                    return null;
                }
                try {
                    return (X) ((Class<?>) argument).newInstance();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return null;
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();
}
