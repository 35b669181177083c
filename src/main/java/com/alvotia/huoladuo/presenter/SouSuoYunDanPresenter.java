/*
 * Fetches one page of waybills under up to seven filters. No error callback is passed, so a failed
 * or unsuccessful answer never reaches the view.
 */
package com.alvotia.huoladuo.presenter;

import com.alvotia.huoladuo.model.Api;
import com.alvotia.huoladuo.presenter.base.BasePresenterImp;
import com.alvotia.huoladuo.ui.view.SouSuoYunDanView;

public class SouSuoYunDanPresenter extends BasePresenterImp<SouSuoYunDanView> {
    /**
     * The filters that getData takes, in its order.
     */
    private static final String[] FILTERS = {"waybillType", "daysToToday", "createStartTime", "createEndTime",
            "loadingName", "unloadName", "transportationNumber"};

    /**
     * Pass at least seven values in FILTERS order; a null value skips that filter.
     */
    public void getData(int page, int size, String... filters) {
        call(Api.create().yunDanList(token(), page, size, query(FILTERS, filters)), view::getYunDanListSuccess, null);
    }
}
