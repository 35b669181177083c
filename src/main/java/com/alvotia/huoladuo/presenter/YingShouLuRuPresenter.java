/*
 * Backs the receivable entry screen: it loads the upstream clients, two dictionaries, the goods
 * units and a route's contracts, and posts the entry. Every network call uses the caller's token
 * and the shared handler, so any failure or unsuccessful answer arrives at the view's error as a
 * message.
 */
package com.alvotia.huoladuo.presenter;

import com.alvotia.huoladuo.bean.YingShouLuRu;
import com.alvotia.huoladuo.model.Api;
import com.alvotia.huoladuo.presenter.base.BasePresenterImp;
import com.alvotia.huoladuo.ui.view.YingShouLuRuView;

public class YingShouLuRuPresenter extends BasePresenterImp<YingShouLuRuView> {
    public void getYingShou(String token) {
        call(Api.create().shangYou(token), view::yingShouSuccess, view::error);
    }

    public void getMoneyType(String token, String dictId) {
        call(Api.create().moneyType(token, dictId), view::moneyTypeSuccess, view::error);
    }

    public void getMoneyStatus(String token, String dictId) {
        call(Api.create().moneyType(token, dictId), view::moneyStatusSuccess, view::error);
    }

    /**
     * Uses the same dictionary endpoint as the money calls, with the answer decoded as goods
     * units.
     */
    public void LSSQueryListShuLiang(String token, String dictId) {
        call(Api.create().huoWuShuLiang(token, dictId), view::huowuTypeSuccess, view::error);
    }

    /**
     * Retrofit leaves a null id out of the query, so contracts can be requested with only some of
     * the three ids.
     */
    public void getHeTong(String token, String loadingAreaId, String unloadAreaId, String upperClientId) {
        call(Api.create().heTong(token, loadingAreaId, unloadAreaId, upperClientId), view::hetongSuccess, view::error);
    }

    public void addshangyou(String token, YingShouLuRu yingShouLuRu) {
        call(Api.create().addReceivable(token, yingShouLuRu), bean -> view.success(), view::error);
    }

    /**
     * A fee row was edited: the view recomputes its totals.
     */
    public void getChange() {
        view.getChange();
    }
}
