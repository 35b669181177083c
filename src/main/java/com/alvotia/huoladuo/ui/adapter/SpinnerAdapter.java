package com.alvotia.huoladuo.ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Shows each item by its toString() in the given row layout, for rey's Spinner.
 */
public class SpinnerAdapter<T> extends ArrayAdapter<T> {
    public SpinnerAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }
}
