/*
 * Defines the model, view and presenter roles for office-material lists. Each of the five
 * presenter requests takes a query map, and the model turns that map into an Observable of
 * BaseWordListBean. The result reaches the view through the return method with the same suffix.
 * CenterFragment implements this View but issues only the bottom-list request, with appCode,
 * materialType and scenesAbbreviation keys.
 */
package com.zq.head_sculpture.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.zq.head_sculpture.bean.BaseWordListBean;

import java.util.Map;

import rx.Observable;

public interface OfficeContract {

    interface Model extends BaseModel {
        Observable<BaseWordListBean> getOfficeList(Map<String,Object> map);
        Observable<BaseWordListBean> getPhotoTextList(Map<String,Object> map);
        Observable<BaseWordListBean> getImageList(Map<String,Object> map);

        Observable<BaseWordListBean> getOfficeCenterList(Map<String,Object> map);
        Observable<BaseWordListBean> getOfficeBottomList(Map<String,Object> map);


    }

    /**
     * Every callback receives the same bean type, so an implementer tells results apart by which
     * callback fired, not by the content.
     */
    interface View extends BaseView {
        void returnOfficeList(BaseWordListBean baseInfoBean);
        void returnPhotoTextList(BaseWordListBean baseInfoBean);
        void returnImageList(BaseWordListBean baseInfoBean);

        void returnOfficeCenterList(BaseWordListBean baseInfoBean);
        void returnOfficeBottomList(BaseWordListBean baseInfoBean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOfficeList(Map<String,Object> map);
        public abstract void getPhotoTextList(Map<String,Object> map);
        public abstract void getImageList(Map<String,Object> map);


        public abstract void getOfficeCenterList(Map<String,Object> map);
        public abstract void getOfficeBottomList(Map<String,Object> map);
    }
}
