/*
 * Stand-in for the XPopup dialog library (see com.lxj.xpopup.XPopup).
 */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
