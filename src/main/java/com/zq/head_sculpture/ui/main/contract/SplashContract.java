/*
 * Contract for a startup screen with three separate requests: splash advert data, shared settings
 * and pay status. Each passes a parameter map from presenter to model and comes back as a
 * BaseDataListBean to its own view callback. Nothing here orders the three calls, so any
 * sequencing belongs to the presenter or the view.
 */
package com.zq.head_sculpture.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.zq.head_sculpture.bean.BaseDataListBean;

import java.util.Map;

import rx.Observable;

public interface SplashContract {

    interface Model extends BaseModel {
        Observable<BaseDataListBean> getSplashAdvertInfo(Map<String,Object> map);

        Observable<BaseDataListBean> getSettingCommonInfo(Map<String,Object> map);

        Observable<BaseDataListBean> getPayStatusInfo(Map<String,Object> map);

    }

    interface View extends BaseView {
        void returnSplashAdvertData(BaseDataListBean bean);

        void returnCommonData(BaseDataListBean bean);

        void returnPayStatusInfo(BaseDataListBean bean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSplashAdvertInfo(Map<String,Object> map);

        public abstract void getSettingCommonInfo(Map<String,Object> map);

        public abstract void getPayStatusInfo(Map<String,Object> map);
    }
}
