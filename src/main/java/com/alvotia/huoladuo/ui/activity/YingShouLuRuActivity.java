/*
 * Collects the receivable for one transport order and submits it. The user picks an upstream
 * client and a contract from spinners, chooses one of three settlement modes with image radio
 * buttons, types quantities and prices, and adds special fee rows in a list. initListeners reads
 * the order from the launch bundle and starts the client, cost-type and unit requests. The
 * cost-type reply then starts the income/expense request, whose reply builds the fee-row adapter.
 * getMoney recomputes zongfei, teshu and quanbufeiyong on every edit, and confrimClick packs those
 * fields with the form text into a YingShouLuRu for the presenter.
 */
package com.alvotia.huoladuo.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.ToastUtils;
import com.alvotia.huoladuo.R;
import com.alvotia.huoladuo.bean.HuoWuShuLiang;
import com.alvotia.huoladuo.bean.MoneyType;
import com.alvotia.huoladuo.bean.ShangYou;
import com.alvotia.huoladuo.bean.YingShou;
import com.alvotia.huoladuo.bean.YingShouLuRu;
import com.alvotia.huoladuo.model.HeTong;
import com.alvotia.huoladuo.model.LSSLogin;
import com.alvotia.huoladuo.presenter.YingShouLuRuPresenter;
import com.alvotia.huoladuo.ui.activity.base.ToolBarActivity;
import com.alvotia.huoladuo.ui.adapter.SpinnerAdapter;
import com.alvotia.huoladuo.ui.adapter.YingShouLuRuAdapter;
import com.alvotia.huoladuo.ui.view.YingShouLuRuView;
import com.alvotia.huoladuo.utils.LssUserUtil;
import com.rey.material.widget.Button;
import com.rey.material.widget.Spinner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as the view for YingShouLuRuPresenter: each *Success method receives one reply and fills a
 * spinner or the fee list, and error or success ends the submit dialog.
 */
public class YingShouLuRuActivity extends ToolBarActivity<YingShouLuRuPresenter> implements YingShouLuRuView {


    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.spinnerhetong)
    Spinner spinnerhetong;

    /**
     * Latest client reply, with the placeholder row inserted at index 0 by yingShouSuccess.
     */
    ShangYou sy;
    /**
     * Latest contract reply, with the placeholder row inserted at index 0 by hetongSuccess.
     */
    HeTong ht;
    @BindView(R.id.huowushu)
    EditText huowushu;
    @BindView(R.id.shuliang_img)
    ImageView shuliang_img;
    @BindView(R.id.chechang)
    EditText chechang;
    @BindView(R.id.chechang_img)
    ImageView chechang_img;
    @BindView(R.id.gonglishu)
    EditText gonglishu;
    @BindView(R.id.xishu)
    EditText xishu;
    @BindView(R.id.danjia)
    EditText danjia;
    @BindView(R.id.heji)
    TextView heji;
    @BindView(R.id.dun_img)
    ImageView dun_img;
    @BindView(R.id.et_yingshou)
    EditText et_yingshou;
    @BindView(R.id.btn_confrim)
    Button btn_confrim;
    @BindView(R.id.spinnerx)
    Spinner spinnerx;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    @BindView(R.id.startaddress)
    TextView tvStartaddress;
    @BindView(R.id.endaddress)
    TextView tvEndaddress;
    @BindView(R.id.shangyou_tv)
    TextView shangyou_tv;

    @BindView(R.id.hetong_tv)
    TextView hetong_tv;

    @BindView(R.id.tsjs)
    TextView tsjs;

    String paymentMethod = "1";//结算方式(1:按数量 2:按车 3:按吨)

    /**
     * Replaced by the bundle value in initListeners. It is sent as tmsTransportId and as every fee
     * row's transportationNumberId.
     */
    String orderId = "1";

    /**
     * Both area ids come from the launch bundle and are only used to filter the contract query in
     * xuanzehetongClick.
     */
    String loadingAreaId = "";
    String unloadAreaId = "";
    /**
     * "-1" means no client is chosen, and confrimClick refuses to submit while it holds. The
     * placeholder row also carries "-1", so picking it restores that state.
     */
    String shangyouid = "-1";
    String shangyouName = "";
    /**
     * Unlike shangyouid, confrimClick does not check this, so "-1" goes out as quotationId when no
     * contract is picked.
     */
    String hetongid = "-1";


    @BindView(R.id.ll_shangyoukehu)
    LinearLayout ll_shangyoukehu;

    @BindView(R.id.ll_xuanzehetong)
    LinearLayout ll_xuanzehetong;

    /**
     * Null until moneyStatusSuccess runs. getMoney and confrimClick both test for that.
     */
    YingShouLuRuAdapter adapter;

    /**
     * Shared by all six watchers in PanDuan. Each watcher overwrites both values before reading
     * them.
     */
    public int selectionStart;
    public int selectionEnd;

    /**
     * Net special fees: the sum of 补 rows minus the sum of all other rows, rebuilt by each
     * getMoney call.
     */
    double teshu = 0;
    /**
     * Base freight for the current mode, rounded to two places; it excludes teshu.
     */
    double zongfei = 0;

    String startAddress = "";
    String endAddress = "";

    /**
     * zongfei plus teshu, rounded to two places. It is sent as receivable.
     */
    double quanbufeiyong = 0;

    Map<String, String> tmsReceivableEntryDTO = new HashMap<>();
    Map<String, String> specialExpenses = new HashMap<>();


    /**
     * Scratch value shared by every rounding step in getMoney; the last value assigned is read
     * after the final try block.
     */
    BigDecimal bigDecimal;


    /**
     * Lets a tap anywhere on the client row open the client spinner's dropdown.
     */
    @OnClick(R.id.ll_shangyoukehu)
    public void shangyouClick() {
        spinner.performClick();
    }

    /**
     * Asks for contracts filtered by both area ids and the current client on every tap, then opens
     * the contract dropdown. hetongSuccess replaces the spinner's list when the reply lands.
     */
    @OnClick(R.id.ll_xuanzehetong)
    public void xuanzehetongClick() {
        LssUserUtil lssUserUtil = new LssUserUtil(getContext());
        LSSLogin lssLogin = lssUserUtil.getUser();
        presenter.getHeTong(lssLogin.getResult().getToken(), loadingAreaId, unloadAreaId, shangyouid);
        spinnerhetong.performClick();
    }


    /**
     * Validates in order (client, then unit price, then whether replies have loaded) and stops at
     * the first failure with a toast. Otherwise it builds the request from the form and shared
     * totals. Blank quantity, coefficient, kilometres and price are sent as "0".
     */
    @OnClick(R.id.btn_confrim)
    public void confrimClick() {

        if (shangyouid.equals("-1")) {
            toast("请选择上游客户");
            return;
        }

        if (danjia.getText().toString().equals("")) {
            toast("请输入运单单价");
            return;
        }
        // The unit list and the fee rows come in their own replies, which may not have arrived yet.
        if (spinnerx.getSelectedItem() == null || adapter == null) {
            toast("数据加载中，请稍后");
            return;
        }
        YingShouLuRu yingShouLuRu = new YingShouLuRu();
        yingShouLuRu.amount = huowushu.getText().toString().isEmpty() ? "0" : huowushu.getText().toString();
        yingShouLuRu.coefficient = xishu.getText().toString().isEmpty() ? "0" : xishu.getText().toString();
        yingShouLuRu.quotationId = hetongid;
        yingShouLuRu.kilometer = gonglishu.getText().toString().isEmpty() ? "0" : gonglishu.getText().toString();
        yingShouLuRu.paymentMethod = paymentMethod;
        yingShouLuRu.receivable = quanbufeiyong;
        yingShouLuRu.specialFees = teshu;
        yingShouLuRu.totalPrice = zongfei;
        // The unit id and name both come from the record selected in the unit spinner; the null
        // check above guarantees one exists.
        yingShouLuRu.unit = ((HuoWuShuLiang.ResultBean.RecordsBean) spinnerx.getSelectedItem()).id;
        yingShouLuRu.unitName = ((HuoWuShuLiang.ResultBean.RecordsBean) spinnerx.getSelectedItem()).itemText;
        yingShouLuRu.unitPrice = danjia.getText().toString().isEmpty() ? "0" : danjia.getText().toString();
        yingShouLuRu.upperClientId = shangyouid;
        yingShouLuRu.upperClientName = shangyouName;
        yingShouLuRu.tmsTransportId = orderId;

        List<YingShouLuRu.SpecialExpensesBean> list = new ArrayList<>();
        // Turns each fee row into a SpecialExpensesBean. Every row in adapter.data is sent,
        // including rows whose price is still blank.
        for (YingShou yingShou : adapter.data) {
            YingShouLuRu.SpecialExpensesBean specialExpensesBean = new YingShouLuRu.SpecialExpensesBean();
            specialExpensesBean.cost = yingShou.price.equals("") ? "0" : yingShou.price;
            // A blank type falls back to the text of the first cost type; mt must therefore hold
            // at least one record.
            specialExpensesBean.costType = yingShou.typestr.equals("") ? mt.result.records.get(0).itemText : yingShou.typestr;


            String costTypeId = "";
            // Linear scan by display text. With duplicate texts the last match wins, and a blank
            // typestr finds nothing.
            for (int i = 0; i < mt.result.records.size(); i++) {
                if (mt.result.records.get(i).itemText.equals(yingShou.typestr)) {
                    costTypeId = mt.result.records.get(i).id;
                }
            }

            // Fall back to the first cost type when no match was found
            if (costTypeId.equals(""))
                costTypeId = mt.result.records.get(0).id;

            specialExpensesBean.costTypeId = costTypeId;
            // Rows labelled 扣 send "0"; every other label sends "1".
            specialExpensesBean.incomeExpenses = yingShou.shouzhistr.equals("扣") ? "0" : "1";
            specialExpensesBean.transportationNumberId = orderId;
            list.add(specialExpensesBean);
        }


        yingShouLuRu.specialExpenses = list;
        LssUserUtil lssUserUtil = new LssUserUtil(getContext());
        LSSLogin lssLogin = lssUserUtil.getUser();
        // The dialog opened here is closed by success or error, whichever the presenter calls.
        showDialog();
        presenter.addshangyou(lssLogin.getResult().getToken(), yingShouLuRu);
    }


    /**
     * Any keystroke in the five numeric fields recomputes the totals. A character deleted by a
     * PanDuan watcher fires this again.
     */
    @OnTextChanged(value = {R.id.huowushu, R.id.chechang, R.id.gonglishu, R.id.xishu, R.id.danjia}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void editChanged() {
        getMoney();
    }


    /**
     * Computes the base by mode: 1 is quantity × price, 2 is the price alone, 3 is km ×
     * coefficient × quantity × price. Each result is rounded to two places into heji, zongfei and
     * et_yingshou. It then adds the fee rows and rewrites heji with the final total. Example, mode
     * 1: quantity 3 at price 12.5 gives 37.5; rows 补 10 and 扣 4 make teshu 6, so heji shows
     * "￥43.5" while et_yingshou stays "37.5".
     */
    public void getMoney() {
        zongfei = 0;
        if (paymentMethod.equals("1")) {


            // Blank text is read as 0, so an unfilled field makes the product 0 instead of
            // throwing.
            double huowushuD = Double.parseDouble(huowushu.getText().toString().isEmpty() ? "0" : huowushu.getText().toString());


            double danjiaD = Double.parseDouble(danjia.getText().toString().isEmpty() ? "0" : danjia.getText().toString());
            double zf = huowushuD * danjiaD;
            try {
                // new BigDecimal(double) takes the exact binary value and HALF_UP rounds it, so
                // 0.1 × 3 (0.30000000000000004) becomes 0.3. Converting back to double drops
                // trailing zeros, so heji shows "￥0.3", not "￥0.30".
                bigDecimal = new BigDecimal(zf);
                heji.setText("￥" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            } catch (Exception e) {
            }
            try {
                bigDecimal = new BigDecimal(zf);
                zongfei = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            } catch (Exception e) {
            }
            try {
                bigDecimal = new BigDecimal(zongfei);
                // Writing et_yingshou fires its own watcher, which checks that the text has at
                // most two decimals.
                et_yingshou.setText("" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            } catch (Exception e) {
            }
        } else if (paymentMethod.equals("2")) {
            // Per-vehicle mode uses the unit price alone as the base; the chechang field's text
            // takes no part in the sum.
            double danjiaD = Double.parseDouble(danjia.getText().toString().isEmpty() ? "0" : danjia.getText().toString());


            try {
                bigDecimal = new BigDecimal(danjiaD);
                heji.setText("￥" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            } catch (Exception e) {
            }
            try {
                bigDecimal = new BigDecimal(danjiaD);
                zongfei = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            } catch (Exception e) {
            }
            try {
                bigDecimal = new BigDecimal(zongfei);
                et_yingshou.setText("" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            } catch (Exception e) {
            }
        } else if (paymentMethod.equals("3")) {
            double gonglishuD = Double.parseDouble(gonglishu.getText().toString().isEmpty() ? "0" : gonglishu.getText().toString());
            double xishuD = Double.parseDouble(xishu.getText().toString().isEmpty() ? "0" : xishu.getText().toString());

            double huowushuD = Double.parseDouble(huowushu.getText().toString().isEmpty() ? "0" : huowushu.getText().toString());

            double danjiaD = Double.parseDouble(danjia.getText().toString().isEmpty() ? "0" : danjia.getText().toString());

            // Example: 100 km × 0.5 × 20 × 2.0 = 2000.0, shown as "￥2000.0".
            double zf = gonglishuD * xishuD * huowushuD * danjiaD;
            try {
                bigDecimal = new BigDecimal(zf);
                heji.setText("￥" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            } catch (Exception e) {
            }
            try {
                bigDecimal = new BigDecimal(zf);
                zongfei = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            } catch (Exception e) {
            }
            try {
                bigDecimal = new BigDecimal(zongfei);
                et_yingshou.setText("" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            } catch (Exception e) {
            }
        }
        // Reset before summing, so each call rebuilds the fee total from the current rows instead
        // of adding to the last result.
        teshu = 0;
        // Reads the adapter built in moneyStatusSuccess. Until it arrives there are no fee rows.
        List<YingShou> dataList = adapter == null ? new ArrayList<>() : adapter.data;
        for (int i = 0; i < dataList.size(); i++) {
            try {
                // A price that fails to parse is skipped by the catch, leaving the running sum as
                // it was.
                if (dataList.get(i).shouzhistr.equals("补")) {
                    teshu += Double.parseDouble(dataList.get(i).price.equals("") ? "0" : dataList.get(i).price);
                } else {
                    teshu -= Double.parseDouble(dataList.get(i).price.equals("") ? "0" : dataList.get(i).price);
                }
            } catch (Exception e) {

            }
        }
        try {
            // Overwrites the base-only heji text set in the branch above with the total including
            // fees.
            bigDecimal = new BigDecimal(zongfei + teshu);
            heji.setText("￥" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        } catch (Exception e) {
        }
        quanbufeiyong = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    /**
     * Interface callback that reruns getMoney so changes outside the five watched fields also
     * refresh the totals.
     */
    @Override
    public void getChange() {
        getMoney();
    }

    /**
     * Fills the unit spinner. Until this runs, getSelectedItem is null and confrimClick refuses to
     * submit.
     */
    @Override
    public void huowuTypeSuccess(HuoWuShuLiang huoWuShuLiang) {
        SpinnerAdapter<HuoWuShuLiang.ResultBean.RecordsBean> spinnerAdapter = new SpinnerAdapter<>(
                getContext(),
                R.layout.row_spn_dropdown,
                huoWuShuLiang.result.records
        );
        spinnerx.setAdapter(spinnerAdapter);

    }

    /**
     * Behaves as a three-way radio group: only the tapped image shows selected, the mode is set
     * from it, and totals are recomputed under the new formula.
     */
    @OnClick(value = {R.id.shuliang_img, R.id.chechang_img, R.id.dun_img})
    public void imgClick(View view) {


        shuliang_img.setImageResource(view.getId() == shuliang_img.getId() ? R.drawable.radio_buttion_selected : R.drawable.radio_buttion_unselect);
        chechang_img.setImageResource(view.getId() == chechang_img.getId() ? R.drawable.radio_buttion_selected : R.drawable.radio_buttion_unselect);
        dun_img.setImageResource(view.getId() == dun_img.getId() ? R.drawable.radio_buttion_selected : R.drawable.radio_buttion_unselect);

        if (view.getId() == shuliang_img.getId()) {
            paymentMethod = "1";
        } else if (view.getId() == chechang_img.getId()) {
            paymentMethod = "2";
        } else if (view.getId() == dun_img.getId()) {
            paymentMethod = "3";
        }

        getMoney();

    }


    /**
     * Requires the launch intent to carry a bundle under "data" holding the order id, both area
     * ids and both addresses.
     */
    @Override
    public void initListeners() {
        orderId = getIntent().getBundleExtra("data").getString("orderId");


        loadingAreaId = getIntent().getBundleExtra("data").getString("loadingAreaId");
        unloadAreaId = getIntent().getBundleExtra("data").getString("unloadAreaId");
        startAddress = getIntent().getBundleExtra("data").getString("startAddress");
        endAddress = getIntent().getBundleExtra("data").getString("endAddress");


        LssUserUtil lssUserUtil = new LssUserUtil(getContext());
        LSSLogin lssLogin = lssUserUtil.getUser();
        // Any exception while starting the three requests is swallowed, so the lists just stay
        // empty.
        try {
            presenter.getYingShou(lssLogin.getResult().getToken());
            presenter.getMoneyType(lssLogin.getResult().getToken(), "1245308980971114497");
            presenter.LSSQueryListShuLiang(lssLogin.getResult().getToken(), "1238025844086398977");

        } catch (Exception e) {
            e.toString();
        }


        // Copies the chosen client's name and id into the label and fields. Choosing the
        // placeholder sets shangyouid back to "-1".
        spinner.setOnItemSelectedListener((parent, view, position, id) -> {
            shangyou_tv.setText(((ShangYou.ResultBean.RecordsBean) spinner.getSelectedItem()).upstreamCustomersName);
            shangyouid = ((ShangYou.ResultBean.RecordsBean) spinner.getSelectedItem()).upstreamCustomersId;
            shangyouName = ((ShangYou.ResultBean.RecordsBean) spinner.getSelectedItem()).upstreamCustomersName;
        });


        // Stores the chosen contract's id as hetongid. The placeholder gives "-1".
        spinnerhetong.setOnItemSelectedListener((parent, view, position, id) -> {
            hetong_tv.setText(((HeTong.ResultBean) spinnerhetong.getSelectedItem()).number);
            hetongid = ((HeTong.ResultBean) spinnerhetong.getSelectedItem()).id;
        });


        tvStartaddress.setText(startAddress);
        tvEndaddress.setText(endAddress);


        // Installs the decimal-place validators on the numeric fields.
        PanDuan();

    }


    /**
     * Adds a "请选择" placeholder with id "-1" at index 0 of the reply's own list before binding it
     * to the client spinner.
     */
    @Override
    public void yingShouSuccess(ShangYou shangYou) {
        ShangYou.ResultBean.RecordsBean recordsBean = new ShangYou.ResultBean.RecordsBean();

        recordsBean.upstreamCustomersName = "请选择";
        recordsBean.upstreamCustomersId = "-1";
        shangYou.result.records.add(0, recordsBean);


        sy = shangYou;
        SpinnerAdapter<ShangYou.ResultBean.RecordsBean> spinnerAdapter = new SpinnerAdapter<>(
                getContext(),
                R.layout.row_spn_dropdown,
                sy.result.records
        );
        spinner.setAdapter(spinnerAdapter);


    }

    /**
     * Same placeholder pattern as the client list: the inserted row has id and client id "-1" and
     * is added to the reply's own list.
     */
    @Override
    public void hetongSuccess(HeTong tt) {
        HeTong.ResultBean resultBean = new HeTong.ResultBean();

        resultBean.number = "请选择";
        resultBean.upstreamCustomersId = "-1";
        resultBean.id = "-1";
        tt.result.add(0, resultBean);

        ht = tt;
        SpinnerAdapter<HeTong.ResultBean> spinnerAdapter = new SpinnerAdapter<>(
                getContext(),
                R.layout.row_spn_dropdown,
                ht.result
        );
        spinnerhetong.setAdapter(spinnerAdapter);


    }


    /**
     * mt holds the cost types, ms the income/expense labels; both feed the option lists of each
     * fee row.
     */
    MoneyType ms, mt;


    /**
     * Stores the cost types first, then requests the income/expense list, so moneyStatusSuccess
     * can read mt.
     */
    @Override
    public void moneyTypeSuccess(MoneyType moneyType) {
        mt = moneyType;
        LssUserUtil lssUserUtil = new LssUserUtil(getContext());
        LSSLogin lssLogin = lssUserUtil.getUser();
        try {
            presenter.getMoneyStatus(lssLogin.getResult().getToken(), "1245309846138589186");

        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Creates a new adapter on each call and seeds it with one blank fee row. The row carries
     * every cost-type text and every income/expense label as its choices.
     */
    @Override
    public void moneyStatusSuccess(MoneyType moneyType) {
        ms = moneyType;

        rv_data.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new YingShouLuRuAdapter(getContext(), presenter);
        rv_data.setAdapter(adapter);


        List<YingShou> list = new ArrayList<>();
        YingShou yingShou = new YingShou();

        List<String> listType = new ArrayList<>();
        for (int i = 0; i < mt.result.records.size(); i++) {
            listType.add(mt.result.records.get(i).itemText);
        }
        yingShou.type = listType;

        List<String> listshouzhi = new ArrayList<>();
        for (int i = 0; i < ms.result.records.size(); i++) {
            listshouzhi.add(ms.result.records.get(i).itemText);
        }
        yingShou.shouzhi = listshouzhi;


        list.add(yingShou);


        adapter.data.addAll(list);


    }

    @OnClick(R.id.tsjs)
    public void tsjs() {
    }

    /**
     * Closes the submit dialog, if any, and shows the presenter's message.
     */
    @Override
    public void error(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    public YingShouLuRuPresenter createPresenter() {
        return new YingShouLuRuPresenter();
    }


    /**
     * Guards each numeric field with a TextWatcher: quantity allows up to four decimals, the rest
     * two. When the text fails the pattern, the character before the cursor is deleted. Example:
     * typing a fifth decimal into quantity, "1.23456" with the cursor at 7, deletes range 6–7 and
     * leaves "1.2345".
     */
    public void PanDuan() {
        huowushu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = huowushu.getSelectionStart();
                selectionEnd = huowushu.getSelectionEnd();
                if (!"".equals(huowushu.getText().toString()) && !isOnlyPointNumber2(huowushu.getText().toString())) {
                    ToastUtils.showLong("最大只能输入小数点后四位");
                    if (selectionStart != 0 || selectionEnd != 0) {
                        // The deletion assumes the just-typed character sits right before the
                        // cursor. It edits the Editable, which fires this watcher again and
                        // re-checks the shorter text.
                        s.delete(selectionStart - 1, selectionEnd);
                    }
                }
            }
        });
        chechang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = chechang.getSelectionStart();
                selectionEnd = chechang.getSelectionEnd();
                if (!"".equals(chechang.getText().toString()) && !isOnlyPointNumber(chechang.getText().toString())) {
                    ToastUtils.showLong("最大只能输入小数点后两位");
                    if (selectionStart != 0 || selectionEnd != 0) {
                        // When the cursor is at 0 nothing is removed, so invalid text can stay
                        // with only the toast shown.
                        s.delete(selectionStart - 1, selectionEnd);
                    }
                }
            }
        });

        gonglishu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = gonglishu.getSelectionStart();
                selectionEnd = gonglishu.getSelectionEnd();
                if (!"".equals(gonglishu.getText().toString()) && !isOnlyPointNumber(gonglishu.getText().toString())) {
                    ToastUtils.showLong("最大只能输入小数点后两位");
                    if (selectionStart != 0 || selectionEnd != 0) {
                        s.delete(selectionStart - 1, selectionEnd);
                    }
                }
            }
        });


        xishu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = xishu.getSelectionStart();
                selectionEnd = xishu.getSelectionEnd();
                if (!"".equals(xishu.getText().toString()) && !isOnlyPointNumber(xishu.getText().toString())) {
                    ToastUtils.showLong("最大只能输入小数点后两位");
                    if (selectionStart != 0 || selectionEnd != 0) {
                        s.delete(selectionStart - 1, selectionEnd);
                    }
                }
            }
        });


        danjia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = danjia.getSelectionStart();
                selectionEnd = danjia.getSelectionEnd();
                if (!"".equals(danjia.getText().toString()) && !isOnlyPointNumber(danjia.getText().toString())) {
                    ToastUtils.showLong("最大只能输入小数点后两位");
                    if (selectionStart != 0 || selectionEnd != 0) {
                        s.delete(selectionStart - 1, selectionEnd);
                    }
                }
            }
        });

        et_yingshou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = et_yingshou.getSelectionStart();
                selectionEnd = et_yingshou.getSelectionEnd();
                if (!"".equals(et_yingshou.getText().toString()) && !isOnlyPointNumber(et_yingshou.getText().toString())) {
                    ToastUtils.showLong("最大只能输入小数点后两位");
                    if (selectionStart != 0 || selectionEnd != 0) {
                        s.delete(selectionStart - 1, selectionEnd);
                    }
                }
            }
        });


        // Unlike the other watchers, this one shows no toast on a mismatch.
        heji.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = heji.getSelectionStart();
                selectionEnd = heji.getSelectionEnd();
                if (!"".equals(heji.getText().toString()) && !isOnlyPointNumber(heji.getText().toString())) {
                    if (selectionStart != 0 || selectionEnd != 0) {
                        s.delete(selectionStart - 1, selectionEnd);
                    }
                }
            }
        });
    }

    /**
     * Accepts one or more digits, an optional point, then up to two digits: "12" and "12." match,
     * while ".5" and "1.234" do not.
     */
    public static boolean isOnlyPointNumber(String number) {
        Pattern p = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        Matcher m = p.matcher(number);
        return m.matches();
    }

    /**
     * Same shape as isOnlyPointNumber but allows up to four digits after the point.
     */
    public static boolean isOnlyPointNumber2(String number) {
        Pattern p = Pattern.compile("^\\d+\\.?\\d{0,4}$");
        Matcher m = p.matcher(number);
        return m.matches();
    }


    /**
     * Closes the dialog and the screen once the presenter reports the entry saved.
     */
    @Override
    public void success() {
        dismissDialog();
        toast("录入成功");
        finish();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.a_yingshouluru;
    }

    @Override
    protected CharSequence provideTitle() {
        return "应收录入";
    }


}
