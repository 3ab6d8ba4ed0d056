/*
 * Stand-in for the Baidu map SDK's BaiduMap: keeps the marker and the centre and zoom it is given.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {

    public MarkerOptions marker;
    public LatLng center;
    public float zoom;

    public void addOverlay(MarkerOptions options) {
        // Only the last marker is kept.
        marker = options;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.center != null) {
            center = update.center;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
    }
}
