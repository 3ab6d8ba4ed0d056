/*
 * Shows the company-change order screen. On start it requests the "工商变更" price list. endNetWork
 * turns the first returned ServicePriceFather into a base price, three change-type prices with
 * their ids, and a list of areas. The three type buttons act as one choice that sets selectedPrice
 * and selectedTypeId, and the area popup sets selectedAreaId; each price change goes through
 * updateAmount. Submitting needs both ids and sends the order, and the reply opens
 * OrderDetailActivity and closes this screen.
 */
package com.branoza.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.branoza.R;
import com.branoza.api.ApiCall;
import com.branoza.api.RequestFactory;
import com.branoza.application.BaseActivity;
import com.branoza.application.YzzcApplication;
import com.branoza.entity.response.ServicePriceFather;
import com.branoza.entity.response.ServicePriceSun;
import com.branoza.util.ActivityRegistry;
import com.branoza.util.ToastUtils;
import com.branoza.view.ConfirmDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 此页面为工商变更页面
 *
 */

public class BusinessChangeActivity extends BaseActivity implements
        View.OnClickListener, AdapterView.OnItemClickListener {
    private Button areaButton, scopeButton, legalButton, otherButton;
    private String remark;
    private Context context;
    private ListView areaListView;
    private EditText remarkInput;
    private TextView amountText;
    private PopupWindow areaPopup;
    /**
     * Key under which initView registers this screen in ActivityRegistry.
     */
    private String activityTag = "BusinessChangeActivity";
    private Button cancelButton, submitButton;
    private ConfirmDialog confirmDialog;
    private ArrayAdapter<ServicePriceSun> areaAdapter;
    /**
     * Raw item list from the first price group; endNetWork scans it once per reply.
     */
    private List<ServicePriceSun> serviceItems;
    /**
     * Area entries taken from the price list, without repeats. The popup adapter is filled from
     * this list in the same order, so onItemClick can index it by the clicked position.
     */
    private List<ServicePriceSun> areaItems = new ArrayList<ServicePriceSun>();
    /**
     * Base charge from the price group; it stays 0 until the price reply arrives.
     */
    private float minPrice = 0;
    /**
     * The three type prices copied from the reply, plus the one currently picked; all start at 0.
     */
    private float scopePrice, legalPrice, otherPrice, selectedPrice;
    /**
     * Ids sent on submit. selectedTypeId and selectedAreaId stay null until the default type is
     * set or an area is tapped, and submit refuses to send while either is empty.
     */
    private String scopeId, legalId, otherId, selectedTypeId, selectedAreaId;
    /**
     * Order count used in both the amount and the request; nothing in this class changes it from
     * 1.
     */
    private int quantity = 1;


    @Override
    public int getLayoutId() {
        return R.layout.business_change;
    }

    @Override
    public void initView() {
        // Kept so onClick can show toasts.
        context = this;
        ActivityRegistry.getInstance().putActivity(activityTag, this);
        titleView.setText("工商变更");
        setupViews();
        // Starts the price-list request; the buttons and amount keep their defaults until
        // endNetWork receives the list.
        startNetWork(RequestFactory.getServicePrices("工商变更"));
    }

    /**
     * 各个控件的初始化
     */
    private void setupViews() {
        // The adapter starts empty and is filled once prices arrive. Each row shows the
        // ServicePriceSun's toString, the same text onItemClick puts on the area button.
        areaAdapter = new ArrayAdapter<ServicePriceSun>(this, android.R.layout.simple_spinner_dropdown_item);
        areaButton = (Button) findViewById(R.id.area_button08);
        scopeButton = (Button) findViewById(R.id.scope_button);
        legalButton = (Button) findViewById(R.id.legal_button);
        otherButton = (Button) findViewById(R.id.other_button);
        remarkInput = (EditText) findViewById(R.id.business_change_remark);
        amountText = (TextView) findViewById(R.id.business_change_amount);
        cancelButton = (Button) findViewById(R.id.back_button2);
        submitButton = (Button) findViewById(R.id.submit_button);
        areaButton.setOnClickListener(this);
        scopeButton.setOnClickListener(this);
        legalButton.setOnClickListener(this);
        otherButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * 显示区域选择列表
     */
    private void showAreaPopup() {
        // The popup is built on first use and reused afterwards, keeping the same list view and
        // adapter.
        if (null == areaPopup) {
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            View contentView = inflater.inflate(R.layout.area_list_layout, null);
            areaListView = (ListView) contentView.findViewById(R.id.spinner_listview);
            areaListView.setOnItemClickListener(this);
            areaListView.setAdapter(areaAdapter);
            // Fixed width of 550 pixels at full height, shown against the right edge of the page
            // content.
            areaPopup = new PopupWindow(contentView, 550, WindowManager.LayoutParams.FILL_PARENT);
            // The background drawable together with setOutsideTouchable lets a touch outside the
            // list close the popup.
            ColorDrawable cd = new ColorDrawable(getResources().getColor(R.color.half_transparent));
            areaPopup.setBackgroundDrawable(cd);
            areaPopup.setAnimationStyle(R.style.Translate);
            areaPopup.setOutsideTouchable(true);
            areaPopup.setFocusable(true);
            areaPopup.setTouchable(true);
            areaPopup.update();
            areaPopup.showAtLocation(pageLayout.getContentView(),
                    Gravity.RIGHT, 0, 0);
        } else {
            // Later calls only show the existing popup again.
            areaPopup.showAtLocation(pageLayout.getContentView(),
                    Gravity.RIGHT, 0, 0);
        }
    }

    @Override
    public void endNetWork(ApiCall apiCall) {
        List<?> datas;
        // Replies are dispatched by apiCall.code; any code not listed is ignored.
        switch (apiCall.code) {
            case 18:
                datas = (List<?>) apiCall.callback;
                // Only the first price group is used. A null or empty list leaves every price at 0
                // and every id null.
                if (null != datas && datas.size() > 0) {
                    serviceItems = ((ServicePriceFather) datas.get(0)).getListData();
                    minPrice = ((ServicePriceFather) datas.get(0)).getCMinPrice();
                    // This first refresh runs before the loop, while selectedPrice is still 0, so
                    // the text shows only the base, e.g. "金额：100.0元" for a base of 100.
                    updateAmount();
                    if (null != serviceItems) {
                        for (int i = 0; i < serviceItems.size(); i++) {
                            ServicePriceSun servicePriceSun = serviceItems.get(i);
                            String sType = servicePriceSun.getSType();
                            String sName = servicePriceSun.getSName();
                            // Items are sorted by sType. "公司区域" entries become areas, "选择类型"
                            // entries fill one of three type slots by sName, and any other type is
                            // ignored.
                            if (sType.equals("公司区域")) {
                                // contains relies on ServicePriceSun's equals, so a repeated entry
                                // is dropped only when that method treats the two as equal.
                                if (!areaItems.contains(servicePriceSun)) {
                                    areaItems.add(servicePriceSun);
                                }
                            } else if (sType.equals("选择类型")) {
                                if (sName.equals("变更经营范围、增资、高管信息")) {
                                    scopePrice = servicePriceSun.getSPrice();
                                    scopeId = servicePriceSun.getTblServiceInfoID();
                                } else if (sName.equals("变更法人代表、地址")) {
                                    legalPrice = servicePriceSun.getSPrice();
                                    legalId = servicePriceSun.getTblServiceInfoID();
                                } else {
                                    otherPrice = servicePriceSun.getSPrice();
                                    otherId = servicePriceSun.getTblServiceInfoID();
                                }
                            }
                        }
                        // After parsing, the first type is selected by default and its button is
                        // drawn as checked, the same as a tap on scopeButton.
                        selectedPrice = scopePrice;
                        selectedTypeId = scopeId;
                        scopeButton.setBackground(getResources().getDrawable(R.drawable.price_checked_bg));
                        scopeButton.setTextColor(getResources().getColor(R.color.ff8c22));
                        legalButton.setBackground(getResources().getDrawable(R.drawable.price_unchecked_bg));
                        legalButton.setTextColor(getResources().getColor(R.color.blue));
                        otherButton.setBackground(getResources().getDrawable(R.drawable.price_unchecked_bg));
                        otherButton.setTextColor(getResources().getColor(R.color.blue));
                        updateAmount();
                        // addAll appends, so after this reply the adapter holds the areas gathered
                        // so far.
                        areaAdapter.addAll(areaItems);
                        areaAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 4:
                // The order number arrives in apiCall.tag and the order data in the callback list;
                // both are passed unchanged to the detail screen.
                String orderNumber = (String) apiCall.tag;
                datas = (List<?>) apiCall.callback;
                if (null != datas && datas.size() > 0) {
                    // An empty or null list does nothing, so the user stays on the form.
                    Intent intent = new Intent(this, OrderDetailActivity.class);
                    intent.putExtra("data", (Serializable) datas);
                    intent.putExtra("orderNumber", orderNumber);
                    intent.putExtra("agreement", 5);
                    intent.putExtra("pay", 1);
                    startActivity(intent);
                    // finish removes this screen, so going back from the detail screen does not
                    // return to the filled-in form.
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 更新金额
     */
    private void updateAmount() {
        // The amount is the base plus quantity times the chosen price; the price is scaled by 100
        // and divided back, all in float. Example: base 100, price 50.5 and quantity 1 give 100 +
        // 5050 / 100 = 150.5, shown as "金额：150.5元".
        amountText.setText("金额：" + (minPrice + (quantity * (selectedPrice * 100)) / 100) + "元");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button2:
                finish();
                break;
            case R.id.confirm_button:
                confirmDialog.dismiss();
                finish();
                break;
            case R.id.submit_button:
                // Area is checked before type, so only the first missing choice is reported, and
                // no request is sent.
                if (TextUtils.isEmpty(selectedAreaId)) {
                    ToastUtils.showShortToast(context, "请选择区域");
                    break;
                }
                if (TextUtils.isEmpty(selectedTypeId)) {
                    ToastUtils.showShortToast(context, "请选择类型");
                    break;
                }
                // The remark is sent as typed, untrimmed and possibly empty; the request's last
                // argument is always an empty string.
                remark = remarkInput.getText().toString();
                startNetWork(RequestFactory.businessChangeApi(YzzcApplication.token, selectedAreaId, selectedTypeId, quantity, remark, ""));
                break;
            case R.id.area_button08:
                showAreaPopup();
                break;
            case R.id.scope_button:
                // Each type button copies its own price and id into the selection, marks itself
                // checked in orange and the other two unchecked in blue, then refreshes the
                // amount. Before the price reply these values are still 0 and null.
                selectedPrice = scopePrice;
                selectedTypeId = scopeId;
                scopeButton.setBackground(getResources().getDrawable(R.drawable.price_checked_bg));
                scopeButton.setTextColor(getResources().getColor(R.color.ff8c22));
                legalButton.setBackground(getResources().getDrawable(R.drawable.price_unchecked_bg));
                legalButton.setTextColor(getResources().getColor(R.color.blue));
                otherButton.setBackground(getResources().getDrawable(R.drawable.price_unchecked_bg));
                otherButton.setTextColor(getResources().getColor(R.color.blue));
                updateAmount();
                break;
            case R.id.legal_button:
                selectedPrice = legalPrice;
                selectedTypeId = legalId;
                scopeButton.setBackground(getResources().getDrawable(R.drawable.price_unchecked_bg));
                scopeButton.setTextColor(getResources().getColor(R.color.blue));
                legalButton.setBackground(getResources().getDrawable(R.drawable.price_checked_bg));
                legalButton.setTextColor(getResources().getColor(R.color.ff8c22));
                otherButton.setBackground(getResources().getDrawable(R.drawable.price_unchecked_bg));
                otherButton.setTextColor(getResources().getColor(R.color.blue));
                updateAmount();
                break;
            case R.id.other_button:
                selectedPrice = otherPrice;
                selectedTypeId = otherId;
                scopeButton.setBackground(getResources().getDrawable(R.drawable.price_unchecked_bg));
                scopeButton.setTextColor(getResources().getColor(R.color.blue));
                legalButton.setBackground(getResources().getDrawable(R.drawable.price_unchecked_bg));
                legalButton.setTextColor(getResources().getColor(R.color.blue));
                otherButton.setBackground(getResources().getDrawable(R.drawable.price_checked_bg));
                otherButton.setTextColor(getResources().getColor(R.color.ff8c22));
                updateAmount();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes areaItems directly. This matches the adapter because the adapter was
        // filled from that list in order.
        areaButton.setText(areaItems.get(position).toString());
        selectedAreaId = areaItems.get(position).getTblServiceInfoID();
        // The popup closes after a pick; a touch outside closes it without changing the selection.
        areaPopup.dismiss();
    }

}
