package com.alvotia.huoladuo.ui.activity.base;

import android.view.View;

/**
 * The filtered list binds the same views as any list.
 */
public class RecyclerView3Activity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  public RecyclerView3Activity_ViewBinding(RecyclerView3Activity target, View source) {
    super(target, source);
  }
}
