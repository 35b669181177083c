/*
 * Lists waybill records with pull-to-refresh. initListeners tunes the SmartRefreshLayout header
 * and sends the first request, and each pull resets page to 1 and repeats the same request with
 * all filters empty. The presenter answers through getYunDanListSuccess, which hands the records
 * to the inherited bindData. Tapping a row opens OrderInfoActivity with the record's id.
 */
package com.alvotia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alvotia.huoladuo.R;
import com.alvotia.huoladuo.bean.YunDan;
import com.alvotia.huoladuo.presenter.SouSuoYunDanPresenter;
import com.alvotia.huoladuo.ui.activity.base.RecyclerViewActivity;
import com.alvotia.huoladuo.ui.adapter.SouSuoYunDanItemAdapter;
import com.alvotia.huoladuo.ui.view.SouSuoYunDanView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SouSuoYunDanActivity extends RecyclerViewActivity<SouSuoYunDanPresenter, SouSuoYunDanItemAdapter, YunDan.ResultBean.RecordsBean> implements SouSuoYunDanView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Returned by getType. Nothing here assigns it, so it stays empty.
     */
    private String type = "";
    @Override
    protected SouSuoYunDanItemAdapter provideAdapter() {
        return new SouSuoYunDanItemAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void initListeners() {

        // Drag tuning: the header moves 0.8 of the finger's travel and is 50 dp tall. It can be
        // pulled to 2 × 50 = 100 dp, and it triggers a refresh once pulled to its full 50 dp,
        // because the trigger rate is 1.0.
        refreshLayout.setDragRate(0.8f);
        refreshLayout.setHeaderHeight(50);
        refreshLayout.setHeaderMaxDragRate(2f);
        refreshLayout.setHeaderTriggerRate(1.0f);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The header closes 2000 ms after the pull, whether or not the new page has
                // arrived.
                refreshlayout.finishRefresh(2000);
                page = 1;
                //获取默认运单
                presenter.getData(page, count, "","","","","","","");
            }
        });
        // The first load uses the inherited page value as it stands, unlike the refresh path, and
        // passes all seven filters as empty strings.
        presenter.getData(page, count, "","","","","","","");
    }

    @Override
    public void getYunDanListSuccess(YunDan yunDan) {
        bindData(yunDan.result.records);
    }

    @Override
    public SouSuoYunDanPresenter createPresenter() {
        return new SouSuoYunDanPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_yundan;
    }
    @Override
    protected CharSequence provideTitle() {
        return "运单";
    }

    @Override
    public void onItemClick(View view, int position, YunDan.ResultBean.RecordsBean bean) {

        Bundle bundle = new Bundle();
        bundle.putString("orderId",bean.id);
        startActivity(OrderInfoActivity.class,bundle);
    }

}
