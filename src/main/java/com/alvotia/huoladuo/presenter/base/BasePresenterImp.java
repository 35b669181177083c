package com.alvotia.huoladuo.presenter.base;

import com.blankj.utilcode.util.Utils;
import com.alvotia.huoladuo.bean.BaseBean;
import com.alvotia.huoladuo.model.LSSLogin;
import com.alvotia.huoladuo.utils.LssUserUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the view that a presenter answers through its callbacks.
 */
public class BasePresenterImp<V> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Sends the request; a successful answer goes to ok, the server's message or the failure to
     * error, where there is one.
     */
    protected <T extends BaseBean> void call(Call<T> call, Consumer<T> ok, Consumer<String> error) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                T body = response.body();
                if (body != null && body.success) {
                    ok.accept(body);
                } else if (error != null) {
                    error.accept(body == null ? "网络错误(" + response.code() + ")" : body.message);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (error != null) {
                    error.accept("网络错误:" + t.getMessage());
                }
            }
        });
    }

    /**
     * The signed-in user's token, or null when nobody is signed in, so that the header is left out.
     */
    protected static String token() {
        LSSLogin user = new LssUserUtil(Utils.getApp()).getUser();
        return user == null ? null : user.getResult().getToken();
    }

    /**
     * Pairs filter names with their values, leaving out those that are null.
     */
    protected static Map<String, String> query(String[] names, String... values) {
        Map<String, String> query = new HashMap<>();
        for (int i = 0; i < names.length; i++) {
            if (values[i] != null) {
                query.put(names[i], values[i]);
            }
        }
        return query;
    }
}
