/*
 * Decoded from one page of the waybill list call. Every record field is a string, including the
 * status and yes/no flags, so screens compare or print them as text.
 */
package com.alvotia.huoladuo.bean;

import java.util.List;

/**
 * A page of waybills.
 */
public class YunDan extends BaseBean {
    public ResultBean result;

    public static class ResultBean {
        public List<RecordsBean> records;

        /**
         * Apart from id and createTime, each field has the name of one of SelectYunDanPresenter's
         * filter keys.
         */
        public static class RecordsBean {
            public String id;
            public String createTime;
            public String waybillType;
            public String loadingName;
            public String unloadName;
            public String transportationDriver;
            public String transportationPhone;
            public String companyName;
            public String transportationNumber;
            public String isUpReceipt;
            public String isPaper;
            public String totalFreightStatus;
            public String isUrge;
            public String depositStatus;
            public String isInsurance;
            public String transportationPlate;
            public String motorcadeName;
        }
    }
}
