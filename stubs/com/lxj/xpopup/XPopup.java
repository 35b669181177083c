/*
 * Stand-in for the XPopup dialog library, which no package registry here serves: only the confirm
 * dialog that the app calls, shown as a plain AlertDialog whose buttons call the listeners.
 */
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /**
         * A dialog to show(): confirmText calls confirm, cancelText calls cancel unless
         * isHideCancel leaves that button out.
         */
        public AlertDialog asConfirm(CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText,
                                     OnConfirmListener confirm, OnCancelListener cancel, boolean isHideCancel) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton(confirmText, (dialog, which) -> confirm.onConfirm());
            if (!isHideCancel) {
                builder.setNegativeButton(cancelText, (dialog, which) -> cancel.onCancel());
            }
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            return dialog;
        }
    }
}
