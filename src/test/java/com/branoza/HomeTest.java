/*
 * Starts the home screen and checks its eleven-entry function grid with its first and last labels,
 * the two banner dots, and the catalogue lists the application keeps in static fields once they
 * have loaded.
 */
package com.branoza;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branoza.activity.HomeActivity;
import com.branoza.application.YzzcApplication;

import org.junit.Test;

public class HomeTest extends AppTest {

	@Test
	public void startShowsTheGridTheBannerAndTheCatalogue() {
		HomeActivity home = start(HomeActivity.class);
		GridView grid = home.findViewById(R.id.gv_funtion);
		assertEquals(11, grid.getAdapter().getCount());
		TextView first = grid.getAdapter().getView(0, null, grid).findViewById(R.id.listview_image_item_text);
		TextView last = grid.getAdapter().getView(10, null, grid).findViewById(R.id.listview_image_item_text);
		assertEquals("在线订位", first.getText().toString());
		assertEquals("个人中心", last.getText().toString());
		LinearLayout dots = home.findViewById(R.id.ll_ad_container);
		waitFor(() -> dots.getChildCount() == 2);
		// Both lists are filled after the screen starts, so the test waits until neither is null
		// before reading their sizes.
		waitFor(() -> YzzcApplication.industries != null && YzzcApplication.enterpriseServices != null);
		assertEquals(3, YzzcApplication.enterpriseServices.size());
		assertEquals("12", YzzcApplication.filteredServices.get(0).getType());
		assertEquals(3, YzzcApplication.industries.size());
	}
}
