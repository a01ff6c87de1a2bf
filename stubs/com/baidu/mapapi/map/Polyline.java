// Stand-in for the Baidu Map SDK's Polyline (not served): only named by click listeners.
package com.baidu.mapapi.map;

public class Polyline extends Overlay {
}
