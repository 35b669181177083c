package com.alvotia.huoladuo.bean;

import java.util.List;

/**
 * One special expense row: the cost types and income/expense labels it offers, and what is chosen
 * and entered.
 */
public class YingShou {
    public List<String> type;
    public String typestr = "";
    public List<String> shouzhi;
    public String shouzhistr = "";
    public String price = "";
}
