/*
 * Pages through a caller-supplied list of fragments. The page count is the list size, and each
 * position returns the fragment at that index.
 */
package com.branoza.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {
	
	List<Fragment> fragments;

	public FragmentAdapter(FragmentManager fm,List<Fragment> fragments) {
		super(fm);
		this.fragments=fragments;
	}
    
	@Override
	public int getCount() {
		return fragments.size();
	}

	
	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

}
