/*
 * Tests the receivable entry screen, YingShouLuRuActivity, opened with an order's id, area ids and
 * addresses as its caller sends them. start() waits until the client dropdown, the unit dropdown,
 * the fee adapter and the first fee row have all arrived from the server, and fee() sets a fee
 * row's income/expense label and price through its views, adding the row first when needed. The
 * tests check the choice of client and contract, the total in heji under each settlement method as
 * prices and fee rows change, a total typed before any data arrives, and what confirm checks and
 * the server answers.
 */
package com.alvotia.huoladuo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.alvotia.huoladuo.R;
import com.rey.material.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class YingShouLuRuTest extends ServerTest {

    /**
     * The screen for an order, started as its caller does, with its dropdowns and fee row loaded.
     */
    private static YingShouLuRuActivity start(String orderId) {
        YingShouLuRuActivity screen = open(orderId);
        // The four parts come from separate requests that may finish in any order, so the wait
        // checks all of them.
        await(() -> screen.spinner.getAdapter() != null && screen.spinnerx.getAdapter() != null
                && screen.adapter != null && screen.rv_data.getChildCount() == 1);
        return screen;
    }

    private static YingShouLuRuActivity open(String orderId) {
        // The area ids choose which contracts the server offers for the route; the two addresses
        // are expected back in the screen's address views.
        return Robolectric.buildActivity(YingShouLuRuActivity.class, intent(YingShouLuRuActivity.class,
                "orderId", orderId, "loadingAreaId", "320100", "unloadAreaId", "310100",
                "startAddress", "南京市江宁区", "endAddress", "上海市浦东新区")).setup().get();
    }

    /**
     * Picks the income/expense label and enters the price of a fee row, adding the row first when
     * it is the next one.
     */
    private static void fee(YingShouLuRuActivity screen, int row, int label, String price) {
        // A row index equal to the current count means a new row, added with the add button on the
        // row before it; start() always leaves one row, so index 0 is never added this way.
        if (row == screen.rv_data.getChildCount()) {
            click(screen.rv_data.getChildAt(row - 1).findViewById(R.id.tv_add));
        }
        View fee = screen.rv_data.getChildAt(row);
        ((Spinner) fee.findViewById(R.id.spinner_shouzhi)).setSelection(label);
        ((EditText) fee.findViewById(R.id.et_price)).setText(price);
    }

    @Test
    public void receivableIsEnteredForAClientAndItsContract() {
        YingShouLuRuActivity screen = start("1001");
        assertEquals("应收录入", screen.getTitle());
        assertEquals("南京市江宁区", screen.tvStartaddress.getText().toString());
        assertEquals("上海市浦东新区", screen.tvEndaddress.getText().toString());
        // Four items: the "请选择" placeholder first, then the clients.
        assertEquals(4, screen.spinner.getAdapter().getCount());
        assertEquals("请选择", screen.spinner.getAdapter().getItem(0).toString());
        assertEquals("吨", screen.spinnerx.getSelectedItem().toString());

        // Position 1 is the first client, and its name is expected in shangyou_tv.
        screen.spinner.setSelection(1);
        assertEquals("江苏华润建材", screen.shangyou_tv.getText().toString());
        // Tapping the contract area is expected to ask the server for this client's contracts on
        // the loading and unload areas given.
        click(screen.ll_xuanzehetong);
        await(() -> screen.spinnerhetong.getAdapter() != null);
        assertEquals(3, screen.spinnerhetong.getAdapter().getCount());
        // Three items: the placeholder and two contracts; position 2 is HT2026002, with id 3002.
        screen.spinnerhetong.setSelection(2);
        assertEquals("HT2026002", screen.hetong_tv.getText().toString());
        assertEquals("3002", screen.hetongid);

        screen.huowushu.setText("3");
        screen.danjia.setText("12.5");
        // 3 × 12.5 = 37.5, shown with "￥" in heji and without it in et_yingshou.
        assertEquals("￥37.5", screen.heji.getText().toString());
        assertEquals("37.5", screen.et_yingshou.getText().toString());
        // Label 0 adds the fee: 37.5 + 20 = 57.5.
        fee(screen, 0, 0, "20");
        assertEquals("￥57.5", screen.heji.getText().toString());

        click(screen.btn_confrim);
        // The server answers "录入成功", and the screen is expected to close after it.
        awaitToast("录入成功");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eachSettlementMethodTotalsWithFeeRowsAddedAndTakenOff() {
        YingShouLuRuActivity screen = start("1001");
        screen.huowushu.setText("3");
        screen.danjia.setText("2.5");
        assertEquals("￥7.5", screen.heji.getText().toString());

        click(screen.chechang_img);
        // Under settlement method "2" the unit price is the whole freight, so 800 gives 800.0
        // whatever the quantity.
        assertEquals("2", screen.paymentMethod);
        screen.danjia.setText("800");
        assertEquals("￥800.0", screen.heji.getText().toString());
        fee(screen, 0, 0, "20");
        fee(screen, 1, 1, "5");
        assertEquals(2, screen.adapter.data.size());
        // Label 1 subtracts: 800 + 20 − 5 = 815.0, while et_yingshou keeps the freight without
        // fees, 800.0.
        assertEquals("￥815.0", screen.heji.getText().toString());
        assertEquals("800.0", screen.et_yingshou.getText().toString());

        click(screen.dun_img);
        screen.gonglishu.setText("100");
        screen.xishu.setText("1.2");
        screen.danjia.setText("2.5");
        // By tonnage and distance: 3 × 100 × 1.2 × 2.5 = 900.0, and with the fees 900 + 20 − 5 =
        // 915.0.
        assertEquals("900.0", screen.et_yingshou.getText().toString());
        assertEquals("￥915.0", screen.heji.getText().toString());

        // Deleting the +20 row leaves 900 − 5 = 895.0.
        click(screen.rv_data.getChildAt(0).findViewById(R.id.tv_delete));
        assertEquals("￥895.0", screen.heji.getText().toString());
    }

    @Test
    public void pricesTypedBeforeTheFeeRowsArriveAreTotalled() {
        // With the server stopped, the dropdowns and fee rows never arrive, yet the total must
        // still follow the typed prices: 3 × 12.5 = 37.5.
        server.stop();
        YingShouLuRuActivity screen = open("1001");
        screen.huowushu.setText("3");
        screen.danjia.setText("12.5");
        assertEquals("￥37.5", screen.heji.getText().toString());
    }

    @Test
    public void entryNeedsAClientAndAUnitPriceAndARefusalIsToasted() {
        YingShouLuRuActivity screen = start("9999");
        click(screen.btn_confrim);
        // The missing client is reported at once, without a request, so the latest toast is read
        // directly instead of awaited.
        assertEquals("请选择上游客户", ShadowToast.getTextOfLatestToast());
        screen.spinner.setSelection(2);
        click(screen.btn_confrim);
        assertEquals("请输入运单单价", ShadowToast.getTextOfLatestToast());
        screen.danjia.setText("10");
        click(screen.btn_confrim);
        // With a client and a price set, the request reaches the server, which rejects the unknown
        // order 9999, and the screen must stay open.
        awaitToast("订单不存在");
        assertTrue(!screen.isFinishing());
    }
}
