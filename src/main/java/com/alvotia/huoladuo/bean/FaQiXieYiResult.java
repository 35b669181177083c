package com.alvotia.huoladuo.bean;

import java.util.List;

/**
 * The transport calculation: the totals and the lines shown to the user.
 */
public class FaQiXieYiResult extends BaseBean {
    public ResultBean result;

    public static class ResultBean {
        public String freightGross;
        public String freightAmount;
        public List<String> transportCalculateList;
    }
}
