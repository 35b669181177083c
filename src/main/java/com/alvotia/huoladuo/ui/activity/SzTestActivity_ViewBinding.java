/*
 * Binds SzTestActivity's text view and routes taps on it to onTvClick. unbind removes the listener
 * and clears both references.
 */
package com.alvotia.huoladuo.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvotia.huoladuo.R;

public class SzTestActivity_ViewBinding implements Unbinder {
  private SzTestActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view the field pointed to.
   */
  private View tvClickView;

  public SzTestActivity_ViewBinding(SzTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SzTestActivity_ViewBinding(final SzTestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvclick, "field 'tvclick' and method 'onTvClick'");
    target.tvclick = Utils.castView(view, R.id.tvclick, "field 'tvclick'", TextView.class);
    tvClickView = view;
    // The debouncing listener filters out taps that arrive in quick succession, so rapid repeated
    // taps do not each call onTvClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTvClick();
      }
    });
  }

  @Override
  public void unbind() {
    SzTestActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call. There is no super.unbind
    // because this class implements Unbinder directly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvclick = null;

    tvClickView.setOnClickListener(null);
    tvClickView = null;
  }
}
