package com.branoza.layout;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.branoza.R;

/**
 * A screen's page: the toolbar on top, the screen's own layout, and the footer links below.
 */
public class PageLayout {

	private LinearLayout contentView;
	private Toolbar toolBar;
	private View userView;
	private LinearLayout bottomLayout;

	/**
	 * Builds everything once, and the getters hand out these same views every time.
	 */
	public PageLayout(Context context, int layoutId) {
		LayoutInflater inflater = LayoutInflater.from(context);
		contentView = new LinearLayout(context);
		contentView.setOrientation(LinearLayout.VERTICAL);
		// Passing the parent with attach false applies the layout file's sizes without adding the
		// view twice.
		toolBar = (Toolbar) inflater.inflate(R.layout.layout_toolbar, contentView, false);
		contentView.addView(toolBar);
		// The screen's layout takes whatever height the toolbar and footer leave.
		userView = inflater.inflate(layoutId, contentView, false);
		contentView.addView(userView, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		// Added after the weighted view, so it stays at the bottom of the page.
		bottomLayout = (LinearLayout) inflater.inflate(R.layout.layout_bottom, contentView, false);
		contentView.addView(bottomLayout);
	}

	public Toolbar getToolBar() {
		return toolBar;
	}

	public LinearLayout getBottomLayout() {
		return bottomLayout;
	}

	/** The whole page. */
	public View getContentView() {
		return contentView;
	}

	/** The screen's own layout. */
	public View getUserView() {
		return userView;
	}
}
