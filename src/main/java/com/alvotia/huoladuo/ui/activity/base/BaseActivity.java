/*
 * Gives each screen one start-up order and shared helpers: a short toast, a single progress dialog
 * reused across shows, and shortcuts that start another screen with or without a bundle.
 */
package com.alvotia.huoladuo.ui.activity.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.alvotia.huoladuo.presenter.base.BasePresenterImp;

/**
 * Sets the screen's layout, binds its views, makes its presenter and attaches it to the screen,
 * then calls initThings and initListeners.
 */
public abstract class BaseActivity<P extends BasePresenterImp> extends AppCompatActivity {
    protected P presenter;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only after the layout is set, since binding looks them up in it.
        setContentView(provideContentViewId());
        ButterKnife.bind(this);
        // A subclass may return null for a screen without a presenter; it is attached before
        // initThings so setup code can already call it.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initThings(savedInstanceState);
        initListeners();
    }

    protected abstract int provideContentViewId();

    protected abstract void initThings(Bundle bundle);

    public abstract P createPresenter();

    public abstract void initListeners();

    public Context getContext() {
        return this;
    }

    public void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showDialog() {
        // Made on the first show and kept, so repeated shows reuse one dialog instead of stacking
        // new ones.
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setMessage("加载中...");
        }
        dialog.show();
    }

    public void dismissDialog() {
        // Does nothing when the dialog was never shown.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * The screen that opens reads the bundle as the extra "data".
     */
    public void startActivity(Class<?> clazz, Bundle bundle) {
        startActivity(new Intent(this, clazz).putExtra("data", bundle));
    }
}
