/*
 * Callbacks for an order lookup: the loaded info or an error message.
 */
package com.alvotia.huoladuo.ui.view;

import com.alvotia.huoladuo.bean.OrderInfo;

public interface OrderInfoView {
    void getOrderInfoSuccess(OrderInfo info);

    void getOrderInfoError(String message);
}
