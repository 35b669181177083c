/*
 * Callbacks for entering a receivable: the upstream record, fee types and statuses, goods
 * quantities, a contract, success or an error message, plus getChange, a call that returns
 * nothing.
 */
package com.alvotia.huoladuo.ui.view;

import com.alvotia.huoladuo.bean.HuoWuShuLiang;
import com.alvotia.huoladuo.bean.MoneyType;
import com.alvotia.huoladuo.bean.ShangYou;
import com.alvotia.huoladuo.model.HeTong;

public interface YingShouLuRuView {
    void yingShouSuccess(ShangYou shangYou);

    void moneyTypeSuccess(MoneyType moneyType);

    void moneyStatusSuccess(MoneyType moneyType);

    void huowuTypeSuccess(HuoWuShuLiang huoWuShuLiang);

    void hetongSuccess(HeTong heTong);

    void success();

    void error(String msg);

    void getChange();
}
