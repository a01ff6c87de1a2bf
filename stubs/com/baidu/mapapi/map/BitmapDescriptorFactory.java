// Stand-in for the Baidu Map SDK's BitmapDescriptorFactory (not served): a marker image from a resource or bitmap (not kept: nothing is drawn).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor();
    }
}
