/*
 * Robolectric tests that drive the agreement screen through its fields as a user would: start
 * builds it from the intent its caller sends and waits for the loaded data, typed enters text one
 * character at a time, and fill completes what the next-step checks require. Each test then checks
 * labels, totals, validation toasts and dialogs; order 1001 shows the upstream-client row and the
 * driver picker, while order 1002 hides them.
 */
package com.alvotia.huoladuo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alvotia.huoladuo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FaQiXieYiTest extends ServerTest {

    /**
     * The screen for an order, started as its caller does, with the order and the fee types loaded.
     */
    private static FaQiXieYiActivity start(String orderId) {
        // The pairs travel in the bundle under the extra "data", which the next line reads back to
        // add freightGross.
        Intent intent = intent(FaQiXieYiActivity.class,
                "jsonStr", "{\"loadingAddress\":\"天元路1号\",\"unloadAddress\":\"世纪大道2号\",\"weightMin\":\"20\",\"weightMax\":\"32\",\"earnestMoney\":\"500\"}",
                "addressNameStart", "南京市江宁区", "addressNameEnd", "上海市浦东新区",
                "loadingDate", "2026-12-20", "loadingTime", "08:00", "unloadingData", "2026-12-21", "unloadingTime", "18:00",
                "goodsName", "钢材", "goodsUntisName", "吨", "orderId", orderId);
        intent.getBundleExtra("data").putDouble("freightGross", 320);
        // setup runs the screen through create, start and resume; the loaded data arrives later,
        // so await waits until both the fee-row adapter and the client spinner's adapter exist.
        FaQiXieYiActivity screen = Robolectric.buildActivity(FaQiXieYiActivity.class, intent).setup().get();
        await(() -> screen.adapter != null && screen.spinner.getAdapter() != null);
        return screen;
    }

    /**
     * Clears the field and types the text into it a character at a time, as a user does; returns
     * what the field then shows.
     */
    private static String typed(EditText field, String text) {
        // Clearing first makes every call start from an empty field.
        field.setText("");
        for (char c : text.toCharArray()) {
            // Inserting at the cursor instead of calling setText lets whatever reshapes the field
            // act after each character, as with real typing; the rounding test relies on this,
            // since "12.345" turns into "12.35" only once the last digit arrives.
            field.getText().insert(field.getSelectionStart(), String.valueOf(c));
        }
        return field.getText().toString();
    }

    private static void fill(FaQiXieYiActivity screen, String price) {
        screen.yingfudanjia.setText(price);
        screen.zuiwan.setText("3");
        // Position 1 passes the upstream-client check, which the validation test hits before it
        // sets this.
        screen.spinner.setSelection(1);
    }

    @Test
    public void agreementIsCalculatedWithSpecialExpensesShownAndSigned() {
        FaQiXieYiActivity screen = start("1001");
        assertEquals("货物运输协议", screen.getTitle());
        // The start line joins the district with the street address from jsonStr; the time joins
        // the loading and unloading date and time with 至.
        assertEquals("南京市江宁区天元路1号", screen.startstreet.getText().toString());
        assertEquals("2026-12-20 08:00 至 2026-12-21 18:00", screen.time.getText().toString());
        // Goods name, two spaces, weightMin-weightMax and the unit; the deposit and the quantity
        // come back as doubles, 500.0 and weightMax as 32.0.
        assertEquals("钢材  20-32吨", screen.type.getText().toString());
        assertEquals("500.0", screen.dingjin.getText().toString());
        assertEquals("32.0", screen.huowushuliang.getText().toString());
        assertEquals(View.VISIBLE, screen.rl_isshangyou.getVisibility());
        assertEquals(View.VISIBLE, screen.selectdriver.getVisibility());
        assertEquals("张伟", screen.dname.getText().toString());
        assertEquals("OC1001", screen.youka.getText().toString());

        // The default mode is the total price, where the total shows the typed price as it is:
        // ￥3000, with no decimals.
        fill(screen, "3000");
        assertEquals("江苏华润建材", screen.shangyou_tv.getText().toString());
        assertEquals("￥3000", screen.heji.getText().toString());
        click(screen.useTeshu);
        assertEquals(View.VISIBLE, screen.rv_data.getVisibility());
        // The special-fee list starts with one row once the fee types have loaded.
        await(() -> screen.rv_data.getChildCount() == 1);
        ((EditText) screen.rv_data.getChildAt(0).findViewById(R.id.et_price)).setText("150");

        click(screen.btn_next);
        await(() -> screen.dialog.isShowing());
        String tips = screen.tvyufuxianjin.getText().toString();
        // The preview adds the row's 150 to the 3000, giving 3150, and lists the fee itself as
        // 150.
        assertTrue(tips, tips.contains("运费总额:3150") && tips.contains("特殊费用:150"));

        // Signing ends in a success toast and the screen finishing.
        screen.tvqianding.performClick();
        awaitToast("发起协议成功");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void priceTabsDriveTheTotalAndTheFreightLeftAfterAdvances() {
        FaQiXieYiActivity screen = start("1002");
        assertEquals(View.GONE, screen.rl_isshangyou.getVisibility());
        assertEquals(View.GONE, screen.selectdriver.getVisibility());
        assertEquals("应付总价", screen.tv_yfdj.getText().toString());

        // In quantity mode the total is unit price times quantity: an empty price gives ￥0.0, 10
        // times the loaded 32 gives ￥320.0, and 10 times 30 gives ￥300.0.
        click(screen.shuliangjiesuan);
        assertEquals("应付单价", screen.tv_yfdj.getText().toString());
        assertEquals("￥0.0", screen.heji.getText().toString());
        screen.yingfudanjia.setText("10");
        assertEquals("￥320.0", screen.heji.getText().toString());
        screen.huowushuliang.setText("30");
        assertEquals("￥300.0", screen.heji.getText().toString());
        // Freight left is the total less the advances: 300 − 100 cash − 50 fuel card = 150.0; with
        // 200 more on the platform card the advances reach 350, above 300, and the field is
        // emptied.
        screen.xianjin.setText("100");
        screen.youkajiage.setText("50");
        assertEquals("150.0", screen.yunfei.getText().toString());
        screen.pingtaiyouka.setText("200");
        assertEquals("", screen.yunfei.getText().toString());

        // Switching back to total mode clears the price, and 800 then shows as typed, ￥800,
        // without decimals.
        click(screen.tangjiesuan);
        assertEquals("应付总价", screen.tv_yfdj.getText().toString());
        assertEquals("", screen.yingfudanjia.getText().toString());
        screen.yingfudanjia.setText("800");
        screen.huowushuliang.setText("1");
        assertEquals("￥800", screen.heji.getText().toString());
    }

    @Test
    public void typedAmountsAreRoundedToTheirDecimals() {
        FaQiXieYiActivity screen = start("1002");
        // Prices and cash keep two decimals (12.345 gives 12.35, 12.344 gives 12.34), the quantity
        // keeps four (1.23456 gives 1.2346), and a lone point becomes 0.0.
        assertEquals("12.35", typed(screen.yingfudanjia, "12.345"));
        assertEquals("12.34", typed(screen.xianjin, "12.344"));
        assertEquals("1.2346", typed(screen.huowushuliang, "1.23456"));
        assertEquals("0.0", typed(screen.dingjin, "."));
    }

    @Test
    public void feesLeftOutOfTheCalculationForARowWithoutAPriceAreLeftOutOfTheAgreement() {
        FaQiXieYiActivity screen = start("1001");
        fill(screen, "3000");
        click(screen.useTeshu);
        await(() -> screen.rv_data.getChildCount() == 1);
        ((EditText) screen.rv_data.getChildAt(0).findViewById(R.id.et_price)).setText("150");
        // The added row copies the fee types but has no price, so the preview counts the special
        // fees as 0 and screen.list stays null.
        click(screen.rv_data.getChildAt(0).findViewById(R.id.tv_add));
        await(() -> screen.rv_data.getChildCount() == 2);
        click(screen.btn_next);
        await(() -> screen.dialog.isShowing());
        assertTrue(screen.tvyufuxianjin.getText().toString().contains("特殊费用:0"));
        assertNull(screen.list);
    }

    @Test
    public void nextChecksEachFieldAndTheUpstreamClient() {
        FaQiXieYiActivity screen = start("1001");
        // The checks run in a fixed order and stop at the first failure: quantity, price, days
        // until payment, upstream client, then a nonzero price. Each fix reveals the next toast,
        // and the preview never opens.
        screen.huowushuliang.setText("");
        click(screen.btn_next);
        assertEquals("货物数量不能为空", ShadowToast.getTextOfLatestToast());
        screen.huowushuliang.setText("32");
        click(screen.btn_next);
        assertEquals("应付价格不能为空", ShadowToast.getTextOfLatestToast());
        screen.yingfudanjia.setText("0");
        click(screen.btn_next);
        assertEquals("卸货后最晚付运费天数不能为空", ShadowToast.getTextOfLatestToast());
        screen.zuiwan.setText("3");
        click(screen.btn_next);
        assertEquals("请选择上游客户", ShadowToast.getTextOfLatestToast());
        screen.spinner.setSelection(1);
        click(screen.btn_next);
        assertEquals("请填写应付单价（应付总价）", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.dialog.isShowing());
    }

    @Test
    public void grossOver20000AsksFirstAndCancelAndRefusalHideTheDialog() {
        FaQiXieYiActivity screen = start("1001");
        // 25000 is over 20000, so signing first asks for confirmation with the amount in its
        // message; cancelling the preview or refusing the confirmation hides the preview.
        fill(screen, "25000");
        click(screen.btn_next);
        await(() -> screen.dialog.isShowing());
        screen.tvquxiao.performClick();
        assertFalse(screen.dialog.isShowing());

        click(screen.btn_next);
        await(() -> screen.dialog.isShowing());
        screen.tvqianding.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        assertEquals("总运费金额为：25000，已超出2万元，请确认哦~", shadowOf(confirm).getMessage().toString());
        click(confirm.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(screen.dialog.isShowing());

        click(screen.btn_next);
        await(() -> screen.dialog.isShowing());
        // After signIn with the token "expired", confirming leads to the toast token无效; the
        // preview closes and the screen stays open.
        signIn("{\"result\":{\"token\":\"expired\"}}");
        screen.tvqianding.performClick();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        awaitToast("token无效");
        assertFalse(screen.dialog.isShowing());
        assertFalse(screen.isFinishing());
    }
}
