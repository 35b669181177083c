/*
 * Binds SelectYunDanActivity's three views by id after the base binding has bound the inherited
 * ones, and clears them again on unbind. Each lookup is required, so a layout that lacks one of
 * the ids fails at bind time, with the quoted field name in the message.
 */
package com.alvotia.huoladuo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.alvotia.huoladuo.R;
import com.alvotia.huoladuo.ui.activity.base.RecyclerView3Activity_ViewBinding;

public class SelectYunDanActivity_ViewBinding extends RecyclerView3Activity_ViewBinding {
  private SelectYunDanActivity target;

  /**
   * The window's decor view is the search root, so the content view must already be set.
   */
  public SelectYunDanActivity_ViewBinding(SelectYunDanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectYunDanActivity_ViewBinding(SelectYunDanActivity target, View source) {
    super(target, source);

    this.target = target;

    target.imgXzbackxz = Utils.findRequiredViewAsType(source, R.id.img_xzbackxz, "field 'imgXzbackxz'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  /**
   * This clears this class's fields before the base clears its own. A second call throws because
   * target was already nulled.
   */
  @Override
  public void unbind() {
    SelectYunDanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgXzbackxz = null;
    target.recyclerView = null;
    target.tvNull = null;

    super.unbind();
  }
}
