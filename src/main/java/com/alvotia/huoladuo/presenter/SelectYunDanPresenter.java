/*
 * Fetches one page of waybills under up to eighteen filters and hands the page, or the error
 * message, to the view.
 */
package com.alvotia.huoladuo.presenter;

import com.alvotia.huoladuo.model.Api;
import com.alvotia.huoladuo.presenter.base.BasePresenterImp;
import com.alvotia.huoladuo.ui.view.YunDanView;

public class SelectYunDanPresenter extends BasePresenterImp<YunDanView> {
    /**
     * The filters that getData takes, in SelectYunDanActivity's order.
     */
    private static final String[] FILTERS = {"waybillType", "daysToToday", "createStartTime", "createEndTime",
            "loadingName", "unloadName", "transportationDriver", "transportationPhone", "companyName",
            "transportationNumber", "isUpReceipt", "isPaper", "totalFreightStatus", "isUrge", "depositStatus",
            "isInsurance", "transportationPlate", "motorcadeName"};

    /**
     * filters needs at least eighteen values, matched by position to FILTERS, and a null leaves
     * that filter out. The token comes from the stored sign-in, not from the caller.
     */
    public void getData(int page, int size, String... filters) {
        call(Api.create().yunDanList(token(), page, size, query(FILTERS, filters)), view::getYunDanListSuccess, view::getYunDanListError);
    }
}
