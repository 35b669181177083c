/*
 * Generic over the view, so screens with richer views, such as the agreement screen, inherit the
 * order lookup. Both outcomes go to the order info callbacks.
 */
package com.alvotia.huoladuo.presenter;

import com.alvotia.huoladuo.model.Api;
import com.alvotia.huoladuo.presenter.base.BasePresenterImp;
import com.alvotia.huoladuo.ui.view.OrderInfoView;

public class OrderInfoPresenter<V extends OrderInfoView> extends BasePresenterImp<V> {
    public void getOrderInfo(String token, String orderId) {
        call(Api.create().orderInfo(token, orderId), view::getOrderInfoSuccess, view::getOrderInfoError);
    }
}
