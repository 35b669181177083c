/*
 * Splash callbacks: play the start animation, then open a given screen.
 */
package com.alvotia.huoladuo.ui.view;

public interface SplashView {
    void startAnim();

    void startActivity(Class clazz);
}
