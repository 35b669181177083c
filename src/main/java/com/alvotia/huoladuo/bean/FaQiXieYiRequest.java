/*
 * Serves as the JSON body of the agreement call. Every amount here is a primitive, so Gson always
 * writes it, as 0 when never set, unlike the boxed optional amounts of the calculation request.
 */
package com.alvotia.huoladuo.bean;

import java.util.List;

/**
 * The transport agreement that is initiated.
 */
public class FaQiXieYiRequest {
    public String id;
    public String advanceTime;
    public double agreementWeight;
    public double cashAdvance;
    public double freightAmount;
    public double freightGross;
    public double isSpecial;
    public int latestPayment;
    public double oilCardOnline;
    public double oilCardPlatform;
    public double prepaymentOil;
    public String solidOilCardId;
    public String upClientId;
    public double specialExpenses;
    public double univalentShould;
    public double radioValue;
    public List<FaQiXieYiPay.SpecialExpensesDTOListBean> tmsSpecialExpensesList;
}
