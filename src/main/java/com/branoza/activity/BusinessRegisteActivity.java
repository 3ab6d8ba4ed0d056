/*
 * Shows the company-registration order screen. It requests the "工商注册" price list, and endNetWork
 * stores a base price plus a price and id for each option pair: area, address, bank, social
 * insurance and annual inspection. Four radio groups share one listener, which copies the checked
 * option's price and id into the selected fields and redraws the total; checking the default
 * radios after parsing runs through that same path. Submit sends the chosen ids, and the order
 * reply opens OrderDetailActivity and closes this screen.
 */
package com.branoza.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.branoza.R;
import com.branoza.api.ApiCall;
import com.branoza.api.RequestFactory;
import com.branoza.application.BaseActivity;
import com.branoza.application.YzzcApplication;
import com.branoza.entity.response.ServicePriceFather;
import com.branoza.entity.response.ServicePriceSun;
import com.branoza.util.ActivityRegistry;
import com.branoza.view.AgreementPopup;

import java.io.Serializable;
import java.util.List;

/**
 * 工商注册页面
 *
 */

public class BusinessRegisteActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private Context context;
    private RadioButton ownAddressRadio, otherAddressRadio,
            bankSelfRadio, bankAgentRadio, socialSelfRadio, socialAgentRadio,
            annualSelfRadio, annualAgentRadio;
    private RadioGroup addressGroup, bankGroup, socialGroup, annualGroup;
    private TextView amountText, rulesLink;
    private AgreementPopup agreementPopup;
    private Button submitButton, confirmButton;
    private List<ServicePriceSun> serviceItems;
    /**
     * Base charge from the price group; it stays 0 until the reply arrives.
     */
    private float basePrice = 0;
    /**
     * Option prices from the reply, plus the four selected ones that updateAmount adds up. The two
     * area prices are not added; they only decide which area id is sent.
     */
    private float pudongPrice, otherAreaPrice, ownAddressPrice, otherAddressPrice, bankSelfPrice, bankAgentPrice, socialSelfPrice,
            socialAgentPrice, annualSelfPrice, annualAgentPrice, selectedAddressPrice, selectedBankPrice, selectedSocialPrice, selectedAnnualPrice;
    /**
     * Ids for each option and the selected ones passed to the register request. Each stays null
     * until the reply and the default radio checks fill it.
     */
    private String pudongId, otherAreaId, ownAddressId, otherAddressId, bankSelfId, bankAgentId, socialSelfId, socialAgentId,
            annualSelfId, annualAgentId, selectedBankId, selectedSocialId, selectedAnnualId, selectedCompanyId, selectedAddressId;
    private String activityTag = "BusinessRegisteActivity";

    @Override
    public int getLayoutId() {
        return R.layout.business_registe;
    }

    @Override
    public void initView() {
        context = this;
        ActivityRegistry.getInstance().putActivity(activityTag, this);
        titleView.setText("工商注册");
        // The rules link is wired here rather than in setupViews; a tap on it opens the agreement
        // popup in onClick.
        rulesLink = (TextView) findViewById(R.id.agency_account_rules_link);
        rulesLink.setOnClickListener(this);
        setupViews();
        startNetWork(RequestFactory.getServicePrices("工商注册"));
    }

    /**
     * 各个控件的初始化
     */
    private void setupViews() {
        ownAddressRadio = (RadioButton) findViewById(R.id.own_address_radio);
        otherAddressRadio = (RadioButton) findViewById(R.id.other_address_radio);
        bankSelfRadio = (RadioButton) findViewById(R.id.bank_self_radio);
        bankAgentRadio = (RadioButton) findViewById(R.id.bank_agent_radio);
        socialSelfRadio = (RadioButton) findViewById(R.id.social_self_radio);
        socialAgentRadio = (RadioButton) findViewById(R.id.social_agent_radio);
        annualSelfRadio = (RadioButton) findViewById(R.id.annual_self_radio);
        annualAgentRadio = (RadioButton) findViewById(R.id.annual_agent_radio);
        amountText = (TextView) findViewById(R.id.business_registe_amount);
        submitButton = (Button) findViewById(R.id.submit_button);
        confirmButton = (Button) findViewById(R.id.registe_confirm_button);
        addressGroup = (RadioGroup) findViewById(R.id.address_radio_group);
        bankGroup = (RadioGroup) findViewById(R.id.bank_radio_group);
        socialGroup = (RadioGroup) findViewById(R.id.social_radio_group);
        annualGroup = (RadioGroup) findViewById(R.id.annual_radio_group);
        // One listener serves all four groups; onCheckedChanged tells them apart by the checked
        // button id alone.
        addressGroup.setOnCheckedChangeListener(this);
        bankGroup.setOnCheckedChangeListener(this);
        socialGroup.setOnCheckedChangeListener(this);
        annualGroup.setOnCheckedChangeListener(this);
        submitButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void endNetWork(ApiCall apiCall) {
        List<?> datas;
        switch (apiCall.code) {
            case 18:
                datas = (List<?>) apiCall.callback;
                // Only the first price group is read. A null or empty list leaves every price at 0
                // and every id null.
                if (null != datas && datas.size() > 0) {
                    serviceItems = ((ServicePriceFather) datas.get(0)).getListData();
                    basePrice = ((ServicePriceFather) datas.get(0)).getCMinPrice();
                    // This runs before any option is selected, so the total shows the base alone,
                    // e.g. "金额：500.0元".
                    updateAmount();
                    if (null != serviceItems) {
                        for (int i = 0; i < serviceItems.size(); i++) {
                            ServicePriceSun servicePriceSun = serviceItems.get(i);
                            String sType = servicePriceSun.getSType();
                            String sName = servicePriceSun.getSName();
                            // Entries are sorted by sType, then by sName. Within each type, one
                            // known name fills the first slot and every other name fills the
                            // second, so with several other names the last one wins. Types not
                            // listed here are ignored.
                            if (sType.equals("公司区域")) {
                                if (sName.equals("上海浦东")) {
                                    pudongPrice = servicePriceSun.getSPrice();
                                    pudongId = servicePriceSun.getTblServiceInfoID();
                                } else {
                                    otherAreaPrice = servicePriceSun.getSPrice();
                                    otherAreaId = servicePriceSun.getTblServiceInfoID();
                                }
                            } else if (sType.equals("选择地址")) {
                                if (sName.equals("我有公司地址")) {
                                    ownAddressPrice = servicePriceSun.getSPrice();
                                    ownAddressId = servicePriceSun.getTblServiceInfoID();
                                } else {
                                    otherAddressPrice = servicePriceSun.getSPrice();
                                    otherAddressId = servicePriceSun.getTblServiceInfoID();
                                }
                            } else if (sType.equals("选择银行")) {
                                if (sName.equals("自己办理")) {
                                    bankSelfPrice = servicePriceSun.getSPrice();
                                    bankSelfId = servicePriceSun.getTblServiceInfoID();
                                } else {
                                    bankAgentPrice = servicePriceSun.getSPrice();
                                    bankAgentId = servicePriceSun.getTblServiceInfoID();
                                }
                            } else if (sType.equals("选择社保")) {
                                if (sName.equals("自己办理")) {
                                    socialSelfPrice = servicePriceSun.getSPrice();
                                    socialSelfId = servicePriceSun.getTblServiceInfoID();
                                } else {
                                    socialAgentPrice = servicePriceSun.getSPrice();
                                    socialAgentId = servicePriceSun.getTblServiceInfoID();
                                }
                            } else if (sType.equals("选择年检")) {
                                if (sName.equals("自己办理")) {
                                    annualSelfPrice = servicePriceSun.getSPrice();
                                    annualSelfId = servicePriceSun.getTblServiceInfoID();
                                } else {
                                    annualAgentPrice = servicePriceSun.getSPrice();
                                    annualAgentId = servicePriceSun.getTblServiceInfoID();
                                }
                            }
                        }
                        // The cheaper area is picked automatically, and a tie goes to the other
                        // area. Example: pudong 0 and other 200 sends pudongId; 300 and 300 sends
                        // otherAreaId.
                        if (pudongPrice < otherAreaPrice) {
                            selectedCompanyId = pudongId;
                        } else {
                            selectedCompanyId = otherAreaId;
                        }
                        // Checking each default radio fires onCheckedChanged, which sets that
                        // group's selected price and id and refreshes the total. A radio that is
                        // already checked fires nothing.
                        ownAddressRadio.setChecked(true);
                        bankSelfRadio.setChecked(true);
                        socialSelfRadio.setChecked(true);
                        annualSelfRadio.setChecked(true);
                    }
                }
                break;
            case 2:
                // The order number arrives in apiCall.tag and the order data in the callback list.
                String businessTag = (String) apiCall.tag;
                datas = (List<?>) apiCall.callback;
                // An empty or null list keeps the user on the form.
                if (null != datas && datas.size() > 0) {
                    Intent intent = new Intent(this, OrderDetailActivity.class);
                    intent.putExtra("data", (Serializable) datas);
                    intent.putExtra("orderNumber", businessTag);
                    intent.putExtra("agreement", 4);
                    intent.putExtra("pay", 1);
                    startActivity(intent);
                    // Closes this screen once the detail screen has been started.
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
        // Sums the base and the four selected prices as a float. Example: base 500, address 0,
        // bank 100, social 0 and annual 200 give 800.0, shown as "金额：800.0元".
        amountText.setText("金额：" + (basePrice + selectedAddressPrice + selectedBankPrice + selectedSocialPrice + selectedAnnualPrice) + "元");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Dispatches by checked id. A cleared group reports -1, which matches no case.
        switch (checkedId) {
            // Each case copies one option's price and id into its group's selection and redraws
            // the total, so the shown sum matches the ids that submit sends.
            case R.id.own_address_radio:
                selectedAddressPrice = ownAddressPrice;
                selectedAddressId = ownAddressId;
                updateAmount();
                break;
            case R.id.other_address_radio:
                selectedAddressPrice = otherAddressPrice;
                selectedAddressId = otherAddressId;
                updateAmount();
                break;
            case R.id.bank_self_radio:
                selectedBankPrice = bankSelfPrice;
                selectedBankId = bankSelfId;
                updateAmount();
                break;
            case R.id.bank_agent_radio:
                selectedBankPrice = bankAgentPrice;
                selectedBankId = bankAgentId;
                updateAmount();
                break;
            case R.id.social_self_radio:
                selectedSocialPrice = socialSelfPrice;
                selectedSocialId = socialSelfId;
                updateAmount();
                break;
            case R.id.social_agent_radio:
                selectedSocialPrice = socialAgentPrice;
                selectedSocialId = socialAgentId;
                updateAmount();
                break;
            case R.id.annual_self_radio:
                selectedAnnualPrice = annualSelfPrice;
                selectedAnnualId = annualSelfId;
                updateAmount();
                break;
            case R.id.annual_agent_radio:
                selectedAnnualPrice = annualAgentPrice;
                selectedAnnualId = annualAgentId;
                updateAmount();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agency_account_rules_link:
                // A new popup is created on each tap. It is shown at the bottom right of the page
                // and closed by a touch outside it.
                agreementPopup = new AgreementPopup(context);
                agreementPopup.setOutsideTouchable(true);
                agreementPopup.showAtLocation(pageLayout.getContentView(),
                        Gravity.RIGHT | Gravity.BOTTOM, 0, 0);
                break;
            // Opens the agency agreement page in WebviewActivity under its title.
            case R.id.agency_agreement_button:
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("mtitle", "代理记账协议");
                intent.putExtra("murl", "http://www.baidu.com");
                startActivity(intent);
                break;
            case R.id.back_button2:
                finish();
                break;
            case R.id.registe_confirm_button:
                finish();
                break;
            case R.id.submit_button:
                // Sends the five selected ids as they are, with no check here; the two trailing
                // arguments are empty strings.
                startNetWork(RequestFactory.businessRegisterApi(YzzcApplication.token, selectedCompanyId, selectedAddressId, selectedBankId,
                        selectedSocialId, selectedAnnualId, "", ""));
                break;
        }
    }
}
