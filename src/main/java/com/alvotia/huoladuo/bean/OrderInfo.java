/*
 * Decoded from the order info call. The result holds the transport note, with its route, goods,
 * upstream flag and candidate upstream clients, and the driver and vehicle of the order.
 */
package com.alvotia.huoladuo.bean;

import java.util.List;

/**
 * An order with its transport note and its driver.
 */
public class OrderInfo extends BaseBean {
    public ResultBean result;

    public static class ResultBean {
        public TmsTransportNoteDetailVOBean tmsTransportNoteDetailVO;
        public DriverVehicleVOBean driverVehicleVO;

        public static class TmsTransportNoteDetailVOBean {
            public String transportationNumber;
            public String loadingName;
            public String unloadName;
            public String goodsName;
            //判断是否是上游客户 0：否，1：是
            public int isUpperClient;
            public String solidOilCardId;
            public List<UpperClientsBean> upperClients;

            public static class UpperClientsBean {
                public String id;
                public String customerName;

                /**
                 * Returns the customer name, so a list or spinner adapter that prints items by
                 * toString lists each client by name.
                 */
                @Override
                public String toString() {
                    return customerName;
                }
            }
        }

        /**
         * The order screen shows the name, the phone and the plate from this part.
         */
        public static class DriverVehicleVOBean {
            public String driverAvatar;
            public String driverName;
            public String phone;
            public String vehicleLicenseNumber;
        }
    }
}
