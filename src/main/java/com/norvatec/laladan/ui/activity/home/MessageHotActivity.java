/*
 * Shows one message, passed in through the launching intent, as a one-row vertical list under a
 * title bar. initData first sets up the back listener, the layout manager and the adapter. It then
 * reads the serialized "bean" extra and, if one is present, hands it to the adapter wrapped in a
 * one-item list.
 */
package com.norvatec.laladan.ui.activity.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.ui.home.MessageHotBackListener;

import com.norvatec.laladan.R;
import com.norvatec.laladan.base.BaseSimpleActivity;
import com.norvatec.laladan.model.bean.MessageBean;
import com.norvatec.laladan.ui.adapter.home.MessageHotAdapter;
import com.norvatec.laladan.ui.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class MessageHotActivity extends BaseSimpleActivity {
    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.rv)
    public RecyclerView mRv;
    public MessageHotAdapter mAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleView.setOnTitleViewListener(new MessageHotBackListener(this));
        mRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new MessageHotAdapter(this);
        mRv.setAdapter(mAdapter);
        // If the intent has no "bean" extra, this is null and the adapter is attached but given no
        // items.
        MessageBean messageBean = (MessageBean) getIntent().getSerializableExtra("bean");
        if (messageBean != null) {
            List<MessageBean> list = new ArrayList<>();
            list.add(messageBean);
            mAdapter.setItems(list);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_hot;
    }
}
