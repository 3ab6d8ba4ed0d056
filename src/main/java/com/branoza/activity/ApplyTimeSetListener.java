package com.branoza.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * Writes the picked time into the activity's time field.
 */
class ApplyTimeSetListener implements TimePickerDialog.OnTimeSetListener{

	/** The activity. */
	final ApplyActiveActivity activity;
	
	/**
	 * Instantiates a new apply time set listener.
	 *
	 * @param applyActiveActivity the apply active activity
	 */
	ApplyTimeSetListener(ApplyActiveActivity applyActiveActivity) {
		this.activity = applyActiveActivity; 
	}

	/* (non-Javadoc)
	 * @see android.app.TimePickerDialog.OnTimeSetListener#onTimeSet(android.widget.TimePicker, int, int)
	 */
	@Override
	public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
		activity.timeText.setText(hourOfDay + ":" + (minute < 10 ? "0" + minute : minute));
	}

}
