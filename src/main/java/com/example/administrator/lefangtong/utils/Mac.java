/*
 * Finds the wlan0 interface by name and formats its hardware address as colon-separated uppercase
 * hex pairs. It returns an empty string when that interface is absent, has no address, or the
 * lookup throws.
 */
package com.example.administrator.lefangtong.utils;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 设备 MAC 地址（wlan0 网卡），读不到时为 ""
 */
public class Mac {
    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(ni.getName())) continue;
                byte[] mac = ni.getHardwareAddress();
                // An empty address ends the search at once instead of checking the remaining
                // interfaces.
                if (mac == null || mac.length == 0) break;
                StringBuilder sb = new StringBuilder();
                // %02X treats a negative byte as unsigned, so -85 prints as AB; every pair is
                // followed by a colon.
                for (byte b : mac) sb.append(String.format("%02X:", b));
                // Drops the trailing colon after the last pair.
                return sb.substring(0, sb.length() - 1);
            }
        } catch (Exception e) {
            LogUtil.e("getMacAddress: " + e);
        }
        return "";
    }
}
