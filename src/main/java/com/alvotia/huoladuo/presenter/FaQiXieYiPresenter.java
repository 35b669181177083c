/*
 * Adds the agreement screen's calls to the order info presenter: two dictionary lookups, the fee
 * calculation and the agreement itself. Every call goes through the shared handler, so a failure
 * or an unsuccessful answer reaches the view's error as a message. A successful agreement only
 * triggers the view's success, and the answer's body is not used.
 */
package com.alvotia.huoladuo.presenter;

import com.alvotia.huoladuo.bean.FaQiXieYiPay;
import com.alvotia.huoladuo.bean.FaQiXieYiRequest;
import com.alvotia.huoladuo.model.Api;
import com.alvotia.huoladuo.ui.view.FaQiXieYiView;

public class FaQiXieYiPresenter extends OrderInfoPresenter<FaQiXieYiView> {
    public void getMoneyType(String token, String dictId) {
        call(Api.create().moneyType(token, dictId), view::moneyTypeSuccess, view::error);
    }

    public void getMoneyStatus(String token, String dictId) {
        call(Api.create().moneyType(token, dictId), view::moneyStatusSuccess, view::error);
    }

    public void transportCalculate(String token, FaQiXieYiPay pay) {
        call(Api.create().transportCalculate(token, pay), view::getPaySuccess, view::error);
    }

    public void initiateProtocol(String token, FaQiXieYiRequest request) {
        call(Api.create().initiateProtocol(token, request), bean -> view.success(), view::error);
    }
}
