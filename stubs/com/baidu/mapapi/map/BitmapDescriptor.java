// Stand-in for the Baidu Map SDK's BitmapDescriptor (not served): a marker image; nothing is drawn, so the image is not kept.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
