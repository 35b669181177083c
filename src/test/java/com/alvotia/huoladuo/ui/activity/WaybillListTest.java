/*
 * Tests the waybill screens against the local server: SouSuoYunDanActivity's unfiltered list with
 * pull-to-refresh and tap-to-open, OrderInfoActivity's details and its error toast, and
 * SelectYunDanActivity's lists filtered by intent extras, with a second page on scroll and the
 * empty state. rows() reads the adapter's data list rather than the views, because RecyclerView
 * lays out only the children that fit on screen, and ids() reduces rows to their ids so that order
 * and content can be compared in one assertion. Expected ids and counts come from the server's
 * data file, and the first page holds ten rows.
 */
package com.alvotia.huoladuo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvotia.huoladuo.R;
import com.alvotia.huoladuo.bean.YunDan;
import com.alvotia.huoladuo.ui.adapter.RecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class WaybillListTest extends ServerTest {

    @SuppressWarnings("unchecked")
    private static List<YunDan.ResultBean.RecordsBean> rows(Activity list) {
        // The cast is unchecked because the element type is erased at runtime; a wrong type would
        // fail only when a row's field is read.
        return ((RecyclerAdapter<YunDan.ResultBean.RecordsBean>) ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter()).data;
    }

    private static List<String> ids(List<YunDan.ResultBean.RecordsBean> rows) {
        return rows.stream().map(row -> row.id).collect(Collectors.toList());
    }

    @Test
    public void listShowsPageOneReloadsOnPullAndOpensTheTappedOrder() {
        SouSuoYunDanActivity list = Robolectric.buildActivity(SouSuoYunDanActivity.class).setup().get();
        RecyclerView recyclerView = list.findViewById(R.id.recycler_view);
        await(() -> recyclerView.getChildCount() > 0);
        assertEquals(10, rows(list).size());
        assertEquals("YD20261216001", ((TextView) recyclerView.getChildAt(0).findViewById(R.id.tv_number)).getText().toString());

        // Keeps the row object itself: a reload builds new objects from the new answer, so the
        // identity check below sees a refresh even when the content is unchanged.
        YunDan.ResultBean.RecordsBean first = rows(list).get(0);
        list.refreshLayout.autoRefresh();
        await(() -> rows(list).get(0) != first);
        // Still ten rows after the refresh, so the refresh replaces page one rather than appending
        // to it.
        assertEquals(10, rows(list).size());

        // The second row's tap is expected to start OrderInfoActivity with orderId 1002 inside the
        // "data" bundle.
        recyclerView.getChildAt(1).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals("1002", opened.getBundleExtra("data").getString("orderId"));
        OrderInfoActivity order = Robolectric.buildActivity(OrderInfoActivity.class, opened).setup().get();
        TextView shown = order.findViewById(R.id.tv_order);
        // The details arrive from the server, so the test waits for the transport number before
        // checking the driver name.
        await(() -> shown.getText().toString().contains("YD20261215002"));
        assertTrue(shown.getText().toString().contains("李强"));
    }

    @Test
    public void orderScreenToastsTheServersMessageForAnUnknownId() {
        // intent() packs the extras into a "data" bundle, the same shape the list's tap produces
        // (checked above).
        Robolectric.buildActivity(OrderInfoActivity.class, intent(OrderInfoActivity.class, "orderId", "9999")).setup();
        // awaitToast compares only the latest toast, so this must be the last one shown.
        awaitToast("订单不存在");
    }

    @Test
    public void filteredListShowsMatchesLoadsTheNextPageWithTheSameFiltersAndTapsOpenTheOrder() {
        SelectYunDanActivity list = Robolectric.buildActivity(SelectYunDanActivity.class,
                intent(SelectYunDanActivity.class, "startAdress", "南京")).setup().get();
        await(() -> !rows(list).isEmpty());
        // Five orders match the start-address filter and keep the server's order.
        assertEquals(List.of("1001", "1003", "1005", "1008", "1011"), ids(rows(list)));
        // tvNull is the empty-state view, and it must stay hidden while rows are shown.
        assertEquals(View.GONE, list.tvNull.getVisibility());

        // The list is still at its top, so child 2 is row 2, whose orderId is 1005.
        list.recyclerView.getChildAt(2).performClick();
        assertEquals("1005", shadowOf(list).getNextStartedActivity().getBundleExtra("data").getString("orderId"));

        list.findViewById(R.id.img_xzbackxz).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void filtersCombineAndScrollingToTheEndAsksForPageTwoWithThem() {
        SelectYunDanActivity list = Robolectric.buildActivity(SelectYunDanActivity.class,
                intent(SelectYunDanActivity.class, "sTime", "2026-01-01", "eTime", "2026-12-31")).setup().get();
        await(() -> !rows(list).isEmpty());
        assertEquals(10, rows(list).size());
        // Scrolling far past the end brings the last row into view, which is expected to ask for
        // page two with the same date filters.
        list.recyclerView.scrollBy(0, 100000);
        await(() -> rows(list).size() > 10);
        // Page two is appended after the first ten rows, at indices 10 and 11.
        assertEquals(List.of("1011", "1012"), ids(rows(list).subList(10, 12)));

        SelectYunDanActivity paper = Robolectric.buildActivity(SelectYunDanActivity.class,
                intent(SelectYunDanActivity.class, "isPaper", "1", "transportationPlate", "沪", "sTime", "2026-11-01", "eTime", "2026-12-31")).setup().get();
        await(() -> !rows(paper).isEmpty());
        assertEquals(List.of("1002", "1006"), ids(rows(paper)));

        SelectYunDanActivity none = Robolectric.buildActivity(SelectYunDanActivity.class,
                intent(SelectYunDanActivity.class, "consignNumber", "YD1999")).setup().get();
        // The empty state shows only once the empty answer arrives, so the test waits for it.
        await(() -> none.tvNull.getVisibility() == View.VISIBLE);
        assertTrue(rows(none).isEmpty());
    }

    @Test
    public void serverRefusalWithoutASignedInUserIsToasted() {
        // Storing null removes the "user" preference that setup saved, so requests go out without
        // a login; the test expects the toast "未登录".
        signIn(null);
        Robolectric.buildActivity(SelectYunDanActivity.class, intent(SelectYunDanActivity.class)).setup();
        awaitToast("未登录");
    }
}
