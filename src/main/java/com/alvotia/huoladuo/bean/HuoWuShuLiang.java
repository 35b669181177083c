/*
 * Decoded from the dictionary items call. Each record's toString gives its item text, so an
 * adapter that prints items by toString shows that text.
 */
package com.alvotia.huoladuo.bean;

import java.util.List;

/**
 * The goods' units, a dictionary.
 */
public class HuoWuShuLiang extends BaseBean {
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String id;
            public String itemText;

            @Override
            public String toString() {
                return itemText;
            }
        }
    }
}
