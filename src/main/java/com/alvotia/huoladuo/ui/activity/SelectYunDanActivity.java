/*
 * Shows a filtered list of waybill records. It reads eighteen filter strings from the launching
 * intent's "data" bundle, asks the presenter for the first page, and passes the records that come
 * back to the inherited bindData. The presenter answers through the two YunDanView callbacks, and
 * each one first closes the loading dialog that was shown before the request. Tapping a row opens
 * OrderInfoActivity with that record's id, and the back image closes the screen.
 */
package com.alvotia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alvotia.huoladuo.R;
import com.alvotia.huoladuo.bean.YunDan;
import com.alvotia.huoladuo.presenter.SelectYunDanPresenter;
import com.alvotia.huoladuo.ui.activity.base.RecyclerView3Activity;
import com.alvotia.huoladuo.ui.adapter.SelectYunDanItemAdapter;
import com.alvotia.huoladuo.ui.view.YunDanView;

public class SelectYunDanActivity extends RecyclerView3Activity<SelectYunDanPresenter, SelectYunDanItemAdapter, YunDan.ResultBean.RecordsBean>
        implements YunDanView {
    /**
     * Returned by getType. It stays empty unless the activity was built with the String
     * constructor.
     */
    private String type = "";

    public SelectYunDanActivity() {
    }

    public SelectYunDanActivity(String type) {
        this.type = type;
    }
    /**
     * Success path: the dialog shown in initListeners is closed first, then the records under the
     * response's result go to bindData, so yunDan.result is expected to be non-null here.
     */
    @Override
    public void getYunDanListSuccess(YunDan yunDan) {
        dismissDialog();
        bindData(yunDan.result.records);
    }

    /**
     * Error path: this closes the same dialog and shows the presenter's message as a toast, and it
     * never calls bindData.
     */
    @Override
    public void getYunDanListError(String error) {
        dismissDialog();
        toast(error);
    }

    /**
     * The adapter receives the activity's presenter along with the context.
     */
    @Override
    protected SelectYunDanItemAdapter provideAdapter() {
        return new SelectYunDanItemAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @BindView(R.id.img_xzbackxz)
    ImageView imgXzbackxz;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_null)
    TextView tvNull;

    /**
     * Each filter starts empty and is overwritten from the intent bundle in initListeners. A key
     * missing from the bundle leaves the field null rather than empty, because Bundle.getString
     * returns null for absent keys.
     */
    String waybillType = "";//运单类型
    String daysToToday = "";//几天内
    String createStartTime = "";//开始时间
    String createEndTime = "";//结束时间
    String loadingName = "";//装货地
    String unloadName = "";//卸货地
    String transportationDriver = "";//运输驾驶员
    String transportationPhone = "";//运输驾驶员手机号
    String companyName = "";//发货企业
    String transportationNumber = "";//运单号
    String isUpReceipt = "";//运单上传状态
    String isPaper = "";//是否纸质单证
    String totalFreightStatus = "";//全额运费状态
    String isUrge = "";//是否催单
    String depositStatus = "";//押金状态
    String isInsurance = "";//是否购买保险
    String transportationPlate = "";//车牌号
    String motorcadeName = "";//承运单位（拥有人）



    @Override
    public void initListeners() {

        // The launching intent must carry a Bundle under "data". Without it, getBundleExtra
        // returns null and none of the reads below can run.
        Bundle bundle = getIntent().getBundleExtra("data");

        waybillType = bundle.getString("waybillType");//运单类型
        daysToToday = bundle.getString("daysToToday");//几天内
        // Several bundle keys differ from the field names: "sTime" and "eTime" fill the creation
        // time range, "startAdress" and "endAdress" the loading and unloading places, "company"
        // the company name and "consignNumber" the waybill number. A caller must use exactly these
        // keys.
        createStartTime = bundle.getString("sTime");//开始时间
        createEndTime = bundle.getString("eTime");//结束时间
        loadingName = bundle.getString("startAdress");//装货地
        unloadName = bundle.getString("endAdress");//卸货地
        transportationDriver = bundle.getString("transportationDriver");//运输驾驶员
        transportationPhone = bundle.getString("transportationPhone");//运输驾驶员手机号
        companyName = bundle.getString("company");//发货企业
        transportationNumber = bundle.getString("consignNumber");//运单号
        isUpReceipt = bundle.getString("isUpReceipt");//运单上传状态
        isPaper = bundle.getString("isPaper");//是否纸质单证
        totalFreightStatus = bundle.getString("totalFreightStatus");//全额运费状态
        isUrge = bundle.getString("isUrge");//是否催单
        depositStatus = bundle.getString("depositStatus");//押金状态
        isInsurance = bundle.getString("isInsurance");//是否购买保险
        transportationPlate = bundle.getString("transportationPlate");//车牌号
        motorcadeName = bundle.getString("motorcadeName");//承运单位（拥有人）

        // 筛选条件同时存入基类
        savedWaybillType = waybillType;//运单类型
        savedDaysToToday = daysToToday;//几天内
        savedCreateStartTime = createStartTime;//开始时间
        savedCreateEndTime = createEndTime;//结束时间
        savedLoadingName = loadingName;//装货地
        savedUnloadName = unloadName;//卸货地
        savedTransportationDriver = transportationDriver;//运输驾驶员
        savedTransportationPhone = transportationPhone;//运输驾驶员手机号
        savedCompanyName = companyName;//发货企业
        savedTransportationNumber = transportationNumber;//运单号
        savedIsUpReceipt = isUpReceipt;//运单上传状态
        savedIsPaper = isPaper;//是否纸质单证
        savedTotalFreightStatus = totalFreightStatus;//全额运费状态
        savedIsUrge = isUrge;//是否催单
        savedDepositStatus = depositStatus;//押金状态
        savedIsInsurance = isInsurance;//是否购买保险
        savedTransportationPlate = transportationPlate;//车牌号
        savedMotorcadeName = motorcadeName;//承运单位（拥有人）

        // The dialog is shown before the request so that either callback can dismiss it. page is
        // reset to 1 so this load always asks for the first page of the inherited count size,
        // whatever page held before.
        showDialog();
        page = 1;
        presenter.getData(page, count, waybillType, daysToToday, createStartTime, createEndTime, loadingName, unloadName, transportationDriver,transportationPhone,companyName,transportationNumber, isUpReceipt,isPaper,totalFreightStatus,
                isUrge,depositStatus,isInsurance,transportationPlate,motorcadeName);

        // The back arrow only finishes the screen and sets no result.
        imgXzbackxz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_yundan;
    }
    @Override
    protected String provideTitle() {
        return "运单";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public SelectYunDanPresenter createPresenter() {
        return new SelectYunDanPresenter();
    }

    /**
     * Only the record's id is passed on, under the key "orderId".
     */
    @Override
    public void onItemClick(View view, int position, YunDan.ResultBean.RecordsBean bean) {

        Bundle bundle = new Bundle();
        bundle.putString("orderId", bean.id);
        startActivity(OrderInfoActivity.class, bundle);
    }
}
