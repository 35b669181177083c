/*
 * Adds eighteen saved filter values, each an empty string until the screen sets it, and a scroll
 * listener that loads further pages with them. The page counter and the count of 10 come from the
 * parent list screen, and every request sends all eighteen filters in their declaration order.
 */
package com.alvotia.huoladuo.ui.activity.base;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alvotia.huoladuo.presenter.SelectYunDanPresenter;
import com.alvotia.huoladuo.ui.adapter.RecyclerAdapter;

/**
 * A filtered list: the screen saves its filters here, and scrolling to the end of the list asks for
 * the next page of 10 with them.
 */
public abstract class RecyclerView3Activity<P extends SelectYunDanPresenter, A extends RecyclerAdapter<T>, T> extends RecyclerViewActivity<P, A, T> {
    protected String savedWaybillType = "";//运单类型
    protected String savedDaysToToday = "";//几天内
    protected String savedCreateStartTime = "";//开始时间
    protected String savedCreateEndTime = "";//结束时间
    protected String savedLoadingName = "";//装货地
    protected String savedUnloadName = "";//卸货地
    protected String savedTransportationDriver = "";//运输驾驶员
    protected String savedTransportationPhone = "";//运输驾驶员手机号
    protected String savedCompanyName = "";//发货企业
    protected String savedTransportationNumber = "";//运单号
    protected String savedIsUpReceipt = "";//运单上传状态
    protected String savedIsPaper = "";//是否纸质单证
    protected String savedTotalFreightStatus = "";//全额运费状态
    protected String savedIsUrge = "";//是否催单
    protected String savedDepositStatus = "";//押金状态
    protected String savedIsInsurance = "";//是否购买保险
    protected String savedTransportationPlate = "";//车牌号
    protected String savedMotorcadeName = "";//承运单位（拥有人）

    @Override
    protected void initThings(Bundle bundle) {
        // The parent sets the title and the adapter first.
        super.initThings(bundle);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) is false once
                // the last row is fully shown; for example, after page 1 is shown, reaching the
                // bottom moves page to 2 and asks for page 2 with a count of 10.
                if (dy > 0 && !view.canScrollVertically(1)) {
                    // page is raised before the request, so the presenter gets the new page
                    // number, and bindData, seeing page above 1, appends rather than replaces.
                    page++;
                    showDialog();
                    presenter.getData(page, count, savedWaybillType, savedDaysToToday, savedCreateStartTime, savedCreateEndTime,
                            savedLoadingName, savedUnloadName, savedTransportationDriver, savedTransportationPhone,
                            savedCompanyName, savedTransportationNumber, savedIsUpReceipt, savedIsPaper,
                            savedTotalFreightStatus, savedIsUrge, savedDepositStatus, savedIsInsurance,
                            savedTransportationPlate, savedMotorcadeName);
                }
            }
        });
    }
}
