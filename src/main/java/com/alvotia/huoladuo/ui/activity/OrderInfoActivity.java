/*
 * Shows one order's summary. After setup it asks the presenter for the order with the stored
 * token. The answer fills a single text view with the number, route, goods, driver and plate, or
 * an error is shown as a toast.
 */
package com.alvotia.huoladuo.ui.activity;

import android.widget.TextView;

import com.alvotia.huoladuo.R;
import com.alvotia.huoladuo.bean.OrderInfo;
import com.alvotia.huoladuo.model.LSSLogin;
import com.alvotia.huoladuo.presenter.OrderInfoPresenter;
import com.alvotia.huoladuo.ui.activity.base.ToolBarActivity;
import com.alvotia.huoladuo.ui.view.OrderInfoView;
import com.alvotia.huoladuo.utils.LssUserUtil;

/**
 * The order whose id a waybill list hands on under "orderId" in the data bundle.
 */
public class OrderInfoActivity extends ToolBarActivity<OrderInfoPresenter<OrderInfoView>> implements OrderInfoView {

    @Override
    public void initListeners() {
        // Needs a stored sign-in and a data bundle that carries the order id; neither is checked
        // for null here.
        LSSLogin user = new LssUserUtil(getContext()).getUser();
        presenter.getOrderInfo(user.getResult().getToken(), getIntent().getBundleExtra("data").getString("orderId"));
    }

    @Override
    public void getOrderInfoSuccess(OrderInfo info) {
        // Both parts are read without null checks, so a successful answer must carry both. A null
        // text field prints as the word null.
        OrderInfo.ResultBean.TmsTransportNoteDetailVOBean order = info.result.tmsTransportNoteDetailVO;
        OrderInfo.ResultBean.DriverVehicleVOBean driver = info.result.driverVehicleVO;
        ((TextView) findViewById(R.id.tv_order)).setText("运单号：" + order.transportationNumber
                + "\n路线：" + order.loadingName + " → " + order.unloadName
                + "\n货物：" + order.goodsName
                + "\n司机：" + driver.driverName + "  " + driver.phone
                + "\n车牌：" + driver.vehicleLicenseNumber);
    }

    @Override
    public void getOrderInfoError(String message) {
        toast(message);
    }

    @Override
    public OrderInfoPresenter<OrderInfoView> createPresenter() {
        // The generic presenter, typed with OrderInfoView as the base activity's type parameter
        // requires.
        return new OrderInfoPresenter<>();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order_info;
    }

    @Override
    protected CharSequence provideTitle() {
        return "运单详情";
    }
}
