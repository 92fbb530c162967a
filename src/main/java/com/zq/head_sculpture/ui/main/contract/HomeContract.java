/*
 * Declares the model, view and presenter roles for a screen that fetches update info and sends
 * application info. The presenter takes a parameter map and passes it to the model, whose
 * Observable result comes back through the matching view callback.
 */
package com.zq.head_sculpture.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.zq.head_sculpture.bean.BaseDataListBean;
import com.zq.head_sculpture.bean.BaseWordListBean;

import java.util.Map;

import rx.Observable;

public interface HomeContract {

    interface Model extends BaseModel {
        Observable<BaseDataListBean> getAppUpdateInfo(Map<String,Object> map);
        Observable<BaseWordListBean> putApplicationInfo(Map<String,Object> map);

    }

    interface View extends BaseView {
        void returnAppUpdateInfo(BaseDataListBean bean);
        void returnApplicationInfo(BaseWordListBean baseInfoBean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getAppUpdateInfo(Map<String,Object> map);
        public abstract void putApplicationInfo(Map<String,Object> map);
    }
}
