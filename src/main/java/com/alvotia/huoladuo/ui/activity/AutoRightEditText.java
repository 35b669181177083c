/*
 * Sets right, vertically centred gravity after the superclass has read the layout attributes, so
 * any gravity given in the layout is replaced.
 */
package com.alvotia.huoladuo.ui.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText whose text stands at the right.
 */
public class AutoRightEditText extends AppCompatEditText {
    public AutoRightEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    }
}
