// Stand-in for the Baidu Map SDK's MapPoi (not served): only named by OnMapClickListener.
package com.baidu.mapapi.map;

public class MapPoi {
}
