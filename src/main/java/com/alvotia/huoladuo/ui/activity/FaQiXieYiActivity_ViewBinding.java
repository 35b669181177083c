/*
 * Binds the agreement screen's views by id into fields of the activity and registers its click and
 * text-change callbacks through one ListenerBinding. unbind nulls the fields and then detaches the
 * listeners. Each lookup is required: if the layout lacks any of these ids, or holds a view of
 * another type there, the constructor throws with the quoted field description. Build it once the
 * content view is set, and call unbind at most once.
 */
package com.alvotia.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.Button;
import com.rey.material.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvotia.huoladuo.R;
import com.alvotia.huoladuo.ui.activity.base.ListenerBinding;

public class FaQiXieYiActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a repeated unbind is caught.
   */
  private FaQiXieYiActivity target;

  /**
   * Gathers every listener attached below, so unbind can remove them all in one call.
   */
  private final ListenerBinding listeners = new ListenerBinding();

  public FaQiXieYiActivity_ViewBinding(FaQiXieYiActivity target) {
    // Searches under the window's decor view, so the activity must have set its content view
    // before this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public FaQiXieYiActivity_ViewBinding(final FaQiXieYiActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is fetched untyped, cast for
    // the field, then passed to the listener.
    View view;
    // Views that need no listener are fetched and cast in one step. The quoted text only goes into
    // the exception message.
    target.startaddress = Utils.findRequiredViewAsType(source, R.id.startaddress, "field 'startaddress'", TextView.class);
    target.endaddress = Utils.findRequiredViewAsType(source, R.id.endaddress, "field 'endaddress'", TextView.class);
    target.startstreet = Utils.findRequiredViewAsType(source, R.id.startstreet, "field 'startstreet'", TextView.class);
    target.endstreet = Utils.findRequiredViewAsType(source, R.id.endstreet, "field 'endstreet'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", EditText.class);
    target.zuiwan = Utils.findRequiredViewAsType(source, R.id.zuiwan, "field 'zuiwan'", EditText.class);
    target.youka = Utils.findRequiredViewAsType(source, R.id.youka, "field 'youka'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'btn_next'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    // The lambda ignores the clicked view, so btn_next takes no arguments.
    listeners.onClick(view, clicked -> target.btn_next());
    view = Utils.findRequiredView(source, R.id.huowushuliang, "field 'huowushuliang' and method 'hwsl'");
    target.huowushuliang = Utils.castView(view, R.id.huowushuliang, "field 'huowushuliang'", AutoRightEditText.class);
    // This is a method reference, not a lambda, so hwsl must accept exactly the arguments of
    // ListenerBinding's text-change callback. It runs on every edit of the field.
    listeners.onTextChanged(view, target::hwsl);
    view = Utils.findRequiredView(source, R.id.yingfudanjia, "field 'yingfudanjia' and method 'yfdj'");
    target.yingfudanjia = Utils.castView(view, R.id.yingfudanjia, "field 'yingfudanjia'", AutoRightEditText.class);
    // Same form as hwsl: each change to this field reaches yfdj with the change details.
    listeners.onTextChanged(view, target::yfdj);
    // Only stored: no listener is attached to this field or to the next two views.
    target.dingjin = Utils.findRequiredViewAsType(source, R.id.dingjin, "field 'dingjin'", AutoRightEditText.class);
    target.dfjtype = Utils.findRequiredViewAsType(source, R.id.dfjtype, "field 'dfjtype'", TextView.class);
    target.llTeshu = Utils.findRequiredViewAsType(source, R.id.ll_teshu, "field 'llTeshu'", LinearLayout.class);
    // From here on, each of the four amount fields forwards its text changes to the method of the
    // same name.
    view = Utils.findRequiredView(source, R.id.xianjin, "field 'xianjin' and method 'xianjin'");
    target.xianjin = Utils.castView(view, R.id.xianjin, "field 'xianjin'", AutoRightEditText.class);
    listeners.onTextChanged(view, target::xianjin);
    view = Utils.findRequiredView(source, R.id.youkajiage, "field 'youkajiage' and method 'youkajiage'");
    target.youkajiage = Utils.castView(view, R.id.youkajiage, "field 'youkajiage'", AutoRightEditText.class);
    listeners.onTextChanged(view, target::youkajiage);
    view = Utils.findRequiredView(source, R.id.pingtaiyouka, "field 'pingtaiyouka' and method 'pingtaiyouka'");
    target.pingtaiyouka = Utils.castView(view, R.id.pingtaiyouka, "field 'pingtaiyouka'", AutoRightEditText.class);
    listeners.onTextChanged(view, target::pingtaiyouka);
    view = Utils.findRequiredView(source, R.id.xianxiajiayou, "field 'xianxiajiayou' and method 'xianxiajiayou'");
    target.xianxiajiayou = Utils.castView(view, R.id.xianxiajiayou, "field 'xianxiajiayou'", AutoRightEditText.class);
    listeners.onTextChanged(view, target::xianxiajiayou);
    // These four views are only stored. The upstream row gets no click listener here; its click
    // comes from the separate shangyouClick view at the end.
    target.rl_isshangyou = Utils.findRequiredViewAsType(source, R.id.rl_isshangyou, "field 'rl_isshangyou'", RelativeLayout.class);
    target.ll_shangyoukehu = Utils.findRequiredViewAsType(source, R.id.ll_shangyoukehu, "field 'll_shangyoukehu'", LinearLayout.class);
    target.shangyou_tv = Utils.findRequiredViewAsType(source, R.id.shangyou_tv, "field 'shangyou_tv'", TextView.class);
    // The spinner is the rey material widget, so the activity's field must be declared with that
    // type.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.useTeshu, "field 'useTeshu' and method 'useTeshu'");
    target.useTeshu = Utils.castView(view, R.id.useTeshu, "field 'useTeshu'", ImageView.class);
    listeners.onClick(view, clicked -> target.useTeshu());
    view = Utils.findRequiredView(source, R.id.tangjiesuan, "field 'tangjiesuan' and method 'tangshuType'");
    target.tangjiesuan = Utils.castView(view, R.id.tangjiesuan, "field 'tangjiesuan'", TextView.class);
    // This view and shuliangjiesuan share tangshuType and pass the clicked view on, so that method
    // learns from its argument which one was pressed.
    listeners.onClick(view, clicked -> target.tangshuType(clicked));
    view = Utils.findRequiredView(source, R.id.shuliangjiesuan, "field 'shuliangjiesuan' and method 'tangshuType'");
    target.shuliangjiesuan = Utils.castView(view, R.id.shuliangjiesuan, "field 'shuliangjiesuan'", TextView.class);
    listeners.onClick(view, clicked -> target.tangshuType(clicked));
    target.tangview = Utils.findRequiredViewAsType(source, R.id.tangview, "field 'tangview'", View.class);
    target.shuview = Utils.findRequiredViewAsType(source, R.id.shuview, "field 'shuview'", View.class);
    // The views from here down to rv_data are only stored, with no listener.
    target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", TextView.class);
    target.dcarnum = Utils.findRequiredViewAsType(source, R.id.dcarnum, "field 'dcarnum'", TextView.class);
    target.dphone = Utils.findRequiredViewAsType(source, R.id.dphone, "field 'dphone'", TextView.class);
    target.dname = Utils.findRequiredViewAsType(source, R.id.dname, "field 'dname'", TextView.class);
    target.dheader = Utils.findRequiredViewAsType(source, R.id.dheader, "field 'dheader'", ImageView.class);
    target.tv_yfdj = Utils.findRequiredViewAsType(source, R.id.tv_yfdj, "field 'tv_yfdj'", TextView.class);
    target.qiandingxieyi = Utils.findRequiredViewAsType(source, R.id.qiandingxieyi, "field 'qiandingxieyi'", TextView.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.selectdriver, "field 'selectdriver' and method 'selectdriver'");
    target.selectdriver = Utils.castView(view, R.id.selectdriver, "field 'selectdriver'", LinearLayout.class);
    listeners.onClick(view, clicked -> target.selectdriver());
    // Only a listener is bound here. No field is stored for this id, so unbind has nothing to null
    // for it, and listeners.unbind alone releases it.
    view = Utils.findRequiredView(source, R.id.shangyouClick, "method 'shangyouClick'");
    listeners.onClick(view, clicked -> target.shangyouClick());
  }

  @Override
  public void unbind() {
    FaQiXieYiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the old view tree be released. Code that reads a field after
    // unbind gets null.
    target.startaddress = null;
    target.endaddress = null;
    target.startstreet = null;
    target.endstreet = null;
    target.time = null;
    target.type = null;
    target.yunfei = null;
    target.zuiwan = null;
    target.youka = null;
    target.btn_next = null;
    target.huowushuliang = null;
    target.yingfudanjia = null;
    target.dingjin = null;
    target.dfjtype = null;
    target.llTeshu = null;
    target.xianjin = null;
    target.youkajiage = null;
    target.pingtaiyouka = null;
    target.xianxiajiayou = null;
    target.rl_isshangyou = null;
    target.ll_shangyoukehu = null;
    target.shangyou_tv = null;
    target.spinner = null;
    target.useTeshu = null;
    target.tangjiesuan = null;
    target.shuliangjiesuan = null;
    target.tangview = null;
    target.shuview = null;
    target.heji = null;
    target.dcarnum = null;
    target.dphone = null;
    target.dname = null;
    target.dheader = null;
    target.tv_yfdj = null;
    target.qiandingxieyi = null;
    target.rv_data = null;
    target.selectdriver = null;

    // Detaches the listeners last, including the one on shangyouClick, which has no field above.
    listeners.unbind();
  }
}
