/*
 * Stand-in for the Baidu map SDK's BitmapDescriptor: the drawable resource a marker shows.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {

    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Nothing is freed here, unlike the real SDK.
     */
    public void recycle() {
    }
}
