package com.branoza.activity;

import java.util.Arrays;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

/**
 * Refills the end-time wheel with the hours that follow the selected start hour.
 */
class VisitWheelListener implements OnWheelChangedListener{
	
	/** The activity. */
	final AppintVisitActivity activity;
	
	/** The items. */
	private final String[] items;
	
	/** The wheel. */
	private final WheelView wheel;
    
	/**
	 * Instantiates a new visit wheel listener.
	 *
	 * @param appintVisitActivity the appint visit activity
	 * @param items the items
	 * @param wheel the wheel
	 */
	VisitWheelListener(AppintVisitActivity appintVisitActivity,
			String[] items, WheelView wheel) {
		this.activity = appintVisitActivity;
		this.items = items;
		this.wheel=wheel;
	}

	/* (non-Javadoc)
	 * @see kankan.wheel.widget.OnWheelChangedListener#onChanged(kankan.wheel.widget.WheelView, int, int)
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
    	// The end wheel shows items[newValue..11], so at least 12 entries are needed. Example:
    	// start index 5 offers 7 end choices.
    	String[] endSlots = Arrays.copyOfRange(items,newValue, 12);
        // The end wheel keeps its old index after the refill and may point at a different hour
        // than before.
        this.wheel.setViewAdapter(new ArrayWheelAdapter<String>(activity.context, endSlots));
	}
    
}
