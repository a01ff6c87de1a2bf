// Stand-in for the Baidu Map SDK's PoiIndoorResult (not served): only named by the result listener.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
