package com.alvotia.huoladuo.model;

import com.alvotia.huoladuo.bean.BaseBean;

import java.util.List;

/**
 * The contracts of an upstream client for a route.
 */
public class HeTong extends BaseBean {
    public List<ResultBean> result;

    public static class ResultBean {
        public String id;
        public String number;
        public String upstreamCustomersId;

        @Override
        public String toString() {
            return number;
        }
    }
}
