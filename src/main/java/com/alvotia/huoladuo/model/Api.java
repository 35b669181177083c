/*
 * Declares the backend calls as a Retrofit interface. The presenters call create for each request,
 * and it builds a fresh client each time, with Gson turning JSON into the beans and answers posted
 * to the main looper. Every call sends a token in the header named by TOKEN. Each call decodes
 * into a bean that extends BaseBean, so the presenters' shared handler can check the success flag
 * on every answer.
 */
package com.alvotia.huoladuo.model;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.alvotia.huoladuo.R;
import com.alvotia.huoladuo.bean.BaseBean;
import com.alvotia.huoladuo.bean.FaQiXieYiPay;
import com.alvotia.huoladuo.bean.FaQiXieYiRequest;
import com.alvotia.huoladuo.bean.FaQiXieYiResult;
import com.alvotia.huoladuo.bean.HuoWuShuLiang;
import com.alvotia.huoladuo.bean.MoneyType;
import com.alvotia.huoladuo.bean.OrderInfo;
import com.alvotia.huoladuo.bean.ShangYou;
import com.alvotia.huoladuo.bean.YingShouLuRu;
import com.alvotia.huoladuo.bean.YunDan;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The backend. Its address is the string resource base_url, or the system property base_url where
 * that is set.
 */
public interface Api {
    String TOKEN = "X-Access-Token";

    static Api create() {
        // Retrofit throws if this URL's path does not end with a slash. The relative paths below
        // are appended to that path.
        String baseUrl = System.getProperty("base_url", Utils.getApp().getString(R.string.base_url));
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                // Answers reach the presenters on the main thread, as Retrofit does by itself on a device.
                .callbackExecutor(main::post)
                .build()
                .create(Api.class);
    }

    /**
     * The filter map comes from the presenters' query helper, which drops null values, because
     * Retrofit throws on a null value in a query map. The page and the size are always sent.
     */
    @GET("tms/transport/list")
    Call<YunDan> yunDanList(@Header(TOKEN) String token, @Query("pageNo") int page, @Query("pageSize") int size, @QueryMap Map<String, String> filters);

    @GET("tms/transport/info")
    Call<OrderInfo> orderInfo(@Header(TOKEN) String token, @Query("id") String orderId);

    /**
     * The same dictionary items endpoint backs both this call and the next. Only the dictId picks
     * which dictionary comes back, and the caller picks the bean it is decoded into.
     */
    @GET("sys/dict/items")
    Call<MoneyType> moneyType(@Header(TOKEN) String token, @Query("dictId") String dictId);

    @GET("sys/dict/items")
    Call<HuoWuShuLiang> huoWuShuLiang(@Header(TOKEN) String token, @Query("dictId") String dictId);

    @POST("tms/transport/calculate")
    Call<FaQiXieYiResult> transportCalculate(@Header(TOKEN) String token, @Body FaQiXieYiPay pay);

    @POST("tms/agreement/initiate")
    Call<BaseBean> initiateProtocol(@Header(TOKEN) String token, @Body FaQiXieYiRequest request);

    @GET("tms/upstream/list")
    Call<ShangYou> shangYou(@Header(TOKEN) String token);

    @GET("tms/contract/list")
    Call<HeTong> heTong(@Header(TOKEN) String token, @Query("loadingAreaId") String loadingAreaId, @Query("unloadAreaId") String unloadAreaId, @Query("upperClientId") String upperClientId);

    @POST("tms/receivable/add")
    Call<BaseBean> addReceivable(@Header(TOKEN) String token, @Body YingShouLuRu entry);
}
