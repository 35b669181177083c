package com.alvotia.huoladuo.ui.adapter;

import android.content.Context;

import com.alvotia.huoladuo.presenter.YingShouLuRuPresenter;

/**
 * The receivable's special fee rows; every edit makes the screen recompute its totals.
 */
public class YingShouLuRuAdapter extends FaQiXieYiAdapter {
    private final YingShouLuRuPresenter presenter;

    public YingShouLuRuAdapter(Context context, YingShouLuRuPresenter presenter) {
        super(context, presenter);
        this.presenter = presenter;
    }

    @Override
    protected void changed() {
        presenter.getChange();
    }
}
