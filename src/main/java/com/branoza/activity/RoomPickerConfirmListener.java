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
	
	/** The start items. */
	private final String[] startItems;
	
	/** The end wheel. */
	private final WheelView endWheel;
	
	/** The end items. */
	private final String[] endItems;
	
	/** The activity. */
	final AppintRoomActivity activity;

	/**
	 * Instantiates a new room picker confirm listener.
	 *
	 * @param appintRoomActivity the appint room activity
	 * @param startItems the start items
	 * @param startWheel the start wheel
	 * @param endItems the end items
	 * @param endWheel the end wheel
	 */
	RoomPickerConfirmListener(AppintRoomActivity appintRoomActivity,
			String[] startItems, WheelView startWheel, String[] endItems,
			WheelView endWheel) {
		this.activity = appintRoomActivity;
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
		// Rebuilds the same slice the end wheel shows, so the end wheel's index maps back into
		// startItems.
		String[] items_copy_hour2 = Arrays.copyOfRange(startItems,startWheel.getCurrentItem(), 12);
		// The start label is read from endItems at the start wheel's index, so both arrays must
		// line up index by index.
		activity.startTimeSlot=endItems[startWheel.getCurrentItem()];
		activity.endTimeSlot=items_copy_hour2[endWheel.getCurrentItem()];
		activity.timeText.setText(activity.startTimeSlot+"-"+activity.endTimeSlot);
		// Stores the booked length in whole hours from the first two characters of each label,
		// e.g. "09:00"-"12:00" gives 3. Labels must begin with a two-digit hour or parseInt
		// throws.
		activity.userId=Integer.parseInt(activity.endTimeSlot.substring(0,2))-Integer.parseInt(activity.startTimeSlot.substring(0,2));
		dialog.dismiss();

		// The booking is sent straight after a confirm, with no further prompt.
		activity.queryRooms();
	}
}
