/*
 * Holds one development's detail response: status, message, code and a DataBean of descriptive
 * String fields. The DataBean also has two image lists: hx_album entries with name, hxt and shi,
 * and lp_album entries with name, imgcode and imgurl. All members are public fields with no logic.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;


public class JXGLouPanDetailBean {


    public String status;
    public String msg;
    public int code;
    public DataBean data;

    public static class DataBean {

        public String id;
        public String showlid;
        public String name;
        /**
         * lat and lng are Strings, so map use needs Double.parseDouble, which throws on null or
         * non-numeric text.
         */
        public String lat;
        public String lng;
        public String sell_license;
        public String sell_address;
        public String avgprice;
        public String yetai;
        public String kfs;
        public String state;
        public String des;
        public String yj_intro;
        public String yj_des;
        public String lp_address;
        public String tel;
        public String airview;
        public String acttime;
        public String agent;
        public String agentel;
        public String opentime;
        public String balancetime;
        public String bbvalidtime;
        public String mainhuxing;
        public String chanquanyear;
        public String gh_img;
        public String fx_detail;
        public String type;
        /**
         * Either album list may be null, so iterate only after a null check.
         */
        public List<HxAlbumBean> hx_album;
        public List<LpAlbum> lp_album;
        /**
         * LpAlbum carries both an imgcode and a full imgurl, while HxAlbumBean carries hxt and shi
         * but no imgcode.
         */
        public static class LpAlbum{
            public String name;
            public String imgcode;
            public String imgurl;
        }
        public static class HxAlbumBean {

            public String name;
            public String hxt;
            public String shi;
        }
    }
}
