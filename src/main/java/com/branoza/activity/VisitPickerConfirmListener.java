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
	
	/** The end items. */
	private final String[] endItems;
	
	/** The end wheel. */
	private final WheelView endWheel;
	
	/** The start items. */
	private final String[] startItems;
	
	/** The activity. */
	final AppintVisitActivity activity;

	/**
	 * Instantiates a new visit picker confirm listener.
	 *
	 * @param appintVisitActivity the appint visit activity
	 * @param endItems the end items
	 * @param startWheel the start wheel
	 * @param startItems the start items
	 * @param endWheel the end wheel
	 */
	VisitPickerConfirmListener(AppintVisitActivity appintVisitActivity,
			String[] endItems, WheelView startWheel, String[] startItems,
			WheelView endWheel) {
		this.activity = appintVisitActivity;
		this.endItems = endItems;
		this.startWheel = startWheel;
		this.startItems = startItems;
		this.endWheel = endWheel;
	}

	/* (non-Javadoc)
	 * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Same slice as VisitWheelListener, so endWheel's index maps into this array.
		String[] endSlots = Arrays.copyOfRange(endItems,startWheel.getCurrentItem(), 12);
		String startTimeSlot=startItems[startWheel.getCurrentItem()];
		String endTimeSlot=endSlots[endWheel.getCurrentItem()];
		activity.lastValue=startTimeSlot+"-"+endTimeSlot;
		// visitTime is appended to, not replaced, so each confirm adds another range onto whatever
		// it held.
		activity.visitTime += activity.lastValue;
		activity.timeText.setText(activity.lastValue);
		dialog.dismiss();
	}
}
