/*
 * Model behind the main screen's presenter. Each method fetches the current ApiService and
 * subscribes its request on the io scheduler, so the network call leaves the caller's thread.
 * Nothing here chooses the observing thread.
 */
package com.zq.head_sculpture.ui.main.model;

import com.zq.head_sculpture.api.Api;
import com.zq.head_sculpture.bean.BaseDataListBean;
import com.zq.head_sculpture.bean.BaseWordListBean;
import com.zq.head_sculpture.ui.main.contract.HomeContract;

import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

public class HomeModel implements HomeContract.Model {

    @Override
    public Observable<BaseDataListBean> getAppUpdateInfo(Map<String, Object> map) {
        return Api.getDefault().getAppUpdate(map).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseWordListBean> putApplicationInfo(Map<String, Object> map) {
        return Api.getDefault().putApplication(map).subscribeOn(Schedulers.io());
    }
}
