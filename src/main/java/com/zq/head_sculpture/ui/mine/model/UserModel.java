/*
 * Turns each user request into an Observable from Api.getDefault(), passing the parameter map
 * straight through, and marks it to run on RxJava's I/O scheduler. UserPresenter subscribes to
 * these and observes on the main thread.
 */
package com.zq.head_sculpture.ui.mine.model;

import com.zq.head_sculpture.api.Api;
import com.zq.head_sculpture.bean.BaseDataListBean;
import com.zq.head_sculpture.ui.mine.contract.UserContract;

import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

public class UserModel implements UserContract.Model {

    @Override
    public Observable<BaseDataListBean> getLoginInfo(Map<String, Object> map) {
        // Nothing is sent until the presenter subscribes; subscribeOn only chooses where that work
        // runs.
        return Api.getDefault().login(map).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> map) {
        return Api.getDefault().getUserInformation(map).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> map) {
        // Same endpoint call as SplashModel.getPayStatusInfo; the two models reach getPayStatus
        // independently.
        return Api.getDefault().getPayStatus(map).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseDataListBean> getContactInfo(Map<String, Object> map) {
        return Api.getDefault().getContact(map).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseDataListBean> getQuestionInfo(Map<String, Object> map) {
        return Api.getDefault().getQuestion(map).subscribeOn(Schedulers.io());
    }
}
