/*
 * Ties each user screen to UserPresenter and UserModel through BaseActivity's type parameters.
 * initPresenter passes this activity and mModel to setVM, after which the presenter's requests
 * reach the model and their replies come back to the callbacks below.
 */
package com.zq.head_sculpture.ui.mine.activity;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.zq.head_sculpture.bean.BaseDataListBean;
import com.zq.head_sculpture.bean.BaseDataStringBean;
import com.zq.head_sculpture.bean.BaseWordListBean;
import com.zq.head_sculpture.ui.mine.contract.UserContract;
import com.zq.head_sculpture.ui.mine.model.UserModel;
import com.zq.head_sculpture.ui.mine.presenter.UserPresenter;

/**
 * Base of the screens that talk to the user backend: a failure is shown as a toast, and each
 * screen overrides only the replies it asks for.
 */
public abstract class UserViewActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    @Override
    public void initPresenter() {
        // None of the subclasses overrides this, so every user screen gets the same wiring.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void showErrorTip(String msg) {
        // Errors appear as a short toast; no screen in this group overrides it.
        ToastUitl.showShort(msg);
    }

    /**
     * Left empty, so requests from these screens show no loading indicator.
     */
    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    /**
     * The empty default bodies mean that a reply for a callback a screen does not override is
     * dropped without effect.
     */
    @Override
    public void returnRegisterInfo(BaseDataListBean model) {
    }

    @Override
    public void returnLoginInfo(BaseDataListBean model) {
    }

    @Override
    public void returnContactInfo(BaseDataListBean model) {
    }

    @Override
    public void returnQuestionInfo(BaseDataListBean model) {
    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean model) {
    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean model) {
    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean model) {
    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean model) {
    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean model) {
    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean model) {
    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean model) {
    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean model) {
    }

    @Override
    public void returnPayCountdownInfo(BaseDataListBean model) {
    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean model) {
    }
}
