/*
 * Stores a type String and a latitude/longitude box, in the constructor order minlat, maxlat,
 * minlng, maxlng, the same order NearXiaoQuParam uses.
 */
package com.example.administrator.lefangtong.httpparam;

public class SoftNearParam {
    private String type;
    private String minlat;
    private String maxlat;
    private String minlng;
    private String maxlng;

    public SoftNearParam(String type, String minlat, String maxlat, String minlng, String maxlng) {
        this.type = type;
        this.minlat = minlat;
        this.maxlat = maxlat;
        this.minlng = minlng;
        this.maxlng = maxlng;
    }
}
