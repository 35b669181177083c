/*
 * Splash screen that asks for location and storage permissions, then plays its animation and
 * starts Amap location updates whether or not they were granted. When the animation ends the
 * presenter navigates, and the startActivity(Class) override finishes the splash after launching
 * the next screen. While the splash exists, each successful fix is written into Hawk under fixed
 * keys. onDestroy stops the location client, so no fixes are stored after that.
 */
package com.alvotia.huoladuo.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.alvotia.huoladuo.R;
import com.alvotia.huoladuo.presenter.SplashPresenter;
import com.alvotia.huoladuo.ui.activity.base.BaseActivity;
import com.alvotia.huoladuo.ui.view.SplashView;
import com.orhanobut.hawk.Hawk;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {
    @BindView(R.id.img_splash)
    ImageView imgSplash;

    /**
     * Created in location() and released in onDestroy. It stays null until a permission callback
     * has run, which is why onDestroy checks it.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initThings(Bundle bundle) {
        setTheme(R.style.AppTheme);
        // 无论是否授权都继续启动
        PermissionUtils.permission(PermissionConstants.LOCATION, PermissionConstants.STORAGE)
                .callback(new PermissionUtils.SimpleCallback() {
                    // Both callbacks run the same two steps in this order, animation first and
                    // then location, so the screen moves on even if no fix ever arrives.
                    @Override
                    public void onGranted() {
                        startAnim();
                        location();
                    }

                    @Override
                    public void onDenied() {
                        startAnim();
                        location();
                    }
                })
                .request();

    }

    private void location() {
        // Hawk is initialised before the listener is registered, because the listener's Hawk.put
        // calls need it ready.
        Hawk.init(getApplicationContext()).build();
        // The client takes the application context; onDestroy stops and releases it.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位监听
        mLocationClient.setLocationListener(mAMapLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //每10秒更新一次定位
        mLocationOption.setInterval(10000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动高德地图的定位功能
        mLocationClient.startLocation();
    }


    //高德定位参数
    AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            // A fix with a non-zero error code is dropped, leaving whatever Hawk already holds
            // under these keys.
            if (null != loc) {
                //解析定位结果
                if (loc.getErrorCode() == 0) {
                    //定位成功
                    Log.d("高德定位1", loc.getAddress());
                    Log.d("高德定位2", loc.getAdCode());
                    Log.d("高德定位3", loc.getLongitude() + "==" + loc.getLatitude());
                    // "adress" holds the full address and "adress1" the district, alongside city,
                    // area code and coordinates. Each later successful fix overwrites the earlier
                    // values.
                    Hawk.put("adress", loc.getAddress());
                    Hawk.put("adress1", loc.getDistrict());
                    Hawk.put("city", loc.getCity());
                    Hawk.put("adcode", loc.getAdCode());
                    //经度信息
                    Hawk.put("longitude", loc.getLongitude());
                    //纬度信息
                    Hawk.put("latitude", loc.getLatitude());
                }
            }

        }
    };


    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    public void initListeners() {

    }
    //启动
    @Override
    public void startAnim() {
        // Navigation is tied to the end of the animation, so the duration defined in R.anim.splash
        // sets how long the splash stays up.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.splash);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                presenter.navigate();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        imgSplash.startAnimation(animation);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Its listener holds this activity, so the updates end with the splash.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * Finishing right after the launch keeps the splash out of the back stack, so Back from the
     * next screen does not return here.
     */
    @Override
    public void startActivity(Class clazz) {
        super.startActivity(clazz);
        finish();
    }

}
