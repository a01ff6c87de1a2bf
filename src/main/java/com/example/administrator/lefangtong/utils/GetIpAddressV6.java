/*
 * Returns the first IPv6 address that is neither loopback nor link-local, walking interfaces and
 * addresses in enumeration order. It returns an empty string when none is found or the lookup
 * throws.
 */
package com.example.administrator.lefangtong.utils;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 本机 IPv6 地址（非回环、非链路本地），没有时为 ""
 */
public class GetIpAddressV6 {
    public static String getLocalIpV6() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(ni.getInetAddresses())) {
                    // Link-local fe80::/10 addresses are skipped, so an interface that has only a
                    // link-local address yields nothing.
                    if (addr instanceof Inet6Address && !addr.isLoopbackAddress() && !addr.isLinkLocalAddress()) {
                        return addr.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e("getLocalIpV6: " + e);
        }
        return "";
    }
}
