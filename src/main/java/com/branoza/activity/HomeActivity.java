/*
 * Home screen with a banner gallery and an 11-cell function grid. Banner images are requested at
 * start-up, and reply 20 starts the gallery. Each grid position opens one screen; every position
 * except 1 requires a non-empty token and opens login otherwise. Pressing back twice within 2
 * seconds ends the process.
 */
package com.branoza.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.branoza.R;
import com.branoza.adapter.ImageTextAdapter;
import com.branoza.api.ApiCall;
import com.branoza.api.RequestFactory;
import com.branoza.application.BaseActivity;
import com.branoza.application.YzzcApplication;
import com.branoza.util.ActivityRegistry;
import com.branoza.view.LineGridView;
import com.branoza.view.MyAdGallery;

import java.util.List;

public class HomeActivity extends BaseActivity implements OnClickListener, OnItemClickListener{

	/**
	 * Starting at 0 makes the first back press always show the toast, since the gap from 0 exceeds
	 * 2000.
	 */
	private long lastBackTime = 0;
	
	private LinearLayout adContainer;
	private MyAdGallery adGallery;
	private LineGridView gridView;
	private Context context;
	private ImageTextAdapter gridAdapter;
	
	/**
	 * Parallel to gridLabels, 11 entries each, matched by index. The cases in onItemClick follow
	 * the same order.
	 */
	private int[] gridIcons = {
			R.drawable.grid_desk_booking, R.drawable.grid_visit, R.drawable.grid_bookkeeping,
			R.drawable.grid_company_register, R.drawable.grid_company_change, R.drawable.grid_consulting,
			R.drawable.grid_incubation, R.drawable.grid_crowdfunding, R.drawable.grid_events,
			R.drawable.grid_meeting_room, R.drawable.grid_person_centre
	};
	
	private String[] gridLabels = {
			"在线订位","预约参观","代理记账","工商注册","工商变更",
			"创业咨询","创业孵化","在线众筹","活动","预定会议室","个人中心"
	};
	
	private int[] galleryImages = {
			R.drawable.banner_image_1, R.drawable.banner_image_2
	};

	private String tag = "HomeActivity";
	
	private void setupViews() {
		context = this;
		adContainer = (LinearLayout) findViewById(R.id.ll_ad_container);
		adGallery = (MyAdGallery) findViewById(R.id.gallery_ad);
		gridView = (LineGridView) findViewById(R.id.gv_funtion);
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_home;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every back press goes through exit.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exit();
		}
		return false;
	}

	/**
	 * For example, a press at 10000 ms is more than 2000 after 0, so it shows the toast and
	 * records 10000. A press at 11500 ms is 1500 later, so it finishes and calls System.exit(0). A
	 * press at 13000 ms instead would show the toast again.
	 */
	public void exit() {
		if ((System.currentTimeMillis() - lastBackTime) > 2000) {
			Toast.makeText(context, "再按一次退出", Toast.LENGTH_SHORT).show();
			lastBackTime = System.currentTimeMillis();
		} else {
			finish();
			System.exit(0);
		}
	}
	
	@Override
	public void initView() {
		ActivityRegistry.getInstance().putActivity(tag, this);
		
		// As the top screen, home turns off the up arrow and replaces the title text with a logo.
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		titleView.setVisibility(View.GONE);
		toolBar.setLogo(R.drawable.toolbar_logo);
		
		// Must run before the adapter is built, because it sets context and gridView.
		setupViews();

		gridAdapter = new ImageTextAdapter(context, gridIcons, gridLabels);
		gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(this);
		
		startNetWork(RequestFactory.getHomeImage());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		default:
			break;
			
		}
	}

	@Override
	public void endNetWork(ApiCall apiCall) {
		switch (apiCall.code) {
		// home banner images loaded
		case 20:
			List result = (List) apiCall.callback;
			
			// A null or empty list leaves the gallery unstarted.
			if (result != null && result.size() > 0) {
				
				adGallery.start(context, result, null, 5000, adContainer, R.drawable.banner_dot_focused, R.drawable.banner_dot_normal);
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		switch (position) {
		
		// For example, tapping position 3 while logged out opens login instead of company
		// registration.
		case 0:
			if (TextUtils.isEmpty(YzzcApplication.token)) {
				startActivity(new Intent(this, LoginActivity.class));
			} else {
				startActivity(new Intent(this, OnlineOppintActivity.class));
			}
			break;
			
		case 1:
			// Position 1 is the only cell that opens without checking the token.
			startActivity(new Intent(this, AppintVisitActivity.class));
			break;
			
		case 2:
			if (TextUtils.isEmpty(YzzcApplication.token)) {
				startActivity(new Intent(this, LoginActivity.class));
			} else {
				startActivity(new Intent(this, AgencyAccountActivity.class));
			}
			break;
			
		case 3:
			if (TextUtils.isEmpty(YzzcApplication.token)) {
				startActivity(new Intent(this, LoginActivity.class));
			} else {
				startActivity(new Intent(this, BusinessRegisteActivity.class));
			}
			break;
			
		case 4:
			if (TextUtils.isEmpty(YzzcApplication.token)) {
				startActivity(new Intent(this, LoginActivity.class));
			} else {
				startActivity(new Intent(this, BusinessChangeActivity.class));
			}
			break;
			
		case 5:
			if (TextUtils.isEmpty(YzzcApplication.token)) {
				startActivity(new Intent(this, LoginActivity.class));
			} else {
				startActivity(new Intent(this, VentureConsultingActivity.class));
			}
			break;
			
		case 6:
			if (TextUtils.isEmpty(YzzcApplication.token)) {
				startActivity(new Intent(this, LoginActivity.class));
			} else {
				startActivity(new Intent(this, VentureHatchActivity.class));
			}
			break;
			
		case 7:
			if (TextUtils.isEmpty(YzzcApplication.token)) {
				startActivity(new Intent(this, LoginActivity.class));
			} else {
				startActivity(new Intent(this, OnlineCrowdfundActivity.class));
			}
			break;
			
		case 8:
			if (TextUtils.isEmpty(YzzcApplication.token)) {
				startActivity(new Intent(this, LoginActivity.class));
			} else {
				startActivity(new Intent(this, ActiveActivity.class));
			}
			break;
			
		case 9:
			if (TextUtils.isEmpty(YzzcApplication.token)) {
				startActivity(new Intent(this, LoginActivity.class));
			} else {
				startActivity(new Intent(this, AppintRoomActivity.class));
			}
			break;
			
		case 10:
			if (TextUtils.isEmpty(YzzcApplication.token)) {
				startActivity(new Intent(this, LoginActivity.class));
			} else {
				startActivity(new Intent(this, PersonCenterActivity.class));
			}
			break;
			
		default:
			break;
		}
	}
}
