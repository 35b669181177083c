/*
 * Fills the list screen's view fields from the inflated source view and clears them on unbind; a
 * target can be unbound only once.
 */
package com.alvotia.huoladuo.ui.activity.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvotia.huoladuo.R;

public class RecyclerViewActivity_ViewBinding implements Unbinder {
  private RecyclerViewActivity target;

  public RecyclerViewActivity_ViewBinding(RecyclerViewActivity target, View source) {
    this.target = target;

    // Throws when the layout has no recycler_view, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Not every list layout has the empty-state text.
    target.tvNull = Utils.findOptionalViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyclerViewActivity target = this.target;
    // A second unbind fails here, since target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNull = null;
  }
}
