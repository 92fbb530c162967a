package com.zq.head_sculpture.ui.mine.activity;

import java.util.HashMap;

/**
 * 联系方式: the FAQ screen showing the contact text instead.
 */
public class ContactActivity extends QuestionActivity {

    @Override
    protected String getTextTitle() {
        return "联系方式";
    }

    @Override
    protected void requestContent(HashMap<String, Object> map) {
        mPresenter.getContactInfo(map);
    }
}
