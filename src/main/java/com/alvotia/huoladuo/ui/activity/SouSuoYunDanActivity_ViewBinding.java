/*
 * Binds SouSuoYunDanActivity's refresh layout on top of the base binding and sets it back to null
 * on unbind.
 */
package com.alvotia.huoladuo.ui.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.alvotia.huoladuo.R;
import com.alvotia.huoladuo.ui.activity.base.RecyclerViewActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SouSuoYunDanActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  private SouSuoYunDanActivity target;

  public SouSuoYunDanActivity_ViewBinding(SouSuoYunDanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The base constructor runs first, so inherited views are bound before refreshLayout. A layout
   * without R.id.refreshLayout fails here.
   */
  public SouSuoYunDanActivity_ViewBinding(SouSuoYunDanActivity target, View source) {
    super(target, source);

    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SouSuoYunDanActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;

    super.unbind();
  }
}
