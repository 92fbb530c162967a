/*
 * Declares the three parts of the user MVP triple. Model returns Observables of BaseDataListBean
 * built from a parameter map, Presenter has one request method per Model method with the same
 * name, and View lists the reply callbacks. The View holds more callbacks than the Presenter can
 * trigger: the five with counterparts are login, user information, pay status, contact and
 * question, and UserViewActivity supplies empty bodies for all fourteen.
 */
package com.zq.head_sculpture.ui.mine.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.zq.head_sculpture.bean.BaseDataListBean;
import com.zq.head_sculpture.bean.BaseDataStringBean;
import com.zq.head_sculpture.bean.BaseWordListBean;

import java.util.Map;

import rx.Observable;

/**
 * Contract for the user screens (sign-in, user information, pay status, contact and FAQ); each
 * presenter call returns its result through the View callback of the same name.
 */
public interface UserContract {

    /**
     * Implementations choose the thread the request runs on; UserModel uses the I/O scheduler.
     */
    interface Model extends BaseModel {
        Observable<BaseDataListBean> getLoginInfo(Map<String,Object> map);
        Observable<BaseDataListBean> getUserInformationInfo(Map<String,Object> map);
        Observable<BaseDataListBean> getPayStatusInfo(Map<String,Object> map);
        Observable<BaseDataListBean> getContactInfo(Map<String,Object> map);
        Observable<BaseDataListBean> getQuestionInfo(Map<String,Object> map);

    }

    /**
     * Presenters call these after moving to the main thread, so implementations may touch views
     * directly.
     */
    interface View extends BaseView {
        void returnRegisterInfo(BaseDataListBean model);
        void returnLoginInfo(BaseDataListBean model);
        void returnRegisterVerifyInfo(BaseDataStringBean model);
        void returnChangePasswordInfo(BaseDataListBean model);
        void returnPayMealsInfo(BaseWordListBean model);
        void returnPayForAliInfo(BaseDataListBean model);
        void returnPayForWxInfo(BaseDataListBean model);
        void returnUserInformationInfo(BaseDataListBean model);
        void returnLoginOffMemberInfo(BaseDataListBean model);
        void returnVipJurisdictionInfo(BaseWordListBean model);
        void returnContactInfo(BaseDataListBean model);
        void returnQuestionInfo(BaseDataListBean model);
        void returnPayCountdownInfo(BaseDataListBean model);
        void returnPayStatusInfo(BaseDataListBean model);

    }

    /**
     * BasePresenter's type parameters bind the presenter's view and model fields to these two
     * interfaces.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getLoginInfo(Map<String,Object> map);
        public abstract void getUserInformationInfo(Map<String,Object> map);
        public abstract void getPayStatusInfo(Map<String,Object> map);
        public abstract void getContactInfo(Map<String,Object> map);
        public abstract void getQuestionInfo(Map<String,Object> map);
    }
}
