/*
 * Decoded from the upstream list call, whose records pair a client id with a name. toString yields
 * the name, so list adapters display it.
 */
package com.alvotia.huoladuo.bean;

import java.util.List;

/**
 * The upstream clients.
 */
public class ShangYou extends BaseBean {
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String upstreamCustomersId;
            public String upstreamCustomersName;

            @Override
            public String toString() {
                return upstreamCustomersName;
            }
        }
    }
}
