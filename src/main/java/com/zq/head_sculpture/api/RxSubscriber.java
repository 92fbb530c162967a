package com.zq.head_sculpture.api;

import com.jaydenxiao.common.base.BaseView;

import rx.Subscriber;

/**
 * Subscriber shared by the presenters: a failure goes to the view's showErrorTip, the reply to
 * onNext.
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {

    private final BaseView view;

    public RxSubscriber(BaseView view) {
        this.view = view;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        view.showErrorTip(e.getMessage());
    }
}
