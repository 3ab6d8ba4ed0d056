package com.branoza.activity;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import java.util.Arrays;

import kankan.wheel.widget.WheelView;

/**
 * Applies the time range picked on the two wheels to the visit time.
 */
class VisitPickerConfirmListener implements OnClickListener {
	
	/** The start wheel. */
	private final WheelView startWheel;
	
	/** The start items. */
	private final String[] startItems;
	
	/** The end wheel. */
	private final WheelView endWheel;
	
	/** The end items. */
	private final String[] endItems;
	
	/** The activity. */
	final AppintVisitActivity activity;

	/**
	 * Instantiates a new visit picker confirm listener.
	 *
	 * @param appintVisitActivity the appint visit activity
	 * @param startItems the start items
	 * @param startWheel the start wheel
	 * @param endItems the end items
	 * @param endWheel the end wheel
	 */
	VisitPickerConfirmListener(AppintVisitActivity appintVisitActivity,
			String[] startItems, WheelView startWheel, String[] endItems,
			WheelView endWheel) {
		this.activity = appintVisitActivity;
		this.startItems = startItems;
		this.startWheel = startWheel;
		this.endItems = endItems;
		this.endWheel = endWheel;
	}

	/* (non-Javadoc)
	 * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Same slice as VisitWheelListener, so endWheel's index maps into this array.
		String[] items_copy_hour2 = Arrays.copyOfRange(startItems,startWheel.getCurrentItem(), 12);
		// The start label comes from endItems at the start wheel's index; the two arrays must
		// match by index.
		String startTimeSlot=endItems[startWheel.getCurrentItem()];
		String endTimeSlot=items_copy_hour2[endWheel.getCurrentItem()];
		activity.lastValue=startTimeSlot+"-"+endTimeSlot;
		// visitTime is appended to, not replaced, so each confirm adds another range onto whatever
		// it held.
		activity.visitTime += activity.lastValue;
		activity.timeText.setText(activity.lastValue);
		dialog.dismiss();
	}
}
