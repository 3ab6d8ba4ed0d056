package com.branoza.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Applies the filter picked in one of the crowdfunding popup lists and reloads the list.
 */
class OnlineCrowdfundItemClickListener implements AdapterView.OnItemClickListener {
	
	/** The position. */
	private final int position;
	
	/** The activity. */
	final OnlineCrowdfundActivity activity;

	/**
	 * Instantiates a new online crowdfund item click listener.
	 *
	 * @param onlineCrowdfundActivity the online crowdfund activity
	 * @param position which filter list the listener serves
	 */
	OnlineCrowdfundItemClickListener(OnlineCrowdfundActivity onlineCrowdfundActivity, int position) {
		this.activity = onlineCrowdfundActivity;
		this.position = position;
	}

	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
		// Every filter choice starts again at the first page.
		activity.pageIndex = 1;
		// position says which popup list this listener serves: 1 status, 2 class, 3 risk level, 4
		// sort. Others only close the popup.
		switch (position) {
		default:
			break;
		
		case 1:
			// Each branch resets the other filters to "0", so only one filter is ever active.
			activity.crowdfundings.clear();
			activity.crowdfundAdapter.notifyDataSetChanged();
			activity.classId = "0";
			activity.riskLevel = "0";
			activity.sortOrder = "0";
			// Status and risk IDs are the 1-based list position, so list order must match those
			// IDs.
			activity.status = String.valueOf(index + 1);
			activity.loadPage();
			break;
		
		case 2:
			activity.crowdfundings.clear();
			activity.crowdfundAdapter.notifyDataSetChanged();
			activity.riskLevel = "0";
			activity.sortOrder = "0";
			activity.status = "0";
			// The class is the only filter read from loaded data; chipsClasses must hold at least
			// index+1 entries.
			activity.classId = activity.chipsClasses.get(index).getTblNewsClassID();
			activity.loadPage();
			break;
		
		case 3:
			activity.crowdfundings.clear();
			activity.crowdfundAdapter.notifyDataSetChanged();
			activity.classId = "0";
			activity.sortOrder = "0";
			activity.status = "0";
			activity.riskLevel = String.valueOf(index + 1);
			activity.loadPage();				
			break;
		
		case 4:
			activity.crowdfundings.clear();
			activity.crowdfundAdapter.notifyDataSetChanged();
			activity.classId = "0";
			activity.riskLevel = "0";
			activity.status = "0";
			// The first entry sorts with "1" and any other entry with "2".
			if (index == 0)
				activity.sortOrder = "1";
			else
				activity.sortOrder = "2";
			activity.loadPage();
			break;
		}
		activity.filterPopup.dismiss();
	}

}
