// Stand-in for the Baidu Map SDK's Overlay (not served): something added to a BaiduMap.
package com.baidu.mapapi.map;

public abstract class Overlay {
}
