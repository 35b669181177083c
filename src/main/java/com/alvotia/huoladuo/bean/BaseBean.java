package com.alvotia.huoladuo.bean;

/**
 * The envelope of every backend answer: the beans add their result, the presenters read the flag
 * and the message.
 */
public class BaseBean {
    public boolean success;
    public String message;
}
