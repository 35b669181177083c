/*
 * Callbacks for the agreement screen: fee types and statuses, the payment result, success, and
 * failures with a message.
 */
package com.alvotia.huoladuo.ui.view;

import com.alvotia.huoladuo.bean.FaQiXieYiResult;
import com.alvotia.huoladuo.bean.MoneyType;

public interface FaQiXieYiView extends OrderInfoView {
    void moneyTypeSuccess(MoneyType moneyType);

    void moneyStatusSuccess(MoneyType moneyType);

    void getPaySuccess(FaQiXieYiResult result);

    void success();

    void error(String message);
}
