package com.zq.head_sculpture.bean;

import java.util.List;

/**
 * Reply of the material list requests: a code ("200" on success), a message and the materials.
 */
public class BaseWordListBean {
    private String code;
    private String msg;
    private List<OfficeDataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<OfficeDataBean> getData() {
        return data;
    }
}
