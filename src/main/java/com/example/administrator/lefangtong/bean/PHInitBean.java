/*
 * Holds a parsed answer as a small tree: a response string and one ResultBean whose three lists
 * carry option entries. Every field is private and has only a getter, so nothing in this code
 * writes them. They stay null unless something fills them reflectively, which means callers must
 * null-check result and each list before iterating.
 */
package com.example.administrator.lefangtong.bean;

import java.util.List;

/** 业绩排行选项 (rcgz.getcheckdata) */
public class PHInitBean {

    private String response;
    private ResultBean result;

    public String getResponse() {
        return response;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<ShopBean> shop;
        private List<ChengjiaotypeBean> chengjiaotype;
        private List<YongjintypeBean> yongjintype;

        public List<ShopBean> getShop() {
            return shop;
        }

        public List<ChengjiaotypeBean> getChengjiaotype() {
            return chengjiaotype;
        }

        public List<YongjintypeBean> getYongjintype() {
            return yongjintype;
        }

        public static class ShopBean {

            private String value;
            private String name;

            public String getValue() {
                return value;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * ChengjiaotypeBean and YongjintypeBean carry only a name, unlike ShopBean's name and
         * value. An entry picked from either list can therefore be identified only by its name
         * text, and two entries with equal names can't be told apart.
         */
        public static class ChengjiaotypeBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class YongjintypeBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
