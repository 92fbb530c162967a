/*
 * Displays one block of server text. initView sets the title from getTextTitle, then builds a map
 * holding only the app code and passes it to requestContent. The reply comes back to either
 * returnQuestionInfo or returnContactInfo, and both go through showContent, which is why
 * ContactActivity only has to swap the title and the request.
 */
package com.zq.head_sculpture.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import com.zq.head_sculpture.R;
import com.zq.head_sculpture.bean.BaseDataListBean;
import com.zq.head_sculpture.global.AppConstant;
import com.zq.head_sculpture.utils.StatusBarUtil;

import java.util.HashMap;

/**
 * 使用有疑问？: fetches the FAQ text and shows it. ContactActivity reuses this screen for the
 * contact text by overriding the title and the request.
 */
public class QuestionActivity extends UserViewActivity {

    /**
     * Set in initView before the request is sent, so it is ready when a reply arrives.
     */
    private TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_text;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_mine_text_title)).setText(getTextTitle());
        tvContent = findViewById(R.id.tv_mine_text_content);

        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        requestContent(map);
    }

    /**
     * 标题
     */
    protected String getTextTitle() {
        return "使用有疑问？";
    }

    /**
     * 请求要显示的文字
     */
    protected void requestContent(HashMap<String, Object> map) {
        mPresenter.getQuestionInfo(map);
    }

    /**
     * Shows the content on code "200", otherwise the server's message.
     */
    private void showContent(BaseDataListBean model) {
        // On failure the msg text goes into the same view rather than a toast, so the screen shows
        // the server's message in place of the content.
        if (model.getCode().equals("200")) {
            tvContent.setText(model.getData().getContent());
        } else {
            tvContent.setText(model.getMsg());
        }
    }

    @Override
    public void returnQuestionInfo(BaseDataListBean model) {
        showContent(model);
    }

    @Override
    public void returnContactInfo(BaseDataListBean model) {
        showContent(model);
    }
}
