/*
 * Stand-in for the XPopup dialog library (see com.lxj.xpopup.XPopup).
 */
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
