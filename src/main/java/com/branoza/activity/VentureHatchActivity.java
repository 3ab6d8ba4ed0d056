/*
 * Shows the startup incubation screen, whose single apply button opens VentureHatchApplyActivity
 * for a result under request code 1. When that screen finishes with RESULT_OK, this one closes
 * too, and any other outcome leaves it open. No network requests are made, so endNetWork does
 * nothing.
 */
package com.branoza.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.branoza.R;
import com.branoza.application.BaseActivity;
import com.branoza.api.ApiCall;
import com.branoza.util.ActivityRegistry;

public class VentureHatchActivity extends BaseActivity implements
		View.OnClickListener {

	private Button applyButton;

	private String tag = "VentureHatchActivity";

	@Override
	public void endNetWork(ApiCall apiCall) {
	}

	@Override
	public int getLayoutId() {
		return R.layout.venture_hatch_activity;
	}

	@Override
	public void initView() {
		ActivityRegistry.getInstance().putActivity(tag, this);
		titleView.setText("创业孵化");
		setupViews();
	}

	private void setupViews() {

		applyButton = (Button) findViewById(R.id.product_info_pay_button);

		applyButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.product_info_pay_button:
			
			Intent intent = new Intent(this, VentureHatchApplyActivity.class);
			
			// Request code 1 is what onActivityResult matches to recognise the apply screen's
			// answer.
			startActivityForResult(intent, 1);
			
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other request codes, and a cancelled or failed apply screen, leave this screen open.
		switch (requestCode) {
		case 1:
			// close once the apply screen reports success
			if (resultCode == Activity.RESULT_OK) {

				finish();
			}
			break;
		}
	}
}
