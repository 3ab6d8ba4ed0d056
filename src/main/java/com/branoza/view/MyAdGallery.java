/*
 * Fills the gallery with one image view per ad, loaded through the app's image loader, plus a
 * matching row of dots that onItemSelected keeps in step by lighting the dot at the selected
 * position modulo the ad count. With two or more ads, start jumps near the middle of the index
 * range and runs a repeating daemon timer task to switch images; onDetachedFromWindow cancels it.
 */
package com.branoza.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.branoza.application.YzzcApplication;
import com.branoza.entity.response.ADBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 广告轮播：每条广告一张图，下方一排圆点标出当前图，两张及以上时定时切换
 */
public class MyAdGallery extends Gallery implements AdapterView.OnItemSelectedListener {

	/** 自动切换 */
	Handler handler = new AutoScrollHandler(this);
	/** 图片 */
	List<View> viewList = new ArrayList<View>();
	/** 圆点 */
	private List<ImageView> dotList = new ArrayList<ImageView>();
	private int focusedDot;
	private int normalDot;
	private Timer timer;

	public MyAdGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * @param localImages 本地图片，未用
	 * @param switchMillis 切换间隔
	 * @param dots 圆点容器
	 */
	public void start(Context context, List<ADBean> ads, int[] localImages, int switchMillis,
			LinearLayout dots, int focusedDot, int normalDot) {
		this.focusedDot = focusedDot;
		this.normalDot = normalDot;
		// Cleared first so another start call rebuilds the images and dots rather than adding
		// more.
		viewList.clear();
		dotList.clear();
		dots.removeAllViews();
		for (ADBean ad : ads) {
			ImageView image = new ImageView(context);
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			image.setLayoutParams(new Gallery.LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT));
			YzzcApplication.imageLoader.displayImage(ad.getImgName(), image,
					YzzcApplication.displayOptions);
			viewList.add(image);
			ImageView dot = new ImageView(context);
			dot.setImageResource(normalDot);
			dot.setPadding(5, 5, 5, 5);
			dots.addView(dot);
			dotList.add(dot);
		}
		setAdapter(new GalleryAdapter(this));
		setOnItemSelectedListener(this);
		if (viewList.size() >= 2) {
			// Start in the middle of the looping range, on the first image.
			int middle = Integer.MAX_VALUE / 2;
			// With two ads, 1073741823 minus 1073741823 % 2 = 1 gives 1073741822, a multiple of 2,
			// so the first image and dot are selected.
			setSelection(middle - middle % viewList.size());
			// Cancelling the old timer keeps repeated start calls from running two timers at once.
			if (timer != null) {
				timer.cancel();
			}
			timer = new Timer(true);
			// First switch after one interval, then one every interval.
			timer.schedule(new AutoScrollTask(this), switchMillis, switchMillis);
		} else {
			setSelection(0);
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		for (int i = 0; i < dotList.size(); i++) {
			dotList.get(i).setImageResource(
					i == position % dotList.size() ? focusedDot : normalDot);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	protected void onDetachedFromWindow() {
		if (timer != null) {
			timer.cancel();
		}
		super.onDetachedFromWindow();
	}
}
