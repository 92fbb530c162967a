/*
 * Fetches the office screen's five lists, all typed as BaseWordListBean. Every method follows one
 * pattern: ask mModel for the Observable with the caller's map, deliver on the Android main
 * thread, and pass the bean unchanged to the mView method named return plus the request name. Each
 * call starts its own subscription, so calling a method twice sends two requests and gives two
 * callbacks.
 */
package com.zq.head_sculpture.ui.main.presenter;

import com.zq.head_sculpture.api.RxSubscriber;
import com.zq.head_sculpture.bean.BaseWordListBean;
import com.zq.head_sculpture.ui.main.contract.OfficeContract;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

public class OfficePresenter extends OfficeContract.Presenter {

    @Override
    public void getOfficeList(Map<String, Object> map) {
        // Only onNext is overridden, so the bean reaches the view exactly as received; any test of
        // its code is left to the view.
        mModel.getOfficeList(map).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<BaseWordListBean>(mView) {
                    @Override
                    public void onNext(BaseWordListBean bean) {
                        mView.returnOfficeList(bean);
                    }
                });
    }

    @Override
    public void getPhotoTextList(Map<String, Object> map) {
        mModel.getPhotoTextList(map).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<BaseWordListBean>(mView) {
                    @Override
                    public void onNext(BaseWordListBean bean) {
                        mView.returnPhotoTextList(bean);
                    }
                });
    }

    @Override
    public void getImageList(Map<String, Object> map) {
        // Same shape as the other list calls; only the model method and the view callback differ.
        mModel.getImageList(map).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<BaseWordListBean>(mView) {
                    @Override
                    public void onNext(BaseWordListBean bean) {
                        mView.returnImageList(bean);
                    }
                });
    }

    @Override
    public void getOfficeCenterList(Map<String, Object> map) {
        mModel.getOfficeCenterList(map).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<BaseWordListBean>(mView) {
                    @Override
                    public void onNext(BaseWordListBean bean) {
                        mView.returnOfficeCenterList(bean);
                    }
                });
    }

    @Override
    public void getOfficeBottomList(Map<String, Object> map) {
        mModel.getOfficeBottomList(map).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<BaseWordListBean>(mView) {
                    @Override
                    public void onNext(BaseWordListBean bean) {
                        mView.returnOfficeBottomList(bean);
                    }
                });
    }
}
