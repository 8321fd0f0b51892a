/*
 * Shows a guide screen from the activity_guide layout whose only wired behaviour is the title
 * bar's back action, which runs the normal back handling through onBackPressed.
 */
package com.norvatec.laladan.ui.activity.my;

import android.os.Bundle;

import butterknife.BindView;

import com.norvatec.laladan.R;
import com.norvatec.laladan.base.BaseSimpleActivity;
import com.norvatec.laladan.ui.view.TitleView;

public class GuideActivity extends BaseSimpleActivity {
    @BindView(R.id.titleView)
    public TitleView mTitleView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mTitleView.setOnTitleViewListener(new TitleView.TitleListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });

    }
}
