package com.alvotia.huoladuo.model;

/**
 * The signed-in user as sign-in stores it.
 */
public class LSSLogin {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
