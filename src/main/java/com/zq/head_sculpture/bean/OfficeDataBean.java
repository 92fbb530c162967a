package com.zq.head_sculpture.bean;

/**
 * One material: its name and the URL of its image.
 */
public class OfficeDataBean {
    private String materialName;
    private String materialContent;

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialContent() {
        return materialContent;
    }
}
