package com.alvotia.huoladuo.ui.adapter;

import android.content.Context;

import com.alvotia.huoladuo.presenter.SouSuoYunDanPresenter;

/**
 * The waybill list's rows, as the filtered list shows them.
 */
public class SouSuoYunDanItemAdapter extends SelectYunDanItemAdapter {
    public SouSuoYunDanItemAdapter(Context context, SouSuoYunDanPresenter presenter) {
        super(context, presenter);
    }
}
