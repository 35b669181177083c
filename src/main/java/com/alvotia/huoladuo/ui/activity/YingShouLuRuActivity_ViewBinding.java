/*
 * Binds the receivable entry screen's views by id into the activity's fields and registers its
 * callbacks through one ListenerBinding, which unbind later detaches. All five number inputs call
 * editChanged with no arguments, dropping what changed, so that method has to reread the inputs
 * itself. The three images share imgClick, which is told the pressed view. A missing id or a wrong
 * view type makes construction throw.
 */
package com.alvotia.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.Button;
import com.rey.material.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvotia.huoladuo.R;
import com.alvotia.huoladuo.ui.activity.base.ListenerBinding;

public class YingShouLuRuActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is caught.
   */
  private YingShouLuRuActivity target;

  /**
   * Holds every listener registered below, so unbind removes them together.
   */
  private final ListenerBinding listeners = new ListenerBinding();

  public YingShouLuRuActivity_ViewBinding(YingShouLuRuActivity target) {
    // Searches the window's decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public YingShouLuRuActivity_ViewBinding(final YingShouLuRuActivity target, View source) {
    this.target = target;

    View view;
    // The two spinners at the top are only stored, with no listener. Both are of the rey material
    // widget type.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.spinnerhetong = Utils.findRequiredViewAsType(source, R.id.spinnerhetong, "field 'spinnerhetong'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.huowushu, "field 'huowushu' and method 'editChanged'");
    target.huowushu = Utils.castView(view, R.id.huowushu, "field 'huowushu'", EditText.class);
    // The lambda drops the text and the positions, so editChanged runs with no arguments on every
    // keystroke and must read the inputs itself.
    listeners.onTextChanged(view, (text, start, before, count) -> target.editChanged());
    view = Utils.findRequiredView(source, R.id.shuliang_img, "field 'shuliang_img' and method 'imgClick'");
    target.shuliang_img = Utils.castView(view, R.id.shuliang_img, "field 'shuliang_img'", ImageView.class);
    // imgClick gets the clicked view, which is all it has to tell this image apart from
    // chechang_img and dun_img.
    listeners.onClick(view, clicked -> target.imgClick(clicked));
    view = Utils.findRequiredView(source, R.id.chechang, "field 'chechang' and method 'editChanged'");
    target.chechang = Utils.castView(view, R.id.chechang, "field 'chechang'", EditText.class);
    listeners.onTextChanged(view, (text, start, before, count) -> target.editChanged());
    view = Utils.findRequiredView(source, R.id.chechang_img, "field 'chechang_img' and method 'imgClick'");
    target.chechang_img = Utils.castView(view, R.id.chechang_img, "field 'chechang_img'", ImageView.class);
    listeners.onClick(view, clicked -> target.imgClick(clicked));
    view = Utils.findRequiredView(source, R.id.gonglishu, "field 'gonglishu' and method 'editChanged'");
    target.gonglishu = Utils.castView(view, R.id.gonglishu, "field 'gonglishu'", EditText.class);
    listeners.onTextChanged(view, (text, start, before, count) -> target.editChanged());
    view = Utils.findRequiredView(source, R.id.xishu, "field 'xishu' and method 'editChanged'");
    target.xishu = Utils.castView(view, R.id.xishu, "field 'xishu'", EditText.class);
    listeners.onTextChanged(view, (text, start, before, count) -> target.editChanged());
    view = Utils.findRequiredView(source, R.id.danjia, "field 'danjia' and method 'editChanged'");
    target.danjia = Utils.castView(view, R.id.danjia, "field 'danjia'", EditText.class);
    listeners.onTextChanged(view, (text, start, before, count) -> target.editChanged());
    // heji and et_yingshou are only stored; unlike the five inputs, nothing here reacts to their
    // edits.
    target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dun_img, "field 'dun_img' and method 'imgClick'");
    target.dun_img = Utils.castView(view, R.id.dun_img, "field 'dun_img'", ImageView.class);
    listeners.onClick(view, clicked -> target.imgClick(clicked));
    target.et_yingshou = Utils.findRequiredViewAsType(source, R.id.et_yingshou, "field 'et_yingshou'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confrim, "field 'btn_confrim' and method 'confrimClick'");
    target.btn_confrim = Utils.castView(view, R.id.btn_confrim, "field 'btn_confrim'", Button.class);
    listeners.onClick(view, clicked -> target.confrimClick());
    // From here down to hetong_tv the views are only stored.
    target.spinnerx = Utils.findRequiredViewAsType(source, R.id.spinnerx, "field 'spinnerx'", Spinner.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    // These field names differ from their ids: tvStartaddress binds startaddress and tvEndaddress
    // binds endaddress, the same ids the agreement screen binds.
    target.tvStartaddress = Utils.findRequiredViewAsType(source, R.id.startaddress, "field 'tvStartaddress'", TextView.class);
    target.tvEndaddress = Utils.findRequiredViewAsType(source, R.id.endaddress, "field 'tvEndaddress'", TextView.class);
    target.shangyou_tv = Utils.findRequiredViewAsType(source, R.id.shangyou_tv, "field 'shangyou_tv'", TextView.class);
    target.hetong_tv = Utils.findRequiredViewAsType(source, R.id.hetong_tv, "field 'hetong_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tsjs, "field 'tsjs' and method 'tsjs'");
    target.tsjs = Utils.castView(view, R.id.tsjs, "field 'tsjs'", TextView.class);
    listeners.onClick(view, clicked -> target.tsjs());
    // Here the upstream row itself is clickable and stored as a field, while the agreement screen
    // binds its upstream click to a separate id.
    view = Utils.findRequiredView(source, R.id.ll_shangyoukehu, "field 'll_shangyoukehu' and method 'shangyouClick'");
    target.ll_shangyoukehu = Utils.castView(view, R.id.ll_shangyoukehu, "field 'll_shangyoukehu'", LinearLayout.class);
    listeners.onClick(view, clicked -> target.shangyouClick());
    view = Utils.findRequiredView(source, R.id.ll_xuanzehetong, "field 'll_xuanzehetong' and method 'xuanzehetongClick'");
    target.ll_xuanzehetong = Utils.castView(view, R.id.ll_xuanzehetong, "field 'll_xuanzehetong'", LinearLayout.class);
    listeners.onClick(view, clicked -> target.xuanzehetongClick());
  }

  @Override
  public void unbind() {
    YingShouLuRuActivity target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the old views can be released; reads after unbind see null.
    target.spinner = null;
    target.spinnerhetong = null;
    target.huowushu = null;
    target.shuliang_img = null;
    target.chechang = null;
    target.chechang_img = null;
    target.gonglishu = null;
    target.xishu = null;
    target.danjia = null;
    target.heji = null;
    target.dun_img = null;
    target.et_yingshou = null;
    target.btn_confrim = null;
    target.spinnerx = null;
    target.rv_data = null;
    target.tvStartaddress = null;
    target.tvEndaddress = null;
    target.shangyou_tv = null;
    target.hetong_tv = null;
    target.tsjs = null;
    target.ll_shangyoukehu = null;
    target.ll_xuanzehetong = null;

    // The listeners are detached last, after all the fields above are nulled.
    listeners.unbind();
  }
}
