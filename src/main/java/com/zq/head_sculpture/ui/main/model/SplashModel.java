/*
 * Supplies the splash screen's three server requests as Observables, each built by
 * Api.getDefault() from the caller's parameter map. subscribeOn(Schedulers.io()) makes the request
 * run on RxJava's I/O pool once something subscribes; SplashPresenter does the subscribing and
 * moves results to the main thread.
 */
package com.zq.head_sculpture.ui.main.model;

import com.zq.head_sculpture.api.Api;
import com.zq.head_sculpture.bean.BaseDataListBean;
import com.zq.head_sculpture.ui.main.contract.SplashContract;

import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

public class SplashModel implements SplashContract.Model {

    @Override
    public Observable<BaseDataListBean> getSplashAdvertInfo(Map<String, Object> map) {
        return Api.getDefault().getSplashAdvert(map).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseDataListBean> getSettingCommonInfo(Map<String, Object> map) {
        return Api.getDefault().getSettingCommon(map).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> map) {
        return Api.getDefault().getPayStatus(map).subscribeOn(Schedulers.io());
    }
}
