/*
 * Shows a map with one draggable marker at a fixed coordinate and centres the map on it at zoom
 * level 14. initView takes the BaiduMap from the MapView, sets the zoom, then calls initOverlay,
 * which needs baiduMap to be set already. The lifecycle overrides pass pause, resume and destroy
 * on to the MapView, and destroy also recycles the marker bitmap.
 */
package com.branoza.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.branoza.R;
import com.branoza.api.ApiCall;
import com.branoza.application.BaseActivity;
import com.branoza.util.ActivityRegistry;

public class LinkUsActivity extends BaseActivity {
	private MapView mapView;
	/**
	 * Decoded from the drawable when the activity object is built and recycled in onDestroy, so it
	 * must not be used after that.
	 */
	BitmapDescriptor markerIcon = BitmapDescriptorFactory
			.fromResource(R.drawable.map_marker);
	private BaiduMap baiduMap;

	@Override
	public void endNetWork(ApiCall call) {

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_link_us;
	}

	public void initOverlay() {
		// 初始化标注
		LatLng point = new LatLng(31.395244, 121.491266);

		// 添加 Marker
		MarkerOptions option = new MarkerOptions().position(point)
				.icon(markerIcon).zIndex(9).draggable(true);
		baiduMap.addOverlay(option);

		// 设置地图状态，使 Marker 处于地图中心位置
		MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(point);
		baiduMap.setMapStatus(msu);

	}

	@Override
	public void initView() {
		ActivityRegistry.getInstance().putActivity("LinkUsActivity", this);
		mapView = (MapView) findViewById(R.id.bmapView);
		baiduMap = mapView.getMap();
		// 设置地图缩放级别
		MapStatusUpdate zoomUpdate = MapStatusUpdateFactory.zoomTo(14);
		baiduMap.setMapStatus(zoomUpdate);
		initOverlay();
	}

	@Override
	protected void onDestroy() {
		// The MapView is destroyed before the activity's own teardown, and the bitmap is recycled
		// only after both.
		mapView.onDestroy();
		super.onDestroy();
		// 回收 bitmap 资源
		markerIcon.recycle();
	}

	@Override
	protected void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
	}
}
