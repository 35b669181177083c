package com.alvotia.huoladuo.bean;

import java.util.List;

/**
 * The items of a dictionary: the special expenses' cost types, or their income/expense labels.
 */
public class MoneyType extends BaseBean {
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String itemText;
        }
    }
}
