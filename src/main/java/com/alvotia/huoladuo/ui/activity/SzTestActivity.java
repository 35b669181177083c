/*
 * Test screen whose only action is a tap on its text view. The tap sets the global
 * Application.mainStatus to 2 and closes the screen. The screen has no presenter, since
 * createPresenter returns null.
 */
package com.alvotia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvotia.huoladuo.R;
import com.alvotia.huoladuo.app.Application;
import com.alvotia.huoladuo.presenter.base.BasePresenterImp;
import com.alvotia.huoladuo.ui.activity.base.BaseActivity;

public class SzTestActivity extends BaseActivity {

    @BindView(R.id.tvclick)
    TextView tvclick;

    @Override
    protected int provideContentViewId() {

        return R.layout.activity_sztest;
    }

    @Override
    protected void initThings(Bundle bundle) {

    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @OnClick(R.id.tvclick)
    public void onTvClick() {
        // The status is written before finish, so it is already set when the screen underneath
        // resumes.
        Application.mainStatus = 2;

        finish();
    }
}
