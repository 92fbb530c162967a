/*
 * Runs the home screen's two requests. Each method takes the model's Observable, moves delivery to
 * the Android main thread with observeOn, and hands the reply bean to the view callback of
 * matching name, so results arrive later through mView rather than as a return value.
 */
package com.zq.head_sculpture.ui.main.presenter;

import com.zq.head_sculpture.api.RxSubscriber;
import com.zq.head_sculpture.bean.BaseDataListBean;
import com.zq.head_sculpture.bean.BaseWordListBean;
import com.zq.head_sculpture.ui.main.contract.HomeContract;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

public class HomePresenter extends HomeContract.Presenter {

    @Override
    public void getAppUpdateInfo(Map<String, Object> map) {
        // observeOn is needed because onNext ends in a view update, which Android allows only on
        // the main thread; the request itself already runs on the I/O pool.
        mModel.getAppUpdateInfo(map).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<BaseDataListBean>(mView) {
                    @Override
                    public void onNext(BaseDataListBean bean) {
                        mView.returnAppUpdateInfo(bean);
                    }
                });
    }

    @Override
    public void putApplicationInfo(Map<String, Object> map) {
        mModel.putApplicationInfo(map).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<BaseWordListBean>(mView) {
                    @Override
                    public void onNext(BaseWordListBean bean) {
                        mView.returnApplicationInfo(bean);
                    }
                });
    }
}
