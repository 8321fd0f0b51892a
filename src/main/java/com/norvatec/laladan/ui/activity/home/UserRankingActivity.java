/*
 * Shows a weekly ranking list passed in through the launching intent. start puts the list under
 * the "list" key as a parcelable ArrayList. initData reads the same key, keeps the list in
 * mRankings and hands it to the adapter of a vertical RecyclerView under a titled bar.
 */
package com.norvatec.laladan.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.ui.home.UserRankingBackListener;

import com.norvatec.laladan.R;
import com.norvatec.laladan.base.BaseSimpleActivity;
import com.norvatec.laladan.model.bean.UserRankingBean;
import com.norvatec.laladan.ui.adapter.home.UserRankingAdapter;
import com.norvatec.laladan.ui.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class UserRankingActivity extends BaseSimpleActivity {
    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.rv)
    public RecyclerView mRv;
    public UserRankingAdapter mAdapter;
    public List<UserRankingBean> mRankings;

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleView.setTitle("本周排行榜");
        mTitleView.setOnTitleViewListener(new UserRankingBackListener(this));
        mRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new UserRankingAdapter(this);
        mRv.setAdapter(mAdapter);
        // If the activity was started without the "list" extra, this is null, and null is what
        // setItems receives.
        mRankings = getIntent().getParcelableArrayListExtra("list");
        mAdapter.setItems(mRankings);
    }

    public static void start(Context context, List<UserRankingBean> list) {
        Intent intent = new Intent(context, UserRankingActivity.class);
        // The cast works only if the caller's list is an ArrayList; any other List implementation
        // throws ClassCastException here.
        intent.putParcelableArrayListExtra("list", (ArrayList<UserRankingBean>) list);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_ranking;
    }
}
