/*
 * Drives the splash screen's three requests (advert, common settings and pay status) the same way:
 * the model's Observable already runs on the I/O pool, observeOn moves delivery to the main
 * thread, and the bean reaches the view unchanged. The calls are independent and the presenter
 * keeps no state between them, so it imposes no order on the replies.
 */
package com.zq.head_sculpture.ui.main.presenter;

import com.zq.head_sculpture.api.RxSubscriber;
import com.zq.head_sculpture.bean.BaseDataListBean;
import com.zq.head_sculpture.ui.main.contract.SplashContract;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

public class SplashPresenter extends SplashContract.Presenter {

    @Override
    public void getSplashAdvertInfo(Map<String, Object> map) {
        mModel.getSplashAdvertInfo(map).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<BaseDataListBean>(mView) {
                    @Override
                    public void onNext(BaseDataListBean bean) {
                        mView.returnSplashAdvertData(bean);
                    }
                });
    }

    @Override
    public void getSettingCommonInfo(Map<String, Object> map) {
        // The settings reply goes to returnCommonData, whose name differs from the request's.
        mModel.getSettingCommonInfo(map).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<BaseDataListBean>(mView) {
                    @Override
                    public void onNext(BaseDataListBean bean) {
                        mView.returnCommonData(bean);
                    }
                });
    }

    @Override
    public void getPayStatusInfo(Map<String, Object> map) {
        mModel.getPayStatusInfo(map).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<BaseDataListBean>(mView) {
                    @Override
                    public void onNext(BaseDataListBean bean) {
                        mView.returnPayStatusInfo(bean);
                    }
                });
    }
}
