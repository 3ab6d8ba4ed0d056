/*
 * Shows three fragment pages in a ViewPager, with a row of three radio tabs kept in step in both
 * directions. Checking a tab moves the pager to that tab's index, and selecting a page checks the
 * matching tab. The order of the fragment list fixes the mapping: the notice list at 0, the
 * service list at 1 and the active list at 2.
 */
package com.branoza.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.branoza.R;
import com.branoza.adapter.FragmentAdapter;
import com.branoza.api.ApiCall;
import com.branoza.application.BaseActivity;
import com.branoza.fragment.ActiveListFragment;
import com.branoza.fragment.NoticeListFragment;
import com.branoza.fragment.ServiceListFragment;
import com.branoza.util.ActivityRegistry;

import java.util.ArrayList;
import java.util.List;

public class NoticeMessageActivity extends BaseActivity implements
		ViewPager.OnPageChangeListener, View.OnClickListener,
		RadioGroup.OnCheckedChangeListener {
	private RadioGroup tabGroup;
	private RadioButton firstTab;
	private RadioButton secondTab;
	private RadioButton thirdTab;
	private List<Fragment> fragments;
	private FragmentAdapter pagerAdapter;
	private ViewPager viewPager;
	private String tag = "NoticeMessageActivity";

	private void setupFragments() {
		// The order added here must match the tab indices used in onCheckedChanged and
		// onPageSelected.
		fragments = new ArrayList<Fragment>();
		fragments.add(new NoticeListFragment());
		fragments.add(new ServiceListFragment());
		fragments.add(new ActiveListFragment());
	}

	@Override
	public void endNetWork(ApiCall call) {

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_notice_message;
	}

	@Override
	public void initView() {
		titleView.setText("通知");
		ActivityRegistry.getInstance().putActivity(tag,
				NoticeMessageActivity.this);
		// The fragments must exist before the adapter is built from them below.
		setupFragments();
		viewPager = (ViewPager) findViewById(R.id.mainViewPager);
		tabGroup = (RadioGroup) findViewById(R.id.tabGroup);
		firstTab = (RadioButton) findViewById(R.id.firstTabButton);
		secondTab = (RadioButton) findViewById(R.id.secondTabButton);
		thirdTab = (RadioButton) findViewById(R.id.thirdTabButton);

		pagerAdapter = new FragmentAdapter(
		this.getSupportFragmentManager(), fragments);

		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);
		tabGroup.setOnCheckedChangeListener(this);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Unknown ids are ignored, so a tab added to the layout without a case here will not move
		// the pager.
		switch (checkedId) {
		case R.id.firstTabButton:
			viewPager.setCurrentItem(0);
			break;
		case R.id.secondTabButton:
			viewPager.setCurrentItem(1);
			break;
		case R.id.thirdTabButton:
			viewPager.setCurrentItem(2);
			break;

		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Checking a tab here fires onCheckedChanged, which asks the pager for the page it already
		// shows, so both listeners settle on the same index.
		switch (position) {
		case 0:
			firstTab.setChecked(true);
			break;
		case 1:
			secondTab.setChecked(true);
			break;
		case 2:
			thirdTab.setChecked(true);
			break;
		default:
			break;
		}
	}

}
