package com.branoza.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Locale;

/**
 * Writes the picked date, yyyy-MM-dd, into the activity's date field.
 */
class ApplyDateListener implements DatePickerDialog.OnDateSetListener {

	/** The activity. */
	final ApplyActiveActivity activity;

	/**
	 * Keeps the activity so the picked date can be written into its dateText field.
	 */
	ApplyDateListener(ApplyActiveActivity applyActiveActivity) {
		this.activity = applyActiveActivity;
	}

	/**
	 * The fixed locale keeps the digits ASCII, so the text stays yyyy-MM-dd whatever language the
	 * device uses.
	 */
	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		// The picker's month counts from 0.
		activity.dateText.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day));
	}
}
