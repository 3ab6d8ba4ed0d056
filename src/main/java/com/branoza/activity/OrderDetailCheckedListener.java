/*
 * Ties the invoice checkbox to the order detail screen: checking shows the invoice title field and
 * sets invoiceFlag to "1", unchecking hides it and sets "0".
 */
package com.branoza.activity;

import android.view.View;
import android.widget.CompoundButton;

class OrderDetailCheckedListener implements CompoundButton.OnCheckedChangeListener{

	final OrderDetailActivity activity;
	
	OrderDetailCheckedListener(OrderDetailActivity orderDetailActivity) {
		this.activity = orderDetailActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.invoiceTitleEdit.setVisibility(View.VISIBLE);
			activity.invoiceFlag = "1";
		} else {
			// GONE also frees the field's layout space.
			activity.invoiceTitleEdit.setVisibility(View.GONE);
			activity.invoiceFlag = "0";
		}

	}

}
