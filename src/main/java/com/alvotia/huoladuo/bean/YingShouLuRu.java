/*
 * Serves as the JSON body of the add receivable call. Most values travel as strings, but the three
 * totals are doubles, so Gson writes each of them as 0 when never set.
 */
package com.alvotia.huoladuo.bean;

import java.util.List;

/**
 * A receivable entry for a transport order.
 */
public class YingShouLuRu {
    public String tmsTransportId;
    public String upperClientId;
    public String upperClientName;
    public String quotationId;
    //结算方式(1:按数量 2:按车 3:按吨)
    public String paymentMethod;
    public String amount;
    public String unit;
    public String unitName;
    public String unitPrice;
    public String kilometer;
    public String coefficient;
    public double totalPrice;
    public double specialFees;
    public double receivable;
    public List<SpecialExpensesBean> specialExpenses;

    /**
     * Unlike the calculation request's rows, cost and the income flag are strings here, and each
     * row carries a transport number id.
     */
    public static class SpecialExpensesBean {
        public String cost;
        public String costType;
        public String costTypeId;
        //1 补 0 扣
        public String incomeExpenses;
        public String transportationNumberId;
    }
}
