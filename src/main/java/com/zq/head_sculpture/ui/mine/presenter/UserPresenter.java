/*
 * Carries out the five user requests for the user screens. Each method subscribes to the matching
 * UserModel Observable, moves delivery to the main thread with observeOn, and forwards the bean
 * unchanged to the View callback of the same name, for example getLoginInfo to returnLoginInfo.
 * The presenter holds no state of its own and checks no codes; LoginActivity and QuestionActivity
 * test for "200" themselves.
 */
package com.zq.head_sculpture.ui.mine.presenter;

import com.zq.head_sculpture.api.RxSubscriber;
import com.zq.head_sculpture.bean.BaseDataListBean;
import com.zq.head_sculpture.ui.mine.contract.UserContract;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

public class UserPresenter extends UserContract.Presenter {

    @Override
    public void getLoginInfo(Map<String, Object> map) {
        mModel.getLoginInfo(map).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<BaseDataListBean>(mView) {
                    @Override
                    public void onNext(BaseDataListBean bean) {
                        mView.returnLoginInfo(bean);
                    }
                });
    }

    @Override
    public void getUserInformationInfo(Map<String, Object> map) {
        mModel.getUserInformationInfo(map).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<BaseDataListBean>(mView) {
                    @Override
                    public void onNext(BaseDataListBean bean) {
                        mView.returnUserInformationInfo(bean);
                    }
                });
    }

    @Override
    public void getPayStatusInfo(Map<String, Object> map) {
        // Delivered to returnPayStatusInfo, which UserViewActivity leaves empty unless a screen
        // overrides it.
        mModel.getPayStatusInfo(map).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<BaseDataListBean>(mView) {
                    @Override
                    public void onNext(BaseDataListBean bean) {
                        mView.returnPayStatusInfo(bean);
                    }
                });
    }

    @Override
    public void getContactInfo(Map<String, Object> map) {
        // Contact and question replies both end in QuestionActivity.showContent, which is how
        // ContactActivity reuses that screen.
        mModel.getContactInfo(map).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<BaseDataListBean>(mView) {
                    @Override
                    public void onNext(BaseDataListBean bean) {
                        mView.returnContactInfo(bean);
                    }
                });
    }

    @Override
    public void getQuestionInfo(Map<String, Object> map) {
        mModel.getQuestionInfo(map).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<BaseDataListBean>(mView) {
                    @Override
                    public void onNext(BaseDataListBean bean) {
                        mView.returnQuestionInfo(bean);
                    }
                });
    }
}
