// Stand-in for the Baidu Map SDK's SDKInitializer (not served): the stand-in map needs no native setup.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
