/*
 * Holds a status, message, code and a DataBean whose menu is a list of labels and whose photo_list
 * groups photo entries into nested lists, each entry with an image URL, shi, name and hxt.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

public class HuXingDetailBean {



    public String status;
    public String msg;
    public int code;
    public DataBean data;

    public static class DataBean {
        public List<String> menu;

        /**
         * A list of lists: index first into the group, then into the photo. Inner lists can differ
         * in length and either level can be null.
         */
        public List<List<PhotoListBean>> photo_list;


        public static class PhotoListBean {
            public String imgurl;
            public String shi;
            public String name;
            public String hxt;
        }
    }
}
