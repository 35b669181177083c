/*
 * Sets listeners for a screen without generated bindings and remembers every view it touched in
 * one map, so unbind can undo them in one pass. The map holds one entry per view, so when a view
 * is registered twice only the later call's kind of listener is remembered.
 */
package com.alvotia.huoladuo.ui.activity.base;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The click and text-change listeners that a hand-written binding sets, kept so that unbind can
 * take them off again.
 */
public class ListenerBinding {
  /**
   * A null value marks a click listener; a non-null value is the watcher added to that text view.
   */
  private final Map<View, TextWatcher> views = new HashMap<>();

  public interface OnTextChanged {
    void onTextChanged(CharSequence text, int start, int before, int count);
  }

  /**
   * The debouncing listener drops rapid repeat taps, as ButterKnife's @OnClick does.
   */
  public void onClick(View view, Consumer<View> method) {
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        method.accept(clicked);
      }
    });
    views.put(view, null);
  }

  /**
   * The view must be a TextView, or the cast throws ClassCastException.
   */
  public void onTextChanged(View view, OnTextChanged method) {
    TextWatcher watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        method.onTextChanged(text, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable text) {
      }
    };
    ((TextView) view).addTextChangedListener(watcher);
    views.put(view, watcher);
  }

  public void unbind() {
    for (Map.Entry<View, TextWatcher> entry : views.entrySet()) {
      // Click views lose their listener by setting null; text views need the exact watcher
      // instance to remove it.
      if (entry.getValue() == null) {
        entry.getKey().setOnClickListener(null);
      } else {
        ((TextView) entry.getKey()).removeTextChangedListener(entry.getValue());
      }
    }
    views.clear();
  }
}
