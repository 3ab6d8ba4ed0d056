package com.branoza.activity;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import java.util.Arrays;

import kankan.wheel.widget.WheelView;

/**
 * Applies the time range picked on the two wheels and submits the booking.
 */
class RoomPickerConfirmListener implements OnClickListener {
	
	/** The start wheel. */
	private final WheelView startWheel;
	
	/** The end items. */
	private final String[] endItems;
	
	/** The end wheel. */
	private final WheelView endWheel;
	
	/** The start items. */
	private final String[] startItems;
	
	/** The activity. */
	final AppintRoomActivity activity;

	/**
	 * Instantiates a new room picker confirm listener.
	 *
	 * @param appintRoomActivity the appint room activity
	 * @param endItems the end items
	 * @param startWheel the start wheel
	 * @param startItems the start items
	 * @param endWheel the end wheel
	 */
	RoomPickerConfirmListener(AppintRoomActivity appintRoomActivity,
			String[] endItems, WheelView startWheel, String[] startItems,
			WheelView endWheel) {
		this.activity = appintRoomActivity;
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
		// Rebuilds the same slice the end wheel shows, so the end wheel's index maps back into
		// endItems.
		String[] endSlots = Arrays.copyOfRange(endItems,startWheel.getCurrentItem(), 12);
		activity.startTimeSlot=startItems[startWheel.getCurrentItem()];
		activity.endTimeSlot=endSlots[endWheel.getCurrentItem()];
		activity.timeText.setText(activity.startTimeSlot+"-"+activity.endTimeSlot);
		// Stores the booked length in whole hours from the first two characters of each label,
		// e.g. "09:00"-"12:00" gives 3. Labels must begin with a two-digit hour or parseInt
		// throws.
		activity.rentLength=Integer.parseInt(activity.endTimeSlot.substring(0,2))-Integer.parseInt(activity.startTimeSlot.substring(0,2));
		dialog.dismiss();

		// The booking is sent straight after a confirm, with no further prompt.
		activity.queryRooms();
	}
}
