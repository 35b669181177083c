/*
 * Receives a loaded waybill list for the screen to show.
 */
package com.alvotia.huoladuo.ui.view;

import com.alvotia.huoladuo.bean.YunDan;

public interface SouSuoYunDanView {
    void getYunDanListSuccess(YunDan yunDan);
}
