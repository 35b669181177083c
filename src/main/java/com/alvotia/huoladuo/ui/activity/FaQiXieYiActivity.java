/*
 * Collects the payment terms for one transport order and submits them as an agreement in two
 * rounds. The first round sends the entered amounts for a calculation and shows the returned
 * summary lines in a dialog. The second round, started from that dialog, sends the agreement built
 * from the calculated totals and the same inputs. Startup does three things: it fills the form
 * from a bundle named "data", loads the order's upstream-client and driver details, and fetches
 * two option lists in sequence that seed the special-expense rows. Text watchers keep the item
 * total and the remaining freight in step with the inputs, and they round each amount field to a
 * fixed number of decimals.
 */
package com.alvotia.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.alvotia.huoladuo.R;
import com.alvotia.huoladuo.bean.FaQiXieYiPay;
import com.alvotia.huoladuo.bean.FaQiXieYiRequest;
import com.alvotia.huoladuo.bean.FaQiXieYiResult;
import com.alvotia.huoladuo.bean.MoneyType;
import com.alvotia.huoladuo.bean.OrderInfo;
import com.alvotia.huoladuo.bean.YingShou;
import com.alvotia.huoladuo.model.LSSLogin;
import com.alvotia.huoladuo.presenter.FaQiXieYiPresenter;
import com.alvotia.huoladuo.ui.activity.base.ToolBarActivity;
import com.alvotia.huoladuo.ui.adapter.FaQiXieYiAdapter;
import com.alvotia.huoladuo.ui.adapter.SpinnerAdapter;
import com.alvotia.huoladuo.ui.view.FaQiXieYiView;
import com.alvotia.huoladuo.utils.LssUserUtil;
import com.alvotia.huoladuo.utils.StringUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.rey.material.app.Dialog;
import com.rey.material.widget.Button;
import com.rey.material.widget.Spinner;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FaQiXieYiActivity extends ToolBarActivity<FaQiXieYiPresenter> implements FaQiXieYiView {
    /**
     * Order fields parsed from the bundle's "jsonStr" in initThings. initData reads the address,
     * weight and earnest-money entries from it, and onActivityResult adds the picked driver's id
     * under "appointDriverId".
     */
    Map<String, String> map = new HashMap<>();
    @BindView(R.id.startaddress)
    TextView startaddress;
    @BindView(R.id.endaddress)
    TextView endaddress;
    @BindView(R.id.startstreet)
    TextView startstreet;
    @BindView(R.id.endstreet)
    TextView endstreet;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.yunfei)
    EditText yunfei;
    @BindView(R.id.zuiwan)
    EditText zuiwan;
    @BindView(R.id.youka)
    EditText youka;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.huowushuliang)
    AutoRightEditText huowushuliang;
    @BindView(R.id.yingfudanjia)
    AutoRightEditText yingfudanjia;
    @BindView(R.id.dingjin)
    AutoRightEditText dingjin;
    @BindView(R.id.dfjtype)
    TextView dfjtype;
    @BindView(R.id.ll_teshu)
    LinearLayout llTeshu;
    String addressNameStart = "";
    String addressNameEnd = "";
    String loadingDate = "";
    String unloadingData = "";
    String loadingTime = "";
    String unloadingTime = "";
    String goodsName = "";
    String goodsUntisName = "";
    String driverId = "";
    String driverName = "";
    String phone = "";
    String vehicleLicenseNumber = "";

    @BindView(R.id.xianjin)
    AutoRightEditText xianjin;
    @BindView(R.id.youkajiage)
    AutoRightEditText youkajiage;
    @BindView(R.id.pingtaiyouka)
    AutoRightEditText pingtaiyouka;
    @BindView(R.id.xianxiajiayou)
    AutoRightEditText xianxiajiayou;
    @BindView(R.id.rl_isshangyou)
    RelativeLayout rl_isshangyou;
    String orderId = "";
    String tempjson = "{\"freightAmount\":\"10\",\"prepaymentOil\":\"10\",\"prepaidAmount\":\"0\",\"advanceTime\":\"\",\"oilCardOnline\":\"10\",\"specialExpenses\":\"0\",\"cashAdvance\":\"10\",\"solidOilCardId\":\"10\",\"radioValue\":\"10\",\"latestPayment\":\"10\",\"isSpecial\":\"0\",\"univalentShould\":\"10\",\"agreementWeight\":\"10\",\"freightGross\":\"320\",\"oilCardPlatform\":\"10\",\"id\":\"1249316779327528962\"}";

    @BindView(R.id.ll_shangyoukehu)
    LinearLayout ll_shangyoukehu;


    @BindView(R.id.shangyou_tv)
    TextView shangyou_tv;
    @BindView(R.id.spinner)
    Spinner spinner;

    @OnClick(R.id.selectdriver)
    public void selectdriver() {
    }

    @OnClick(R.id.shangyouClick)
    public void shangyouClick() {
        spinner.performClick();
    }

    Dialog dialog;
    /**
     * "-1" is the same id that getOrderInfoSuccess gives the "please choose" placeholder row.
     * While it is still "-1", btn_next refuses to submit for an order that requires an upstream
     * client.
     */
    String shangyouid = "-1";
    String shangyouName = "";

    /**
     * First step of submission. It rejects an empty quantity, unit price or latest-payment-days
     * field with a toast. When the order has an upstream client (isUpperClient == 1), a real
     * spinner choice is also required; otherwise the upstream selection is ignored. Passing the
     * checks leads to faqixieyi, which only asks for a calculation; the agreement itself is sent
     * later from the dialog's confirm button.
     */
    @OnClick(R.id.btn_next)
    public void btn_next() {
        if(StringUtil.isEmpty(huowushuliang.getText().toString())){
            toast("货物数量不能为空");
            return;
        }
        if(StringUtil.isEmpty(yingfudanjia.getText().toString())){
            toast("应付价格不能为空");
            return;
        }
        if (StringUtil.isEmpty(zuiwan.getText().toString())) {
            toast("卸货后最晚付运费天数不能为空");
            return;
        }
        if(isUpperClient==0){
            faqixieyi();
        }else{
            if(shangyouid.equals("-1")){
                toast("请选择上游客户");
            }else{
                faqixieyi();
            }
        }


    }

    /**
     * Builds the calculation request. Blank or unparsable amount fields keep the request object's
     * default values because each parse has its own catch, while quantity and unit price were
     * already checked in btn_next. The outer catch swallows any other failure, so nothing is sent
     * and no message appears. The result comes back through getPaySuccess.
     */
    public void faqixieyi() {
        try {


        FaQiXieYiPay fqxy = new FaQiXieYiPay();
        // The quantity is sent as typed. An empty field becomes 0, but btn_next has already
        // stopped that case.
        fqxy.agreementWeight=StringUtil.isEmpty(huowushuliang.getText().toString())?0:Double.parseDouble(huowushuliang.getText().toString());
        if(StringUtils.isEmpty(yingfudanjia.getText().toString())){
            toast("请填写应付单价（应付总价）");
            return;
        }else{
            // A price that parses to zero is rejected as well as an empty one, so "0" or "0.00"
            // never reaches the calculation.
            if( Double.parseDouble(yingfudanjia.getText().toString())==0){
                toast("请填写应付单价（应付总价）");
                return;
            }
        }
        fqxy.univalentShould=StringUtil.isEmpty(yingfudanjia.getText().toString())?0:Double.parseDouble(yingfudanjia.getText().toString());
        fqxy.id=orderId;
        try{
            fqxy.cashAdvance=Double.parseDouble(xianjin.getText().toString());
        }catch (Exception e){

        }
        try {
            fqxy.oilCardOnline = Double.parseDouble(pingtaiyouka.getText().toString());
        }catch(Exception e){}
        try{
            fqxy.oilCardPlatform=Double.parseDouble(youkajiage.getText().toString());
        }catch (Exception e){}
        try{
            fqxy.prepaymentOil=Double.parseDouble(xianxiajiayou.getText().toString());
        }catch (Exception e){}
        try{
            // radioValue is "1" or "2", set by the settlement-mode tabs, and is sent as 1.0 or
            // 2.0.
            fqxy.radioValue=Double.parseDouble(radioValue);
        }catch(Exception e){}
        try{
            // The field is reset on every calculation, so qdxy later sends the expense list from
            // the latest calculation only.
            list=null;
            if(isSpecial!="0"){
                list=new ArrayList<>();
                // Each adapter row becomes one expense bean. A row whose price does not parse
                // throws into the catch below, which drops the whole list rather than sending part
                // of it.
                for(YingShou ys:adapter.data){
                    FaQiXieYiPay.SpecialExpensesDTOListBean bean=new FaQiXieYiPay.SpecialExpensesDTOListBean();
                    bean.cost=Double.parseDouble(ys.price);
                    bean.costType=ys.typestr;
                    String id1="";
                    // The cost-type id is found by matching the row's chosen text against the
                    // records loaded in moneyTypeSuccess. The last matching record wins, and the
                    // id stays empty when nothing matches.
                    for(int a=0;a<mt.result.records.size();a++){
                        if(mt.result.records.get(a).itemText.equals(ys.typestr)){
                            id1=mt.result.records.get(a).id;
                        }
                    }
                    bean.costTypeId=id1;
                    // A row whose income/expense choice is "扣" maps to 0. Every other choice maps
                    // to 1.
                    bean.incomeExpenses=ys.shouzhistr.equals("扣") ?0:1;
                    list.add(bean);
                }
                fqxy.specialExpensesDTOList=list;
            }
        }catch(Exception e){
            // The calculation goes without special expenses, so the agreement must too.
            list=null;
        }



        LSSLogin user = new LssUserUtil(getContext()).getUser();
        // presenter.transportCalculate reports back through getPaySuccess on success.
        presenter.transportCalculate(user.getResult().getToken(), fqxy);
        }catch (Exception e){

        }
    }
    /**
     * Calculation result kept for qdxy. It supplies freightAmount, freightGross and the
     * special-expense line that the final request reuses.
     */
    FaQiXieYiResult fqxyresult;
    /**
     * Joins the server's calculation lines into the dialog body, one per line, and shows the
     * dialog. The dialog's buttons were wired in initListeners, and its confirm button calls qdxy,
     * which relies on the result stored here.
     */
    @Override
    public void getPaySuccess(FaQiXieYiResult fqxyresult) {
        this.fqxyresult=fqxyresult;
        String temptips="";
        for(String tip:fqxyresult.result.transportCalculateList){
            temptips+=tip+"\n";
        }
        tvyufuxianjin.setText(temptips);

        dialog.show();
    }

    @BindView(R.id.useTeshu)
    ImageView useTeshu;
    String radioValue="1";
    String isSpecial="0";
    @OnClick(R.id.useTeshu)
    public void useTeshu(){
        // Flips the string flag between "0" and "1". It also swaps the checkbox image and shows or
        // hides the special-expense list, which faqixieyi only reads when the flag is not "0".
        isSpecial=isSpecial.equals("0")?"1":"0";
        useTeshu.setImageResource(isSpecial.equals("1")?R.drawable.checkbox_selected_orange:R.drawable.checkbox_unselect_orange);
        if(isSpecial.equals("0")){
            rv_data.setVisibility(View.GONE);
        }else{
            rv_data.setVisibility(View.VISIBLE);
        }

    }

    /**
     * True when the shuliangjiesuan tab is active. In that mode heji is quantity times unit price;
     * otherwise heji is the entered price taken as the total.
     */
    boolean isNumber = false;
    @BindView(R.id.tangjiesuan)
    TextView tangjiesuan;
    @BindView(R.id.shuliangjiesuan)
    TextView shuliangjiesuan;
    @BindView(R.id.tangview)
    View tangview;
    @BindView(R.id.shuview)
    View shuview;
    /**
     * Switches settlement mode and restyles both tabs and the price label. Clearing yingfudanjia
     * also fires its text listeners, so heji falls back to quantity × 0 or an empty total. Example
     * in number mode: quantity 32 and price 10 later give heji "￥320.0". In the other mode heji
     * shows the typed value, such as "￥320".
     */
    @OnClick({R.id.tangjiesuan, R.id.shuliangjiesuan})
    public void tangshuType(View v) {
        isNumber = v.getId() == R.id.shuliangjiesuan;
        radioValue=isNumber?"2":"1";
        tangjiesuan.setTextColor(isNumber ? getResources().getColor(R.color.sixfive) : getResources().getColor(R.color.theme_color));
        shuliangjiesuan.setTextColor(isNumber ? getResources().getColor(R.color.theme_color) : getResources().getColor(R.color.sixfive));

        tangview.setBackgroundResource(isNumber ? R.color.grey : R.color.theme_color);
        shuview.setBackgroundResource(!isNumber ? R.color.grey : R.color.theme_color);
        tv_yfdj.setText(isNumber?"应付单价":"应付总价");
        yingfudanjia.setText("");
        try {
            double shu = StringUtil.isEmpty(huowushuliang.getText().toString())?0:Double.parseDouble(huowushuliang.getText().toString());
            double jiage =StringUtil.isEmpty(yingfudanjia.getText().toString())?0: Double.parseDouble(yingfudanjia.getText().toString());
            heji.setText("￥" + (isNumber ? shu * jiage : yingfudanjia.getText().toString()));

        }catch (Exception e){

        }
    }

    @BindView(R.id.heji)
    TextView heji;

    /**
     * Keeps heji in step with quantity, but only in number mode, where the quantity matters. An
     * empty field counts as 0.
     */
    @OnTextChanged(R.id.huowushuliang)
    public void hwsl(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (isNumber) {
            double shu = StringUtil.isEmpty(huowushuliang.getText().toString())?0:Double.parseDouble(huowushuliang.getText().toString());
            double jiage =StringUtil.isEmpty(yingfudanjia.getText().toString())?0: Double.parseDouble(yingfudanjia.getText().toString());
            heji.setText("￥" + shu * jiage);

        }
    }
    @BindView(R.id.dcarnum)
    TextView dcarnum;
    @BindView(R.id.dphone)
    TextView dphone;
    @BindView(R.id.dname)
    TextView dname;
    @BindView(R.id.dheader)
    ImageView dheader;

    @BindView(R.id.tv_yfdj)
    TextView tv_yfdj;
    @BindView(R.id.qiandingxieyi)
    TextView qiandingxieyi;
    /**
     * These three views live in the agreement dialog, not in the activity layout, so they are
     * found through dialog.findViewById in initThings.
     */
    TextView tvyufuxianjin;
    TextView tvquxiao;
    TextView tvqianding;

    /**
     * Each of the four deduction fields recomputes the remaining freight through changeYunFei.
     * Changes to heji alone do not trigger it.
     */
    @OnTextChanged(R.id.xianjin)
    public void xianjin(CharSequence text, int start, int before, int count){
        changeYunFei();
    }
    @OnTextChanged(R.id.youkajiage)
    public void youkajiage(CharSequence text, int start, int before, int count){
        changeYunFei();
    }


    @OnTextChanged(R.id.pingtaiyouka)
    public void pingtaiyouka(CharSequence text, int start, int before, int count){
        changeYunFei();
    }


    @OnTextChanged(R.id.xianxiajiayou)
    public void xianxiajiayou(CharSequence text, int start, int before, int count){
        changeYunFei();
    }
    boolean isCanNext = true;
    /**
     * Remaining freight equals the heji total minus cash, oil-card price, platform oil card and
     * offline fuel. substring(1) drops the leading "￥" that every heji update adds. Example: heji
     * "￥320.0" with each deduction at 10 gives yunfei "280.0". A negative remainder clears yunfei
     * instead of showing it.
     */
    public void changeYunFei() {
        double yunjin = getPrice(heji.getText().toString().substring(1)) - getPrice(xianjin.getText().toString()) - getPrice(youkajiage.getText().toString()) - getPrice(pingtaiyouka.getText().toString()) - getPrice(xianxiajiayou.getText().toString());
        if (yunjin < 0) {
            yunfei.setText("");
            isCanNext=true;
        } else {
            yunfei.setText("" + yunjin);
            isCanNext=true;
        }
    }

    /**
     * An empty string counts as 0. Any other non-numeric text throws NumberFormatException to the
     * caller.
     */
    public Double getPrice(String num) {
        return Double.parseDouble(num.isEmpty() ? "0" : num);
    }

    /**
     * Recomputes heji whenever the price changes. In number mode heji is quantity × price;
     * otherwise heji echoes the price text unchanged, with a "￥" prefix.
     */
    @OnTextChanged(R.id.yingfudanjia)
    public void yfdj(CharSequence text, int start, int before, int count) {
        if (isNumber) {
            double shu = StringUtil.isEmpty(huowushuliang.getText().toString())?0:Double.parseDouble(huowushuliang.getText().toString());
            double jiage = StringUtil.isEmpty(yingfudanjia.getText().toString())?0: Double.parseDouble(yingfudanjia.getText().toString());
            heji.setText("￥" + shu * jiage);

        }else{
            heji.setText("￥"+yingfudanjia.getText().toString());
        }
    }
    int isUpperClient=0;//判断是否是上游客户 0：否，1：是
    /**
     * Runs the startup sequence. It builds the non-cancelable agreement dialog, copies the order
     * extras from the "data" bundle, fills the form, installs the rounding watchers, styles the
     * tabs and requests the order details. The bundle must be present, because every read goes
     * through getBundleExtra("data") without a check.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The dialog is built once here and reused for every calculation. The dialog's buttons
        // call hide rather than dismiss, so the same instance can be shown again.
        dialog = new Dialog(getContext());
        dialog.contentView(R.layout.dialog_faqixieyi);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.cancelable(false);
        tvyufuxianjin = dialog.findViewById(R.id.tvyufuxianjin);
        tvquxiao = dialog.findViewById(R.id.tvquxiao);
        tvqianding = dialog.findViewById(R.id.tvqianding);
        String  jsonStr = getIntent().getBundleExtra("data").getString("jsonStr");
        // Gson returns null for a null or empty jsonStr, and initData closes the activity in that
        // case.
        map=new Gson().fromJson(jsonStr,Map.class);
        addressNameStart = getIntent().getBundleExtra("data").getString("addressNameStart");
        addressNameEnd = getIntent().getBundleExtra("data").getString("addressNameEnd");
        loadingDate = getIntent().getBundleExtra("data").getString("loadingDate");
        unloadingData = getIntent().getBundleExtra("data").getString("unloadingData");
        loadingTime = getIntent().getBundleExtra("data").getString("loadingTime");
        unloadingTime = getIntent().getBundleExtra("data").getString("unloadingTime");
        goodsName = getIntent().getBundleExtra("data").getString("goodsName");
        goodsUntisName = getIntent().getBundleExtra("data").getString("goodsUntisName");
        orderId= getIntent().getBundleExtra("data").getString("orderId");
        freightGross=getIntent().getBundleExtra("data").getDouble("freightGross");

        initData();
        BaoLiuXiaoShu();
        // isNumber is still false here, so the tangjiesuan tab is styled as selected and the label
        // reads as the total price. This matches radioValue's initial "1".
        try {
            getIntent().getBundleExtra("data").getString("radioValue");
            tangjiesuan.setTextColor(isNumber ? getResources().getColor(R.color.sixfive) : getResources().getColor(R.color.theme_color));
            shuliangjiesuan.setTextColor(isNumber ? getResources().getColor(R.color.theme_color) : getResources().getColor(R.color.sixfive));

            tangview.setBackgroundResource(isNumber ? R.color.grey : R.color.theme_color);
            shuview.setBackgroundResource(!isNumber ? R.color.grey : R.color.theme_color);
            tv_yfdj.setText(isNumber?"应付单价":"应付总价");
        }catch (Exception e){

        }
        LSSLogin user = new LssUserUtil(getContext()).getUser();
        // The reply arrives in getOrderInfoSuccess or getOrderInfoError. It decides whether the
        // upstream-client row is shown and fills the driver panel.
        presenter.getOrderInfo(user.getResult().getToken(),orderId);

        // Copies the chosen client's id and name. Choosing the placeholder at index 0 sets
        // shangyouid back to "-1", so btn_next again demands a choice.
        spinner.setOnItemSelectedListener((parent, view, position, id) -> {
            shangyou_tv.setText(((OrderInfo.ResultBean.TmsTransportNoteDetailVOBean.UpperClientsBean)spinner.getSelectedItem()).customerName);
            shangyouid=((OrderInfo.ResultBean.TmsTransportNoteDetailVOBean.UpperClientsBean)spinner.getSelectedItem()).id;
            shangyouName=((OrderInfo.ResultBean.TmsTransportNoteDetailVOBean.UpperClientsBean)spinner.getSelectedItem()).customerName;

        });



    }
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    /**
     * Created in moneyStatusSuccess, so it stays null until both option-list requests have
     * succeeded.
     */
    FaQiXieYiAdapter adapter;
    /**
     * Cost-type options from getMoneyType. faqixieyi also uses them to turn a row's text back into
     * an id.
     */
    MoneyType mt;
    /**
     * Income/expense options from getMoneyStatus.
     */
    MoneyType ms;

    /**
     * Fills the read-only route, time and cargo views and seeds the deposit and quantity fields.
     * The amounts go through Double.parseDouble, so a value such as "10" is shown as "10.0". This
     * runs before BaoLiuXiaoShu installs its watchers, so the seeded values are not rounded by
     * them.
     */
    private void initData() {
        if (map == null) {
            finish();
            return;
        }
        startaddress.setText(addressNameStart);
        endaddress.setText(addressNameEnd);
        startstreet.setText(addressNameStart+map.get("loadingAddress"));
        endstreet.setText(addressNameEnd+map.get("unloadAddress"));
        time.setText(loadingDate+" "+loadingTime+" 至 "+unloadingData+" "+unloadingTime);
        type.setText(goodsName+"  "+map.get("weightMin")+"-"+map.get("weightMax")+goodsUntisName);
        dingjin.setText(""+Double.parseDouble(map.get("earnestMoney")));
        huowushuliang.setText(""+Double.parseDouble(map.get("weightMax")));
    }

    @Override
    public void initListeners() {
        LSSLogin user = new LssUserUtil(getContext()).getUser();

        try{
        // Starts the option-list chain: its success handler, moneyTypeSuccess, requests the second
        // list.
        presenter.getMoneyType(user.getResult().getToken(),"1245308980971114497");

        }catch(Exception e){
            e.toString();
        }

        tvquxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only hides the dialog, so the user can edit the amounts and calculate
                // again.
                dialog.hide();
            }
        });
        tvqianding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qdxy();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request/result code pair carries the driver extras read below. Other results
        // are ignored.
        if (requestCode == 1330 && resultCode == 1331) {
            driverId = data.getStringExtra("driverId");
            driverName = data.getStringExtra("driverName");
            phone = data.getStringExtra("phone");
            vehicleLicenseNumber = data.getStringExtra("vehicleLicenseNumber");
            dname.setText(driverName);
            dphone.setText(phone);
            dcarnum.setText(vehicleLicenseNumber);
            // The driver id goes into the order map; the visible panel is updated from the same
            // extras.
            map.put("appointDriverId", driverId);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_faqixieyi;
    }

    @Override
    protected CharSequence provideTitle() {
        return "货物运输协议";
    }

    @Override
    public FaQiXieYiPresenter createPresenter() {
        return new FaQiXieYiPresenter();
    }

    /**
     * Special-expense beans built by the most recent faqixieyi call and sent unchanged as
     * tmsSpecialExpensesList. The list is null when special expenses are off or a row failed to
     * parse.
     */
    List<FaQiXieYiPay.SpecialExpensesDTOListBean> list;
    /**
     * Snapshot strings filled at the start of qdxy. Each is "0" for an empty field or the parsed
     * number, so the request built later, possibly after a popup, uses the values present when the
     * user confirmed.
     */
    String dingjinPrice = "";
    String danjiaPrice = "";
    String xianjinPrice = "";
    String youkaPrice = "";
    String pingtaiPrice = "";
    String xianxiaPrice = "";
    String yunfeiPrice = "";
    String shuliangNumber = "";
    String yunfeiNumber = "";
    String youkaNumber = "";
    /**
     * Sends the agreement. It snapshots the inputs and, when the calculated gross freight exceeds
     * 20000, first asks for confirmation in an XPopup. Confirming submits; the other button hides
     * the dialog so the freight can be changed. Otherwise it submits at once. Both paths build the
     * same request from the stored calculation result plus the snapshots.
     */
    public void qdxy() {
        dingjinPrice = dingjin.getText().toString().isEmpty() ? "0" : "" + Double.parseDouble(dingjin.getText().toString());
        danjiaPrice = yingfudanjia.getText().toString().isEmpty() ? "0" : "" + Double.parseDouble(yingfudanjia.getText().toString());
        xianjinPrice = xianjin.getText().toString().isEmpty() ? "0" : "" + Double.parseDouble(xianjin.getText().toString());
        youkaPrice = youkajiage.getText().toString().isEmpty() ? "0" : "" + Double.parseDouble(youkajiage.getText().toString());
        pingtaiPrice = pingtaiyouka.getText().toString().isEmpty() ? "0" : "" + Double.parseDouble(pingtaiyouka.getText().toString());
        xianxiaPrice = xianxiajiayou.getText().toString().isEmpty() ? "0" : "" + Double.parseDouble(xianxiajiayou.getText().toString());
        yunfeiPrice = yunfei.getText().toString().isEmpty() ? "0" : "" + Double.parseDouble(yunfei.getText().toString());
        shuliangNumber = huowushuliang.getText().toString().isEmpty() ? "0" : "" + Double.parseDouble(huowushuliang.getText().toString());
        // The latest-payment-days field is parsed as an integer, so a decimal entry such as "3.5"
        // throws here before any request is built.
        yunfeiNumber = zuiwan.getText().toString().isEmpty() ? "0" : "" + Integer.parseInt(zuiwan.getText().toString());
        youkaNumber = "" + youka.getText().toString();
        // fqxyresult is always set here, because this method is reached only from the dialog
        // button and the dialog is shown only by getPaySuccess.
        if(Double.parseDouble(fqxyresult.result.freightGross)>20000){
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asConfirm("友情提示", "总运费金额为："+ fqxyresult.result.freightGross+"，已超出2万元，请确认哦~", "修改运费", "确认提交",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Same request as the direct path below. freightAmount and
                                    // freightGross come from the calculation, and the rest comes
                                    // from the snapshots and the current selections.
                                    FaQiXieYiRequest fqxyr = new FaQiXieYiRequest();
                                    fqxyr.advanceTime = "";
                                    fqxyr.agreementWeight=  Double.parseDouble(shuliangNumber);
                                    fqxyr.cashAdvance = Double.parseDouble(xianjinPrice);
                                    fqxyr.freightAmount = Double.parseDouble(fqxyresult.result.freightAmount);
                                    //计算值
                                    fqxyr.freightGross =   Double.parseDouble(fqxyresult.result.freightGross);
                                    //1是 0否
                                    fqxyr.isSpecial = Double.parseDouble(isSpecial);
                                    //录入值
                                    fqxyr.latestPayment = Integer.parseInt(yunfeiNumber);

                                    fqxyr.oilCardOnline = Double.parseDouble(pingtaiPrice);
                                    fqxyr.oilCardPlatform = Double.parseDouble(youkaPrice);

                                    fqxyr.id = orderId;
                                    fqxyr.prepaymentOil = Double.parseDouble(xianxiaPrice);

                                    fqxyr.solidOilCardId = youkaNumber;
                                    fqxyr.upClientId=shangyouid;

                                    // The special-expense amount is taken from the calculation's
                                    // text lines, not from the rows. The line containing "特殊费用"
                                    // loses its first five characters and the rest is parsed. The
                                    // last matching line wins, and the amount is 0 when no line
                                    // matches.
                                    double t = 0;
                                    for (int a = 0; a < fqxyresult.result.transportCalculateList.size(); a++) {
                                        String s = fqxyresult.result.transportCalculateList.get(a);
                                        if (s.contains("特殊费用")) {
                                            t = Double.parseDouble(fqxyresult.result.transportCalculateList.get(a).substring(5));
                                        }
                                    }

                                    fqxyr.specialExpenses = t;
                                    fqxyr.univalentShould = Double.parseDouble(danjiaPrice);
                                    fqxyr.radioValue = Double.parseDouble(radioValue);
                                    fqxyr.tmsSpecialExpensesList=list;
                                    new Gson().toJson(fqxyr);
                                    LSSLogin user = new LssUserUtil(getContext()).getUser();
                                    // The reply arrives in success or error.
                                    presenter.initiateProtocol(user.getResult().getToken(), fqxyr);

                                }


                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                    dialog.hide();
                                }
                            }, false).show();
        }else{

        // Direct submission for gross freight of 20000 or less. It mirrors the confirm branch
        // above step for step, so a change to one branch must be made in both.
        FaQiXieYiRequest fqxyr = new FaQiXieYiRequest();
        fqxyr.advanceTime = "";
        fqxyr.agreementWeight=  Double.parseDouble(shuliangNumber);
        fqxyr.cashAdvance = Double.parseDouble(xianjinPrice);
        fqxyr.freightAmount = Double.parseDouble(fqxyresult.result.freightAmount);
        //计算值
        fqxyr.freightGross =   Double.parseDouble(fqxyresult.result.freightGross);
        //1是 0否
        fqxyr.isSpecial = Double.parseDouble(isSpecial);
        //录入值
        fqxyr.latestPayment = Integer.parseInt(yunfeiNumber);

        fqxyr.oilCardOnline = Double.parseDouble(pingtaiPrice);
        fqxyr.oilCardPlatform = Double.parseDouble(youkaPrice);

        fqxyr.id = orderId;
        fqxyr.prepaymentOil = Double.parseDouble(xianxiaPrice);

        fqxyr.solidOilCardId = youkaNumber;
        fqxyr.upClientId=shangyouid;

        // Same rule as the popup branch: drop five characters from the last "特殊费用" line and parse
        // the rest.
        double t = 0;
        for (int a = 0; a < fqxyresult.result.transportCalculateList.size(); a++) {
            String s = fqxyresult.result.transportCalculateList.get(a);
            if (s.contains("特殊费用")) {
                t = Double.parseDouble(fqxyresult.result.transportCalculateList.get(a).substring(5));
            }
        }

        fqxyr.specialExpenses = t;
        fqxyr.univalentShould = Double.parseDouble(danjiaPrice);
        fqxyr.radioValue = Double.parseDouble(radioValue);
        fqxyr.tmsSpecialExpensesList=list;
        new Gson().toJson(fqxyr);
        LSSLogin user = new LssUserUtil(getContext()).getUser();
        presenter.initiateProtocol(user.getResult().getToken(), fqxyr);
        }
    }

    /**
     * On success the dialog is dismissed for good and the activity closes.
     */
    @Override
    public void success() {
        dialog.dismiss();
        toast("发起协议成功");
        finish();
    }

    /**
     * On failure the dialog is only hidden, so the user can retry; the server message is shown as
     * a toast.
     */
    @Override
    public void error(String message) {
        dialog.hide();
        toast(message);
    }

    /**
     * Stores the cost-type list, then requests the income/expense list. The two requests run one
     * after the other because moneyStatusSuccess reads both lists.
     */
    @Override
    public void moneyTypeSuccess(MoneyType mt) {
        this.mt = mt;
        LSSLogin user = new LssUserUtil(getContext()).getUser();
        try{
            presenter.getMoneyStatus(user.getResult().getToken(), "1245309846138589186");
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Sets up the special-expense list with one starting row. The row offers every cost type and
     * every income/expense option, and both default to the first entry. Each list must therefore
     * have at least one record, or get(0) throws.
     */
    @Override
    public void moneyStatusSuccess(MoneyType ms) {
        this.ms=ms;
        rv_data.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        adapter = new FaQiXieYiAdapter(getContext(),presenter);
        rv_data.setAdapter(adapter);
        List<YingShou> list=new ArrayList<>();
        YingShou ys=new YingShou();
        List<String> stritem=new ArrayList<>();
        for (int a=0;a<mt.result.records.size();a++){
            stritem.add(mt.result.records.get(a).itemText);
        }
        ys.type=stritem;
        ys.typestr=stritem.get(0);
        List<String> shoustr=new ArrayList<>();
        for (int b=0;b<ms.result.records.size();b++){
            shoustr.add(ms.result.records.get(b).itemText);
        }
        ys.shouzhi=shoustr;
        ys.shouzhistr=shoustr.get(0);

        // This is the local list declared in this method, not the expense-bean field.
        list.add(ys);
        adapter.data.addAll(list);
    }

    /**
     * Puts a "please choose" placeholder with id "-1" at index 0 of the upstream clients before
     * binding the spinner, so the spinner starts on that entry. The block is guarded, so a missing
     * client list leaves the spinner unbound. isUpperClient then shows or hides the upstream row.
     */
    @Override
    public void getOrderInfoSuccess(OrderInfo info) {
        try {

            OrderInfo.ResultBean.TmsTransportNoteDetailVOBean.UpperClientsBean bean=new OrderInfo.ResultBean.TmsTransportNoteDetailVOBean.UpperClientsBean();
            bean.customerName="请选择";
            bean.id="-1";
            info.result.tmsTransportNoteDetailVO.upperClients.add(0,bean);
            SpinnerAdapter stringSpnAdapter = new SpinnerAdapter<>(getContext(), R.layout.row_spn_dropdown ,info.result.tmsTransportNoteDetailVO.upperClients);
            spinner.setAdapter(stringSpnAdapter);


        }catch (Exception e){

        }
        isUpperClient=info.result.tmsTransportNoteDetailVO.isUpperClient;
        if(isUpperClient==1){
            rl_isshangyou.setVisibility(View.VISIBLE);
        }else{
            rl_isshangyou.setVisibility(View.GONE);
        }
        // The solid oil-card id from the order seeds the field that qdxy sends as solidOilCardId.
        youka.setText(""+info.result.tmsTransportNoteDetailVO.solidOilCardId);
        // A missing or empty avatar hides the whole driver panel. Otherwise the avatar is loaded
        // as a circle crop and the name, phone and plate are shown. An empty plate shows a
        // placeholder text instead.
        if (info.result.driverVehicleVO.driverAvatar == null || info.result.driverVehicleVO.driverAvatar.isEmpty()) {
            selectdriver.setVisibility(View.GONE);
        } else {
            selectdriver.setVisibility(View.VISIBLE);
            try {
                Glide.with(getContext()).load(info.result.driverVehicleVO.driverAvatar).placeholder(R.drawable.mrtouxiang).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(dheader);
            }catch (Exception e){

            }
            try {
                dname.setText(info.result.driverVehicleVO.driverName);
                dphone.setText(info.result.driverVehicleVO.phone);
                dcarnum.setText(info.result.driverVehicleVO.vehicleLicenseNumber.equals("")?"暂无车牌":info.result.driverVehicleVO.vehicleLicenseNumber);

            }catch (Exception e){}
        }
    }

    @BindView(R.id.selectdriver)
    LinearLayout selectdriver;

    @Override
    public void getOrderInfoError(String message) {
        toast(message);
    }

    /**
     * Installs a rounding watcher on each of the seven amount fields. Six allow at most two
     * decimals through isOnlyPointNumber; huowushuliang allows four through isOnlyPointNumber2.
     * All watchers write to the same selectionStart and selectionEnd fields.
     */
    private void BaoLiuXiaoShu() {

        dingjin.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //记录光标的位置
                selectionStart = dingjin.getSelectionStart();
                // The selection is read before any edit. The deletion below removes the character
                // just before the cursor, while the rounding decision looks at the last character
                // of the text; the two agree when typing at the end.
                selectionEnd = dingjin.getSelectionEnd();
                if (!dingjin.getText().toString().equals("")) {

                    if (!isOnlyPointNumber(dingjin.getText().toString())) {
                        //当输入框里面的值为非法坐标的时候，进行删除操作

                        ToastUtils.showLong("最大只能输入小数点后两位");

                        // With the cursor at position 0 there is nothing before it to delete. An
                        // index of -1 would fail, so the text is left as is.
                        if (selectionStart == 0 && selectionEnd == 0) {
                            return;
                        }
                        // When the text fails the two-decimal pattern, the last typed digit
                        // decides rounding. For example "12.345" ends in 5, so the character
                        // before the cursor is deleted and 0.01 is added, giving "12.35"; "12.344"
                        // is cut back to "12.34", and a "." typed first is cut like a low digit,
                        // giving "0.0". The new text matches the pattern, so the setText call
                        // below re-enters this watcher without rounding again.
                        if (Character.digit(editable.charAt(editable.length() - 1), 10) > 4) {//大于4进一位；
                            editable.delete(selectionStart - 1, selectionEnd);
                            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                            dingjin.setText("" + decimalFormat.format(Double.parseDouble(editable.toString()) + 0.01));
                            dingjin.setSelection(dingjin.getText().length());
                        } else {//否则截取两位
                            editable.delete(selectionStart - 1, selectionEnd);
                            dingjin.setText("" + Double.parseDouble("0" + editable));
                            dingjin.setSelection(dingjin.getText().length());
                        }
                    }
                }
            }
        });
        // Same scheme at four decimals. Example: "1.23456" ends in 6, so "1.2345" + 0.0001 formats
        // to "1.2346". "1.23454" is cut back to "1.2345".
        huowushuliang.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //记录光标的位置
                selectionStart = huowushuliang.getSelectionStart();
                selectionEnd = huowushuliang.getSelectionEnd();
                if (!huowushuliang.getText().toString().equals("")) {

                    if (!isOnlyPointNumber2(huowushuliang.getText().toString())) {
                        //当输入框里面的值为非法坐标的时候，进行删除操作

                        ToastUtils.showLong("最大只能输入小数点后四位");

                        if (selectionStart == 0 && selectionEnd == 0) {
                            return;
                        }
                        if (Character.digit(editable.charAt(editable.length() - 1), 10) > 4) {//大于4进一位；
                            editable.delete(selectionStart - 1, selectionEnd);
                            DecimalFormat decimalFormat = new DecimalFormat("######0.0000");
                            huowushuliang.setText("" + decimalFormat.format(Double.parseDouble(editable.toString()) + 0.0001));
                            huowushuliang.setSelection(huowushuliang.getText().length());
                        } else {//否则截取四位
                            editable.delete(selectionStart - 1, selectionEnd);
                            // The "0" prefix lets a text that starts with "." still parse.
                            huowushuliang.setText("" + Double.parseDouble("0" + editable));
                            huowushuliang.setSelection(huowushuliang.getText().length());
                        }
                    }
                }
            }
        });

        // The price field gets the two-decimal rounding. Each rewrite also fires yfdj, so heji
        // follows the rounded value.
        yingfudanjia.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //记录光标的位置
                selectionStart = yingfudanjia.getSelectionStart();
                selectionEnd = yingfudanjia.getSelectionEnd();
                if (!yingfudanjia.getText().toString().equals("")) {

                    if (!isOnlyPointNumber(yingfudanjia.getText().toString())) {
                        //当输入框里面的值为非法坐标的时候，进行删除操作

                        ToastUtils.showLong("最大只能输入小数点后两位");

                        if (selectionStart == 0 && selectionEnd == 0) {
                            return;
                        }
                        if (Character.digit(editable.charAt(editable.length() - 1), 10) > 4) {//大于4进一位；
                            editable.delete(selectionStart - 1, selectionEnd);
                            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                            yingfudanjia.setText("" + decimalFormat.format(Double.parseDouble(editable.toString()) + 0.01));
                            yingfudanjia.setSelection(yingfudanjia.getText().length());
                        } else {//否则截取两位
                            editable.delete(selectionStart - 1, selectionEnd);
                            yingfudanjia.setText("" + Double.parseDouble("0" + editable));
                            yingfudanjia.setSelection(yingfudanjia.getText().length());
                        }
                    }
                }
            }
        });
        // Cash-advance field, two decimals. The rounded text fires xianjin and so recomputes
        // yunfei.
        xianjin.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //记录光标的位置
                selectionStart = xianjin.getSelectionStart();
                selectionEnd = xianjin.getSelectionEnd();
                if (!xianjin.getText().toString().equals("")) {

                    if (!isOnlyPointNumber(xianjin.getText().toString())) {
                        //当输入框里面的值为非法坐标的时候，进行删除操作

                        ToastUtils.showLong("最大只能输入小数点后两位");

                        if (selectionStart == 0 && selectionEnd == 0) {
                            return;
                        }
                        if (Character.digit(editable.charAt(editable.length() - 1), 10) > 4) {//大于4进一位；
                            editable.delete(selectionStart - 1, selectionEnd);
                            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                            xianjin.setText("" + decimalFormat.format(Double.parseDouble(editable.toString()) + 0.01));
                            xianjin.setSelection(xianjin.getText().length());
                        } else {//否则截取两位
                            editable.delete(selectionStart - 1, selectionEnd);
                            xianjin.setText("" + Double.parseDouble("0" + editable));
                            xianjin.setSelection(xianjin.getText().length());
                        }
                    }
                }
            }
        });
        // Platform oil-card field, two decimals. The rounded text also triggers changeYunFei.
        pingtaiyouka.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //记录光标的位置
                selectionStart = pingtaiyouka.getSelectionStart();
                selectionEnd = pingtaiyouka.getSelectionEnd();
                if (!pingtaiyouka.getText().toString().equals("")) {

                    if (!isOnlyPointNumber(pingtaiyouka.getText().toString())) {
                        //当输入框里面的值为非法坐标的时候，进行删除操作

                        ToastUtils.showLong("最大只能输入小数点后两位");

                        if (selectionStart == 0 && selectionEnd == 0) {
                            return;
                        }
                        if (Character.digit(editable.charAt(editable.length() - 1), 10) > 4) {//大于4进一位；
                            editable.delete(selectionStart - 1, selectionEnd);
                            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                            pingtaiyouka.setText("" + decimalFormat.format(Double.parseDouble(editable.toString()) + 0.01));
                            pingtaiyouka.setSelection(pingtaiyouka.getText().length());
                        } else {//否则截取两位
                            editable.delete(selectionStart - 1, selectionEnd);
                            pingtaiyouka.setText("" + Double.parseDouble("0" + editable));
                            pingtaiyouka.setSelection(pingtaiyouka.getText().length());
                        }
                    }
                }
            }
        });
        // Oil-card price field, two decimals. The rounded text also triggers changeYunFei.
        youkajiage.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //记录光标的位置
                selectionStart = youkajiage.getSelectionStart();
                selectionEnd = youkajiage.getSelectionEnd();
                if (!youkajiage.getText().toString().equals("")) {

                    if (!isOnlyPointNumber(youkajiage.getText().toString())) {
                        //当输入框里面的值为非法坐标的时候，进行删除操作

                        ToastUtils.showLong("最大只能输入小数点后两位");

                        if (selectionStart == 0 && selectionEnd == 0) {
                            return;
                        }
                        if (Character.digit(editable.charAt(editable.length() - 1), 10) > 4) {//大于4进一位；
                            editable.delete(selectionStart - 1, selectionEnd);
                            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                            youkajiage.setText("" + decimalFormat.format(Double.parseDouble(editable.toString()) + 0.01));
                            youkajiage.setSelection(youkajiage.getText().length());
                        } else {//否则截取两位
                            editable.delete(selectionStart - 1, selectionEnd);
                            youkajiage.setText("" + Double.parseDouble("0" + editable));
                            youkajiage.setSelection(youkajiage.getText().length());
                        }
                    }
                }
            }
        });
        // Offline fuel field, two decimals. The rounded text also triggers changeYunFei.
        xianxiajiayou.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //记录光标的位置
                selectionStart = xianxiajiayou.getSelectionStart();
                selectionEnd = xianxiajiayou.getSelectionEnd();
                if (!xianxiajiayou.getText().toString().equals("")) {

                    if (!isOnlyPointNumber(xianxiajiayou.getText().toString())) {
                        //当输入框里面的值为非法坐标的时候，进行删除操作

                        ToastUtils.showLong("最大只能输入小数点后两位");

                        if (selectionStart == 0 && selectionEnd == 0) {
                            return;
                        }
                        if (Character.digit(editable.charAt(editable.length() - 1), 10) > 4) {//大于4进一位；
                            editable.delete(selectionStart - 1, selectionEnd);
                            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                            xianxiajiayou.setText("" + decimalFormat.format(Double.parseDouble(editable.toString()) + 0.01));
                            xianxiajiayou.setSelection(xianxiajiayou.getText().length());
                        } else {//否则截取两位
                            editable.delete(selectionStart - 1, selectionEnd);
                            xianxiajiayou.setText("" + Double.parseDouble("0" + editable));
                            xianxiajiayou.setSelection(xianxiajiayou.getText().length());
                        }
                    }
                }
            }
        });
    }

    /**
     * Accepts one or more digits, an optional dot and up to two decimals. "12", "12." and "12.34"
     * pass; ".5", "12.345" and an empty string fail. The watchers skip empty text before calling
     * it.
     */
    public static boolean isOnlyPointNumber(String number) {
        Pattern p = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        Matcher m = p.matcher(number);
        return m.matches();
    }
    /**
     * Same shape with up to four decimals. "1.2345" passes and "1.23456" fails.
     */
    public static boolean isOnlyPointNumber2(String number) {
        Pattern p = Pattern.compile("^\\d+\\.?\\d{0,4}$");
        Matcher m = p.matcher(number);
        return m.matches();
    }
    /**
     * Shared by all seven watchers. Each watcher overwrites these fields before reading them, so
     * no value carries over between fields.
     */
    public int selectionStart;
    public int selectionEnd;
    double freightGross=0;
}
