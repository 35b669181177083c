/*
 * Waybill list callbacks, adding a failure with its message.
 */
package com.alvotia.huoladuo.ui.view;

public interface YunDanView extends SouSuoYunDanView {
    void getYunDanListError(String error);
}
