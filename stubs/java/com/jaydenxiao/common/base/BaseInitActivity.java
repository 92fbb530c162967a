/*
 * Stand-in for jaydenxiao's common library (not served by any registry): the entry screen's base,
 * with the same contract as BaseActivity.
 */
package com.jaydenxiao.common.base;

public abstract class BaseInitActivity<T extends BasePresenter, E extends BaseModel> extends BaseActivity<T, E> {
}
