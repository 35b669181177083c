/*
 * Fills four text views of item_yundan for each waybill record.
 */
package com.alvotia.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alvotia.huoladuo.R;
import com.alvotia.huoladuo.bean.YunDan;
import com.alvotia.huoladuo.presenter.base.BasePresenterImp;

/**
 * A row per waybill: its number, route, driver and plate.
 */
public class SelectYunDanItemAdapter extends RecyclerAdapter<YunDan.ResultBean.RecordsBean> {
    public SelectYunDanItemAdapter(Context context, BasePresenterImp presenter) {
        super(context, R.layout.item_yundan);
    }

    /**
     * The route joins the loading and unloading names with an arrow, e.g. loadingName 南京 and
     * unloadName 上海 give "南京 → 上海"; the other three fields are shown as they are. Views are looked
     * up on each bind, as rows keep no holder fields.
     */
    @Override
    protected void bind(View row, YunDan.ResultBean.RecordsBean bean) {
        ((TextView) row.findViewById(R.id.tv_number)).setText(bean.transportationNumber);
        ((TextView) row.findViewById(R.id.tv_route)).setText(bean.loadingName + " → " + bean.unloadName);
        ((TextView) row.findViewById(R.id.tv_driver)).setText(bean.transportationDriver);
        ((TextView) row.findViewById(R.id.tv_plate)).setText(bean.transportationPlate);
    }
}
