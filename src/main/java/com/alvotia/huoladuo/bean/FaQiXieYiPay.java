package com.alvotia.huoladuo.bean;

import java.util.List;

/**
 * The transport calculation's request. The optional amounts are boxed, so one left unset stays out
 * of the request.
 */
public class FaQiXieYiPay {
    public String id;
    public double agreementWeight;
    public double univalentShould;
    public Double cashAdvance;
    public Double oilCardOnline;
    public Double oilCardPlatform;
    public Double prepaymentOil;
    public Double radioValue;
    public List<SpecialExpensesDTOListBean> specialExpensesDTOList;

    public static class SpecialExpensesDTOListBean {
        public double cost;
        public String costType;
        public String costTypeId;
        //1 收入 0 支出
        public int incomeExpenses;
    }
}
