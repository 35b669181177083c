package com.alvotia.huoladuo.app;

/**
 * The app's Application. mainStatus is the main screen's status that other screens set.
 */
public class Application extends android.app.Application {
    public static int mainStatus;
}
