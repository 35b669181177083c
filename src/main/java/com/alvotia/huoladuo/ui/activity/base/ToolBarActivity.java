package com.alvotia.huoladuo.ui.activity.base;

import android.os.Bundle;

import com.alvotia.huoladuo.presenter.base.BasePresenterImp;

/**
 * A screen whose title stands in the theme's action bar.
 */
public abstract class ToolBarActivity<P extends BasePresenterImp> extends BaseActivity<P> {

    @Override
    protected void initThings(Bundle bundle) {
        setTitle(provideTitle());
    }

    protected abstract CharSequence provideTitle();
}
