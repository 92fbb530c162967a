/*
 * Stand-in for jaydenxiao's common library (not served by any registry): the model marker type
 * that every contract's Model extends.
 */
package com.jaydenxiao.common.base;

public interface BaseModel {
}
