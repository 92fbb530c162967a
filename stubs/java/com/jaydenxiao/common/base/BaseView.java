/*
 * Stand-in for jaydenxiao's common library (not served by any registry): the callbacks every
 * screen offers its presenter for progress and errors.
 */
package com.jaydenxiao.common.base;

public interface BaseView {
    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}
