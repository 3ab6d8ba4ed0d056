package com.branoza.activity;

import java.util.Arrays;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

/**
 * Refills the end-time wheel with the hours that follow the selected start hour.
 */
class RoomWheelListener implements OnWheelChangedListener{
	
	/** The activity. */
	final AppintRoomActivity activity;
	
	/** The items. */
	private final String[] items;
	
	/** The wheel. */
	private final WheelView wheel;
    
	/**
	 * Instantiates a new room wheel listener.
	 *
	 * @param appintRoomActivity the appint room activity
	 * @param items the items
	 * @param wheel the wheel
	 */
	RoomWheelListener(AppintRoomActivity appintRoomActivity,
			String[] items, WheelView wheel) {
		this.activity = appintRoomActivity;
		this.items = items;
		this.wheel=wheel;
	}

	/* (non-Javadoc)
	 * @see kankan.wheel.widget.OnWheelChangedListener#onChanged(kankan.wheel.widget.WheelView, int, int)
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
    	// The end wheel keeps the entries from the picked start index up to index 12, so items
    	// needs at least 12 entries and the start index must be 12 or less. Example: start index 3
    	// leaves 9 choices, 3 to 11.
    	String[] endSlots = Arrays.copyOfRange(items,newValue, 12);
        // Only the adapter is swapped; the end wheel's current index is left as it was, so it may
        // now point at a later hour.
        this.wheel.setViewAdapter(new ArrayWheelAdapter<String>(activity.context, endSlots));
	}
    
}
