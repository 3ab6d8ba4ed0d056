/*
 * Collects an incubation application from eleven text fields, checks the required ones and sends
 * them in one request. onClick serves both the submit button and the success dialog's confirm
 * button. endNetWork shows that dialog when a call returns code 1, and confirming it returns
 * RESULT_OK and closes the screen. context is set in setupViews, so initView must run before any
 * toast or dialog uses it.
 */
package com.branoza.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.branoza.R;
import com.branoza.api.ApiCall;
import com.branoza.api.RequestFactory;
import com.branoza.application.BaseActivity;
import com.branoza.util.ActivityRegistry;
import com.branoza.util.ToastUtils;
import com.branoza.view.ConfirmDialog;

public class VentureHatchApplyActivity extends BaseActivity implements OnClickListener {

	/**
	 * Key under which initView registers this instance in ActivityRegistry.
	 */
	private String TAG = "VentureHatchApplyActivity";
	private Context context;

	private EditText projectNameInput, economicNatureInput, industryInput, registerAddressInput;
	private EditText registeredCapitalInput, employeeCountInput, responsiblePersonInput;
	private EditText responsiblePhoneInput, shareholderInput, legalRepresentativeInput;
	private EditText remarkInput;

	/**
	 * economicNature starts as "0", but onClick overwrites every field from the inputs before
	 * validating, so the default never reaches the request.
	 */
	private String projectName, economicNature = "0", industry;
	private String registerAddress, registeredCapital, employeeCount;
	private String responsiblePerson, responsiblePhone, shareholder;
	private String legalRepresentative, remark;

	/**
	 * Created only when a call returns code 1; the confirm_button branch assumes it already
	 * exists.
	 */
	private ConfirmDialog successDialog;

	private Button submitButton;

	@Override
	public int getLayoutId() {
		return R.layout.activity_venture_hatch_apply;
	}

	@Override
	public void initView() {
		ActivityRegistry.getInstance().putActivity(TAG, this);
		titleView.setText("创业孵化");
		setupViews();
	}

	private void setupViews() {

		context = this;

		economicNatureInput = (EditText) findViewById(R.id.economic_nature_input);
		industryInput = (EditText) findViewById(R.id.industry_input);
		projectNameInput = (EditText) findViewById(R.id.project_name_input);
		registerAddressInput = (EditText) findViewById(R.id.register_address_input);
		registeredCapitalInput = (EditText) findViewById(R.id.registered_capital_input);
		employeeCountInput = (EditText) findViewById(R.id.employee_count_input);
		responsiblePersonInput = (EditText) findViewById(R.id.responsible_person_input);
		responsiblePhoneInput = (EditText) findViewById(R.id.responsible_phone_input);
		remarkInput = (EditText) findViewById(R.id.remark_input);
		shareholderInput = (EditText) findViewById(R.id.shareholder_input);
		legalRepresentativeInput = (EditText) findViewById(R.id.legal_representative_input);
		submitButton = (Button) findViewById(R.id.apply);
		// This activity is the click listener, so the press reaches onClick's R.id.apply branch.
		submitButton.setOnClickListener(VentureHatchApplyActivity.this);
	}

	@Override
	public void endNetWork(ApiCall apiCall) {
		// Only code 1 is acted on; any other code is ignored without feedback.
		switch (apiCall.code) {
		case 1:
			// Passes this as the dialog's click listener, so its button arrives in onClick as
			// R.id.confirm_button.
			successDialog = new ConfirmDialog(context, R.style.ConfirmDialogStyle, this);

			successDialog.show();
			successDialog.setContents("您的申请已经提交，请保持手机畅通，谢谢！");
			break;

		default:
			break;
		}
	}

	/**
	 * The argument order here differs from the order the fields are read in onClick; keep it
	 * matched to hatchApplyApi.
	 */
	private void submitApply(String projectName, String industry, String registerAddress, String registeredCapital,
			String employeeCount, String economicNature, String responsiblePerson, String responsiblePhone,
			String remark, String shareholder, String legalRepresentative) {
		// Forwards the values by position; optional fields such as remark or shareholder arrive as
		// empty strings when left blank.
		netManager.startNetWork(RequestFactory.hatchApplyApi(projectName, industry, registerAddress, registeredCapital,
				employeeCount, economicNature, responsiblePerson, responsiblePhone, remark, shareholder,
				legalRepresentative));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.apply:
			// Each value is trimmed, so input of only spaces counts as empty in the checks below.
			projectName = projectNameInput.getText().toString().trim();
			economicNature = economicNatureInput.getText().toString().trim();
			industry = industryInput.getText().toString().trim();
			registerAddress = registerAddressInput.getText().toString().trim();
			employeeCount = employeeCountInput.getText().toString().trim();
			registeredCapital = registeredCapitalInput.getText().toString().trim();
			responsiblePerson = responsiblePersonInput.getText().toString().trim();
			responsiblePhone = responsiblePhoneInput.getText().toString().trim();
			shareholder = shareholderInput.getText().toString().trim();
			legalRepresentative = legalRepresentativeInput.getText().toString().trim();
			remark = remarkInput.getText().toString().trim();
			// Checks run in this order, and only the first empty required field is reported. For
			// example, with both project name and phone blank, only the project-name toast
			// appears. Capital, employee count, remark, shareholder and legal representative are
			// optional.
			if (TextUtils.isEmpty(projectName)) {
				ToastUtils.showShortToast(context, "项目名称不能为空");
			} else if (TextUtils.isEmpty(industry)) {
				ToastUtils.showShortToast(context, "行业不能为空");
			} else if (TextUtils.isEmpty(registerAddress)) {
				ToastUtils.showShortToast(context, "注册地址不能为空");
			} else if (TextUtils.isEmpty(economicNature)) {
				ToastUtils.showShortToast(context, "经济性质不能为空");
			} else if (TextUtils.isEmpty(responsiblePerson)) {
				ToastUtils.showShortToast(context, "项目负责人名称不能为空");
			} else if (TextUtils.isEmpty(responsiblePhone)) {
				ToastUtils.showShortToast(context, "负责人电话不能为空");
			} else {
				submitApply(projectName, industry, registerAddress, registeredCapital, employeeCount, economicNature,
						responsiblePerson, responsiblePhone, remark, shareholder, legalRepresentative);
			}
			break;
		case R.id.confirm_button:
			successDialog.dismiss();
			// Returns RESULT_OK with an empty Intent, so the caller learns of success but receives
			// no data.
			setResult(RESULT_OK, new Intent());
			finish();
			break;
		}
	}

}
