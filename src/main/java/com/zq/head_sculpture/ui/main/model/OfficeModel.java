/*
 * The five methods have the same body: each calls getMaterialList on the ApiService that is
 * current at call time, so a changed base URL takes effect, and subscribes on the io scheduler.
 * They differ only in name, which keeps each presenter call separate, while the map alone decides
 * which materials come back.
 */
package com.zq.head_sculpture.ui.main.model;

import com.zq.head_sculpture.api.Api;
import com.zq.head_sculpture.bean.BaseWordListBean;
import com.zq.head_sculpture.ui.main.contract.OfficeContract;

import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * All five lists are material lists; the map picks the scene and, when sent, the material type.
 */
public class OfficeModel implements OfficeContract.Model {

    @Override
    public Observable<BaseWordListBean> getOfficeList(Map<String, Object> map) {
        return Api.getDefault().getMaterialList(map).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseWordListBean> getPhotoTextList(Map<String, Object> map) {
        return Api.getDefault().getMaterialList(map).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseWordListBean> getImageList(Map<String, Object> map) {
        return Api.getDefault().getMaterialList(map).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseWordListBean> getOfficeCenterList(Map<String, Object> map) {
        return Api.getDefault().getMaterialList(map).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseWordListBean> getOfficeBottomList(Map<String, Object> map) {
        // The bottom list uses the same request as the other four; only the scene and type values
        // in the map set it apart.
        return Api.getDefault().getMaterialList(map).subscribeOn(Schedulers.io());
    }
}
