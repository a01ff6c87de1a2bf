/*
 * Returns the first non-loopback IPv4 address found while walking every network interface and its
 * addresses in enumeration order. It returns an empty string when there is no such address or the
 * lookup throws, and the error is logged.
 */
package com.example.administrator.lefangtong.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 本机 IPv4 地址（非回环），没有时为 ""
 */
public class GetAndroidIpAddress {
    public static String getIPAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(ni.getInetAddresses())) {
                    if (!addr.isLoopbackAddress() && addr instanceof Inet4Address) return addr.getHostAddress();
                }
            }
        } catch (Exception e) {
            LogUtil.e("getIPAddress: " + e);
        }
        return "";
    }
}
