// Stand-in for the Baidu Location SDK's Address (not served): the address parts of a fix.
package com.baidu.location;

public class Address {
    public final String city;

    Address(String city) {
        this.city = city;
    }
}
