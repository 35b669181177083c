/*
 * Asks the splash view to open the waybill search list. When that happens is decided by whoever
 * calls navigate.
 */
package com.alvotia.huoladuo.presenter;

import com.alvotia.huoladuo.presenter.base.BasePresenterImp;
import com.alvotia.huoladuo.ui.activity.SouSuoYunDanActivity;
import com.alvotia.huoladuo.ui.view.SplashView;

public class SplashPresenter extends BasePresenterImp<SplashView> {
    /**
     * Opens the waybill list.
     */
    public void navigate() {
        view.startActivity(SouSuoYunDanActivity.class);
    }
}
