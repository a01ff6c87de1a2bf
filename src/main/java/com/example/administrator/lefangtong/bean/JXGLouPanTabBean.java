/*
 * Holds four option lists as public fields: district entries with id, name and value; price ranges
 * with bounds and an int count; and type and yetai entries with an int id and a name.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;


public class JXGLouPanTabBean {



    public String status;
    public String msg;
    public int code;
    public DataBean data;

    public static class DataBean {
        public List<QuListBean> qu_list;
        public List<PriceListBean> price_list;
        public List<TypeListBean> type_list;
        public List<YetaiListBean> yetai_list;

        public static class QuListBean {

            public String id;
            public String name;
            public String value;
        }

        public static class PriceListBean {

            /**
             * id and both price bounds are Strings while num is an int, so range checks need the
             * bounds parsed first.
             */
            public String id;
            public String price_str;
            public String minprice;
            public String maxprice;
            public int num;
        }

        public static class TypeListBean {

            /**
             * id is an int here, but QuListBean and PriceListBean use String ids, so ids from
             * different lists are not directly comparable.
             */
            public int id;
            public String name;
        }

        public static class YetaiListBean {

            public int id;
            public String name;
        }
    }
}
