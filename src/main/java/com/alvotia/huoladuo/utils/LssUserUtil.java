package com.alvotia.huoladuo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alvotia.huoladuo.model.LSSLogin;
import com.google.gson.Gson;

/**
 * The signed-in user, which sign-in stores on the device as LSSLogin JSON under "user" in the
 * "lss_user" preferences.
 */
public class LssUserUtil {
    private final SharedPreferences preferences;

    public LssUserUtil(Context context) {
        preferences = context.getSharedPreferences("lss_user", Context.MODE_PRIVATE);
    }

    /**
     * Null when nobody is signed in.
     */
    public LSSLogin getUser() {
        return new Gson().fromJson(preferences.getString("user", null), LSSLogin.class);
    }
}
